/*
 * Shows adapter items as a stack of cards in a FrameLayout. Adapter item 0 is the last child, so
 * it is drawn on top, and it alone gets a fresh CardListener. setAdapter swaps data-set observers
 * and builds every child; refreshViewsFromAdapter rebuilds the children, handing earlier views of
 * the same type back to the adapter for reuse. When the top card exits, a ThreadObjAdapter's first
 * post gets a like or delete request, and then OnCardExitListener is asked to remove the object.
 * Scroll fractions are forwarded to the same listener, so it must be set before any card is
 * dragged or exits.
 */
package com.jalrilix.earlybird.ui.widget.swipecards;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.ui.MainActivity;
import com.jalrilix.earlybird.ui.widget.ThreadObjAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterDataSetObserver;
import unnamed.PostLikeCallback;

public class CardsAdapterView extends FrameLayout implements CardListener.OnTouchCardListener {

    private static final String TAG = CardsAdapterView.class.getSimpleName();

    public static String getLogTag() {
        return TAG;
    }

    private Adapter adapter;
    private OnItemClickListener itemClickListener;
    private OnCardExitListener cardExitListener;
    private CardListener cardListener;
    /**
     * Views from the last build, grouped by item view type, offered back to the adapter as convert
     * views on refresh.
     */
    private SparseArray<List<View>> recycledViews = new SparseArray<>();

    /**
     * These defaults are overridden by XML attributes in the constructor.
     */
    private int maxCards = 100;
    private int stackCount = 5;
    private float rotationAngle = 15.0f;

    private View selectedView = null;

    public CardsAdapterView(Context context) {
        this(context, null);
    }

