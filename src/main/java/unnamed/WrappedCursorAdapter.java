/*
 * The support CursorAdapter does the cursor work. newView inflates layoutRes, and bindView passes
 * the cursor to whatever view holder the RecyclerViewCursorAdapter holds at that moment. That
 * holder must be set before a bind.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorAdapter;

/**
 * The cursor adapter behind a RecyclerViewCursorAdapter: it inflates the row layout and lets the
 * recycler's current view holder bind the row.
 */
public final class WrappedCursorAdapter extends CursorAdapter {
    private final RecyclerViewCursorAdapter recyclerAdapter;
    private final int layoutRes;

    public WrappedCursorAdapter(RecyclerViewCursorAdapter recyclerAdapter, Context context, Cursor c, int flags,
            int layoutRes, boolean autoRequery) {
        // autoRequery adds FLAG_AUTO_REQUERY to the given flags; false leaves them as passed.
        super(context, c, flags | (autoRequery ? FLAG_AUTO_REQUERY : 0));
        this.recyclerAdapter = recyclerAdapter;
        this.layoutRes = layoutRes;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // With false, the parent only supplies layout params, and the caller attaches the view.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The view argument is not used; binding goes through the holder.
        RecyclerViewCursorAdapter.getViewHolder(recyclerAdapter).bindCursor(cursor);
    }
}
