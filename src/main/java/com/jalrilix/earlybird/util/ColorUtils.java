package com.jalrilix.earlybird.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * The color with its alpha scaled by the given fraction.
     */
    public static int modifyAlpha(int color, float alpha) {
        return (color & 0x00ffffff) | ((int) (Color.alpha(color) * alpha) << 24);
    }
}
