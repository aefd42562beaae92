/*
 * Subclasses call the protected add methods once per condition. Each call appends SQL to
 * mSelection and its values to mSelectionArgs in the same order, so the n-th ? always matches the
 * n-th argument. sel(), args(), order() and uri() then feed a ContentResolver call, and limit()
 * travels as a uri parameter that BaseContentProvider reads. Nothing removes a condition once
 * added, so one instance describes one query.
 */
package com.jalrilix.earlybird.data.provider.base;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds a where clause whose values all go in as ? arguments. Conditions are not joined on
 * their own: the caller puts and() between them.
 */
public abstract class AbstractSelection<T extends AbstractSelection<T>> {
    private static final String EQ = "=?";
    private static final String PAREN_OPEN = "(";
    private static final String PAREN_CLOSE = ")";
    private static final String AND = " AND ";
    private static final String OR = " OR ";
    private static final String IS_NULL = " IS NULL";
    private static final String IS_NOT_NULL = " IS NOT NULL";
    private static final String IN = " IN (";
    private static final String NOT_IN = " NOT IN (";
    private static final String COMMA = ",";
    private static final String GT = ">?";
    private static final String LT = "<?";
    private static final String GT_EQ = ">=?";
    private static final String LT_EQ = "<=?";
    private static final String NOT_EQ = "<>?";
    private static final String LIKE = " LIKE ?";
    private static final String DESC = " DESC";

    /** The query parameter that carries limit(int) to the provider. */
    public static final String QUERY_LIMIT = "QUERY_LIMIT";

    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();
    private Integer mLimit;

    protected abstract Uri baseUri();

    /**
     * The form depends on the array. A null array or a lone null gives IS NULL, several values
     * give IN (?,...), and one value gives =?. For example, addEquals("id", {3, 7}) appends "id IN
     * (?,?)" with args "3" and "7".
     */
    protected void addEquals(String column, Object[] value) {
        addIn(column, value, EQ, IS_NULL, IN);
    }

    /**
     * Mirrors addEquals: IS NOT NULL, NOT IN (...), or <>?.
     */
    protected void addNotEquals(String column, Object[] value) {
        addIn(column, value, NOT_EQ, IS_NOT_NULL, NOT_IN);
    }

    private void addIn(String column, Object[] value, String one, String isNull, String in) {
        mSelection.append(column);
        if (value == null) {
            mSelection.append(isNull);
        } else if (value.length > 1) {
            mSelection.append(in);
            for (int i = 0; i < value.length; i++) {
                // There is no comma before the first placeholder, so three values give "(?,?,?)".
                mSelection.append(i > 0 ? ",?" : "?");
                mSelectionArgs.add(valueOf(value[i]));
            }
            mSelection.append(PAREN_CLOSE);
        } else if (value.length == 1 && value[0] == null) {
            mSelection.append(isNull);
        } else {
            mSelection.append(one);
            // With an empty array the bound value is valueOf(null), which is the text "null".
            mSelectionArgs.add(valueOf(value.length == 0 ? null : value[0]));
        }
    }

    protected void addLike(String column, String[] values) {
        addLikes(column, values, "", "");
    }

    protected void addContains(String column, String[] values) {
        addLikes(column, values, "%", "%");
    }

    protected void addStartsWith(String column, String[] values) {
        addLikes(column, values, "", "%");
    }

    protected void addEndsWith(String column, String[] values) {
        addLikes(column, values, "%", "");
    }

    /**
     * The alternatives are ORed inside one pair of parentheses, so the group acts as a unit next
     * to and(). For example, addContains("t", {"a", "b"}) appends "(t LIKE ? OR t LIKE ?)" with
     * args "%a%" and "%b%". Any % or _ inside a value also acts as a wildcard.
     */
    private void addLikes(String column, String[] values, String before, String after) {
        mSelection.append(PAREN_OPEN);
        for (int i = 0; i < values.length; i++) {
            if (i > 0) mSelection.append(OR);
            mSelection.append(column).append(LIKE);
            mSelectionArgs.add(before + values[i] + after);
        }
        mSelection.append(PAREN_CLOSE);
    }

    protected void addGreaterThan(String column, Object value) {
        addCompare(column, GT, value);
    }

    protected void addGreaterThanOrEquals(String column, Object value) {
        addCompare(column, GT_EQ, value);
    }

    protected void addLessThan(String column, Object value) {
        addCompare(column, LT, value);
    }

    protected void addLessThanOrEquals(String column, Object value) {
        addCompare(column, LT_EQ, value);
    }

    private void addCompare(String column, String op, Object value) {
        mSelection.append(column).append(op);
        mSelectionArgs.add(valueOf(value));
    }

    // A Date goes in as its getTime(), which the callers fill with unix seconds.
    private static String valueOf(Object obj) {
        if (obj instanceof Date) return String.valueOf(((Date) obj).getTime());
        // Booleans bind as 1 or 0, which AbstractCursor.getBooleanOrNull reads back as non-zero or
        // zero.
        if (obj instanceof Boolean) return (Boolean) obj ? "1" : "0";
        // Everything else, null included, goes through String.valueOf, so null binds as the text
        // "null".
        return String.valueOf(obj);
    }

    /**
     * Returns this as T so that subclass conditions can chain after it. The cast holds as long as
     * each subclass names itself as T.
     */
    @SuppressWarnings("unchecked")
    public T and() {
        mSelection.append(AND);
        return (T) this;
    }

    /**
     * Only the last limit set counts. It is not part of the where clause; uri() carries it
     * instead.
     */
    @SuppressWarnings("unchecked")
    public T limit(int limit) {
        mLimit = limit;
        return (T) this;
    }

    /**
     * Each call adds a sort column after the earlier ones, so the first call sorts first. For
     * example, orderBy("a", false) then orderBy("b", true) gives "a,b DESC".
     */
    protected void orderBy(String column, boolean desc) {
        if (mOrderBy.length() > 0) mOrderBy.append(COMMA);
        mOrderBy.append(column);
        if (desc) mOrderBy.append(DESC);
    }

    /**
     * Boxes each primitive so it can pass through the Object[] equality methods.
     */
    protected static Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) res[i] = array[i];
        return res;
    }

    protected static Object[] toObjectArray(int... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) res[i] = array[i];
        return res;
    }

    protected static Object[] toObjectArray(boolean value) {
        return new Object[] {value};
    }

    public String sel() {
        return mSelection.toString();
    }

    /**
     * toArray copies the list, so the returned array doesn't change when conditions are added
     * later.
     */
    public String[] args() {
        return mSelectionArgs.toArray(new String[0]);
    }

    /**
     * Returns null rather than an empty string when no order was set, so BaseContentProvider.query
     * falls back to the subclass's default order.
     */
    public String order() {
        return mOrderBy.length() > 0 ? mOrderBy.toString() : null;
    }

    /**
     * For example, limit(10) turns the base uri into base?QUERY_LIMIT=10; without a limit the base
     * uri comes back unchanged.
     */
    public Uri uri() {
        Uri uri = baseUri();
        if (mLimit != null) {
            uri = uri.buildUpon().appendQueryParameter(QUERY_LIMIT, String.valueOf(mLimit)).build();
        }
        return uri;
    }

    /**
     * BaseContentProvider.delete reads no QUERY_LIMIT, so a limit set here has no effect on the
     * delete.
     */
    public int delete(ContentResolver contentResolver) {
        return contentResolver.delete(uri(), sel(), args());
    }
}
