package com.jalrilix.earlybird.ui.widget.recycler;

import android.content.Context;

/**
 * A divider between list rows, drawn with the theme's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
