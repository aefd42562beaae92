/*
 * Applies a custom typeface named in XML, looked up through FontUtil, to a text view. Each
 * constructor reads the font first from the text appearance style and then from the view's own
 * attribute, so the view's attribute wins when both are present.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.util.FontUtil;

public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        // Every constructor calls this; the one-argument constructor passes null attrs.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        // a font given through the text appearance
        if (a.hasValue(R.styleable.FontTextView_android_textAppearance)) {

            // A textAppearance that is not a resource reference falls back to the platform
            // TextAppearance style.
            int styleId =
              a.getResourceId(R.styleable.FontTextView_android_textAppearance, android.R.style.TextAppearance);

            final TypedArray ta =
              getContext().obtainStyledAttributes(styleId, R.styleable.FontTextAppearance);
            // An appearance style without a font attribute leaves the typeface unchanged.
            if (ta.hasValue(R.styleable.FontTextAppearance_font)) {
                setFont(ta.getString(R.styleable.FontTextAppearance_font));
            }
            ta.recycle();
        }

        // a font set directly on the view wins over the text appearance
        if (a.hasValue(R.styleable.FontTextView_font)) {
            setFont(a.getString(R.styleable.FontTextView_font));
        }

        a.recycle();
    }

    public void setFont(final String typeface) {
        // The anti-alias flag is added to the existing paint flags rather than replacing them,
        // before the typeface from FontUtil is set.
        setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
        setTypeface(FontUtil.get(getContext(), typeface));
    }
}
