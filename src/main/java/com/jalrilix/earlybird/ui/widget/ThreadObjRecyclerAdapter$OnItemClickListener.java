package com.jalrilix.earlybird.ui.widget;

import android.view.View;

/**
 * Callback for item clicks in {@link ThreadObjRecyclerAdapter}.
 */
public interface ThreadObjRecyclerAdapter$OnItemClickListener
{
    /**
     * Receives the clicked row view, whose tag holds its bound position.
     */
    void onItemClick(View view);
}
