/*
 * URL span whose look follows a pressed flag set from outside: press colours with no underline
 * while pressed, underlined normal colour otherwise.
 */
package com.jalrilix.earlybird.util.html.style;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class TouchableUrlSpan extends URLSpan {

    private static int[] pressedStateSet = {android.R.attr.state_pressed};

    private boolean pressed;
    private int normalColor;
    private int pressedColor;
    private int pressedBackgroundColor;

    public TouchableUrlSpan(String url, ColorStateList normalLinkTextColor, int pressedBackgroundColor) {
        super(url);
        this.normalColor = normalLinkTextColor.getDefaultColor();
        // The pressed text colour is the list's colour for the pressed state, falling back to the
        // default colour when the list has no such state.
        this.pressedColor = normalLinkTextColor.getColorForState(pressedStateSet, normalColor);
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        // A bgColor of 0 paints no background behind unpressed links.
        ds.bgColor = pressed ? pressedBackgroundColor : 0;
        ds.setUnderlineText(!pressed);
    }
}
