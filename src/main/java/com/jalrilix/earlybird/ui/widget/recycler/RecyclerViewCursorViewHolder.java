/*
 * Base view holder for RecyclerViewCursorAdapter rows; subclasses fill their views from the Cursor
 * passed to bindCursor.
 */
package com.jalrilix.earlybird.ui.widget.recycler;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerViewCursorViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewCursorViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCursor(Cursor c);
}
