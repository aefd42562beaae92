package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image, such as the user's avatar, that Picasso loads into.
 */
public class ForegroundImageView extends ImageView {
    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
