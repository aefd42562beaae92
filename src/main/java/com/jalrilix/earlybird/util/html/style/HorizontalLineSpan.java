/*
 * Replacement span that draws a filled bar in place of its characters, reserving vertical room of
 * lineHeight plus verticalOffset above the baseline.
 */
package com.jalrilix.earlybird.util.html.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws a horizontal line across the full width of the text.
 */
public class HorizontalLineSpan extends ReplacementSpan {

    private Paint paint;
    private int lineHeight;
    private int verticalOffset;

    /**
     * Uses its own Paint, so the bar colour ignores the text paint passed to draw.
     */
    public HorizontalLineSpan(int color, int lineHeight, int verticalOffset)
    {
        this.paint = new Paint();
        paint.setColor(color);
        this.lineHeight = lineHeight;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm)
    {
        // fm is null when only the width is asked for. When present, lineHeight 2 and
        // verticalOffset 8 give ascent and top -10, with no descent.
        if (fm != null)
        {
            fm.ascent = -lineHeight - verticalOffset;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return Integer.MAX_VALUE;  // A very large width, so the line will be cut off by the parent container
    }


    @Override
    public void draw(
            Canvas canvas,
            CharSequence charSequence,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint)
    {
        // The bar is centred between the line's top and bottom; lineHeight 3 gives halfLine 1 by
        // integer division, so the bar is 2 px tall.
        int centerY = (top+bottom)/2;
        int halfLine = lineHeight/2;

        canvas.drawRect(x, centerY - halfLine, Integer.MAX_VALUE, centerY + halfLine, this.paint);
    }

}
