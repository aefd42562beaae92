/*
 * Builds a filter and sort order for the post content URI through chained calls, then runs it
 * through a ContentResolver and wraps the resulting Cursor in a PostCursor. Each filter method
 * passes a fixed column-name string and its arguments to an add method inherited from
 * AbstractSelection, and returns this so calls can be chained. Primitive arguments go through
 * toObjectArray first; String and Date arrays are passed as they are. The class declares no
 * fields, so all accumulated conditions and orderings live in the base class. The query methods
 * read that state back through uri(), sel(), args() and order() when they run, so every filter and
 * sort call must come before query. Column strings take several forms: the dot-qualified post._id,
 * names prefixed with post__ or thread__, and bare names such as forum_id or link_forum.
 */
package com.jalrilix.earlybird.data.provider.post;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrilix.earlybird.data.provider.base.AbstractSelection;

import java.util.Date;

/**
 * Selection for the {@code post} table.
 */
public class PostSelection extends AbstractSelection<PostSelection> {
    /**
     * Supplies PostColumns.CONTENT_URI as this selection's base URI. The query methods below do
     * not call this directly; they resolve their target through the inherited uri(). Changing this
     * constant therefore moves every query built from a PostSelection to a different URI at once.
     */
    @Override
    protected Uri baseUri() {
        return PostColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection      A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code PostCursor} object, which is positioned before the first entry, or null.
     */
    public PostCursor query(ContentResolver contentResolver, String[] projection) {
        // Hands the accumulated selection string, its arguments and the sort order to the resolver
        // in one call. Because sel(), args() and order() are read at this moment, filters or
        // orderings added to this object afterwards do not affect the cursor returned here; they
        // only affect a later query call.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // A null from the resolver is handed back as is instead of being wrapped, so a PostCursor
        // is never constructed around a null cursor and callers must test the result before using
        // it.
        if (cursor == null) return null;
        // Nothing in this method closes the raw Cursor. It stays open inside the PostCursor, so
        // the caller owns the returned object and has to close it when finished, including on
        // error paths.
        return new PostCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code PostCursor} object, which is positioned before the first entry, or null.
     */
    public PostCursor query(ContentResolver contentResolver) {
        // Delegates with a null projection. For example, new
        // PostSelection().threadId(9).query(resolver) reaches the two-argument overload, which
        // queries uri() with sel() and args() built from the single value 9 on post__thread_id.
        return query(contentResolver, null);
    }


    /**
     * Query the given content resolver using this selection.
     *
     * @param context          The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code PostCursor} object, which is positioned before the first entry, or null.
     */
    public PostCursor query(Context context, String[] projection) {
        // Follows the same steps as the ContentResolver overload, but obtains the resolver from
        // the context at call time. A null context makes this line throw a NullPointerException
        // before any query is sent.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        // As in the resolver overload, a null cursor is returned without wrapping.
        if (cursor == null) return null;
        // The returned PostCursor holds the open cursor; the caller is responsible for closing it.
        return new PostCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code PostCursor} object, which is positioned before the first entry, or null.
     */
    public PostCursor query(Context context) {
        // Passes null as the projection to the Context overload, with the same null-result and
        // ownership rules as the overloads above.
        return query(context, null);
    }


    /**
     * Adds an equality filter on post._id, the only column here written with a dot and a table
     * name rather than a double-underscore prefix. A long[] is not an Object[] in Java, so the
     * varargs are boxed through toObjectArray first. Example: id(4, 8) turns long[]{4, 8} into two
     * boxed values handed to addEquals under post._id. A call with no arguments hands an empty
     * array on; what that adds is decided by addEquals.
     */
    public PostSelection id(long... value) {
        addEquals("post._id", toObjectArray(value));
        return this;
    }

    /**
     * Counterpart of id that calls addNotEquals with the same boxed array. For example, idNot(3)
     * hands the single boxed value 3 to addNotEquals under post._id.
     */
    public PostSelection idNot(long... value) {
        addNotEquals("post._id", toObjectArray(value));
        return this;
    }

    /**
     * Hands post._id and the desc flag to orderBy. Passing true asks for descending order. Each
     * orderBy call is forwarded to the base class in the order it is made, and the base class
     * decides how several orderings combine.
     */
    public PostSelection orderById(boolean desc) {
        orderBy("post._id", desc);
        return this;
    }

    /**
     * Reaches the same result as orderById(false) by delegating to it. The other no-argument
     * orderBy methods in this class call orderBy with false directly, which has the same effect.
     */
    public PostSelection orderById() {
        return orderById(false);
    }

    /**
     * Filters post__post_id. That column string differs from post._id used by id, so id(5) and
     * postId(5) constrain two different columns and are not interchangeable.
     */
    public PostSelection postId(long... value) {
        addEquals("post__post_id", toObjectArray(value));
        return this;
    }

    /**
     * Negated equality on post__post_id, built from the same boxed array that postId builds.
     */
    public PostSelection postIdNot(long... value) {
        addNotEquals("post__post_id", toObjectArray(value));
        return this;
    }

    /**
     * Range filters take a single long rather than varargs, so no toObjectArray step is needed.
     * Each call adds one more condition: postIdGt(10).postIdLt(20) hands two separate conditions,
     * one with 10 and one with 20, to the base class.
     */
    public PostSelection postIdGt(long value) {
        addGreaterThan("post__post_id", value);
        return this;
    }

    /**
     * Uses addGreaterThanOrEquals instead of addGreaterThan; apart from that it follows postIdGt.
     */
    public PostSelection postIdGtEq(long value) {
        addGreaterThanOrEquals("post__post_id", value);
        return this;
    }

    /**
     * Uses addLessThan with the single value. Combine it with postIdGt or postIdGtEq to bound
     * post__post_id on both sides.
     */
    public PostSelection postIdLt(long value) {
        addLessThan("post__post_id", value);
        return this;
    }

    /**
     * Hands the value to addLessThanOrEquals on post__post_id.
     */
    public PostSelection postIdLtEq(long value) {
        addLessThanOrEquals("post__post_id", value);
        return this;
    }

    /**
     * Orders by post__post_id. For example, orderByPostId(true) sends the pair ("post__post_id",
     * true) to orderBy.
     */
    public PostSelection orderByPostId(boolean desc) {
        orderBy("post__post_id", desc);
        return this;
    }

    /**
     * Calls orderBy with false directly, so it matches orderByPostId(false).
     */
    public PostSelection orderByPostId() {
        orderBy("post__post_id", false);
        return this;
    }

    /**
     * Filters post__thread_id, which is a different string from thread__thread_id used by
     * threadThreadId. Both exist side by side, so choose by the exact column the query must
     * constrain. Example: threadId(3, 7) boxes long[]{3, 7} and passes two values to addEquals.
     */
    public PostSelection threadId(long... value) {
        addEquals("post__thread_id", toObjectArray(value));
        return this;
    }

    /**
     * Negated equality on post__thread_id. Several values are passed together in one boxed array.
     */
    public PostSelection threadIdNot(long... value) {
        addNotEquals("post__thread_id", toObjectArray(value));
        return this;
    }

    /**
     * Strict lower bound on post__thread_id, given as a single long.
     */
    public PostSelection threadIdGt(long value) {
        addGreaterThan("post__thread_id", value);
        return this;
    }

    public PostSelection threadIdGtEq(long value) {
        addGreaterThanOrEquals("post__thread_id", value);
        return this;
    }

    /**
     * Strict upper bound on post__thread_id, given as a single long.
     */
    public PostSelection threadIdLt(long value) {
        addLessThan("post__thread_id", value);
        return this;
    }

    public PostSelection threadIdLtEq(long value) {
        addLessThanOrEquals("post__thread_id", value);
        return this;
    }

    /**
     * Sorts on post__thread_id; pass true for descending.
     */
    public PostSelection orderByThreadId(boolean desc) {
        orderBy("post__thread_id", desc);
        return this;
    }

    public PostSelection orderByThreadId() {
        orderBy("post__thread_id", false);
        return this;
    }

    /**
     * Targets thread__thread_id, the thread-prefixed column, and not post__thread_id. The same
     * values can give different rows depending on which of the two strings is chosen.
     */
    public PostSelection threadThreadId(long... value) {
        addEquals("thread__thread_id", toObjectArray(value));
        return this;
    }

    public PostSelection threadThreadIdNot(long... value) {
        addNotEquals("thread__thread_id", toObjectArray(value));
        return this;
    }

    /**
     * Single-value range filter on thread__thread_id, forwarded to addGreaterThan.
     */
    public PostSelection threadThreadIdGt(long value) {
        addGreaterThan("thread__thread_id", value);
        return this;
    }

    public PostSelection threadThreadIdGtEq(long value) {
        addGreaterThanOrEquals("thread__thread_id", value);
        return this;
    }

    public PostSelection threadThreadIdLt(long value) {
        addLessThan("thread__thread_id", value);
        return this;
    }

    public PostSelection threadThreadIdLtEq(long value) {
        addLessThanOrEquals("thread__thread_id", value);
        return this;
    }

    /**
     * Orders by thread__thread_id. This ordering is independent of orderByThreadId, which uses
     * post__thread_id.
     */
    public PostSelection orderByThreadThreadId(boolean desc) {
        orderBy("thread__thread_id", desc);
        return this;
    }

    public PostSelection orderByThreadThreadId() {
        orderBy("thread__thread_id", false);
        return this;
    }

    /**
     * Uses the bare column name forum_id, with no post__ or thread__ prefix, even though the
     * method names start with thread. If the provider's column is renamed, this string and the
     * seven other forum_id strings below must change with it.
     */
    public PostSelection threadForumId(long... value) {
        addEquals("forum_id", toObjectArray(value));
        return this;
    }

    public PostSelection threadForumIdNot(long... value) {
        addNotEquals("forum_id", toObjectArray(value));
        return this;
    }

    /**
     * Range filters on forum_id take one long each, so an interval needs two calls, such as
     * threadForumIdGtEq(1).threadForumIdLt(10).
     */
    public PostSelection threadForumIdGt(long value) {
        addGreaterThan("forum_id", value);
        return this;
    }

    public PostSelection threadForumIdGtEq(long value) {
        addGreaterThanOrEquals("forum_id", value);
        return this;
    }

    public PostSelection threadForumIdLt(long value) {
        addLessThan("forum_id", value);
        return this;
    }

    public PostSelection threadForumIdLtEq(long value) {
        addLessThanOrEquals("forum_id", value);
        return this;
    }

    /**
     * Orders by the bare forum_id column.
     */
    public PostSelection orderByThreadForumId(boolean desc) {
        orderBy("forum_id", desc);
        return this;
    }

    public PostSelection orderByThreadForumId() {
        orderBy("forum_id", false);
        return this;
    }

    /**
     * String columns get four extra forms beyond equality and negation: Like, Contains, StartsWith
     * and EndsWith. A String[] is already an object array, so the values go to the base methods
     * unchanged and without toObjectArray. Example: threadThreadTitle("a", "b") passes a
     * two-element array under thread_title.
     */
    public PostSelection threadThreadTitle(String... value) {
        addEquals("thread_title", value);
        return this;
    }

