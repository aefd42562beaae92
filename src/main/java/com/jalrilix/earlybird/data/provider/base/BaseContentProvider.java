/*
 * The subclass supplies the SQLiteOpenHelper and, through getQueryParams, the table, the join text
 * and the final where clause for each uri. This class runs the statement and notifies observers of
 * the uri only when rows changed. Queries take their row cap from the QUERY_LIMIT parameter that
 * AbstractSelection.uri() adds. The helper is created in onCreate, so the other methods depend on
 * onCreate having run first.
 */
package com.jalrilix.earlybird.data.provider.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

/**
 * Runs inserts, updates, deletes and queries on the table that the subclass picks for a uri, and
 * tells the observers of that uri, so the cursor loaders refresh.
 */
public abstract class BaseContentProvider extends ContentProvider {
    private static final String TAG = "BaseContentProvider";

    /**
     * Filled by getQueryParams on each call: table is the plain table used for writes,
     * tablesWithJoins is the FROM text for queries, selection is the where clause actually run,
     * and orderBy is the default sort.
     */
    public static class QueryParams {
        public String table;
        public String tablesWithJoins;
        public String idColumn;
        public String selection;
        public String orderBy;
    }

    protected SQLiteOpenHelper mSqLiteOpenHelper;

    protected abstract SQLiteOpenHelper createSqLiteOpenHelper();

    protected abstract boolean hasDebug();

    protected abstract QueryParams getQueryParams(Uri uri, String selection, String[] projection);

    @Override
    public boolean onCreate() {
        mSqLiteOpenHelper = createSqLiteOpenHelper();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only table is used here; the subclass is given a null selection and a null projection.
        String table = getQueryParams(uri, null, null).table;
        long rowId = mSqLiteOpenHelper.getWritableDatabase().insertOrThrow(table, null, values);
        // A null return tells the caller that nothing was inserted, and no observer is notified.
        if (rowId == -1) return null;
        notifyChange(uri);
        return uri.buildUpon().appendEncodedPath(String.valueOf(rowId)).build();
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = getQueryParams(uri, null, null).table;
        SQLiteDatabase db = mSqLiteOpenHelper.getWritableDatabase();
        int res = 0;
        // All rows go in under one transaction and one commit. If an exception escapes the loop,
        // setTransactionSuccessful is skipped and endTransaction rolls back every insert.
        db.beginTransaction();
        try {
            for (ContentValues v : values) {
                // db.insert returns -1 instead of throwing when a row fails, so that row is left
                // out of the count and the remaining rows still go in.
                if (db.insert(table, null, v) != -1) res++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers are notified once for the whole batch, and not at all when no row went in.
        if (res != 0) notifyChange(uri);
        return res;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The statement runs queryParams.selection, which the subclass may rewrite from the
        // caller's selection, while selectionArgs pass through unchanged.
        QueryParams queryParams = getQueryParams(uri, selection, null);
        if (hasDebug()) Log.d(TAG, "update " + queryParams.table + " where " + queryParams.selection);
        int res = mSqLiteOpenHelper.getWritableDatabase()
                .update(queryParams.table, values, queryParams.selection, selectionArgs);
        // When no row changed, no notification is sent, so loaders don't requery for nothing.
        if (res != 0) notifyChange(uri);
        return res;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        QueryParams queryParams = getQueryParams(uri, selection, null);
        if (hasDebug()) Log.d(TAG, "delete " + queryParams.table + " where " + queryParams.selection);
        int res = mSqLiteOpenHelper.getWritableDatabase()
                .delete(queryParams.table, queryParams.selection, selectionArgs);
        if (res != 0) notifyChange(uri);
        return res;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        QueryParams queryParams = getQueryParams(uri, selection, projection);
        // null when the parameter is absent, which SQLiteDatabase.query takes as no limit.
        String limit = uri.getQueryParameter(AbstractSelection.QUERY_LIMIT);
        if (hasDebug()) Log.d(TAG, "query " + queryParams.tablesWithJoins + " where " + queryParams.selection);
        // A caller's sortOrder takes precedence; only a null sortOrder falls back to the
        // subclass's default.
        Cursor res = mSqLiteOpenHelper.getReadableDatabase().query(queryParams.tablesWithJoins,
                projection, queryParams.selection, selectionArgs, null, null,
                sortOrder == null ? queryParams.orderBy : sortOrder, limit);
        // Ties the cursor to the queried uri, so a notifyChange on that uri marks its data as
        // changed and the loaders reload.
        res.setNotificationUri(getContext().getContentResolver(), uri);
        return res;
    }

    // Observers of the table uri hear of changes made through the table's row uris too.
    private void notifyChange(Uri uri) {
        // A null observer means no registered observer is left out of the notification.
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
