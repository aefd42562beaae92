/*
 * Owns the single SQLiteOpenHelper for earlybird.db and defines the post and thread schemas as
 * public SQL strings. onCreate builds both tables and their indexes between the pre-create and
 * post-create hooks of EBSQLiteOpenHelperCallbacks. onOpen turns on foreign key enforcement for
 * writable connections, and onUpgrade hands all migration to the callbacks object, which reuses
 * the SQL constants defined here. The constructors are private, so callers obtain the helper
 * through getInstance.
 */
package com.jalrilix.earlybird.data.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class EBSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = EBSQLiteOpenHelper.class.getSimpleName();
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion; a
     * database at version 1 is brought to 2 by the callbacks.
     */
    private static final int DATABASE_VERSION = 2;
    private final Context context;
    private final EBSQLiteOpenHelperCallbacks callbacks;

    public static final String DATABASE_FILE_NAME = "earlybird.db";
    /**
     * Shared by every caller of getInstance, EBProvider among them, so all of them work through
     * one helper.
     */
    private static EBSQLiteOpenHelper sInstance;

    /**
     * The first call fixes the instance, and later calls ignore their context argument and return
     * the same object. On API 11 and later the helper is built with a DefaultDatabaseErrorHandler.
     */
    public static EBSQLiteOpenHelper getInstance(Context context) {
        if (sInstance == null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                // Use the application context, which will ensure that you
                // don't accidentally leak an Activity's context.
                sInstance = new EBSQLiteOpenHelper(context.getApplicationContext(),
                        new DefaultDatabaseErrorHandler());
            } else {
                sInstance = new EBSQLiteOpenHelper(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    /**
     * Used below API 11, where SQLiteOpenHelper has no constructor that takes an error handler.
     */
    private EBSQLiteOpenHelper(Context context) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
        this.context = context;
        callbacks = new EBSQLiteOpenHelperCallbacks();
    }

    /**
     * Requires API 11, the level that added SQLiteOpenHelper's error-handler constructor;
     * getInstance calls it only from that level up.
     */
    @TargetApi(11)
    private EBSQLiteOpenHelper(Context context, DatabaseErrorHandler listener) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION, listener);
        this.context = context;
        callbacks = new EBSQLiteOpenHelperCallbacks();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when earlybird.db has no schema yet. post is created before thread because
        // SQLite accepts a foreign key that names a table not yet created, and checks it only when
        // rows are written with enforcement on.
        callbacks.onPreCreate(context, db);
        db.execSQL(SQL_CREATE_TABLE_POST);
        db.execSQL(SQL_CREATE_INDEX_POST_POST_ID);
        db.execSQL(SQL_CREATE_TABLE_THREAD);
        db.execSQL(SQL_CREATE_INDEX_THREAD_THREAD_ID);
        callbacks.onPostCreate(context, db);
    }

    /**
     * Each post row has its own autoincrement _id plus the post__post_id column. Inserting a row
     * whose post__post_id already exists replaces the old row instead of failing, so a refetched
     * post overwrites its stored copy rather than adding a duplicate. post__thread_id must match a
     * thread's thread__thread_id, and deleting that thread deletes its posts, but only while
     * foreign keys are enabled as in onOpen.
     */
    public static final String SQL_CREATE_TABLE_POST =
            "CREATE TABLE IF NOT EXISTS post ( "
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "post__post_id INTEGER NOT NULL, "
                    + "post__thread_id INTEGER NOT NULL, "
                    + "post__poster_user_id INTEGER NOT NULL DEFAULT 0, "
                    + "post__poster_username TEXT, "
                    + "post__post_create_date INTEGER NOT NULL, "
                    + "post__post_body TEXT, "
                    + "post__post_body_html TEXT, "
                    + "post__post_body_plain_text TEXT, "
                    + "post__signature TEXT, "
                    + "post__signature_html TEXT, "
                    + "post__signature_plain_text TEXT, "
                    + "post__post_like_count INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_attachment_count INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_is_published INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_is_deleted INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_update_date INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_is_first_post INTEGER NOT NULL DEFAULT 0, "
                    + "post__post_is_liked INTEGER NOT NULL DEFAULT 0, "
                    + "post__link_permalink TEXT, "
                    + "post__link_detail TEXT, "
                    + "post__link_followers TEXT, "
                    + "link_thread TEXT, "
                    + "link_poster TEXT, "
                    + "link_likes TEXT, "
                    + "link_report TEXT, "

                    + "link_poster_avatar TEXT, "
                    + "link_attachments TEXT, "

                    + "post__permission_view INTEGER NOT NULL DEFAULT 0, "
                    + "post__permission_edit INTEGER NOT NULL DEFAULT 0, "
                    + "post__permission_delete INTEGER NOT NULL DEFAULT 0, "
                    + "permission_reply INTEGER NOT NULL DEFAULT 0, "
                    + "permission_like INTEGER NOT NULL DEFAULT 0, "
                    + "permission_report INTEGER NOT NULL DEFAULT 0, "
                    + "post__permission_uploadattachment INTEGER NOT NULL DEFAULT 0 "
                    + ", CONSTRAINT fk_thread_id FOREIGN KEY (post__thread_id"
                    + ") REFERENCES thread ("
                    + "thread__thread_id) ON DELETE CASCADE"
                    + ", CONSTRAINT unique_post_id UNIQUE (post__post_id"
                    + ") ON CONFLICT REPLACE" + " );";
    /**
     * Like the thread index statement it lacks IF NOT EXISTS, so it fails if the index is already
     * there; the upgrade path runs it only after dropping post, which also drops this index.
     */
    public static final String SQL_CREATE_INDEX_POST_POST_ID = "CREATE INDEX "
            + "IDX_POST_POST_ID "
            + " ON post ( post__post_id );";

    /**
     * Thread rows follow the same replace-on-conflict rule, keyed on thread__thread_id, and that
     * UNIQUE constraint is what lets post__thread_id use this column as its foreign key parent.
     * The thread__post_* and thread__signature* columns repeat the post table's columns inside the
     * thread row. thread__post_id and thread__post_create_date are NOT NULL with no default, so
     * every insert must supply them along with thread__thread_id, forum_id, thread_title and
     * thread_create_date.
     */
    public static final String SQL_CREATE_TABLE_THREAD =
            "CREATE TABLE IF NOT EXISTS thread ( "
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "thread__thread_id INTEGER NOT NULL, "
                    + "forum_id INTEGER NOT NULL, "
                    + "thread_title TEXT NOT NULL, "
                    + "thread_view_count INTEGER NOT NULL DEFAULT 0, "
                    + "creator_user_id INTEGER NOT NULL DEFAULT 0, "
                    + "creator_username TEXT NOT NULL DEFAULT 'Unknown', "
                    + "thread_create_date INTEGER NOT NULL, "
                    + "thread_update_date INTEGER NOT NULL DEFAULT 0, "
                    + "thread_post_count INTEGER NOT NULL DEFAULT 0, "
                    + "thread_is_published INTEGER NOT NULL DEFAULT 0, "
                    + "thread_is_deleted INTEGER NOT NULL DEFAULT 0, "
                    + "thread_is_sticky INTEGER NOT NULL DEFAULT 0, "
                    + "thread_is_followed INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_id INTEGER NOT NULL, "
                    + "thread__link_permalink TEXT, "
                    + "thread__link_detail TEXT, "
                    + "thread__link_followers TEXT, "
                    + "link_forum TEXT, "
                    + "link_posts TEXT, "
                    + "link_first_poster TEXT, "
                    + "link_first_post TEXT, "

                    + "thread__permission_view INTEGER NOT NULL DEFAULT 0, "
                    + "thread__permission_edit INTEGER NOT NULL DEFAULT 0, "
                    + "thread__permission_delete INTEGER NOT NULL DEFAULT 0, "
                    + "permission_follow INTEGER NOT NULL DEFAULT 0, "
                    + "permission_post INTEGER NOT NULL DEFAULT 0, "
                    + "thread__permission_uploadattachment INTEGER NOT NULL DEFAULT 0, "

                    + "read_more TEXT, "
                    + "source TEXT, "
                    + "hero_image TEXT, "
                    + "hero_thumb TEXT, "
                    + "source_image TEXT, "
                    + "source_thumb TEXT, "
                    + "user_likes INTEGER NOT NULL DEFAULT 0, "
                    + "card_swiped INTEGER NOT NULL DEFAULT 0, "
                    + "guest_likes INTEGER NOT NULL DEFAULT 0, "
                    + "guest_skips INTEGER NOT NULL DEFAULT 0, "

                    + "thread__poster_user_id INTEGER NOT NULL DEFAULT 0, "
                    + "thread__poster_username TEXT, "
                    + "thread__post_create_date INTEGER NOT NULL, "
                    + "thread__post_body TEXT, "
                    + "thread__post_body_html TEXT, "
                    + "thread__post_body_plain_text TEXT, "
                    + "thread__signature TEXT, "
                    + "thread__signature_html TEXT, "
                    + "thread__signature_plain_text TEXT, "
                    + "thread__post_like_count INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_attachment_count INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_is_published INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_is_deleted INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_update_date INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_is_first_post INTEGER NOT NULL DEFAULT 0, "
                    + "thread__post_is_liked INTEGER NOT NULL DEFAULT 0 "
                    + ", CONSTRAINT unique_thread_id UNIQUE (thread__thread_id"
                    + ") ON CONFLICT REPLACE" + " );";

    public static final String SQL_CREATE_INDEX_THREAD_THREAD_ID = "CREATE INDEX "
            + "IDX_THREAD_THREAD_ID "
            + " ON thread ( thread__thread_id );";

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Enforcement is turned on only for writable connections, since foreign key checks act on
        // writes; without it the post foreign key and its ON DELETE CASCADE would not be applied.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                db.execSQL("PRAGMA foreign_keys=ON;");
            } else {
                db.setForeignKeyConstraintsEnabled(true);
            }
        }
        // The hook runs after the constraint setting has been applied, so any statements it
        // executes already run under it.
        callbacks.onOpen(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All schema migration lives in EBSQLiteOpenHelperCallbacks.onUpgrade; newVersion here is
        // DATABASE_VERSION.
        callbacks.onUpgrade(context, db, oldVersion, newVersion);
    }
}
