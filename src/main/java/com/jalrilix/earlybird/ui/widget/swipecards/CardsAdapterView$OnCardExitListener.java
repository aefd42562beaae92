package com.jalrilix.earlybird.ui.widget.swipecards;

/**
 * Stack events from CardsAdapterView; removeFirstCardObject follows every card exit.
 */
public interface CardsAdapterView$OnCardExitListener {
    void onAdapterAboutToEmpty(int itemsInAdapter);

    void onScroll(@CardListener$MovingAxis int movingAxis, float movePercent);

    void removeFirstCardObject(Object cardObj);
}
