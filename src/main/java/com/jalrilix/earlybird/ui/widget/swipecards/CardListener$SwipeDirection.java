package com.jalrilix.earlybird.ui.widget.swipecards;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Swipe direction values; source retention, so nothing is checked at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({CardListener.SWIPE_UP, CardListener.SWIPE_DOWN, CardListener.SWIPE_LEFT, CardListener.SWIPE_RIGHT})
public @interface CardListener$SwipeDirection {
}