    /**
     * Negated equality on the bare thread_title column, with the same array passed through.
     */
    public PostSelection threadThreadTitleNot(String... value) {
        addNotEquals("thread_title", value);
        return this;
    }

    /**
     * Passes the strings to addLike as given. What pattern each of addLike, addContains,
     * addStartsWith and addEndsWith builds from its strings is decided in AbstractSelection, not
     * here.
     */
    public PostSelection threadThreadTitleLike(String... value) {
        addLike("thread_title", value);
        return this;
    }

    /**
     * Hands the strings to addContains under thread_title.
     */
    public PostSelection threadThreadTitleContains(String... value) {
        addContains("thread_title", value);
        return this;
    }

    /**
     * Hands the strings to addStartsWith under thread_title.
     */
    public PostSelection threadThreadTitleStartsWith(String... value) {
        addStartsWith("thread_title", value);
        return this;
    }

    /**
     * Hands the strings to addEndsWith under thread_title.
     */
    public PostSelection threadThreadTitleEndsWith(String... value) {
        addEndsWith("thread_title", value);
        return this;
    }

    /**
     * Orders by thread_title; the comparison used for strings is whatever the provider applies to
     * that column.
     */
    public PostSelection orderByThreadThreadTitle(boolean desc) {
        orderBy("thread_title", desc);
        return this;
    }

    public PostSelection orderByThreadThreadTitle() {
        orderBy("thread_title", false);
        return this;
    }

    /**
     * Numeric filter on thread_view_count. Its varargs long values are boxed before addEquals,
     * exactly as for the id columns.
     */
    public PostSelection threadThreadViewCount(long... value) {
        addEquals("thread_view_count", toObjectArray(value));
        return this;
    }

    public PostSelection threadThreadViewCountNot(long... value) {
        addNotEquals("thread_view_count", toObjectArray(value));
        return this;
    }

    /**
     * Single-value bounds on thread_view_count. For example, threadThreadViewCountGt(100) adds one
     * condition carrying the value 100.
     */
    public PostSelection threadThreadViewCountGt(long value) {
        addGreaterThan("thread_view_count", value);
        return this;
    }

    public PostSelection threadThreadViewCountGtEq(long value) {
        addGreaterThanOrEquals("thread_view_count", value);
        return this;
    }

    public PostSelection threadThreadViewCountLt(long value) {
        addLessThan("thread_view_count", value);
        return this;
    }

    public PostSelection threadThreadViewCountLtEq(long value) {
        addLessThanOrEquals("thread_view_count", value);
        return this;
    }

    /**
     * Sorts by thread_view_count; passing true puts the ordering request through orderBy as
     * descending.
     */
    public PostSelection orderByThreadThreadViewCount(boolean desc) {
        orderBy("thread_view_count", desc);
        return this;
    }

    public PostSelection orderByThreadThreadViewCount() {
        orderBy("thread_view_count", false);
        return this;
    }

    /**
     * Filters the bare creator_user_id column with boxed long values.
     */
    public PostSelection threadCreatorUserId(long... value) {
        addEquals("creator_user_id", toObjectArray(value));
        return this;
    }

    public PostSelection threadCreatorUserIdNot(long... value) {
        addNotEquals("creator_user_id", toObjectArray(value));
        return this;
    }

    /**
     * Range forms on creator_user_id each take a single long and add their own condition.
     */
    public PostSelection threadCreatorUserIdGt(long value) {
        addGreaterThan("creator_user_id", value);
        return this;
    }

    public PostSelection threadCreatorUserIdGtEq(long value) {
        addGreaterThanOrEquals("creator_user_id", value);
        return this;
    }

    public PostSelection threadCreatorUserIdLt(long value) {
        addLessThan("creator_user_id", value);
        return this;
    }

    public PostSelection threadCreatorUserIdLtEq(long value) {
        addLessThanOrEquals("creator_user_id", value);
        return this;
    }

    /**
     * Sorts on creator_user_id.
     */
    public PostSelection orderByThreadCreatorUserId(boolean desc) {
        orderBy("creator_user_id", desc);
        return this;
    }

    public PostSelection orderByThreadCreatorUserId() {
        orderBy("creator_user_id", false);
        return this;
    }

    /**
     * String equality on creator_username; the array is passed unchanged.
     */
    public PostSelection threadCreatorUsername(String... value) {
        addEquals("creator_username", value);
        return this;
    }

    public PostSelection threadCreatorUsernameNot(String... value) {
        addNotEquals("creator_username", value);
        return this;
    }

    /**
     * Pattern form on creator_username, forwarded to addLike with the strings untouched.
     */
    public PostSelection threadCreatorUsernameLike(String... value) {
        addLike("creator_username", value);
        return this;
    }

    /**
     * Contains, StartsWith and EndsWith on creator_username each forward the same way to their
     * base method.
     */
    public PostSelection threadCreatorUsernameContains(String... value) {
        addContains("creator_username", value);
        return this;
    }

    public PostSelection threadCreatorUsernameStartsWith(String... value) {
        addStartsWith("creator_username", value);
        return this;
    }

    public PostSelection threadCreatorUsernameEndsWith(String... value) {
        addEndsWith("creator_username", value);
        return this;
    }

    /**
     * Orders by creator_username.
     */
    public PostSelection orderByThreadCreatorUsername(boolean desc) {
        orderBy("creator_username", desc);
        return this;
    }

    public PostSelection orderByThreadCreatorUsername() {
        orderBy("creator_username", false);
        return this;
    }

    /**
     * Date filters pass java.util.Date objects straight through, since a Date[] is already an
     * object array. How a Date is turned into a query argument is left to AbstractSelection.
     */
    public PostSelection threadThreadCreateDate(Date... value) {
        addEquals("thread_create_date", value);
        return this;
    }

    /**
     * Negated equality on thread_create_date. Only a Date overload exists for this negation, not a
     * long one.
     */
    public PostSelection threadThreadCreateDateNot(Date... value) {
        addNotEquals("thread_create_date", value);
        return this;
    }

    /**
     * A long overload for equality beside the Date one. A call with no arguments does not compile,
     * because an empty list fits both Date... and long... and neither overload is more specific;
     * pass at least one value, for example threadThreadCreateDate(1500L).
     */
    public PostSelection threadThreadCreateDate(long... value) {
        addEquals("thread_create_date", toObjectArray(value));
        return this;
    }

    /**
     * The After and Before methods take a single Date and map to addGreaterThan and addLessThan.
     * The Eq variants map to the OrEquals base calls. No long form of these bounds exists in this
     * class.
     */
    public PostSelection threadThreadCreateDateAfter(Date value) {
        addGreaterThan("thread_create_date", value);
        return this;
    }

    /**
     * Hands the Date to addGreaterThanOrEquals under thread_create_date.
     */
    public PostSelection threadThreadCreateDateAfterEq(Date value) {
        addGreaterThanOrEquals("thread_create_date", value);
        return this;
    }

    /**
     * Hands the Date to addLessThan under thread_create_date.
     */
    public PostSelection threadThreadCreateDateBefore(Date value) {
        addLessThan("thread_create_date", value);
        return this;
    }

    /**
     * Hands the Date to addLessThanOrEquals under thread_create_date.
     */
    public PostSelection threadThreadCreateDateBeforeEq(Date value) {
        addLessThanOrEquals("thread_create_date", value);
        return this;
    }

    /**
     * Sorts by thread_create_date; for example, true sends a descending request for that column.
     */
    public PostSelection orderByThreadThreadCreateDate(boolean desc) {
        orderBy("thread_create_date", desc);
        return this;
    }

    public PostSelection orderByThreadThreadCreateDate() {
        orderBy("thread_create_date", false);
        return this;
    }

    /**
     * Same shape as the thread_create_date group: Date equality and negation, a long equality
     * overload, and Date bounds named After and Before.
     */
    public PostSelection threadThreadUpdateDate(Date... value) {
        addEquals("thread_update_date", value);
        return this;
    }

    public PostSelection threadThreadUpdateDateNot(Date... value) {
        addNotEquals("thread_update_date", value);
        return this;
    }

    /**
     * Long equality on thread_update_date. As with the create-date overloads, a call with no
     * arguments is ambiguous between the Date... and long... forms and does not compile.
     */
    public PostSelection threadThreadUpdateDate(long... value) {
        addEquals("thread_update_date", toObjectArray(value));
        return this;
    }

    /**
     * Single Date bound on thread_update_date through addGreaterThan; the other three bounds below
     * follow the same pattern.
     */
    public PostSelection threadThreadUpdateDateAfter(Date value) {
        addGreaterThan("thread_update_date", value);
        return this;
    }

    public PostSelection threadThreadUpdateDateAfterEq(Date value) {
        addGreaterThanOrEquals("thread_update_date", value);
        return this;
    }

    public PostSelection threadThreadUpdateDateBefore(Date value) {
        addLessThan("thread_update_date", value);
        return this;
    }

    public PostSelection threadThreadUpdateDateBeforeEq(Date value) {
        addLessThanOrEquals("thread_update_date", value);
        return this;
    }

    /**
     * Orders by thread_update_date.
     */
    public PostSelection orderByThreadThreadUpdateDate(boolean desc) {
        orderBy("thread_update_date", desc);
        return this;
    }

    public PostSelection orderByThreadThreadUpdateDate() {
        orderBy("thread_update_date", false);
        return this;
    }

    /**
     * Long equality on thread_post_count, with values boxed by toObjectArray.
     */
    public PostSelection threadThreadPostCount(long... value) {
        addEquals("thread_post_count", toObjectArray(value));
        return this;
    }

    public PostSelection threadThreadPostCountNot(long... value) {
        addNotEquals("thread_post_count", toObjectArray(value));
        return this;
    }

    /**
     * Bounds on thread_post_count; for example, threadThreadPostCountGtEq(1) adds one condition
     * carrying 1.
     */
    public PostSelection threadThreadPostCountGt(long value) {
        addGreaterThan("thread_post_count", value);
        return this;
    }

    public PostSelection threadThreadPostCountGtEq(long value) {
        addGreaterThanOrEquals("thread_post_count", value);
        return this;
    }

    public PostSelection threadThreadPostCountLt(long value) {
        addLessThan("thread_post_count", value);
        return this;
    }

    public PostSelection threadThreadPostCountLtEq(long value) {
        addLessThanOrEquals("thread_post_count", value);
        return this;
    }

    /**
     * Sorts by thread_post_count.
     */
    public PostSelection orderByThreadThreadPostCount(boolean desc) {
        orderBy("thread_post_count", desc);
        return this;
    }

    public PostSelection orderByThreadThreadPostCount() {
        orderBy("thread_post_count", false);
        return this;
    }

