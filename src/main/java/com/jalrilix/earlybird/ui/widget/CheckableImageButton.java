package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image button with a checked state that its drawable shows, such as a comment's like heart;
 * the checked state is FABToggle's.
 */
public class CheckableImageButton extends FABToggle {
    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
