/*
 * Registered as an adapter's observer, it treats invalidation the same as a change: both call
 * refreshViewsFromAdapter on the one card view it was built with.
 */
package unnamed;

import android.database.DataSetObserver;

import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;

/**
 * Rebuilds the card stack whenever its adapter's data changes.
 */
public final class AdapterDataSetObserver extends DataSetObserver {
    private final CardsAdapterView cardsAdapterView;

    public AdapterDataSetObserver(CardsAdapterView cardsAdapterView) {
        this.cardsAdapterView = cardsAdapterView;
    }

    @Override
    public void onChanged() {
        cardsAdapterView.refreshViewsFromAdapter();
    }

    @Override
    public void onInvalidated() {
        cardsAdapterView.refreshViewsFromAdapter();
    }
}
