/*
 * Adds nothing to TextView; it defines only the constructor that layout inflation calls.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The name of a comment's author.
 */
public class AuthorTextView extends TextView {
    public AuthorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
