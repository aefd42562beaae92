package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorAdapter;

import unnamed.ThreadItemClickListener2;

/**
 * Adapter for the thread recyclerview. Built on top of {@link RecyclerViewCursorAdapter}.
 * We create our views here in onCreateViewHolder, then bind the cursor values to them in
 * onBindViewHolder (which is called for every item that gets visible on screen)
 */
public class ThreadObjRecyclerAdapter extends RecyclerViewCursorAdapter<ThreadObjRecyclerAdapter$ThreadViewHolder> {
    private static final String TAG = ThreadObjRecyclerAdapter.class.getSimpleName();
    Context context;
    int page;
    private ThreadObjRecyclerAdapter$OnItemClickListener onItemClickListener;

    /**
     * Static accessor for the private listener. It returns null until setOnItemClickListener is
     * called.
     */
    public static ThreadObjRecyclerAdapter$OnItemClickListener getOnItemClickListener(ThreadObjRecyclerAdapter threadObjRecyclerAdapter) {
        return threadObjRecyclerAdapter.onItemClickListener;
    }

    public static String getTag() {
        return TAG;
    }

    public Cursor getCursor() {
        return mCursorAdapter.getCursor();
    }


    /**
     * Instantiates a new Thread Object Adapter
     *
     * @param context the context
     * @param page    the page shown by this adapter
     */
    public ThreadObjRecyclerAdapter(Context context, int page) {
        super(context);
        this.context = context;
        this.page = page;
        // Starts with a null cursor and flags 0. Rows use rview_item_thread.
        setupCursorAdapter(null, 0, R.layout.rview_item_thread, false);
    }

    public void setOnItemClickListener(ThreadObjRecyclerAdapter$OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ThreadObjRecyclerAdapter$ThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the view, but don't bind it yet.. we do that in onBindViewHolder
        View view = mCursorAdapter.newView(context, mCursorAdapter.getCursor(), parent);
        // The click listener is attached once per created view, not on every bind.
        view.setOnClickListener(new ThreadItemClickListener2(this));
        // page is passed on so only page 1 numbers its titles.
        return new ThreadObjRecyclerAdapter$ThreadViewHolder(context, view, page);
    }

    @Override
    public void onBindViewHolder(ThreadObjRecyclerAdapter$ThreadViewHolder viewHolder, int i) {
        // Move cursor to required position, set cursorAdapter to use this ViewHolder and bind cursor values to it
        mCursorAdapter.getCursor().moveToPosition(i);
        setViewHolder(viewHolder);
        // The tag is the position at bind time. It goes stale if rows shift without a rebind.
        viewHolder.itemView.setTag(i);
        mCursorAdapter.bindView(viewHolder.itemView, context, mCursorAdapter.getCursor());
    }
}
