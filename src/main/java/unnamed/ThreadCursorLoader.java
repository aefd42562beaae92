/*
 * Loads rows from a content URI and returns them wrapped in a ThreadCursor, so callers can read
 * thread data through that type.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.jalrilix.earlybird.ui.PageFragment;

/**
     * A CursorLoader that delivers its results as a ThreadCursor.
     */
    public final class ThreadCursorLoader extends CursorLoader {
        final PageFragment fragment;

        public ThreadCursorLoader(final PageFragment fragment, Context context, Uri uri, String selection, String[] selectionArgs, String sortOrder) {
            // A null projection asks the provider for all columns.
            super(context, uri, null, selection, selectionArgs, sortOrder);
            this.fragment = fragment;
        }

        /**
         * Called in a background thread; wraps the loaded cursor.
         */
        @Override
        public Cursor loadInBackground() {
            Cursor cursor = super.loadInBackground();
            // The cursor from super is wrapped as is, with no null check.
            ThreadCursor threadCursor = new ThreadCursor(cursor);
            return threadCursor;
        }
    }
