/*
 * Holds the hooks EBSQLiteOpenHelper calls around database creation, opening and upgrade, and only
 * the upgrade hook does any work.
 */
package com.jalrilix.earlybird.data.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class EBSQLiteOpenHelperCallbacks {
    private static final String TAG = EBSQLiteOpenHelperCallbacks.class.getSimpleName();

    // @formatter:off
    public void onPreCreate(Context context, SQLiteDatabase db) {}

    public void onPostCreate(Context context, SQLiteDatabase db) {}

    public void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        // From version 1 the post table is dropped, losing its stored posts, and rebuilt from the
        // current schema, while thread is kept. Dropping post also removes its index, so the
        // CREATE INDEX succeeds.
        switch (oldVersion) {
            case 1:
                db.execSQL("DROP TABLE post");
                db.execSQL(EBSQLiteOpenHelper.SQL_CREATE_TABLE_POST);
                db.execSQL(EBSQLiteOpenHelper.SQL_CREATE_INDEX_POST_POST_ID);
        }
    }

    public void onOpen(Context context, SQLiteDatabase db) {}
    // @formatter:on
}
