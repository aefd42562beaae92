package com.jalrilix.earlybird.ui.widget.swipecards;

/**
 * Callbacks from CardListener for exit, tap and drag progress.
 */
public interface CardListener$OnTouchCardListener {
    void onCardExited(Object cardObj, @CardListener$SwipeDirection int swipeDirection);

    void onClick(Object cardObj);

    void onScroll(@CardListener$MovingAxis int movingAxis, float movePercent);
}
