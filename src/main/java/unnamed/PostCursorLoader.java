/*
 * Cursor loader for post rows that runs the query given to its constructor and returns the result
 * wrapped as a PostCursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

import com.jalrilix.earlybird.data.provider.post.PostCursor;
import com.jalrilix.earlybird.ui.CommentsActivity;

public final class PostCursorLoader extends CursorLoader {
    private final CommentsActivity activity;

    public PostCursorLoader(CommentsActivity activity,
                            Context context, Uri uri, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection requests every column of the matched rows.
        super(context, uri, null, selection, selectionArgs, sortOrder);
        this.activity = activity;
    }

    /**
     * Wraps the cursor from the base query, so the loader's callbacks receive the PostCursor type.
     */
    @Override
    public Cursor loadInBackground() {
        // this method gets called on a background thread
        return new PostCursor(super.loadInBackground());
    }
}
