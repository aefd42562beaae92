/*
 * Backs a RecyclerView with a Cursor by delegating row storage to a CursorAdapter built in
 * setupCursorAdapter, which must be called before getItemCount or swapCursor. swapCursor replaces
 * the data either as a whole or, when a thread row has been marked as moving through
 * setMovingItem, as one animated move.
 */
package com.jalrilix.earlybird.ui.widget.recycler;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.RecyclerView;

import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;

import unnamed.WrappedCursorAdapter;

public abstract class RecyclerViewCursorAdapter<T extends RecyclerViewCursorViewHolder> extends RecyclerView.Adapter<T> {

    public CursorAdapter mCursorAdapter;
    public final Context mContext;
    /**
     * Last holder passed to setViewHolder, read back through the static getViewHolder.
     */
    private T viewHolder;

    protected long mMovingThreadID = -1;
    protected int mMovingPosition = -1;
    protected boolean mIsMoving = false;


    public static RecyclerViewCursorViewHolder getViewHolder(RecyclerViewCursorAdapter adapter) {
        return adapter.viewHolder;
    }

    public RecyclerViewCursorAdapter(Context context) {
        mContext = context;
    }

    public void setupCursorAdapter(Cursor c, int flags, int hotItemIndex, boolean autoRequery) {
        mCursorAdapter = new WrappedCursorAdapter(this, mContext, c, flags, hotItemIndex, autoRequery);
    }

    /**
     * A null cursor is ignored. While moving, the cursor must be a ThreadCursor; it is scanned for
     * the moving thread id, and if that row moved from position 2 to 5 the adapter signals a move
     * from 2 to 5, swaps the data, then refreshes rows 5 and 2.
     */
    public void swapCursor(Cursor cursor) {
        if (cursor != null) {
            if (isMoving()) {
                ThreadCursor threadCursor = (ThreadCursor) cursor;
                threadCursor.moveToFirst();
                // If the moving thread id is not found, the cursor is swapped in whole below and the
                // moving state ends.
                while (!threadCursor.isAfterLast()) {
                    if (threadCursor.getThreadId() == mMovingThreadID) {
                        notifyItemMoved(mMovingPosition, threadCursor.getPosition());
                        setIsMoving(false);
                        mCursorAdapter.swapCursor(cursor);
                        notifyItemChanged(threadCursor.getPosition());
                        notifyItemChanged(mMovingPosition);
                        break;
                    }
                    threadCursor.moveToNext();
                }
                // Still set only when the scan found no matching row, so every row is redrawn.
                if (isMoving()) {
                    setIsMoving(false);
                    mCursorAdapter.swapCursor(cursor);
                    notifyDataSetChanged();
                }
            } else {
                mCursorAdapter.swapCursor(cursor);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCursorAdapter.getCount();
    }

    public void setViewHolder(T vHolder) {
        viewHolder = vHolder;
    }

    public void setIsMoving(boolean isMoving) {
        mIsMoving = isMoving;
    }

    public boolean isMoving() {
        return mIsMoving;
    }

    public void setMovingItem(long threadId, int position) {
        mMovingThreadID = threadId;
        mMovingPosition = position;
        setIsMoving(true);
    }
}
