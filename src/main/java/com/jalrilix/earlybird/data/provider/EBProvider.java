/*
 * Exposes the post and thread SQLite tables through a content provider whose URIs, under
 * AUTHORITY, name either a whole table or one row by numeric id. The insert, bulkInsert, update,
 * delete and query overrides forward to BaseContentProvider, which gets its database from the
 * EBSQLiteOpenHelper singleton. The part specific to this provider is getQueryParams, which maps a
 * URI to a table, an optional join, a default order and a selection.
 */
package com.jalrilix.earlybird.data.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.jalrilix.earlybird.data.provider.base.BaseContentProvider;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;

public class EBProvider extends BaseContentProvider {
    public static final String AUTHORITY = "com.jalrilix.earlybird.provider";
    public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;

    private static final String TAG = EBProvider.class.getSimpleName();

    /**
     * Match codes for uriMatcher: POST and THREAD stand for a whole table, and POST_ID and
     * THREAD_ID for one row addressed by its numeric id.
     */
    private static final int POST = 0;
    private static final int POST_ID = 1;
    private static final int THREAD = 2;
    private static final int THREAD_ID = 3;

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // '#' matches only a numeric path segment, so post/42 yields POST_ID, while post/abc
        // matches nothing and is rejected by getQueryParams.
        uriMatcher.addURI(AUTHORITY, "post", POST);
        uriMatcher.addURI(AUTHORITY, "post/#", POST_ID);
        uriMatcher.addURI(AUTHORITY, "thread", THREAD);
        uriMatcher.addURI(AUTHORITY, "thread/#", THREAD_ID);
    }

    @Override
    protected SQLiteOpenHelper createSqLiteOpenHelper() {
        return EBSQLiteOpenHelper.getInstance(getContext());
    }

    @Override
    protected boolean hasDebug() {
        return false;
    }

    @Override
    public String getType(Uri uri) {
        // Dir types describe the table URIs and item types the single-row ones; any unmatched URI
        // falls through to null.
        switch (uriMatcher.match(uri)) {
            case POST: {
                return "vnd.android.cursor.dir/post";
            }
            case POST_ID: {
                return "vnd.android.cursor.item/post";
            }
            case THREAD: {
                return "vnd.android.cursor.dir/thread";
            }
            case THREAD_ID: {
                return "vnd.android.cursor.item/thread";
            }
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return super.insert(uri, values);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return super.bulkInsert(uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return super.update(uri, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    protected QueryParams getQueryParams(Uri uri, String selection, String[] projection) {
        QueryParams res = new QueryParams();
        String id = null;
        // Matched once and reused by both switches below; an unknown URI throws before any
        // selection is built.
        int matchedId = uriMatcher.match(uri);
        switch (matchedId) {
            case POST:
            case POST_ID: {
                res.table = "post";
                res.idColumn = "_id";
                res.tablesWithJoins = "post";
                // The thread join is added only when the projection asks for thread columns, so
                // plain post queries stay on one table. It links on the thread's thread__thread_id
                // rather than its _id, and as an outer join it keeps posts whose thread row is
                // absent.
                if (ThreadColumns.hasColumns(projection)) {
                    res.tablesWithJoins += " LEFT OUTER JOIN thread AS post__thread ON post.post__thread_id=post__thread.thread__thread_id";
                }
                res.orderBy = "post._id";
                break;
            }
            case THREAD:
            case THREAD_ID: {
                res.table = "thread";
                res.idColumn = "_id";
                res.tablesWithJoins = "thread";
                res.orderBy = "thread._id";
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "The uri '" + uri + "' is not supported by this ContentProvider");
            }

        }

        // Only the single-row codes set id; the last segment is all digits because '#' matched it.
        switch (matchedId) {
            case POST_ID:
            case THREAD_ID: {
                id = uri.getLastPathSegment();
            }
        }
        // The row id is ANDed with the caller's selection, which is wrapped in parentheses so an
        // OR inside it cannot widen the match. Example: post/42 with selection "a=1 or b=2" gives
        // "post._id=42 and (a=1 or b=2)", and post/42 with no selection gives "post._id=42".
        if (id != null) {
            if (selection != null) {
                res.selection =
                        res.table + "." + res.idColumn + "=" + id + " and (" + selection + ")";
            } else {
                res.selection = res.table + "." + res.idColumn + "=" + id;
            }
        } else {
            res.selection = selection;
        }

        return res;
    }
}
