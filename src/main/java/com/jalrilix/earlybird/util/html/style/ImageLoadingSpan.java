/*
 * Character style that leaves the text paint unchanged and only marks a range.
 */
package com.jalrilix.earlybird.util.html.style;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class ImageLoadingSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {

    }
}
