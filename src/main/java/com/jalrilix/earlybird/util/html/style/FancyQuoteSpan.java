/*
 * Reserves a fixed leading margin on every line of the span and paints a filled stripe in it,
 * leaving the gap empty.
 */
package com.jalrilix.earlybird.util.html.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A quote marked by a colored stripe at its leading edge, with a gap before the text.
 */
public class FancyQuoteSpan implements LeadingMarginSpan {
    private final int stripeWidth;
    private final int gapWidth;
    private final int color;

    public FancyQuoteSpan(int stripeWidth, int gapWidth, int color) {
        this.stripeWidth = stripeWidth;
        this.gapWidth = gapWidth;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The margin is the same for first and later lines: a stripe of 4 and a gap of 8 indent
        // each line by 12.
        return stripeWidth + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with the text, so its style and color are saved here and restored
        // after the stripe is drawn.
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        c.drawRect(x, top, x + dir * stripeWidth, bottom, p);
        p.setStyle(style);
        p.setColor(oldColor);
    }
}