    /**
     * Boolean columns in this class have only a single-value equality filter, with no negation or
     * range form. The boolean is wrapped by toObjectArray before addEquals. To select rows where
     * the flag is false, call this with false rather than leaving the filter out.
     */
    public PostSelection threadThreadIsPublished(boolean value) {
        addEquals("thread_is_published", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread_is_published; how true and false values compare is up to the provider.
     */
    public PostSelection orderByThreadThreadIsPublished(boolean desc) {
        orderBy("thread_is_published", desc);
        return this;
    }

    public PostSelection orderByThreadThreadIsPublished() {
        orderBy("thread_is_published", false);
        return this;
    }

    /**
     * Equality on thread_is_deleted; the value is wrapped the same way as in
     * threadThreadIsPublished.
     */
    public PostSelection threadThreadIsDeleted(boolean value) {
        addEquals("thread_is_deleted", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread_is_deleted.
     */
    public PostSelection orderByThreadThreadIsDeleted(boolean desc) {
        orderBy("thread_is_deleted", desc);
        return this;
    }

    public PostSelection orderByThreadThreadIsDeleted() {
        orderBy("thread_is_deleted", false);
        return this;
    }

    /**
     * Single boolean equality on thread_is_sticky.
     */
    public PostSelection threadThreadIsSticky(boolean value) {
        addEquals("thread_is_sticky", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread_is_sticky.
     */
    public PostSelection orderByThreadThreadIsSticky(boolean desc) {
        orderBy("thread_is_sticky", desc);
        return this;
    }

    public PostSelection orderByThreadThreadIsSticky() {
        orderBy("thread_is_sticky", false);
        return this;
    }

    /**
     * Single boolean equality on thread_is_followed.
     */
    public PostSelection threadThreadIsFollowed(boolean value) {
        addEquals("thread_is_followed", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread_is_followed.
     */
    public PostSelection orderByThreadThreadIsFollowed(boolean desc) {
        orderBy("thread_is_followed", desc);
        return this;
    }

    public PostSelection orderByThreadThreadIsFollowed() {
        orderBy("thread_is_followed", false);
        return this;
    }

    /**
     * Filters thread__post_id, not post__post_id. postId(12) and threadPostId(12) therefore add
     * conditions on two different column strings.
     */
    public PostSelection threadPostId(long... value) {
        addEquals("thread__post_id", toObjectArray(value));
        return this;
    }

    public PostSelection threadPostIdNot(long... value) {
        addNotEquals("thread__post_id", toObjectArray(value));
        return this;
    }

    /**
     * Single-value bounds on thread__post_id, each adding its own condition.
     */
    public PostSelection threadPostIdGt(long value) {
        addGreaterThan("thread__post_id", value);
        return this;
    }

    public PostSelection threadPostIdGtEq(long value) {
        addGreaterThanOrEquals("thread__post_id", value);
        return this;
    }

    public PostSelection threadPostIdLt(long value) {
        addLessThan("thread__post_id", value);
        return this;
    }

    public PostSelection threadPostIdLtEq(long value) {
        addLessThanOrEquals("thread__post_id", value);
        return this;
    }

    /**
     * Orders by thread__post_id.
     */
    public PostSelection orderByThreadPostId(boolean desc) {
        orderBy("thread__post_id", desc);
        return this;
    }

    public PostSelection orderByThreadPostId() {
        orderBy("thread__post_id", false);
        return this;
    }

    /**
     * String filters on thread__link_permalink. The array is handed to each base method unchanged.
     */
    public PostSelection threadLinkPermalink(String... value) {
        addEquals("thread__link_permalink", value);
        return this;
    }

    public PostSelection threadLinkPermalinkNot(String... value) {
        addNotEquals("thread__link_permalink", value);
        return this;
    }

    /**
     * Pattern and substring forms on thread__link_permalink; as elsewhere, the base methods decide
     * the pattern.
     */
    public PostSelection threadLinkPermalinkLike(String... value) {
        addLike("thread__link_permalink", value);
        return this;
    }

    public PostSelection threadLinkPermalinkContains(String... value) {
        addContains("thread__link_permalink", value);
        return this;
    }

    public PostSelection threadLinkPermalinkStartsWith(String... value) {
        addStartsWith("thread__link_permalink", value);
        return this;
    }

    public PostSelection threadLinkPermalinkEndsWith(String... value) {
        addEndsWith("thread__link_permalink", value);
        return this;
    }

    /**
     * Orders by thread__link_permalink.
     */
    public PostSelection orderByThreadLinkPermalink(boolean desc) {
        orderBy("thread__link_permalink", desc);
        return this;
    }

    public PostSelection orderByThreadLinkPermalink() {
        orderBy("thread__link_permalink", false);
        return this;
    }

    /**
     * String filters on thread__link_detail, with the same six filter forms as the other string
     * columns.
     */
    public PostSelection threadLinkDetail(String... value) {
        addEquals("thread__link_detail", value);
        return this;
    }

    public PostSelection threadLinkDetailNot(String... value) {
        addNotEquals("thread__link_detail", value);
        return this;
    }

    public PostSelection threadLinkDetailLike(String... value) {
        addLike("thread__link_detail", value);
        return this;
    }

    public PostSelection threadLinkDetailContains(String... value) {
        addContains("thread__link_detail", value);
        return this;
    }

    public PostSelection threadLinkDetailStartsWith(String... value) {
        addStartsWith("thread__link_detail", value);
        return this;
    }

    public PostSelection threadLinkDetailEndsWith(String... value) {
        addEndsWith("thread__link_detail", value);
        return this;
    }

    /**
     * Orders by thread__link_detail.
     */
    public PostSelection orderByThreadLinkDetail(boolean desc) {
        orderBy("thread__link_detail", desc);
        return this;
    }

    public PostSelection orderByThreadLinkDetail() {
        orderBy("thread__link_detail", false);
        return this;
    }

    /**
     * String filters on thread__link_followers; the values are passed unchanged.
     */
    public PostSelection threadLinkFollowers(String... value) {
        addEquals("thread__link_followers", value);
        return this;
    }

    public PostSelection threadLinkFollowersNot(String... value) {
        addNotEquals("thread__link_followers", value);
        return this;
    }

    public PostSelection threadLinkFollowersLike(String... value) {
        addLike("thread__link_followers", value);
        return this;
    }

    public PostSelection threadLinkFollowersContains(String... value) {
        addContains("thread__link_followers", value);
        return this;
    }

    public PostSelection threadLinkFollowersStartsWith(String... value) {
        addStartsWith("thread__link_followers", value);
        return this;
    }

    public PostSelection threadLinkFollowersEndsWith(String... value) {
        addEndsWith("thread__link_followers", value);
        return this;
    }

    /**
     * Orders by thread__link_followers.
     */
    public PostSelection orderByThreadLinkFollowers(boolean desc) {
        orderBy("thread__link_followers", desc);
        return this;
    }

    public PostSelection orderByThreadLinkFollowers() {
        orderBy("thread__link_followers", false);
        return this;
    }

    /**
     * Uses the bare column link_forum, without a thread__ prefix, although it sits among the
     * thread-prefixed link columns. Any rename must update all eight link_forum strings.
     */
    public PostSelection threadLinkForum(String... value) {
        addEquals("link_forum", value);
        return this;
    }

    public PostSelection threadLinkForumNot(String... value) {
        addNotEquals("link_forum", value);
        return this;
    }

    /**
     * Pattern and substring forms on link_forum, forwarded to their matching base methods.
     */
    public PostSelection threadLinkForumLike(String... value) {
        addLike("link_forum", value);
        return this;
    }

    public PostSelection threadLinkForumContains(String... value) {
        addContains("link_forum", value);
        return this;
    }

    public PostSelection threadLinkForumStartsWith(String... value) {
        addStartsWith("link_forum", value);
        return this;
    }

    public PostSelection threadLinkForumEndsWith(String... value) {
        addEndsWith("link_forum", value);
        return this;
    }

    /**
     * Orders by link_forum.
     */
    public PostSelection orderByThreadLinkForum(boolean desc) {
        orderBy("link_forum", desc);
        return this;
    }

    public PostSelection orderByThreadLinkForum() {
        orderBy("link_forum", false);
        return this;
    }

    /**
     * String filters on the bare link_posts column.
     */
    public PostSelection threadLinkPosts(String... value) {
        addEquals("link_posts", value);
        return this;
    }

    public PostSelection threadLinkPostsNot(String... value) {
        addNotEquals("link_posts", value);
        return this;
    }

    public PostSelection threadLinkPostsLike(String... value) {
        addLike("link_posts", value);
        return this;
    }

    public PostSelection threadLinkPostsContains(String... value) {
        addContains("link_posts", value);
        return this;
    }

    public PostSelection threadLinkPostsStartsWith(String... value) {
        addStartsWith("link_posts", value);
        return this;
    }

    public PostSelection threadLinkPostsEndsWith(String... value) {
        addEndsWith("link_posts", value);
        return this;
    }

    /**
     * Orders by link_posts.
     */
    public PostSelection orderByThreadLinkPosts(boolean desc) {
        orderBy("link_posts", desc);
        return this;
    }

    public PostSelection orderByThreadLinkPosts() {
        orderBy("link_posts", false);
        return this;
    }

    /**
     * String filters on the bare link_first_poster column.
     */
    public PostSelection threadLinkFirstPoster(String... value) {
        addEquals("link_first_poster", value);
        return this;
    }

    public PostSelection threadLinkFirstPosterNot(String... value) {
        addNotEquals("link_first_poster", value);
        return this;
    }

    public PostSelection threadLinkFirstPosterLike(String... value) {
        addLike("link_first_poster", value);
        return this;
    }

    public PostSelection threadLinkFirstPosterContains(String... value) {
        addContains("link_first_poster", value);
        return this;
    }

    public PostSelection threadLinkFirstPosterStartsWith(String... value) {
        addStartsWith("link_first_poster", value);
        return this;
    }

    public PostSelection threadLinkFirstPosterEndsWith(String... value) {
        addEndsWith("link_first_poster", value);
        return this;
    }

    /**
     * Orders by link_first_poster.
     */
    public PostSelection orderByThreadLinkFirstPoster(boolean desc) {
        orderBy("link_first_poster", desc);
        return this;
    }

    public PostSelection orderByThreadLinkFirstPoster() {
        orderBy("link_first_poster", false);
        return this;
    }

    /**
     * String filters on the bare link_first_post. That string differs from link_first_poster only
     * in its ending, so copying between the two groups needs care.
     */
    public PostSelection threadLinkFirstPost(String... value) {
        addEquals("link_first_post", value);
        return this;
    }

    public PostSelection threadLinkFirstPostNot(String... value) {
        addNotEquals("link_first_post", value);
        return this;
    }

    public PostSelection threadLinkFirstPostLike(String... value) {
        addLike("link_first_post", value);
        return this;
    }

    public PostSelection threadLinkFirstPostContains(String... value) {
        addContains("link_first_post", value);
        return this;
    }

    public PostSelection threadLinkFirstPostStartsWith(String... value) {
        addStartsWith("link_first_post", value);
        return this;
    }

    public PostSelection threadLinkFirstPostEndsWith(String... value) {
        addEndsWith("link_first_post", value);
        return this;
    }

    /**
     * Orders by link_first_post.
     */
    public PostSelection orderByThreadLinkFirstPost(boolean desc) {
        orderBy("link_first_post", desc);
        return this;
    }

    public PostSelection orderByThreadLinkFirstPost() {
        orderBy("link_first_post", false);
        return this;
    }

    /**
     * Boolean equality on thread__permission_view. There is no negated form; pass false to match
     * the opposite value.
     */
    public PostSelection threadPermissionView(boolean value) {
        addEquals("thread__permission_view", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread__permission_view.
     */
    public PostSelection orderByThreadPermissionView(boolean desc) {
        orderBy("thread__permission_view", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionView() {
        orderBy("thread__permission_view", false);
        return this;
    }

    /**
     * Boolean equality on thread__permission_edit.
     */
    public PostSelection threadPermissionEdit(boolean value) {
        addEquals("thread__permission_edit", toObjectArray(value));
        return this;
    }

    public PostSelection orderByThreadPermissionEdit(boolean desc) {
        orderBy("thread__permission_edit", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionEdit() {
        orderBy("thread__permission_edit", false);
        return this;
    }

    /**
     * Boolean equality on thread__permission_delete.
     */
    public PostSelection threadPermissionDelete(boolean value) {
        addEquals("thread__permission_delete", toObjectArray(value));
        return this;
    }

    public PostSelection orderByThreadPermissionDelete(boolean desc) {
        orderBy("thread__permission_delete", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionDelete() {
        orderBy("thread__permission_delete", false);
        return this;
    }

    /**
     * Uses the bare permission_follow, without the thread__ prefix carried by the view, edit and
     * delete permission columns above.
     */
    public PostSelection threadPermissionFollow(boolean value) {
        addEquals("permission_follow", toObjectArray(value));
        return this;
    }

    public PostSelection orderByThreadPermissionFollow(boolean desc) {
        orderBy("permission_follow", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionFollow() {
        orderBy("permission_follow", false);
        return this;
    }

    /**
     * Boolean equality on the bare permission_post column.
     */
    public PostSelection threadPermissionPost(boolean value) {
        addEquals("permission_post", toObjectArray(value));
        return this;
    }

    public PostSelection orderByThreadPermissionPost(boolean desc) {
        orderBy("permission_post", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionPost() {
        orderBy("permission_post", false);
        return this;
    }

    /**
     * Boolean equality on thread__permission_uploadattachment; the prefixed form is used here,
     * unlike for follow and post.
     */
    public PostSelection threadPermissionUploadattachment(boolean value) {
        addEquals("thread__permission_uploadattachment", toObjectArray(value));
        return this;
    }

    public PostSelection orderByThreadPermissionUploadattachment(boolean desc) {
        orderBy("thread__permission_uploadattachment", desc);
        return this;
    }

    public PostSelection orderByThreadPermissionUploadattachment() {
        orderBy("thread__permission_uploadattachment", false);
        return this;
    }

    /**
     * String filters on the bare read_more column, using the usual six string forms.
     */
    public PostSelection threadReadMore(String... value) {
        addEquals("read_more", value);
        return this;
    }

    public PostSelection threadReadMoreNot(String... value) {
        addNotEquals("read_more", value);
        return this;
    }

    public PostSelection threadReadMoreLike(String... value) {
        addLike("read_more", value);
        return this;
    }

    public PostSelection threadReadMoreContains(String... value) {
        addContains("read_more", value);
        return this;
    }

    public PostSelection threadReadMoreStartsWith(String... value) {
        addStartsWith("read_more", value);
        return this;
    }

    public PostSelection threadReadMoreEndsWith(String... value) {
        addEndsWith("read_more", value);
        return this;
    }

    /**
     * Orders by read_more.
     */
    public PostSelection orderByThreadReadMore(boolean desc) {
        orderBy("read_more", desc);
        return this;
    }

    public PostSelection orderByThreadReadMore() {
        orderBy("read_more", false);
        return this;
    }

    /**
     * String filters on the bare source column. That string also begins source_image and
     * source_thumb, so a StartsWith or Like on source itself touches only this column and not
     * those.
     */
    public PostSelection threadSource(String... value) {
        addEquals("source", value);
        return this;
    }

    public PostSelection threadSourceNot(String... value) {
        addNotEquals("source", value);
        return this;
    }

    public PostSelection threadSourceLike(String... value) {
        addLike("source", value);
        return this;
    }

    public PostSelection threadSourceContains(String... value) {
        addContains("source", value);
        return this;
    }

    public PostSelection threadSourceStartsWith(String... value) {
        addStartsWith("source", value);
        return this;
    }

    public PostSelection threadSourceEndsWith(String... value) {
        addEndsWith("source", value);
        return this;
    }

    /**
     * Orders by source.
     */
    public PostSelection orderByThreadSource(boolean desc) {
        orderBy("source", desc);
        return this;
    }

    public PostSelection orderByThreadSource() {
        orderBy("source", false);
        return this;
    }

    /**
     * String filters on the bare hero_image column.
     */
    public PostSelection threadHeroImage(String... value) {
        addEquals("hero_image", value);
        return this;
    }

    public PostSelection threadHeroImageNot(String... value) {
        addNotEquals("hero_image", value);
        return this;
    }

    public PostSelection threadHeroImageLike(String... value) {
        addLike("hero_image", value);
        return this;
    }

    public PostSelection threadHeroImageContains(String... value) {
        addContains("hero_image", value);
        return this;
    }

    public PostSelection threadHeroImageStartsWith(String... value) {
        addStartsWith("hero_image", value);
        return this;
    }

    public PostSelection threadHeroImageEndsWith(String... value) {
        addEndsWith("hero_image", value);
        return this;
    }

    /**
     * Orders by hero_image.
     */
    public PostSelection orderByThreadHeroImage(boolean desc) {
        orderBy("hero_image", desc);
        return this;
    }

    public PostSelection orderByThreadHeroImage() {
        orderBy("hero_image", false);
        return this;
    }

    /**
     * String filters on the bare hero_thumb column.
     */
    public PostSelection threadHeroThumb(String... value) {
        addEquals("hero_thumb", value);
        return this;
    }

    public PostSelection threadHeroThumbNot(String... value) {
        addNotEquals("hero_thumb", value);
        return this;
    }

    public PostSelection threadHeroThumbLike(String... value) {
        addLike("hero_thumb", value);
        return this;
    }

    public PostSelection threadHeroThumbContains(String... value) {
        addContains("hero_thumb", value);
        return this;
    }

    public PostSelection threadHeroThumbStartsWith(String... value) {
        addStartsWith("hero_thumb", value);
        return this;
    }

    public PostSelection threadHeroThumbEndsWith(String... value) {
        addEndsWith("hero_thumb", value);
        return this;
    }

    /**
     * Orders by hero_thumb.
     */
    public PostSelection orderByThreadHeroThumb(boolean desc) {
        orderBy("hero_thumb", desc);
        return this;
    }

    public PostSelection orderByThreadHeroThumb() {
        orderBy("hero_thumb", false);
        return this;
    }

    /**
     * String filters on the bare source_image column.
     */
    public PostSelection threadSourceImage(String... value) {
        addEquals("source_image", value);
        return this;
    }

    public PostSelection threadSourceImageNot(String... value) {
        addNotEquals("source_image", value);
        return this;
    }

    public PostSelection threadSourceImageLike(String... value) {
        addLike("source_image", value);
        return this;
    }

    public PostSelection threadSourceImageContains(String... value) {
        addContains("source_image", value);
        return this;
    }

    public PostSelection threadSourceImageStartsWith(String... value) {
        addStartsWith("source_image", value);
        return this;
    }

    public PostSelection threadSourceImageEndsWith(String... value) {
        addEndsWith("source_image", value);
        return this;
    }

    /**
     * Orders by source_image.
     */
    public PostSelection orderByThreadSourceImage(boolean desc) {
        orderBy("source_image", desc);
        return this;
    }

    public PostSelection orderByThreadSourceImage() {
        orderBy("source_image", false);
        return this;
    }

    /**
     * String filters on the bare source_thumb column.
     */
    public PostSelection threadSourceThumb(String... value) {
        addEquals("source_thumb", value);
        return this;
    }

    public PostSelection threadSourceThumbNot(String... value) {
        addNotEquals("source_thumb", value);
        return this;
    }

    public PostSelection threadSourceThumbLike(String... value) {
        addLike("source_thumb", value);
        return this;
    }

    public PostSelection threadSourceThumbContains(String... value) {
        addContains("source_thumb", value);
        return this;
    }

    public PostSelection threadSourceThumbStartsWith(String... value) {
        addStartsWith("source_thumb", value);
        return this;
    }

    public PostSelection threadSourceThumbEndsWith(String... value) {
        addEndsWith("source_thumb", value);
        return this;
    }

    /**
     * Orders by source_thumb.
     */
    public PostSelection orderByThreadSourceThumb(boolean desc) {
        orderBy("source_thumb", desc);
        return this;
    }

    public PostSelection orderByThreadSourceThumb() {
        orderBy("source_thumb", false);
        return this;
    }

    /**
     * Boolean equality on user_likes, with the value wrapped by toObjectArray.
     */
    public PostSelection threadUserLikes(boolean value) {
        addEquals("user_likes", toObjectArray(value));
        return this;
    }

    /**
     * Orders by user_likes.
     */
    public PostSelection orderByThreadUserLikes(boolean desc) {
        orderBy("user_likes", desc);
        return this;
    }

    public PostSelection orderByThreadUserLikes() {
        orderBy("user_likes", false);
        return this;
    }

    /**
     * Boolean equality on card_swiped.
     */
    public PostSelection threadCardSwiped(boolean value) {
        addEquals("card_swiped", toObjectArray(value));
        return this;
    }

    /**
     * Orders by card_swiped.
     */
    public PostSelection orderByThreadCardSwiped(boolean desc) {
        orderBy("card_swiped", desc);
        return this;
    }

    public PostSelection orderByThreadCardSwiped() {
        orderBy("card_swiped", false);
        return this;
    }

    /**
     * One of two int columns in this class. Varargs are int rather than long, so this calls the
     * int[] form of toObjectArray. Example: threadGuestLikes(0, 1) passes two boxed ints under
     * guest_likes.
     */
    public PostSelection threadGuestLikes(int... value) {
        addEquals("guest_likes", toObjectArray(value));
        return this;
    }

    public PostSelection threadGuestLikesNot(int... value) {
        addNotEquals("guest_likes", toObjectArray(value));
        return this;
    }

    /**
     * Range forms on guest_likes take an int and pass it to the base method as is.
     */
    public PostSelection threadGuestLikesGt(int value) {
        addGreaterThan("guest_likes", value);
        return this;
    }

    public PostSelection threadGuestLikesGtEq(int value) {
        addGreaterThanOrEquals("guest_likes", value);
        return this;
    }

    public PostSelection threadGuestLikesLt(int value) {
        addLessThan("guest_likes", value);
        return this;
    }

    public PostSelection threadGuestLikesLtEq(int value) {
        addLessThanOrEquals("guest_likes", value);
        return this;
    }

    /**
     * Orders by guest_likes.
     */
    public PostSelection orderByThreadGuestLikes(boolean desc) {
        orderBy("guest_likes", desc);
        return this;
    }

    public PostSelection orderByThreadGuestLikes() {
        orderBy("guest_likes", false);
        return this;
    }

    /**
     * The other int column: guest_skips, with the same int-based filters as guest_likes.
     */
    public PostSelection threadGuestSkips(int... value) {
        addEquals("guest_skips", toObjectArray(value));
        return this;
    }

    public PostSelection threadGuestSkipsNot(int... value) {
        addNotEquals("guest_skips", toObjectArray(value));
        return this;
    }

    /**
     * Single int bounds on guest_skips; for example, threadGuestSkipsLt(5) adds one condition
     * carrying 5.
     */
    public PostSelection threadGuestSkipsGt(int value) {
        addGreaterThan("guest_skips", value);
        return this;
    }

    public PostSelection threadGuestSkipsGtEq(int value) {
        addGreaterThanOrEquals("guest_skips", value);
        return this;
    }

    public PostSelection threadGuestSkipsLt(int value) {
        addLessThan("guest_skips", value);
        return this;
    }

    public PostSelection threadGuestSkipsLtEq(int value) {
        addLessThanOrEquals("guest_skips", value);
        return this;
    }

    /**
     * Orders by guest_skips.
     */
    public PostSelection orderByThreadGuestSkips(boolean desc) {
        orderBy("guest_skips", desc);
        return this;
    }

    public PostSelection orderByThreadGuestSkips() {
        orderBy("guest_skips", false);
        return this;
    }

    /**
     * Filters thread__poster_user_id, which differs from post__poster_user_id used by
     * posterUserId.
     */
    public PostSelection threadPosterUserId(long... value) {
        addEquals("thread__poster_user_id", toObjectArray(value));
        return this;
    }

    public PostSelection threadPosterUserIdNot(long... value) {
        addNotEquals("thread__poster_user_id", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on thread__poster_user_id.
     */
    public PostSelection threadPosterUserIdGt(long value) {
        addGreaterThan("thread__poster_user_id", value);
        return this;
    }

    public PostSelection threadPosterUserIdGtEq(long value) {
        addGreaterThanOrEquals("thread__poster_user_id", value);
        return this;
    }

    public PostSelection threadPosterUserIdLt(long value) {
        addLessThan("thread__poster_user_id", value);
        return this;
    }

    public PostSelection threadPosterUserIdLtEq(long value) {
        addLessThanOrEquals("thread__poster_user_id", value);
        return this;
    }

    /**
     * Orders by thread__poster_user_id.
     */
    public PostSelection orderByThreadPosterUserId(boolean desc) {
        orderBy("thread__poster_user_id", desc);
        return this;
    }

    public PostSelection orderByThreadPosterUserId() {
        orderBy("thread__poster_user_id", false);
        return this;
    }

    /**
     * String filters on thread__poster_username.
     */
    public PostSelection threadPosterUsername(String... value) {
        addEquals("thread__poster_username", value);
        return this;
    }

    public PostSelection threadPosterUsernameNot(String... value) {
        addNotEquals("thread__poster_username", value);
        return this;
    }

    public PostSelection threadPosterUsernameLike(String... value) {
        addLike("thread__poster_username", value);
        return this;
    }

    public PostSelection threadPosterUsernameContains(String... value) {
        addContains("thread__poster_username", value);
        return this;
    }

    public PostSelection threadPosterUsernameStartsWith(String... value) {
        addStartsWith("thread__poster_username", value);
        return this;
    }

    public PostSelection threadPosterUsernameEndsWith(String... value) {
        addEndsWith("thread__poster_username", value);
        return this;
    }

    /**
     * Orders by thread__poster_username.
     */
    public PostSelection orderByThreadPosterUsername(boolean desc) {
        orderBy("thread__poster_username", desc);
        return this;
    }

    public PostSelection orderByThreadPosterUsername() {
        orderBy("thread__poster_username", false);
        return this;
    }

    /**
     * This date column is filtered with long values and Gt and Lt names, unlike
     * thread_create_date, which uses Date objects and After and Before. Callers must pass the
     * numeric form the column stores; no Date overload converts for them here.
     */
    public PostSelection threadPostCreateDate(long... value) {
        addEquals("thread__post_create_date", toObjectArray(value));
        return this;
    }

    public PostSelection threadPostCreateDateNot(long... value) {
        addNotEquals("thread__post_create_date", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on thread__post_create_date, forwarded to the base comparison methods.
     */
    public PostSelection threadPostCreateDateGt(long value) {
        addGreaterThan("thread__post_create_date", value);
        return this;
    }

    public PostSelection threadPostCreateDateGtEq(long value) {
        addGreaterThanOrEquals("thread__post_create_date", value);
        return this;
    }

    public PostSelection threadPostCreateDateLt(long value) {
        addLessThan("thread__post_create_date", value);
        return this;
    }

    public PostSelection threadPostCreateDateLtEq(long value) {
        addLessThanOrEquals("thread__post_create_date", value);
        return this;
    }

    /**
     * Orders by thread__post_create_date.
     */
    public PostSelection orderByThreadPostCreateDate(boolean desc) {
        orderBy("thread__post_create_date", desc);
        return this;
    }

    public PostSelection orderByThreadPostCreateDate() {
        orderBy("thread__post_create_date", false);
        return this;
    }

    /**
     * String filters on thread__post_body. This is a different string from thread__post_body_html
     * and thread__post_body_plain_text, which have their own groups.
     */
    public PostSelection threadPostBody(String... value) {
        addEquals("thread__post_body", value);
        return this;
    }

    public PostSelection threadPostBodyNot(String... value) {
        addNotEquals("thread__post_body", value);
        return this;
    }

    public PostSelection threadPostBodyLike(String... value) {
        addLike("thread__post_body", value);
        return this;
    }

    public PostSelection threadPostBodyContains(String... value) {
        addContains("thread__post_body", value);
        return this;
    }

    public PostSelection threadPostBodyStartsWith(String... value) {
        addStartsWith("thread__post_body", value);
        return this;
    }

    public PostSelection threadPostBodyEndsWith(String... value) {
        addEndsWith("thread__post_body", value);
        return this;
    }

    /**
     * Orders by thread__post_body.
     */
    public PostSelection orderByThreadPostBody(boolean desc) {
        orderBy("thread__post_body", desc);
        return this;
    }

    public PostSelection orderByThreadPostBody() {
        orderBy("thread__post_body", false);
        return this;
    }

    /**
     * String filters on thread__post_body_html.
     */
    public PostSelection threadPostBodyHtml(String... value) {
        addEquals("thread__post_body_html", value);
        return this;
    }

    public PostSelection threadPostBodyHtmlNot(String... value) {
        addNotEquals("thread__post_body_html", value);
        return this;
    }

    public PostSelection threadPostBodyHtmlLike(String... value) {
        addLike("thread__post_body_html", value);
        return this;
    }

    public PostSelection threadPostBodyHtmlContains(String... value) {
        addContains("thread__post_body_html", value);
        return this;
    }

    public PostSelection threadPostBodyHtmlStartsWith(String... value) {
        addStartsWith("thread__post_body_html", value);
        return this;
    }

    public PostSelection threadPostBodyHtmlEndsWith(String... value) {
        addEndsWith("thread__post_body_html", value);
        return this;
    }

    /**
     * Orders by thread__post_body_html.
     */
    public PostSelection orderByThreadPostBodyHtml(boolean desc) {
        orderBy("thread__post_body_html", desc);
        return this;
    }

    public PostSelection orderByThreadPostBodyHtml() {
        orderBy("thread__post_body_html", false);
        return this;
    }

    /**
     * String filters on thread__post_body_plain_text.
     */
    public PostSelection threadPostBodyPlainText(String... value) {
        addEquals("thread__post_body_plain_text", value);
        return this;
    }

    public PostSelection threadPostBodyPlainTextNot(String... value) {
        addNotEquals("thread__post_body_plain_text", value);
        return this;
    }

    public PostSelection threadPostBodyPlainTextLike(String... value) {
        addLike("thread__post_body_plain_text", value);
        return this;
    }

    public PostSelection threadPostBodyPlainTextContains(String... value) {
        addContains("thread__post_body_plain_text", value);
        return this;
    }

    public PostSelection threadPostBodyPlainTextStartsWith(String... value) {
        addStartsWith("thread__post_body_plain_text", value);
        return this;
    }

    public PostSelection threadPostBodyPlainTextEndsWith(String... value) {
        addEndsWith("thread__post_body_plain_text", value);
        return this;
    }

    /**
     * Orders by thread__post_body_plain_text.
     */
    public PostSelection orderByThreadPostBodyPlainText(boolean desc) {
        orderBy("thread__post_body_plain_text", desc);
        return this;
    }

    public PostSelection orderByThreadPostBodyPlainText() {
        orderBy("thread__post_body_plain_text", false);
        return this;
    }

    /**
     * String filters on thread__signature, separate from its _html and _plain_text siblings.
     */
    public PostSelection threadSignature(String... value) {
        addEquals("thread__signature", value);
        return this;
    }

    public PostSelection threadSignatureNot(String... value) {
        addNotEquals("thread__signature", value);
        return this;
    }

    public PostSelection threadSignatureLike(String... value) {
        addLike("thread__signature", value);
        return this;
    }

    public PostSelection threadSignatureContains(String... value) {
        addContains("thread__signature", value);
        return this;
    }

    public PostSelection threadSignatureStartsWith(String... value) {
        addStartsWith("thread__signature", value);
        return this;
    }

    public PostSelection threadSignatureEndsWith(String... value) {
        addEndsWith("thread__signature", value);
        return this;
    }

    /**
     * Orders by thread__signature.
     */
    public PostSelection orderByThreadSignature(boolean desc) {
        orderBy("thread__signature", desc);
        return this;
    }

    public PostSelection orderByThreadSignature() {
        orderBy("thread__signature", false);
        return this;
    }

    /**
     * String filters on thread__signature_html.
     */
    public PostSelection threadSignatureHtml(String... value) {
        addEquals("thread__signature_html", value);
        return this;
    }

    public PostSelection threadSignatureHtmlNot(String... value) {
        addNotEquals("thread__signature_html", value);
        return this;
    }

    public PostSelection threadSignatureHtmlLike(String... value) {
        addLike("thread__signature_html", value);
        return this;
    }

    public PostSelection threadSignatureHtmlContains(String... value) {
        addContains("thread__signature_html", value);
        return this;
    }

    public PostSelection threadSignatureHtmlStartsWith(String... value) {
        addStartsWith("thread__signature_html", value);
        return this;
    }

    public PostSelection threadSignatureHtmlEndsWith(String... value) {
        addEndsWith("thread__signature_html", value);
        return this;
    }

    /**
     * Orders by thread__signature_html.
     */
    public PostSelection orderByThreadSignatureHtml(boolean desc) {
        orderBy("thread__signature_html", desc);
        return this;
    }

    public PostSelection orderByThreadSignatureHtml() {
        orderBy("thread__signature_html", false);
        return this;
    }

    /**
     * String filters on thread__signature_plain_text.
     */
    public PostSelection threadSignaturePlainText(String... value) {
        addEquals("thread__signature_plain_text", value);
        return this;
    }

    public PostSelection threadSignaturePlainTextNot(String... value) {
        addNotEquals("thread__signature_plain_text", value);
        return this;
    }

    public PostSelection threadSignaturePlainTextLike(String... value) {
        addLike("thread__signature_plain_text", value);
        return this;
    }

    public PostSelection threadSignaturePlainTextContains(String... value) {
        addContains("thread__signature_plain_text", value);
        return this;
    }

    public PostSelection threadSignaturePlainTextStartsWith(String... value) {
        addStartsWith("thread__signature_plain_text", value);
        return this;
    }

    public PostSelection threadSignaturePlainTextEndsWith(String... value) {
        addEndsWith("thread__signature_plain_text", value);
        return this;
    }

    /**
     * Orders by thread__signature_plain_text.
     */
    public PostSelection orderByThreadSignaturePlainText(boolean desc) {
        orderBy("thread__signature_plain_text", desc);
        return this;
    }

    public PostSelection orderByThreadSignaturePlainText() {
        orderBy("thread__signature_plain_text", false);
        return this;
    }

    /**
     * Long equality on thread__post_like_count, boxed through toObjectArray.
     */
    public PostSelection threadPostLikeCount(long... value) {
        addEquals("thread__post_like_count", toObjectArray(value));
        return this;
    }

    public PostSelection threadPostLikeCountNot(long... value) {
        addNotEquals("thread__post_like_count", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on thread__post_like_count.
     */
    public PostSelection threadPostLikeCountGt(long value) {
        addGreaterThan("thread__post_like_count", value);
        return this;
    }

    public PostSelection threadPostLikeCountGtEq(long value) {
        addGreaterThanOrEquals("thread__post_like_count", value);
        return this;
    }

    public PostSelection threadPostLikeCountLt(long value) {
        addLessThan("thread__post_like_count", value);
        return this;
    }

    public PostSelection threadPostLikeCountLtEq(long value) {
        addLessThanOrEquals("thread__post_like_count", value);
        return this;
    }

    /**
     * Orders by thread__post_like_count.
     */
    public PostSelection orderByThreadPostLikeCount(boolean desc) {
        orderBy("thread__post_like_count", desc);
        return this;
    }

    public PostSelection orderByThreadPostLikeCount() {
        orderBy("thread__post_like_count", false);
        return this;
    }

    /**
     * Long equality on thread__post_attachment_count.
     */
    public PostSelection threadPostAttachmentCount(long... value) {
        addEquals("thread__post_attachment_count", toObjectArray(value));
        return this;
    }

    public PostSelection threadPostAttachmentCountNot(long... value) {
        addNotEquals("thread__post_attachment_count", toObjectArray(value));
        return this;
    }

    /**
     * Bounds on thread__post_attachment_count; for example, Gt(0) hands 0 to addGreaterThan.
     */
    public PostSelection threadPostAttachmentCountGt(long value) {
        addGreaterThan("thread__post_attachment_count", value);
        return this;
    }

    public PostSelection threadPostAttachmentCountGtEq(long value) {
        addGreaterThanOrEquals("thread__post_attachment_count", value);
        return this;
    }

    public PostSelection threadPostAttachmentCountLt(long value) {
        addLessThan("thread__post_attachment_count", value);
        return this;
    }

    public PostSelection threadPostAttachmentCountLtEq(long value) {
        addLessThanOrEquals("thread__post_attachment_count", value);
        return this;
    }

    /**
     * Orders by thread__post_attachment_count.
     */
    public PostSelection orderByThreadPostAttachmentCount(boolean desc) {
        orderBy("thread__post_attachment_count", desc);
        return this;
    }

    public PostSelection orderByThreadPostAttachmentCount() {
        orderBy("thread__post_attachment_count", false);
        return this;
    }

    /**
     * Boolean equality on thread__post_is_published.
     */
    public PostSelection threadPostIsPublished(boolean value) {
        addEquals("thread__post_is_published", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread__post_is_published.
     */
    public PostSelection orderByThreadPostIsPublished(boolean desc) {
        orderBy("thread__post_is_published", desc);
        return this;
    }

    public PostSelection orderByThreadPostIsPublished() {
        orderBy("thread__post_is_published", false);
        return this;
    }

    /**
     * Boolean equality on thread__post_is_deleted.
     */
    public PostSelection threadPostIsDeleted(boolean value) {
        addEquals("thread__post_is_deleted", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread__post_is_deleted.
     */
    public PostSelection orderByThreadPostIsDeleted(boolean desc) {
        orderBy("thread__post_is_deleted", desc);
        return this;
    }

    public PostSelection orderByThreadPostIsDeleted() {
        orderBy("thread__post_is_deleted", false);
        return this;
    }

    /**
     * Long-based filters on thread__post_update_date, shaped like thread__post_create_date rather
     * than the Date-based thread_update_date group.
     */
    public PostSelection threadPostUpdateDate(long... value) {
        addEquals("thread__post_update_date", toObjectArray(value));
        return this;
    }

    public PostSelection threadPostUpdateDateNot(long... value) {
        addNotEquals("thread__post_update_date", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on thread__post_update_date.
     */
    public PostSelection threadPostUpdateDateGt(long value) {
        addGreaterThan("thread__post_update_date", value);
        return this;
    }

    public PostSelection threadPostUpdateDateGtEq(long value) {
        addGreaterThanOrEquals("thread__post_update_date", value);
        return this;
    }

    public PostSelection threadPostUpdateDateLt(long value) {
        addLessThan("thread__post_update_date", value);
        return this;
    }

    public PostSelection threadPostUpdateDateLtEq(long value) {
        addLessThanOrEquals("thread__post_update_date", value);
        return this;
    }

    /**
     * Orders by thread__post_update_date.
     */
    public PostSelection orderByThreadPostUpdateDate(boolean desc) {
        orderBy("thread__post_update_date", desc);
        return this;
    }

    public PostSelection orderByThreadPostUpdateDate() {
        orderBy("thread__post_update_date", false);
        return this;
    }

    /**
     * Boolean equality on thread__post_is_first_post.
     */
    public PostSelection threadPostIsFirstPost(boolean value) {
        addEquals("thread__post_is_first_post", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread__post_is_first_post.
     */
    public PostSelection orderByThreadPostIsFirstPost(boolean desc) {
        orderBy("thread__post_is_first_post", desc);
        return this;
    }

    public PostSelection orderByThreadPostIsFirstPost() {
        orderBy("thread__post_is_first_post", false);
        return this;
    }

    /**
     * Boolean equality on thread__post_is_liked.
     */
    public PostSelection threadPostIsLiked(boolean value) {
        addEquals("thread__post_is_liked", toObjectArray(value));
        return this;
    }

    /**
     * Orders by thread__post_is_liked.
     */
    public PostSelection orderByThreadPostIsLiked(boolean desc) {
        orderBy("thread__post_is_liked", desc);
        return this;
    }

    public PostSelection orderByThreadPostIsLiked() {
        orderBy("thread__post_is_liked", false);
        return this;
    }

    /**
     * From here the post__ columns mirror many of the thread__ ones above. This targets
     * post__poster_user_id; threadPosterUserId(7) and posterUserId(7) build conditions on
     * different strings.
     */
    public PostSelection posterUserId(long... value) {
        addEquals("post__poster_user_id", toObjectArray(value));
        return this;
    }

    public PostSelection posterUserIdNot(long... value) {
        addNotEquals("post__poster_user_id", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on post__poster_user_id.
     */
    public PostSelection posterUserIdGt(long value) {
        addGreaterThan("post__poster_user_id", value);
        return this;
    }

    public PostSelection posterUserIdGtEq(long value) {
        addGreaterThanOrEquals("post__poster_user_id", value);
        return this;
    }

    public PostSelection posterUserIdLt(long value) {
        addLessThan("post__poster_user_id", value);
        return this;
    }

    public PostSelection posterUserIdLtEq(long value) {
        addLessThanOrEquals("post__poster_user_id", value);
        return this;
    }

    /**
     * Orders by post__poster_user_id.
     */
    public PostSelection orderByPosterUserId(boolean desc) {
        orderBy("post__poster_user_id", desc);
        return this;
    }

    public PostSelection orderByPosterUserId() {
        orderBy("post__poster_user_id", false);
        return this;
    }

    /**
     * String filters on post__poster_username.
     */
    public PostSelection posterUsername(String... value) {
        addEquals("post__poster_username", value);
        return this;
    }

    public PostSelection posterUsernameNot(String... value) {
        addNotEquals("post__poster_username", value);
        return this;
    }

    /**
     * Pattern and substring forms on post__poster_username, each forwarded unchanged.
     */
    public PostSelection posterUsernameLike(String... value) {
        addLike("post__poster_username", value);
        return this;
    }

    public PostSelection posterUsernameContains(String... value) {
        addContains("post__poster_username", value);
        return this;
    }

    public PostSelection posterUsernameStartsWith(String... value) {
        addStartsWith("post__poster_username", value);
        return this;
    }

    public PostSelection posterUsernameEndsWith(String... value) {
        addEndsWith("post__poster_username", value);
        return this;
    }

    /**
     * Orders by post__poster_username.
     */
    public PostSelection orderByPosterUsername(boolean desc) {
        orderBy("post__poster_username", desc);
        return this;
    }

    public PostSelection orderByPosterUsername() {
        orderBy("post__poster_username", false);
        return this;
    }

    /**
     * Long-based filters on post__post_create_date. As with the thread__ version, there is no Date
     * overload.
     */
    public PostSelection postCreateDate(long... value) {
        addEquals("post__post_create_date", toObjectArray(value));
        return this;
    }

    public PostSelection postCreateDateNot(long... value) {
        addNotEquals("post__post_create_date", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on post__post_create_date. An interval such as
     * postCreateDateGtEq(100).postCreateDateLt(200) needs two calls, each adding its own
     * condition.
     */
    public PostSelection postCreateDateGt(long value) {
        addGreaterThan("post__post_create_date", value);
        return this;
    }

    public PostSelection postCreateDateGtEq(long value) {
        addGreaterThanOrEquals("post__post_create_date", value);
        return this;
    }

    public PostSelection postCreateDateLt(long value) {
        addLessThan("post__post_create_date", value);
        return this;
    }

    public PostSelection postCreateDateLtEq(long value) {
        addLessThanOrEquals("post__post_create_date", value);
        return this;
    }

    /**
     * Orders by post__post_create_date. Traced example: new
     * PostSelection().threadId(5).postIdGt(100).orderByPostCreateDate(true).query(context) adds
     * equality with 5 on post__thread_id, a greater-than with 100 on post__post_id and a
     * descending ordering on post__post_create_date, which query then reads through sel(), args()
     * and order().
     */
    public PostSelection orderByPostCreateDate(boolean desc) {
        orderBy("post__post_create_date", desc);
        return this;
    }

    /**
     * Orders by post__post_create_date with the flag set to false.
     */
    public PostSelection orderByPostCreateDate() {
        orderBy("post__post_create_date", false);
        return this;
    }

    /**
     * String filters on post__post_body, distinct from thread__post_body.
     */
    public PostSelection postBody(String... value) {
        addEquals("post__post_body", value);
        return this;
    }

    public PostSelection postBodyNot(String... value) {
        addNotEquals("post__post_body", value);
        return this;
    }

    public PostSelection postBodyLike(String... value) {
        addLike("post__post_body", value);
        return this;
    }

    public PostSelection postBodyContains(String... value) {
        addContains("post__post_body", value);
        return this;
    }

    public PostSelection postBodyStartsWith(String... value) {
        addStartsWith("post__post_body", value);
        return this;
    }

    public PostSelection postBodyEndsWith(String... value) {
        addEndsWith("post__post_body", value);
        return this;
    }

    /**
     * Orders by post__post_body.
     */
    public PostSelection orderByPostBody(boolean desc) {
        orderBy("post__post_body", desc);
        return this;
    }

    public PostSelection orderByPostBody() {
        orderBy("post__post_body", false);
        return this;
    }

    /**
     * String filters on post__post_body_html.
     */
    public PostSelection postBodyHtml(String... value) {
        addEquals("post__post_body_html", value);
        return this;
    }

    public PostSelection postBodyHtmlNot(String... value) {
        addNotEquals("post__post_body_html", value);
        return this;
    }

    public PostSelection postBodyHtmlLike(String... value) {
        addLike("post__post_body_html", value);
        return this;
    }

    public PostSelection postBodyHtmlContains(String... value) {
        addContains("post__post_body_html", value);
        return this;
    }

    public PostSelection postBodyHtmlStartsWith(String... value) {
        addStartsWith("post__post_body_html", value);
        return this;
    }

    public PostSelection postBodyHtmlEndsWith(String... value) {
        addEndsWith("post__post_body_html", value);
        return this;
    }

    /**
     * Orders by post__post_body_html.
     */
    public PostSelection orderByPostBodyHtml(boolean desc) {
        orderBy("post__post_body_html", desc);
        return this;
    }

    public PostSelection orderByPostBodyHtml() {
        orderBy("post__post_body_html", false);
        return this;
    }

    /**
     * String filters on post__post_body_plain_text.
     */
    public PostSelection postBodyPlainText(String... value) {
        addEquals("post__post_body_plain_text", value);
        return this;
    }

    public PostSelection postBodyPlainTextNot(String... value) {
        addNotEquals("post__post_body_plain_text", value);
        return this;
    }

    public PostSelection postBodyPlainTextLike(String... value) {
        addLike("post__post_body_plain_text", value);
        return this;
    }

    public PostSelection postBodyPlainTextContains(String... value) {
        addContains("post__post_body_plain_text", value);
        return this;
    }

    public PostSelection postBodyPlainTextStartsWith(String... value) {
        addStartsWith("post__post_body_plain_text", value);
        return this;
    }

    public PostSelection postBodyPlainTextEndsWith(String... value) {
        addEndsWith("post__post_body_plain_text", value);
        return this;
    }

    /**
     * Orders by post__post_body_plain_text.
     */
    public PostSelection orderByPostBodyPlainText(boolean desc) {
        orderBy("post__post_body_plain_text", desc);
        return this;
    }

    public PostSelection orderByPostBodyPlainText() {
        orderBy("post__post_body_plain_text", false);
        return this;
    }

    /**
     * String filters on post__signature. The method names drop the post prefix, but the column
     * string keeps it.
     */
    public PostSelection signature(String... value) {
        addEquals("post__signature", value);
        return this;
    }

    public PostSelection signatureNot(String... value) {
        addNotEquals("post__signature", value);
        return this;
    }

    public PostSelection signatureLike(String... value) {
        addLike("post__signature", value);
        return this;
    }

    public PostSelection signatureContains(String... value) {
        addContains("post__signature", value);
        return this;
    }

    public PostSelection signatureStartsWith(String... value) {
        addStartsWith("post__signature", value);
        return this;
    }

    public PostSelection signatureEndsWith(String... value) {
        addEndsWith("post__signature", value);
        return this;
    }

    /**
     * Orders by post__signature.
     */
    public PostSelection orderBySignature(boolean desc) {
        orderBy("post__signature", desc);
        return this;
    }

    public PostSelection orderBySignature() {
        orderBy("post__signature", false);
        return this;
    }

    /**
     * String filters on post__signature_html.
     */
    public PostSelection signatureHtml(String... value) {
        addEquals("post__signature_html", value);
        return this;
    }

    public PostSelection signatureHtmlNot(String... value) {
        addNotEquals("post__signature_html", value);
        return this;
    }

    public PostSelection signatureHtmlLike(String... value) {
        addLike("post__signature_html", value);
        return this;
    }

    public PostSelection signatureHtmlContains(String... value) {
        addContains("post__signature_html", value);
        return this;
    }

    public PostSelection signatureHtmlStartsWith(String... value) {
        addStartsWith("post__signature_html", value);
        return this;
    }

    public PostSelection signatureHtmlEndsWith(String... value) {
        addEndsWith("post__signature_html", value);
        return this;
    }

    /**
     * Orders by post__signature_html.
     */
    public PostSelection orderBySignatureHtml(boolean desc) {
        orderBy("post__signature_html", desc);
        return this;
    }

    public PostSelection orderBySignatureHtml() {
        orderBy("post__signature_html", false);
        return this;
    }

    /**
     * String filters on post__signature_plain_text.
     */
    public PostSelection signaturePlainText(String... value) {
        addEquals("post__signature_plain_text", value);
        return this;
    }

    public PostSelection signaturePlainTextNot(String... value) {
        addNotEquals("post__signature_plain_text", value);
        return this;
    }

    public PostSelection signaturePlainTextLike(String... value) {
        addLike("post__signature_plain_text", value);
        return this;
    }

    public PostSelection signaturePlainTextContains(String... value) {
        addContains("post__signature_plain_text", value);
        return this;
    }

    public PostSelection signaturePlainTextStartsWith(String... value) {
        addStartsWith("post__signature_plain_text", value);
        return this;
    }

    public PostSelection signaturePlainTextEndsWith(String... value) {
        addEndsWith("post__signature_plain_text", value);
        return this;
    }

    /**
     * Orders by post__signature_plain_text.
     */
    public PostSelection orderBySignaturePlainText(boolean desc) {
        orderBy("post__signature_plain_text", desc);
        return this;
    }

    public PostSelection orderBySignaturePlainText() {
        orderBy("post__signature_plain_text", false);
        return this;
    }

    /**
     * Long equality on post__post_like_count, boxed through toObjectArray.
     */
    public PostSelection postLikeCount(long... value) {
        addEquals("post__post_like_count", toObjectArray(value));
        return this;
    }

    public PostSelection postLikeCountNot(long... value) {
        addNotEquals("post__post_like_count", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on post__post_like_count.
     */
    public PostSelection postLikeCountGt(long value) {
        addGreaterThan("post__post_like_count", value);
        return this;
    }

    public PostSelection postLikeCountGtEq(long value) {
        addGreaterThanOrEquals("post__post_like_count", value);
        return this;
    }

    public PostSelection postLikeCountLt(long value) {
        addLessThan("post__post_like_count", value);
        return this;
    }

    public PostSelection postLikeCountLtEq(long value) {
        addLessThanOrEquals("post__post_like_count", value);
        return this;
    }

    /**
     * Orders by post__post_like_count.
     */
    public PostSelection orderByPostLikeCount(boolean desc) {
        orderBy("post__post_like_count", desc);
        return this;
    }

    public PostSelection orderByPostLikeCount() {
        orderBy("post__post_like_count", false);
        return this;
    }

    /**
     * Long equality on post__post_attachment_count.
     */
    public PostSelection postAttachmentCount(long... value) {
        addEquals("post__post_attachment_count", toObjectArray(value));
        return this;
    }

    public PostSelection postAttachmentCountNot(long... value) {
        addNotEquals("post__post_attachment_count", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on post__post_attachment_count.
     */
    public PostSelection postAttachmentCountGt(long value) {
        addGreaterThan("post__post_attachment_count", value);
        return this;
    }

    public PostSelection postAttachmentCountGtEq(long value) {
        addGreaterThanOrEquals("post__post_attachment_count", value);
        return this;
    }

    public PostSelection postAttachmentCountLt(long value) {
        addLessThan("post__post_attachment_count", value);
        return this;
    }

    public PostSelection postAttachmentCountLtEq(long value) {
        addLessThanOrEquals("post__post_attachment_count", value);
        return this;
    }

    /**
     * Orders by post__post_attachment_count.
     */
    public PostSelection orderByPostAttachmentCount(boolean desc) {
        orderBy("post__post_attachment_count", desc);
        return this;
    }

    public PostSelection orderByPostAttachmentCount() {
        orderBy("post__post_attachment_count", false);
        return this;
    }

    /**
     * Boolean equality on post__post_is_published; there is no negation, so pass the wanted value
     * explicitly.
     */
    public PostSelection postIsPublished(boolean value) {
        addEquals("post__post_is_published", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__post_is_published.
     */
    public PostSelection orderByPostIsPublished(boolean desc) {
        orderBy("post__post_is_published", desc);
        return this;
    }

    public PostSelection orderByPostIsPublished() {
        orderBy("post__post_is_published", false);
        return this;
    }

    /**
     * Boolean equality on post__post_is_deleted.
     */
    public PostSelection postIsDeleted(boolean value) {
        addEquals("post__post_is_deleted", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__post_is_deleted.
     */
    public PostSelection orderByPostIsDeleted(boolean desc) {
        orderBy("post__post_is_deleted", desc);
        return this;
    }

    public PostSelection orderByPostIsDeleted() {
        orderBy("post__post_is_deleted", false);
        return this;
    }

    /**
     * Long-based filters on post__post_update_date, with no Date overload.
     */
    public PostSelection postUpdateDate(long... value) {
        addEquals("post__post_update_date", toObjectArray(value));
        return this;
    }

    public PostSelection postUpdateDateNot(long... value) {
        addNotEquals("post__post_update_date", toObjectArray(value));
        return this;
    }

    /**
     * Single long bounds on post__post_update_date.
     */
    public PostSelection postUpdateDateGt(long value) {
        addGreaterThan("post__post_update_date", value);
        return this;
    }

    public PostSelection postUpdateDateGtEq(long value) {
        addGreaterThanOrEquals("post__post_update_date", value);
        return this;
    }

    public PostSelection postUpdateDateLt(long value) {
        addLessThan("post__post_update_date", value);
        return this;
    }

    public PostSelection postUpdateDateLtEq(long value) {
        addLessThanOrEquals("post__post_update_date", value);
        return this;
    }

    /**
     * Orders by post__post_update_date.
     */
    public PostSelection orderByPostUpdateDate(boolean desc) {
        orderBy("post__post_update_date", desc);
        return this;
    }

    public PostSelection orderByPostUpdateDate() {
        orderBy("post__post_update_date", false);
        return this;
    }

    /**
     * Boolean equality on post__post_is_first_post.
     */
    public PostSelection postIsFirstPost(boolean value) {
        addEquals("post__post_is_first_post", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__post_is_first_post.
     */
    public PostSelection orderByPostIsFirstPost(boolean desc) {
        orderBy("post__post_is_first_post", desc);
        return this;
    }

    public PostSelection orderByPostIsFirstPost() {
        orderBy("post__post_is_first_post", false);
        return this;
    }

    /**
     * Boolean equality on post__post_is_liked.
     */
    public PostSelection postIsLiked(boolean value) {
        addEquals("post__post_is_liked", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__post_is_liked.
     */
    public PostSelection orderByPostIsLiked(boolean desc) {
        orderBy("post__post_is_liked", desc);
        return this;
    }

    public PostSelection orderByPostIsLiked() {
        orderBy("post__post_is_liked", false);
        return this;
    }

    /**
     * String filters on post__link_permalink, distinct from thread__link_permalink.
     */
    public PostSelection linkPermalink(String... value) {
        addEquals("post__link_permalink", value);
        return this;
    }

    public PostSelection linkPermalinkNot(String... value) {
        addNotEquals("post__link_permalink", value);
        return this;
    }

    public PostSelection linkPermalinkLike(String... value) {
        addLike("post__link_permalink", value);
        return this;
    }

    public PostSelection linkPermalinkContains(String... value) {
        addContains("post__link_permalink", value);
        return this;
    }

    public PostSelection linkPermalinkStartsWith(String... value) {
        addStartsWith("post__link_permalink", value);
        return this;
    }

    public PostSelection linkPermalinkEndsWith(String... value) {
        addEndsWith("post__link_permalink", value);
        return this;
    }

    /**
     * Orders by post__link_permalink.
     */
    public PostSelection orderByLinkPermalink(boolean desc) {
        orderBy("post__link_permalink", desc);
        return this;
    }

    public PostSelection orderByLinkPermalink() {
        orderBy("post__link_permalink", false);
        return this;
    }

    /**
     * String filters on post__link_detail.
     */
    public PostSelection linkDetail(String... value) {
        addEquals("post__link_detail", value);
        return this;
    }

    public PostSelection linkDetailNot(String... value) {
        addNotEquals("post__link_detail", value);
        return this;
    }

    public PostSelection linkDetailLike(String... value) {
        addLike("post__link_detail", value);
        return this;
    }

    public PostSelection linkDetailContains(String... value) {
        addContains("post__link_detail", value);
        return this;
    }

    public PostSelection linkDetailStartsWith(String... value) {
        addStartsWith("post__link_detail", value);
        return this;
    }

    public PostSelection linkDetailEndsWith(String... value) {
        addEndsWith("post__link_detail", value);
        return this;
    }

    /**
     * Orders by post__link_detail.
     */
    public PostSelection orderByLinkDetail(boolean desc) {
        orderBy("post__link_detail", desc);
        return this;
    }

    public PostSelection orderByLinkDetail() {
        orderBy("post__link_detail", false);
        return this;
    }

    /**
     * String filters on post__link_followers.
     */
    public PostSelection linkFollowers(String... value) {
        addEquals("post__link_followers", value);
        return this;
    }

    public PostSelection linkFollowersNot(String... value) {
        addNotEquals("post__link_followers", value);
        return this;
    }

    public PostSelection linkFollowersLike(String... value) {
        addLike("post__link_followers", value);
        return this;
    }

    public PostSelection linkFollowersContains(String... value) {
        addContains("post__link_followers", value);
        return this;
    }

    public PostSelection linkFollowersStartsWith(String... value) {
        addStartsWith("post__link_followers", value);
        return this;
    }

    public PostSelection linkFollowersEndsWith(String... value) {
        addEndsWith("post__link_followers", value);
        return this;
    }

    /**
     * Orders by post__link_followers.
     */
    public PostSelection orderByLinkFollowers(boolean desc) {
        orderBy("post__link_followers", desc);
        return this;
    }

    public PostSelection orderByLinkFollowers() {
        orderBy("post__link_followers", false);
        return this;
    }

    /**
     * From here the link columns drop the prefix: link_thread and those after it are bare names,
     * unlike the three post__link groups above.
     */
    public PostSelection linkThread(String... value) {
        addEquals("link_thread", value);
        return this;
    }

    public PostSelection linkThreadNot(String... value) {
        addNotEquals("link_thread", value);
        return this;
    }

    public PostSelection linkThreadLike(String... value) {
        addLike("link_thread", value);
        return this;
    }

    public PostSelection linkThreadContains(String... value) {
        addContains("link_thread", value);
        return this;
    }

    public PostSelection linkThreadStartsWith(String... value) {
        addStartsWith("link_thread", value);
        return this;
    }

    public PostSelection linkThreadEndsWith(String... value) {
        addEndsWith("link_thread", value);
        return this;
    }

    /**
     * Orders by link_thread.
     */
    public PostSelection orderByLinkThread(boolean desc) {
        orderBy("link_thread", desc);
        return this;
    }

    public PostSelection orderByLinkThread() {
        orderBy("link_thread", false);
        return this;
    }

    /**
     * String filters on the bare link_poster column.
     */
    public PostSelection linkPoster(String... value) {
        addEquals("link_poster", value);
        return this;
    }

    public PostSelection linkPosterNot(String... value) {
        addNotEquals("link_poster", value);
        return this;
    }

    public PostSelection linkPosterLike(String... value) {
        addLike("link_poster", value);
        return this;
    }

    public PostSelection linkPosterContains(String... value) {
        addContains("link_poster", value);
        return this;
    }

    public PostSelection linkPosterStartsWith(String... value) {
        addStartsWith("link_poster", value);
        return this;
    }

    public PostSelection linkPosterEndsWith(String... value) {
        addEndsWith("link_poster", value);
        return this;
    }

    /**
     * Orders by link_poster.
     */
    public PostSelection orderByLinkPoster(boolean desc) {
        orderBy("link_poster", desc);
        return this;
    }

    public PostSelection orderByLinkPoster() {
        orderBy("link_poster", false);
        return this;
    }

    /**
     * String filters on the bare link_likes column.
     */
    public PostSelection linkLikes(String... value) {
        addEquals("link_likes", value);
        return this;
    }

    public PostSelection linkLikesNot(String... value) {
        addNotEquals("link_likes", value);
        return this;
    }

    public PostSelection linkLikesLike(String... value) {
        addLike("link_likes", value);
        return this;
    }

    public PostSelection linkLikesContains(String... value) {
        addContains("link_likes", value);
        return this;
    }

    public PostSelection linkLikesStartsWith(String... value) {
        addStartsWith("link_likes", value);
        return this;
    }

    public PostSelection linkLikesEndsWith(String... value) {
        addEndsWith("link_likes", value);
        return this;
    }

    /**
     * Orders by link_likes.
     */
    public PostSelection orderByLinkLikes(boolean desc) {
        orderBy("link_likes", desc);
        return this;
    }

    public PostSelection orderByLinkLikes() {
        orderBy("link_likes", false);
        return this;
    }

    /**
     * String filters on the bare link_report column.
     */
    public PostSelection linkReport(String... value) {
        addEquals("link_report", value);
        return this;
    }

    public PostSelection linkReportNot(String... value) {
        addNotEquals("link_report", value);
        return this;
    }

    public PostSelection linkReportLike(String... value) {
        addLike("link_report", value);
        return this;
    }

    public PostSelection linkReportContains(String... value) {
        addContains("link_report", value);
        return this;
    }

    public PostSelection linkReportStartsWith(String... value) {
        addStartsWith("link_report", value);
        return this;
    }

    public PostSelection linkReportEndsWith(String... value) {
        addEndsWith("link_report", value);
        return this;
    }

    /**
     * Orders by link_report.
     */
    public PostSelection orderByLinkReport(boolean desc) {
        orderBy("link_report", desc);
        return this;
    }

    public PostSelection orderByLinkReport() {
        orderBy("link_report", false);
        return this;
    }

    /**
     * String filters on the bare link_attachments column, the last string group in the class.
     */
    public PostSelection linkAttachments(String... value) {
        addEquals("link_attachments", value);
        return this;
    }

    public PostSelection linkAttachmentsNot(String... value) {
        addNotEquals("link_attachments", value);
        return this;
    }

    public PostSelection linkAttachmentsLike(String... value) {
        addLike("link_attachments", value);
        return this;
    }

    public PostSelection linkAttachmentsContains(String... value) {
        addContains("link_attachments", value);
        return this;
    }

    public PostSelection linkAttachmentsStartsWith(String... value) {
        addStartsWith("link_attachments", value);
        return this;
    }

    public PostSelection linkAttachmentsEndsWith(String... value) {
        addEndsWith("link_attachments", value);
        return this;
    }

    /**
     * Orders by link_attachments.
     */
    public PostSelection orderByLinkAttachments(boolean desc) {
        orderBy("link_attachments", desc);
        return this;
    }

    public PostSelection orderByLinkAttachments() {
        orderBy("link_attachments", false);
        return this;
    }

    /**
     * Boolean equality on post__permission_view, separate from thread__permission_view filtered by
     * threadPermissionView.
     */
    public PostSelection permissionView(boolean value) {
        addEquals("post__permission_view", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__permission_view.
     */
    public PostSelection orderByPermissionView(boolean desc) {
        orderBy("post__permission_view", desc);
        return this;
    }

    public PostSelection orderByPermissionView() {
        orderBy("post__permission_view", false);
        return this;
    }

    /**
     * Boolean equality on post__permission_edit.
     */
    public PostSelection permissionEdit(boolean value) {
        addEquals("post__permission_edit", toObjectArray(value));
        return this;
    }

    public PostSelection orderByPermissionEdit(boolean desc) {
        orderBy("post__permission_edit", desc);
        return this;
    }

    public PostSelection orderByPermissionEdit() {
        orderBy("post__permission_edit", false);
        return this;
    }

    /**
     * Boolean equality on post__permission_delete.
     */
    public PostSelection permissionDelete(boolean value) {
        addEquals("post__permission_delete", toObjectArray(value));
        return this;
    }

    public PostSelection orderByPermissionDelete(boolean desc) {
        orderBy("post__permission_delete", desc);
        return this;
    }

    public PostSelection orderByPermissionDelete() {
        orderBy("post__permission_delete", false);
        return this;
    }

    /**
     * Uses the bare permission_reply, while view, edit and delete above carry the post__ prefix.
     */
    public PostSelection permissionReply(boolean value) {
        addEquals("permission_reply", toObjectArray(value));
        return this;
    }

    public PostSelection orderByPermissionReply(boolean desc) {
        orderBy("permission_reply", desc);
        return this;
    }

    public PostSelection orderByPermissionReply() {
        orderBy("permission_reply", false);
        return this;
    }

    /**
     * Boolean equality on the bare permission_like column.
     */
    public PostSelection permissionLike(boolean value) {
        addEquals("permission_like", toObjectArray(value));
        return this;
    }

    public PostSelection orderByPermissionLike(boolean desc) {
        orderBy("permission_like", desc);
        return this;
    }

    public PostSelection orderByPermissionLike() {
        orderBy("permission_like", false);
        return this;
    }

    /**
     * Boolean equality on the bare permission_report column.
     */
    public PostSelection permissionReport(boolean value) {
        addEquals("permission_report", toObjectArray(value));
        return this;
    }

    public PostSelection orderByPermissionReport(boolean desc) {
        orderBy("permission_report", desc);
        return this;
    }

    public PostSelection orderByPermissionReport() {
        orderBy("permission_report", false);
        return this;
    }

    /**
     * Boolean equality on post__permission_uploadattachment; the prefixed form is used here, as in
     * the thread__ counterpart.
     */
    public PostSelection permissionUploadattachment(boolean value) {
        addEquals("post__permission_uploadattachment", toObjectArray(value));
        return this;
    }

    /**
     * Orders by post__permission_uploadattachment. As with every orderBy method here, the call
     * only records the request; nothing is sorted until query runs.
     */
    public PostSelection orderByPermissionUploadattachment(boolean desc) {
        orderBy("post__permission_uploadattachment", desc);
        return this;
    }

    /**
     * Orders by post__permission_uploadattachment with the flag set to false.
     */
    public PostSelection orderByPermissionUploadattachment() {
        orderBy("post__permission_uploadattachment", false);
        return this;
    }
}
