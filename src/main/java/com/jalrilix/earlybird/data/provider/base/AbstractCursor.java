package com.jalrilix.earlybird.data.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;
import java.util.HashMap;

/**
 * Reads the current row's columns by name. Each getter returns null for an SQL NULL and throws
 * IllegalArgumentException for a column the cursor does not have.
 */
public abstract class AbstractCursor extends CursorWrapper {
    private final HashMap<String, Integer> columnIndexes = new HashMap<>();

    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    public abstract long getId();

    protected int getCachedColumnIndexOrThrow(String colName) {
        Integer index = columnIndexes.get(colName);
        if (index == null) {
            index = getColumnIndexOrThrow(colName);
            columnIndexes.put(colName, index);
        }
        return index;
    }

    protected String getStringOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getString(index);
    }

    protected Integer getIntegerOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getInt(index);
    }

    protected Long getLongOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getLong(index);
    }

    protected Boolean getBooleanOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getInt(index) != 0;
    }

    // The date columns hold unix seconds; the Date carries that number as it is, and the callers
    // read it back with getTime() as seconds.
    protected Date getDateOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : new Date(getLong(index));
    }
}
