/*
 * Text field that catches the Back key before the soft keyboard consumes it and passes it to the
 * hosting activity, so the activity also handles Back while the keyboard is open.
 */
package com.jalrilix.earlybird.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class KeyboardEditText extends EditText {
    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // getContext() must be an Activity or the cast throws; the event still goes to super
        // afterwards, so the default keyboard handling is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((Activity) getContext()).onBackPressed();
        }

        return super.onKeyPreIme(keyCode, event);
    }
}