    public CardsAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwipeFlingStyle);
    }

    public CardsAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardsAdapterView, defStyleAttr, 0);
        // The field values serve as defaults.
        maxCards = typedArray.getInt(R.styleable.CardsAdapterView_max_visible, maxCards);
        stackCount = typedArray.getInt(R.styleable.CardsAdapterView_min_adapter_stack, stackCount);
        rotationAngle = typedArray.getFloat(R.styleable.CardsAdapterView_rotation_degrees, rotationAngle);
        typedArray.recycle();
    }

    @Override
    public void onCardExited(Object cardObj, @CardListener.SwipeDirection int swipeDirection) {
        // Stays null until bindTopCard runs again.
        selectedView = null;
        if (adapter instanceof ThreadObjAdapter) {
            final ThreadObjAdapter threadObjAdapter = (ThreadObjAdapter) adapter;
            // Item 0 is the item of the top card, as bound in bindTopCard.
            final ThreadObj threadObj = threadObjAdapter.getItem(0);
            final long threadGroupId = threadObj.getThreadId();
            final long postId = threadObj.getFirstPost().getPostId();
            final long currPostLikeCount = threadObj.getFirstPost().getPostLikeCount();

            // Up or right counts as a like (1) and sends "like"; down or left gives 0 and sends
            // "delete".
            final int likeStatus = (swipeDirection == CardListener.SWIPE_UP || swipeDirection == CardListener.SWIPE_RIGHT) ? 1 : 0;

            PostLikeCallback apiCallback = new PostLikeCallback(this, likeStatus, currPostLikeCount, threadGroupId);

            ((MainActivity) threadObjAdapter.context).sendPostLike(
                    ((MainActivity) threadObjAdapter.context).coordinatorContainer,
                    postId, 0L,
                    (likeStatus == 1) ? "like" : "delete",
                    true,
                    apiCallback
            );
        }
        // Runs for every adapter type, not only ThreadObjAdapter.
        cardExitListener.removeFirstCardObject(cardObj);
    }

    @Override
    public void onClick(Object cardObj) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(cardObj);
        }
    }

    @Override
    public void onScroll(@CardListener.MovingAxis int movingAxis, float movePercent) {
        cardExitListener.onScroll(movingAxis, movePercent);
    }

    public View getSelectedView() {
        return selectedView;
    }

    public void setAdapter(Adapter newAdapter) {
        // Unregistering before the swap stops the old adapter from notifying this view.
        unregisterDataSetObserver();
        adapter = newAdapter;
        registerDataSetObserver();
        initViewsFromAdapter();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    protected void initViewsFromAdapter() {
        recycledViews.clear();
        removeAllViews();

        if (adapter != null) {
            // Adds items from last to first, so item 0 is the last child and sits on top.
            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                View view = adapter.getView(i, null, this);
                int viewType = adapter.getItemViewType(i);
                addToRecycled(viewType, view, recycledViews);
                layoutCard(view, i);
            }

            bindTopCard();
            // Reports an empty adapter, passing 0.
            if (cardExitListener != null && adapter.getCount() == 0) {
                cardExitListener.onAdapterAboutToEmpty(adapter.getCount());
            }
        }
    }

    public void refreshViewsFromAdapter() {
        // Reused views are taken from the old map while the new map collects the views now in use.
        SparseArray<List<View>> oldRecycledViews = recycledViews;
        recycledViews = new SparseArray<>();
        removeAllViews();

        if (adapter != null) {
            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                int viewType = adapter.getItemViewType(i);
                List<View> viewsByType = oldRecycledViews.get(viewType);
                View v = null;
                if (viewsByType != null && viewsByType.size() > 0) {
                    // Takes the last view of that type, leaving the rest for later items.
                    v = viewsByType.remove(viewsByType.size() - 1);
                }
                View view = adapter.getView(i, v, this);
                addToRecycled(viewType, view, recycledViews);
                layoutCard(view, i);
            }

            bindTopCard();
            if (cardExitListener != null && adapter.getCount() == 0) {
                cardExitListener.onAdapterAboutToEmpty(adapter.getCount());
            }
        }
    }

    private void bindTopCard() {
        if (getChildCount() > 0) {
            // The last child is item 0. The root view serves as the container, so the card's
            // scroll borders are thirds of the whole window.
            selectedView = getChildAt(getChildCount() - 1);
            if (selectedView != null) {
                cardListener = new CardListener(this.getRootView(), selectedView, adapter.getItem(0));
                cardListener.setOnTouchCardListener(this);
                selectedView.setOnTouchListener(cardListener);
            }
        }
    }

    public CardListener getCardListener() {
        return cardListener;
    }

    private static void addToRecycled(int viewType, View view, SparseArray<List<View>> recycledViews) {
        List<View> views = recycledViews.get(viewType);

        if (views == null) {
            views = new ArrayList<>();
            recycledViews.put(viewType, views);
        }

        views.add(view);
    }

    private void layoutCard(View view, int position) {
        // Each position sits 20 px lower. For example, position 2 gives 40 px, alpha 1 - 0.05*40/4
        // = 0.5 and scaleX 0.9; alpha reaches 0 at position 4.
        int paddingTop = position * 20;

        // addViewInLayout adds the child without requesting a new layout for each card; index -1
        // appends it.
        addViewInLayout(view, -1, (FrameLayout.LayoutParams) view.getLayoutParams(), true);
        // A behind-card step still running from the last exit would end on top of this place.
        view.animate().cancel();

        float alpha = 1.0f - 0.05f * (paddingTop) / 4.0f;
        view.setAlpha(alpha);
        view.setTranslationY(paddingTop);
        view.setTranslationX(0);
        view.setScaleX(1.0f - 0.01f * (paddingTop) / 4.0f);
    }

    public void registerDataSetObserver() {
        if (adapter != null && dataSetObserver != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    public void unregisterDataSetObserver() {
        if (adapter != null && dataSetObserver != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

    private final DataSetObserver dataSetObserver = new AdapterDataSetObserver(this);

    public void setCardExitListener(OnCardExitListener onCardExitListener) {
        cardExitListener = onCardExitListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * Callbacks to the owner of the card list.
     */
    public interface OnCardExitListener {
        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(@CardListener.MovingAxis int movingAxis, float movePercent);

        void removeFirstCardObject(Object cardObj);
    }

    public interface OnItemClickListener {
        void onItemClicked(Object cardObj);
    }
}
