package com.jalrilix.earlybird.ui.widget.swipecards;

/**
 * Receives the data object of a tapped top card.
 */
public interface CardsAdapterView$OnItemClickListener {
    void onItemClicked(Object cardObj);
}
