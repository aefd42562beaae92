package com.jalrilix.earlybird.ui.widget.swipecards;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Axis values for CardListener and onScroll; source retention, lint-checked only.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({CardListener.MOVING_AXIS_X, CardListener.MOVING_AXIS_Y, CardListener.NO_MOVING_AXIS})
public @interface CardListener$MovingAxis {
}
