/*
 * Builds a filter and sort order over thread rows and runs it against a ContentResolver, returning
 * the rows wrapped in a ThreadCursor. Callers chain column methods, and each one hands a column
 * name string and the given values to a helper inherited from AbstractSelection, then returns this
 * same instance, so conditions and orderings build up on one object. The query overloads then read
 * that state through uri(), sel(), args() and order() and pass it into the uri, selection,
 * selectionArgs and sortOrder slots of ContentResolver.query. Add every condition and ordering
 * before calling query, because query reads only what the instance holds at that moment. baseUri
 * is what binds the selection to ThreadColumns.CONTENT_URI.
 */
package com.jalrilix.earlybird.data.provider.thread;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrilix.earlybird.data.provider.base.AbstractSelection;

import java.util.Date;

/**
 * Selection for the {@code thread} table.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ThreadSelection extends AbstractSelection<ThreadSelection> {
    // Gives the inherited selection code the thread content URI. The query methods below never
    // call this directly; they go through uri().
    @Override
    protected Uri baseUri() {
        // Pointing this at another table's URI would send the thread column strings used below to
        // a provider path that may not have those columns.
        return ThreadColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code ThreadCursor} object, which is positioned before the first entry, or null.
     */
    public ThreadCursor query(ContentResolver contentResolver, String[] projection) {
        // The four accessors fill ContentResolver.query's uri, selection, selectionArgs and
        // sortOrder parameters in that order. ContentResolver fills the ? placeholders of the
        // selection from selectionArgs by position, so sel() and args() must describe the same
        // conditions in the same order.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query can return null, for example when no provider answers the URI. The
        // null is passed on unwrapped, so callers must check the result before using it.
        if (cursor == null) return null;
        // The raw cursor is handed to ThreadCursor and is not closed here. The caller owns the
        // returned ThreadCursor and must close it when done.
        return new ThreadCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code ThreadCursor} object, which is positioned before the first entry, or null.
     */
    public ThreadCursor query(ContentResolver contentResolver) {
        // Delegates with a null projection to the overload above. When only a few columns are
        // read, the projection overload avoids fetching the rest.
        return query(contentResolver, null);
    }


    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use to acquire a {@link ContentResolver}.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code ThreadCursor} object, which is positioned before the first entry, or null.
     */
    public ThreadCursor query(Context context, String[] projection) {
        // Follows the same path as the ContentResolver overload, but looks up the resolver from
        // the context on every call. The context is used for nothing else, so any Context that can
        // supply a resolver will work.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        // The null check is repeated here because this overload queries directly instead of
        // delegating to the ContentResolver version.
        if (cursor == null) return null;
        return new ThreadCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use to acquire a {@link ContentResolver}.
     * @return A {@code ThreadCursor} object, which is positioned before the first entry, or null.
     */
    public ThreadCursor query(Context context) {
        // Delegates with a null projection, which fetches every column the provider returns for
        // this URI.
        return query(context, null);
    }

    // Uses the dotted, table-qualified string thread._id, written exactly as it appears here. The
    // long varargs arrive as a primitive long[], which cannot stand in for an array of objects, so
    // they go through toObjectArray before reaching addEquals. For example, id(4, 8) passes a
    // two-element array holding 4 and 8.
    public ThreadSelection id(long... value) {
        addEquals("thread._id", toObjectArray(value));
        return this;
    }

    // Uses the same column string and the same toObjectArray conversion as id, but sends the
    // values to addNotEquals.
    public ThreadSelection idNot(long... value) {
        addNotEquals("thread._id", toObjectArray(value));
        return this;
    }

    // When desc is true the ordering is descending. Passing false gives the ascending form that
    // the no-argument overload uses.
    public ThreadSelection orderById(boolean desc) {
        orderBy("thread._id", desc);
        return this;
    }

    // Reaches orderBy through orderById(false). The other no-argument order methods call orderBy
    // directly with false, which ends the same way.
    public ThreadSelection orderById() {
        return orderById(false);
    }

    // The column string here is thread__thread_id, with a double underscore. It is a different
    // string from the dotted thread._id used by id and idNot, so these two method families filter
    // different columns.
    public ThreadSelection threadId(long... value) {
        addEquals("thread__thread_id", toObjectArray(value));
        return this;
    }

    public ThreadSelection threadIdNot(long... value) {
        addNotEquals("thread__thread_id", toObjectArray(value));
        return this;
    }

    // Unlike the equality methods, the range methods take one value, not varargs. That single long
    // goes straight to the helper without toObjectArray. For example, threadIdGt(100) followed by
    // threadIdLtEq(200) records two separate bounds on the same column on this instance.
    public ThreadSelection threadIdGt(long value) {
        addGreaterThan("thread__thread_id", value);
        return this;
    }

    public ThreadSelection threadIdGtEq(long value) {
        addGreaterThanOrEquals("thread__thread_id", value);
        return this;
    }

    public ThreadSelection threadIdLt(long value) {
        addLessThan("thread__thread_id", value);
        return this;
    }

    public ThreadSelection threadIdLtEq(long value) {
        addLessThanOrEquals("thread__thread_id", value);
        return this;
    }

    // Sorts on thread__thread_id. The column is named by the same string as the filters above, so
    // renaming it means editing every method in this group.
    public ThreadSelection orderByThreadId(boolean desc) {
        orderBy("thread__thread_id", desc);
        return this;
    }

    // Calls orderBy with false, the ascending case of the boolean overload above.
    public ThreadSelection orderByThreadId() {
        orderBy("thread__thread_id", false);
        return this;
    }

    // The forum column is written bare, as forum_id, with neither a thread. nor a thread__ prefix.
    // Each method passes its column string verbatim, so the prefix used here is the one that
    // reaches the query.
    public ThreadSelection forumId(long... value) {
        addEquals("forum_id", toObjectArray(value));
        return this;
    }

    public ThreadSelection forumIdNot(long... value) {
        addNotEquals("forum_id", toObjectArray(value));
        return this;
    }

    // A single long bound. forumIdGtEq(3) records 3 as an inclusive lower limit, while
    // forumIdGt(3) records it as exclusive.
    public ThreadSelection forumIdGt(long value) {
        addGreaterThan("forum_id", value);
        return this;
    }

    public ThreadSelection forumIdGtEq(long value) {
        addGreaterThanOrEquals("forum_id", value);
        return this;
    }

    public ThreadSelection forumIdLt(long value) {
        addLessThan("forum_id", value);
        return this;
    }

    public ThreadSelection forumIdLtEq(long value) {
        addLessThanOrEquals("forum_id", value);
        return this;
    }

    // Sort on forum_id, with desc choosing the direction as in the other order methods.
    public ThreadSelection orderByForumId(boolean desc) {
        orderBy("forum_id", desc);
        return this;
    }

    public ThreadSelection orderByForumId() {
        orderBy("forum_id", false);
        return this;
    }

    // String varargs are already an array of objects, so they reach addEquals with no conversion.
    // For example, threadTitle("a", "b") passes a two-element String array.
    public ThreadSelection threadTitle(String... value) {
        addEquals("thread_title", value);
        return this;
    }

    // Same column and pass-through as threadTitle, routed to addNotEquals.
    public ThreadSelection threadTitleNot(String... value) {
        addNotEquals("thread_title", value);
        return this;
    }

    // The caller's pattern strings reach addLike unchanged from this method. The Contains,
    // StartsWith and EndsWith variants below instead hand the plain text to their own helpers.
    public ThreadSelection threadTitleLike(String... value) {
        addLike("thread_title", value);
        return this;
    }

    // Passes the raw text to addContains. Any wrapping that makes it a substring match is left to
    // that helper.
    public ThreadSelection threadTitleContains(String... value) {
        addContains("thread_title", value);
        return this;
    }

    public ThreadSelection threadTitleStartsWith(String... value) {
        addStartsWith("thread_title", value);
        return this;
    }

    public ThreadSelection threadTitleEndsWith(String... value) {
        addEndsWith("thread_title", value);
        return this;
    }

    // Orders by thread_title using whatever text ordering the provider applies.
    public ThreadSelection orderByThreadTitle(boolean desc) {
        orderBy("thread_title", desc);
        return this;
    }

    public ThreadSelection orderByThreadTitle() {
        orderBy("thread_title", false);
        return this;
    }

    // View counts are long values, so the equality forms need toObjectArray, just like the id
    // methods.
    public ThreadSelection threadViewCount(long... value) {
        addEquals("thread_view_count", toObjectArray(value));
        return this;
    }

    public ThreadSelection threadViewCountNot(long... value) {
        addNotEquals("thread_view_count", toObjectArray(value));
        return this;
    }

    // One long lower bound, exclusive. threadViewCountGt(10) excludes a count of exactly 10, while
    // threadViewCountGtEq(10) keeps it.
    public ThreadSelection threadViewCountGt(long value) {
        addGreaterThan("thread_view_count", value);
        return this;
    }

    public ThreadSelection threadViewCountGtEq(long value) {
        addGreaterThanOrEquals("thread_view_count", value);
        return this;
    }

    public ThreadSelection threadViewCountLt(long value) {
        addLessThan("thread_view_count", value);
        return this;
    }

    public ThreadSelection threadViewCountLtEq(long value) {
        addLessThanOrEquals("thread_view_count", value);
        return this;
    }

    // Sort on thread_view_count. Pass true to put the largest counts first.
    public ThreadSelection orderByThreadViewCount(boolean desc) {
        orderBy("thread_view_count", desc);
        return this;
    }

    public ThreadSelection orderByThreadViewCount() {
        orderBy("thread_view_count", false);
        return this;
    }

    // creator_user_id is written without a prefix, while the poster user id further down uses
    // thread__poster_user_id. These are separate column strings.
    public ThreadSelection creatorUserId(long... value) {
        addEquals("creator_user_id", toObjectArray(value));
        return this;
    }

    public ThreadSelection creatorUserIdNot(long... value) {
        addNotEquals("creator_user_id", toObjectArray(value));
        return this;
    }

    // Range bound on creator_user_id with a single long, passed without conversion.
    public ThreadSelection creatorUserIdGt(long value) {
        addGreaterThan("creator_user_id", value);
        return this;
    }

    public ThreadSelection creatorUserIdGtEq(long value) {
        addGreaterThanOrEquals("creator_user_id", value);
        return this;
    }

    public ThreadSelection creatorUserIdLt(long value) {
        addLessThan("creator_user_id", value);
        return this;
    }

    public ThreadSelection creatorUserIdLtEq(long value) {
        addLessThanOrEquals("creator_user_id", value);
        return this;
    }

    public ThreadSelection orderByCreatorUserId(boolean desc) {
        orderBy("creator_user_id", desc);
        return this;
    }

    public ThreadSelection orderByCreatorUserId() {
        orderBy("creator_user_id", false);
        return this;
    }

    // Matches on creator_username, passing the String varargs straight through to addEquals.
    public ThreadSelection creatorUsername(String... value) {
        addEquals("creator_username", value);
        return this;
    }

    public ThreadSelection creatorUsernameNot(String... value) {
        addNotEquals("creator_username", value);
        return this;
    }

    // Forwards the caller's pattern unchanged to addLike for creator_username.
    public ThreadSelection creatorUsernameLike(String... value) {
        addLike("creator_username", value);
        return this;
    }

    public ThreadSelection creatorUsernameContains(String... value) {
        addContains("creator_username", value);
        return this;
    }

    public ThreadSelection creatorUsernameStartsWith(String... value) {
        addStartsWith("creator_username", value);
        return this;
    }

    public ThreadSelection creatorUsernameEndsWith(String... value) {
        addEndsWith("creator_username", value);
        return this;
    }

    // Sort on creator_username. desc selects the direction.
    public ThreadSelection orderByCreatorUsername(boolean desc) {
        orderBy("creator_username", desc);
        return this;
    }

    public ThreadSelection orderByCreatorUsername() {
        orderBy("creator_username", false);
        return this;
    }

    // Date varargs are already an array of objects, so they skip toObjectArray. How each Date is
    // turned into a query argument is decided by addEquals, not here.
    public ThreadSelection threadCreateDate(Date... value) {
        addEquals("thread_create_date", value);
        return this;
    }

    // Same column and pass-through as the Date form of threadCreateDate, routed to addNotEquals.
    public ThreadSelection threadCreateDateNot(Date... value) {
        addNotEquals("thread_create_date", value);
        return this;
    }

    // A second overload for the same thread_create_date column takes raw long values and converts
    // them with toObjectArray. Callers can therefore match by Date or by long, and both forms
    // write to the one column string.
    public ThreadSelection threadCreateDate(long... value) {
        addEquals("thread_create_date", toObjectArray(value));
        return this;
    }

    // The After and Before methods accept only a Date, with no long overload. A caller holding a
    // long must wrap it in a Date to bound this column.
    public ThreadSelection threadCreateDateAfter(Date value) {
        addGreaterThan("thread_create_date", value);
        return this;
    }

    // Inclusive version of threadCreateDateAfter, passing the same single Date to
    // addGreaterThanOrEquals.
    public ThreadSelection threadCreateDateAfterEq(Date value) {
        addGreaterThanOrEquals("thread_create_date", value);
        return this;
    }

    // Upper bound on thread_create_date. Together with threadCreateDateAfter it can bracket a span
    // between two Dates.
    public ThreadSelection threadCreateDateBefore(Date value) {
        addLessThan("thread_create_date", value);
        return this;
    }

    public ThreadSelection threadCreateDateBeforeEq(Date value) {
        addLessThanOrEquals("thread_create_date", value);
        return this;
    }

    // desc true lists the newest creation dates first, provided the stored values order the same
    // way as time.
    public ThreadSelection orderByThreadCreateDate(boolean desc) {
        orderBy("thread_create_date", desc);
        return this;
    }

    public ThreadSelection orderByThreadCreateDate() {
        orderBy("thread_create_date", false);
        return this;
    }

    // Mirrors the creation-date group for thread_update_date: Date varargs for equality, passed
    // without conversion.
    public ThreadSelection threadUpdateDate(Date... value) {
        addEquals("thread_update_date", value);
        return this;
    }

    public ThreadSelection threadUpdateDateNot(Date... value) {
        addNotEquals("thread_update_date", value);
        return this;
    }

    // A long overload for thread_update_date, converted with toObjectArray, alongside the Date
    // form above.
    public ThreadSelection threadUpdateDate(long... value) {
        addEquals("thread_update_date", toObjectArray(value));
        return this;
    }

    // Only a Date is accepted for the range bounds on thread_update_date.
    public ThreadSelection threadUpdateDateAfter(Date value) {
        addGreaterThan("thread_update_date", value);
        return this;
    }

    public ThreadSelection threadUpdateDateAfterEq(Date value) {
        addGreaterThanOrEquals("thread_update_date", value);
        return this;
    }

    public ThreadSelection threadUpdateDateBefore(Date value) {
        addLessThan("thread_update_date", value);
        return this;
    }

    // Inclusive upper bound. threadUpdateDateBeforeEq(d) keeps rows dated exactly d, while
    // threadUpdateDateBefore(d) drops them.
    public ThreadSelection threadUpdateDateBeforeEq(Date value) {
        addLessThanOrEquals("thread_update_date", value);
        return this;
    }

    // Sort on thread_update_date.
    public ThreadSelection orderByThreadUpdateDate(boolean desc) {
        orderBy("thread_update_date", desc);
        return this;
    }

    public ThreadSelection orderByThreadUpdateDate() {
        orderBy("thread_update_date", false);
        return this;
    }

    // Post counts are long values, so the equality form goes through toObjectArray.
    public ThreadSelection threadPostCount(long... value) {
        addEquals("thread_post_count", toObjectArray(value));
        return this;
    }

    public ThreadSelection threadPostCountNot(long... value) {
        addNotEquals("thread_post_count", toObjectArray(value));
        return this;
    }

    // Single long bound on thread_post_count. threadPostCountGt(0) records 0 as an exclusive lower
    // limit.
    public ThreadSelection threadPostCountGt(long value) {
        addGreaterThan("thread_post_count", value);
        return this;
    }

    public ThreadSelection threadPostCountGtEq(long value) {
        addGreaterThanOrEquals("thread_post_count", value);
        return this;
    }

    public ThreadSelection threadPostCountLt(long value) {
        addLessThan("thread_post_count", value);
        return this;
    }

    public ThreadSelection threadPostCountLtEq(long value) {
        addLessThanOrEquals("thread_post_count", value);
        return this;
    }

    // Sort on thread_post_count.
    public ThreadSelection orderByThreadPostCount(boolean desc) {
        orderBy("thread_post_count", desc);
        return this;
    }

    public ThreadSelection orderByThreadPostCount() {
        orderBy("thread_post_count", false);
        return this;
    }

    // Boolean columns take one value, not varargs, and have no Not or range variants. To select
    // the other state, call the method with the opposite boolean. The value still goes through
    // toObjectArray on its way to addEquals.
    public ThreadSelection threadIsPublished(boolean value) {
        addEquals("thread_is_published", toObjectArray(value));
        return this;
    }

    // Orders on thread_is_published. Where false and true fall depends on how the provider stores
    // booleans.
    public ThreadSelection orderByThreadIsPublished(boolean desc) {
        orderBy("thread_is_published", desc);
        return this;
    }

    public ThreadSelection orderByThreadIsPublished() {
        orderBy("thread_is_published", false);
        return this;
    }

    // Equality on thread_is_deleted with a single boolean. threadIsDeleted(false) is the call that
    // keeps only rows not marked deleted.
    public ThreadSelection threadIsDeleted(boolean value) {
        addEquals("thread_is_deleted", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByThreadIsDeleted(boolean desc) {
        orderBy("thread_is_deleted", desc);
        return this;
    }

    public ThreadSelection orderByThreadIsDeleted() {
        orderBy("thread_is_deleted", false);
        return this;
    }

    // Single-boolean equality on thread_is_sticky.
    public ThreadSelection threadIsSticky(boolean value) {
        addEquals("thread_is_sticky", toObjectArray(value));
        return this;
    }

    // Sort on thread_is_sticky. desc controls whether sticky rows come first or last, depending on
    // how the values are stored.
    public ThreadSelection orderByThreadIsSticky(boolean desc) {
        orderBy("thread_is_sticky", desc);
        return this;
    }

    public ThreadSelection orderByThreadIsSticky() {
        orderBy("thread_is_sticky", false);
        return this;
    }

    // Single-boolean equality on thread_is_followed.
    public ThreadSelection threadIsFollowed(boolean value) {
        addEquals("thread_is_followed", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByThreadIsFollowed(boolean desc) {
        orderBy("thread_is_followed", desc);
        return this;
    }

    public ThreadSelection orderByThreadIsFollowed() {
        orderBy("thread_is_followed", false);
        return this;
    }

    // The post id column is written as thread__post_id, with the double-underscore prefix. The
    // long varargs go through toObjectArray.
    public ThreadSelection postId(long... value) {
        addEquals("thread__post_id", toObjectArray(value));
        return this;
    }

    public ThreadSelection postIdNot(long... value) {
        addNotEquals("thread__post_id", toObjectArray(value));
        return this;
    }

    // Single long bound on thread__post_id.
    public ThreadSelection postIdGt(long value) {
        addGreaterThan("thread__post_id", value);
        return this;
    }

    public ThreadSelection postIdGtEq(long value) {
        addGreaterThanOrEquals("thread__post_id", value);
        return this;
    }

    public ThreadSelection postIdLt(long value) {
        addLessThan("thread__post_id", value);
        return this;
    }

    public ThreadSelection postIdLtEq(long value) {
        addLessThanOrEquals("thread__post_id", value);
        return this;
    }

    // Sort on thread__post_id.
    public ThreadSelection orderByPostId(boolean desc) {
        orderBy("thread__post_id", desc);
        return this;
    }

    public ThreadSelection orderByPostId() {
        orderBy("thread__post_id", false);
        return this;
    }

    // Link columns hold strings and are matched with String varargs passed straight through. This
    // one is written as thread__link_permalink.
    public ThreadSelection linkPermalink(String... value) {
        addEquals("thread__link_permalink", value);
        return this;
    }

    public ThreadSelection linkPermalinkNot(String... value) {
        addNotEquals("thread__link_permalink", value);
        return this;
    }

    // Forwards the caller's pattern unchanged to addLike for the permalink column.
    public ThreadSelection linkPermalinkLike(String... value) {
        addLike("thread__link_permalink", value);
        return this;
    }

    public ThreadSelection linkPermalinkContains(String... value) {
        addContains("thread__link_permalink", value);
        return this;
    }

    public ThreadSelection linkPermalinkStartsWith(String... value) {
        addStartsWith("thread__link_permalink", value);
        return this;
    }

    public ThreadSelection linkPermalinkEndsWith(String... value) {
        addEndsWith("thread__link_permalink", value);
        return this;
    }

    public ThreadSelection orderByLinkPermalink(boolean desc) {
        orderBy("thread__link_permalink", desc);
        return this;
    }

    public ThreadSelection orderByLinkPermalink() {
        orderBy("thread__link_permalink", false);
        return this;
    }

    // thread__link_detail follows the same String pattern as the permalink group.
    public ThreadSelection linkDetail(String... value) {
        addEquals("thread__link_detail", value);
        return this;
    }

    public ThreadSelection linkDetailNot(String... value) {
        addNotEquals("thread__link_detail", value);
        return this;
    }

    public ThreadSelection linkDetailLike(String... value) {
        addLike("thread__link_detail", value);
        return this;
    }

    public ThreadSelection linkDetailContains(String... value) {
        addContains("thread__link_detail", value);
        return this;
    }

    public ThreadSelection linkDetailStartsWith(String... value) {
        addStartsWith("thread__link_detail", value);
        return this;
    }

    public ThreadSelection linkDetailEndsWith(String... value) {
        addEndsWith("thread__link_detail", value);
        return this;
    }

    public ThreadSelection orderByLinkDetail(boolean desc) {
        orderBy("thread__link_detail", desc);
        return this;
    }

    public ThreadSelection orderByLinkDetail() {
        orderBy("thread__link_detail", false);
        return this;
    }

    // thread__link_followers, using the same String matching and ordering set as the other link
    // columns.
    public ThreadSelection linkFollowers(String... value) {
        addEquals("thread__link_followers", value);
        return this;
    }

    public ThreadSelection linkFollowersNot(String... value) {
        addNotEquals("thread__link_followers", value);
        return this;
    }

    public ThreadSelection linkFollowersLike(String... value) {
        addLike("thread__link_followers", value);
        return this;
    }

    public ThreadSelection linkFollowersContains(String... value) {
        addContains("thread__link_followers", value);
        return this;
    }

    public ThreadSelection linkFollowersStartsWith(String... value) {
        addStartsWith("thread__link_followers", value);
        return this;
    }

    public ThreadSelection linkFollowersEndsWith(String... value) {
        addEndsWith("thread__link_followers", value);
        return this;
    }

    public ThreadSelection orderByLinkFollowers(boolean desc) {
        orderBy("thread__link_followers", desc);
        return this;
    }

    public ThreadSelection orderByLinkFollowers() {
        orderBy("thread__link_followers", false);
        return this;
    }

    // Unlike the thread__link_ columns above, link_forum is written bare, with no prefix. The
    // string must stay exactly as written for the filter to name the right column.
    public ThreadSelection linkForum(String... value) {
        addEquals("link_forum", value);
        return this;
    }

    public ThreadSelection linkForumNot(String... value) {
        addNotEquals("link_forum", value);
        return this;
    }

    public ThreadSelection linkForumLike(String... value) {
        addLike("link_forum", value);
        return this;
    }

    public ThreadSelection linkForumContains(String... value) {
        addContains("link_forum", value);
        return this;
    }

    public ThreadSelection linkForumStartsWith(String... value) {
        addStartsWith("link_forum", value);
        return this;
    }

    public ThreadSelection linkForumEndsWith(String... value) {
        addEndsWith("link_forum", value);
        return this;
    }

    public ThreadSelection orderByLinkForum(boolean desc) {
        orderBy("link_forum", desc);
        return this;
    }

    public ThreadSelection orderByLinkForum() {
        orderBy("link_forum", false);
        return this;
    }

    // link_posts is also written without a prefix. Its String values pass straight to addEquals.
    public ThreadSelection linkPosts(String... value) {
        addEquals("link_posts", value);
        return this;
    }

    public ThreadSelection linkPostsNot(String... value) {
        addNotEquals("link_posts", value);
        return this;
    }

    public ThreadSelection linkPostsLike(String... value) {
        addLike("link_posts", value);
        return this;
    }

    public ThreadSelection linkPostsContains(String... value) {
        addContains("link_posts", value);
        return this;
    }

    public ThreadSelection linkPostsStartsWith(String... value) {
        addStartsWith("link_posts", value);
        return this;
    }

    public ThreadSelection linkPostsEndsWith(String... value) {
        addEndsWith("link_posts", value);
        return this;
    }

    public ThreadSelection orderByLinkPosts(boolean desc) {
        orderBy("link_posts", desc);
        return this;
    }

    public ThreadSelection orderByLinkPosts() {
        orderBy("link_posts", false);
        return this;
    }

    // link_first_poster, written bare, with the usual String equality, like and substring family.
    public ThreadSelection linkFirstPoster(String... value) {
        addEquals("link_first_poster", value);
        return this;
    }

    public ThreadSelection linkFirstPosterNot(String... value) {
        addNotEquals("link_first_poster", value);
        return this;
    }

    public ThreadSelection linkFirstPosterLike(String... value) {
        addLike("link_first_poster", value);
        return this;
    }

    public ThreadSelection linkFirstPosterContains(String... value) {
        addContains("link_first_poster", value);
        return this;
    }

    public ThreadSelection linkFirstPosterStartsWith(String... value) {
        addStartsWith("link_first_poster", value);
        return this;
    }

    public ThreadSelection linkFirstPosterEndsWith(String... value) {
        addEndsWith("link_first_poster", value);
        return this;
    }

    public ThreadSelection orderByLinkFirstPoster(boolean desc) {
        orderBy("link_first_poster", desc);
        return this;
    }

    public ThreadSelection orderByLinkFirstPoster() {
        orderBy("link_first_poster", false);
        return this;
    }

    // link_first_post, written bare. Only the first post and first poster link columns in this
    // stretch lack the thread__ prefix, along with link_forum and link_posts.
    public ThreadSelection linkFirstPost(String... value) {
        addEquals("link_first_post", value);
        return this;
    }

    public ThreadSelection linkFirstPostNot(String... value) {
        addNotEquals("link_first_post", value);
        return this;
    }

    public ThreadSelection linkFirstPostLike(String... value) {
        addLike("link_first_post", value);
        return this;
    }

    public ThreadSelection linkFirstPostContains(String... value) {
        addContains("link_first_post", value);
        return this;
    }

    public ThreadSelection linkFirstPostStartsWith(String... value) {
        addStartsWith("link_first_post", value);
        return this;
    }

    public ThreadSelection linkFirstPostEndsWith(String... value) {
        addEndsWith("link_first_post", value);
        return this;
    }

    public ThreadSelection orderByLinkFirstPost(boolean desc) {
        orderBy("link_first_post", desc);
        return this;
    }

    public ThreadSelection orderByLinkFirstPost() {
        orderBy("link_first_post", false);
        return this;
    }

    // Permission flags are single-boolean equality filters converted with toObjectArray. This one
    // is written as thread__permission_view.
    public ThreadSelection permissionView(boolean value) {
        addEquals("thread__permission_view", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionView(boolean desc) {
        orderBy("thread__permission_view", desc);
        return this;
    }

    public ThreadSelection orderByPermissionView() {
        orderBy("thread__permission_view", false);
        return this;
    }

    // thread__permission_edit, matched with one boolean.
    public ThreadSelection permissionEdit(boolean value) {
        addEquals("thread__permission_edit", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionEdit(boolean desc) {
        orderBy("thread__permission_edit", desc);
        return this;
    }

    public ThreadSelection orderByPermissionEdit() {
        orderBy("thread__permission_edit", false);
        return this;
    }

    // thread__permission_delete, matched with one boolean.
    public ThreadSelection permissionDelete(boolean value) {
        addEquals("thread__permission_delete", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionDelete(boolean desc) {
        orderBy("thread__permission_delete", desc);
        return this;
    }

    public ThreadSelection orderByPermissionDelete() {
        orderBy("thread__permission_delete", false);
        return this;
    }

    // permission_follow is written without the thread__ prefix used by the view, edit, delete and
    // upload-attachment permission columns.
    public ThreadSelection permissionFollow(boolean value) {
        addEquals("permission_follow", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionFollow(boolean desc) {
        orderBy("permission_follow", desc);
        return this;
    }

    public ThreadSelection orderByPermissionFollow() {
        orderBy("permission_follow", false);
        return this;
    }

    // permission_post is likewise written bare.
    public ThreadSelection permissionPost(boolean value) {
        addEquals("permission_post", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionPost(boolean desc) {
        orderBy("permission_post", desc);
        return this;
    }

    public ThreadSelection orderByPermissionPost() {
        orderBy("permission_post", false);
        return this;
    }

    // thread__permission_uploadattachment keeps the run-together word in its column string. The
    // method name matches it as written.
    public ThreadSelection permissionUploadattachment(boolean value) {
        addEquals("thread__permission_uploadattachment", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPermissionUploadattachment(boolean desc) {
        orderBy("thread__permission_uploadattachment", desc);
        return this;
    }

    public ThreadSelection orderByPermissionUploadattachment() {
        orderBy("thread__permission_uploadattachment", false);
        return this;
    }

    // read_more is a String column with the full equality, like, substring and ordering set, its
    // values passed through unchanged.
    public ThreadSelection readMore(String... value) {
        addEquals("read_more", value);
        return this;
    }

    public ThreadSelection readMoreNot(String... value) {
        addNotEquals("read_more", value);
        return this;
    }

    public ThreadSelection readMoreLike(String... value) {
        addLike("read_more", value);
        return this;
    }

    public ThreadSelection readMoreContains(String... value) {
        addContains("read_more", value);
        return this;
    }

    public ThreadSelection readMoreStartsWith(String... value) {
        addStartsWith("read_more", value);
        return this;
    }

    public ThreadSelection readMoreEndsWith(String... value) {
        addEndsWith("read_more", value);
        return this;
    }

    public ThreadSelection orderByReadMore(boolean desc) {
        orderBy("read_more", desc);
        return this;
    }

    public ThreadSelection orderByReadMore() {
        orderBy("read_more", false);
        return this;
    }

    // The source column is named simply source. Its String varargs go straight to the inherited
    // helpers.
    public ThreadSelection source(String... value) {
        addEquals("source", value);
        return this;
    }

    public ThreadSelection sourceNot(String... value) {
        addNotEquals("source", value);
        return this;
    }

    public ThreadSelection sourceLike(String... value) {
        addLike("source", value);
        return this;
    }

    public ThreadSelection sourceContains(String... value) {
        addContains("source", value);
        return this;
    }

    public ThreadSelection sourceStartsWith(String... value) {
        addStartsWith("source", value);
        return this;
    }

    public ThreadSelection sourceEndsWith(String... value) {
        addEndsWith("source", value);
        return this;
    }

    public ThreadSelection orderBySource(boolean desc) {
        orderBy("source", desc);
        return this;
    }

    public ThreadSelection orderBySource() {
        orderBy("source", false);
        return this;
    }

    // hero_image follows the same String pattern.
    public ThreadSelection heroImage(String... value) {
        addEquals("hero_image", value);
        return this;
    }

    public ThreadSelection heroImageNot(String... value) {
        addNotEquals("hero_image", value);
        return this;
    }

    public ThreadSelection heroImageLike(String... value) {
        addLike("hero_image", value);
        return this;
    }

    public ThreadSelection heroImageContains(String... value) {
        addContains("hero_image", value);
        return this;
    }

    public ThreadSelection heroImageStartsWith(String... value) {
        addStartsWith("hero_image", value);
        return this;
    }

    public ThreadSelection heroImageEndsWith(String... value) {
        addEndsWith("hero_image", value);
        return this;
    }

    public ThreadSelection orderByHeroImage(boolean desc) {
        orderBy("hero_image", desc);
        return this;
    }

    public ThreadSelection orderByHeroImage() {
        orderBy("hero_image", false);
        return this;
    }

    // hero_thumb follows the same String pattern as hero_image.
    public ThreadSelection heroThumb(String... value) {
        addEquals("hero_thumb", value);
        return this;
    }

    public ThreadSelection heroThumbNot(String... value) {
        addNotEquals("hero_thumb", value);
        return this;
    }

    public ThreadSelection heroThumbLike(String... value) {
        addLike("hero_thumb", value);
        return this;
    }

    public ThreadSelection heroThumbContains(String... value) {
        addContains("hero_thumb", value);
        return this;
    }

    public ThreadSelection heroThumbStartsWith(String... value) {
        addStartsWith("hero_thumb", value);
        return this;
    }

    public ThreadSelection heroThumbEndsWith(String... value) {
        addEndsWith("hero_thumb", value);
        return this;
    }

    public ThreadSelection orderByHeroThumb(boolean desc) {
        orderBy("hero_thumb", desc);
        return this;
    }

    public ThreadSelection orderByHeroThumb() {
        orderBy("hero_thumb", false);
        return this;
    }

    // source_image, a String column matched and ordered like the other image columns.
    public ThreadSelection sourceImage(String... value) {
        addEquals("source_image", value);
        return this;
    }

    public ThreadSelection sourceImageNot(String... value) {
        addNotEquals("source_image", value);
        return this;
    }

    public ThreadSelection sourceImageLike(String... value) {
        addLike("source_image", value);
        return this;
    }

    public ThreadSelection sourceImageContains(String... value) {
        addContains("source_image", value);
        return this;
    }

    public ThreadSelection sourceImageStartsWith(String... value) {
        addStartsWith("source_image", value);
        return this;
    }

    public ThreadSelection sourceImageEndsWith(String... value) {
        addEndsWith("source_image", value);
        return this;
    }

    public ThreadSelection orderBySourceImage(boolean desc) {
        orderBy("source_image", desc);
        return this;
    }

    public ThreadSelection orderBySourceImage() {
        orderBy("source_image", false);
        return this;
    }

    // source_thumb, a String column.
    public ThreadSelection sourceThumb(String... value) {
        addEquals("source_thumb", value);
        return this;
    }

    public ThreadSelection sourceThumbNot(String... value) {
        addNotEquals("source_thumb", value);
        return this;
    }

    public ThreadSelection sourceThumbLike(String... value) {
        addLike("source_thumb", value);
        return this;
    }

    public ThreadSelection sourceThumbContains(String... value) {
        addContains("source_thumb", value);
        return this;
    }

    public ThreadSelection sourceThumbStartsWith(String... value) {
        addStartsWith("source_thumb", value);
        return this;
    }

    public ThreadSelection sourceThumbEndsWith(String... value) {
        addEndsWith("source_thumb", value);
        return this;
    }

    public ThreadSelection orderBySourceThumb(boolean desc) {
        orderBy("source_thumb", desc);
        return this;
    }

    public ThreadSelection orderBySourceThumb() {
        orderBy("source_thumb", false);
        return this;
    }

    // user_likes is a single-boolean equality filter with no prefix on the column string.
    public ThreadSelection userLikes(boolean value) {
        addEquals("user_likes", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByUserLikes(boolean desc) {
        orderBy("user_likes", desc);
        return this;
    }

    public ThreadSelection orderByUserLikes() {
        orderBy("user_likes", false);
        return this;
    }

    // card_swiped is a single-boolean filter. card_swiped(false) selects rows whose flag holds the
    // false value.
    public ThreadSelection cardSwiped(boolean value) {
        addEquals("card_swiped", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByCardSwiped(boolean desc) {
        orderBy("card_swiped", desc);
        return this;
    }

    public ThreadSelection orderByCardSwiped() {
        orderBy("card_swiped", false);
        return this;
    }

    // Guest counters use int rather than long. The int varargs still need toObjectArray, and the
    // range methods below take a single int.
    public ThreadSelection guestLikes(int... value) {
        addEquals("guest_likes", toObjectArray(value));
        return this;
    }

    public ThreadSelection guestLikesNot(int... value) {
        addNotEquals("guest_likes", toObjectArray(value));
        return this;
    }

    // Single int bound on guest_likes. guestLikesGt(2) records 2 as an exclusive lower limit.
    public ThreadSelection guestLikesGt(int value) {
        addGreaterThan("guest_likes", value);
        return this;
    }

    public ThreadSelection guestLikesGtEq(int value) {
        addGreaterThanOrEquals("guest_likes", value);
        return this;
    }

    public ThreadSelection guestLikesLt(int value) {
        addLessThan("guest_likes", value);
        return this;
    }

    public ThreadSelection guestLikesLtEq(int value) {
        addLessThanOrEquals("guest_likes", value);
        return this;
    }

    // Sort on guest_likes. Pass true to put the highest counts first.
    public ThreadSelection orderByGuestLikes(boolean desc) {
        orderBy("guest_likes", desc);
        return this;
    }

    public ThreadSelection orderByGuestLikes() {
        orderBy("guest_likes", false);
        return this;
    }

    // guest_skips mirrors guest_likes: int varargs converted with toObjectArray.
    public ThreadSelection guestSkips(int... value) {
        addEquals("guest_skips", toObjectArray(value));
        return this;
    }

    public ThreadSelection guestSkipsNot(int... value) {
        addNotEquals("guest_skips", toObjectArray(value));
        return this;
    }

    // Single int bound on guest_skips.
    public ThreadSelection guestSkipsGt(int value) {
        addGreaterThan("guest_skips", value);
        return this;
    }

    public ThreadSelection guestSkipsGtEq(int value) {
        addGreaterThanOrEquals("guest_skips", value);
        return this;
    }

    public ThreadSelection guestSkipsLt(int value) {
        addLessThan("guest_skips", value);
        return this;
    }

    public ThreadSelection guestSkipsLtEq(int value) {
        addLessThanOrEquals("guest_skips", value);
        return this;
    }

    public ThreadSelection orderByGuestSkips(boolean desc) {
        orderBy("guest_skips", desc);
        return this;
    }

    public ThreadSelection orderByGuestSkips() {
        orderBy("guest_skips", false);
        return this;
    }

    // The poster user id is written as thread__poster_user_id. It is separate from creator_user_id
    // above, and the long varargs go through toObjectArray.
    public ThreadSelection posterUserId(long... value) {
        addEquals("thread__poster_user_id", toObjectArray(value));
        return this;
    }

    public ThreadSelection posterUserIdNot(long... value) {
        addNotEquals("thread__poster_user_id", toObjectArray(value));
        return this;
    }

    // Single long bound on thread__poster_user_id.
    public ThreadSelection posterUserIdGt(long value) {
        addGreaterThan("thread__poster_user_id", value);
        return this;
    }

    public ThreadSelection posterUserIdGtEq(long value) {
        addGreaterThanOrEquals("thread__poster_user_id", value);
        return this;
    }

    public ThreadSelection posterUserIdLt(long value) {
        addLessThan("thread__poster_user_id", value);
        return this;
    }

    public ThreadSelection posterUserIdLtEq(long value) {
        addLessThanOrEquals("thread__poster_user_id", value);
        return this;
    }

    public ThreadSelection orderByPosterUserId(boolean desc) {
        orderBy("thread__poster_user_id", desc);
        return this;
    }

    public ThreadSelection orderByPosterUserId() {
        orderBy("thread__poster_user_id", false);
        return this;
    }

    // thread__poster_username, String matching with values passed unchanged.
    public ThreadSelection posterUsername(String... value) {
        addEquals("thread__poster_username", value);
        return this;
    }

    public ThreadSelection posterUsernameNot(String... value) {
        addNotEquals("thread__poster_username", value);
        return this;
    }

    public ThreadSelection posterUsernameLike(String... value) {
        addLike("thread__poster_username", value);
        return this;
    }

    public ThreadSelection posterUsernameContains(String... value) {
        addContains("thread__poster_username", value);
        return this;
    }

    public ThreadSelection posterUsernameStartsWith(String... value) {
        addStartsWith("thread__poster_username", value);
        return this;
    }

    public ThreadSelection posterUsernameEndsWith(String... value) {
        addEndsWith("thread__poster_username", value);
        return this;
    }

    public ThreadSelection orderByPosterUsername(boolean desc) {
        orderBy("thread__poster_username", desc);
        return this;
    }

    public ThreadSelection orderByPosterUsername() {
        orderBy("thread__poster_username", false);
        return this;
    }

    // Post dates take long values only, with no Date overloads. The range methods below are named
    // Gt, Lt and so on rather than After and Before, unlike the thread-level date methods.
    public ThreadSelection postCreateDate(long... value) {
        addEquals("thread__post_create_date", toObjectArray(value));
        return this;
    }

    public ThreadSelection postCreateDateNot(long... value) {
        addNotEquals("thread__post_create_date", toObjectArray(value));
        return this;
    }

    // Single long bound on thread__post_create_date. postCreateDateGtEq(t) keeps rows whose value
    // equals t, while postCreateDateGt(t) excludes them.
    public ThreadSelection postCreateDateGt(long value) {
        addGreaterThan("thread__post_create_date", value);
        return this;
    }

    public ThreadSelection postCreateDateGtEq(long value) {
        addGreaterThanOrEquals("thread__post_create_date", value);
        return this;
    }

    public ThreadSelection postCreateDateLt(long value) {
        addLessThan("thread__post_create_date", value);
        return this;
    }

    public ThreadSelection postCreateDateLtEq(long value) {
        addLessThanOrEquals("thread__post_create_date", value);
        return this;
    }

    // Sort on thread__post_create_date.
    public ThreadSelection orderByPostCreateDate(boolean desc) {
        orderBy("thread__post_create_date", desc);
        return this;
    }

    public ThreadSelection orderByPostCreateDate() {
        orderBy("thread__post_create_date", false);
        return this;
    }

    // Three body columns follow, each with the same String method set: thread__post_body here,
    // then thread__post_body_html and thread__post_body_plain_text.
    public ThreadSelection postBody(String... value) {
        addEquals("thread__post_body", value);
        return this;
    }

    public ThreadSelection postBodyNot(String... value) {
        addNotEquals("thread__post_body", value);
        return this;
    }

    // Forwards the caller's pattern unchanged to addLike for the body column.
    public ThreadSelection postBodyLike(String... value) {
        addLike("thread__post_body", value);
        return this;
    }

    public ThreadSelection postBodyContains(String... value) {
        addContains("thread__post_body", value);
        return this;
    }

    public ThreadSelection postBodyStartsWith(String... value) {
        addStartsWith("thread__post_body", value);
        return this;
    }

    public ThreadSelection postBodyEndsWith(String... value) {
        addEndsWith("thread__post_body", value);
        return this;
    }

    public ThreadSelection orderByPostBody(boolean desc) {
        orderBy("thread__post_body", desc);
        return this;
    }

    public ThreadSelection orderByPostBody() {
        orderBy("thread__post_body", false);
        return this;
    }

    // Matches thread__post_body_html exactly as given, so markup in the stored text must match
    // character for character.
    public ThreadSelection postBodyHtml(String... value) {
        addEquals("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection postBodyHtmlNot(String... value) {
        addNotEquals("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection postBodyHtmlLike(String... value) {
        addLike("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection postBodyHtmlContains(String... value) {
        addContains("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection postBodyHtmlStartsWith(String... value) {
        addStartsWith("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection postBodyHtmlEndsWith(String... value) {
        addEndsWith("thread__post_body_html", value);
        return this;
    }

    public ThreadSelection orderByPostBodyHtml(boolean desc) {
        orderBy("thread__post_body_html", desc);
        return this;
    }

    public ThreadSelection orderByPostBodyHtml() {
        orderBy("thread__post_body_html", false);
        return this;
    }

    // thread__post_body_plain_text, the third body column.
    public ThreadSelection postBodyPlainText(String... value) {
        addEquals("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection postBodyPlainTextNot(String... value) {
        addNotEquals("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection postBodyPlainTextLike(String... value) {
        addLike("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection postBodyPlainTextContains(String... value) {
        addContains("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection postBodyPlainTextStartsWith(String... value) {
        addStartsWith("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection postBodyPlainTextEndsWith(String... value) {
        addEndsWith("thread__post_body_plain_text", value);
        return this;
    }

    public ThreadSelection orderByPostBodyPlainText(boolean desc) {
        orderBy("thread__post_body_plain_text", desc);
        return this;
    }

    public ThreadSelection orderByPostBodyPlainText() {
        orderBy("thread__post_body_plain_text", false);
        return this;
    }

    // The signature columns repeat the body layout: thread__signature, thread__signature_html and
    // thread__signature_plain_text.
    public ThreadSelection signature(String... value) {
        addEquals("thread__signature", value);
        return this;
    }

    public ThreadSelection signatureNot(String... value) {
        addNotEquals("thread__signature", value);
        return this;
    }

    public ThreadSelection signatureLike(String... value) {
        addLike("thread__signature", value);
        return this;
    }

    public ThreadSelection signatureContains(String... value) {
        addContains("thread__signature", value);
        return this;
    }

    public ThreadSelection signatureStartsWith(String... value) {
        addStartsWith("thread__signature", value);
        return this;
    }

    public ThreadSelection signatureEndsWith(String... value) {
        addEndsWith("thread__signature", value);
        return this;
    }

    public ThreadSelection orderBySignature(boolean desc) {
        orderBy("thread__signature", desc);
        return this;
    }

    public ThreadSelection orderBySignature() {
        orderBy("thread__signature", false);
        return this;
    }

    // Exact match on thread__signature_html.
    public ThreadSelection signatureHtml(String... value) {
        addEquals("thread__signature_html", value);
        return this;
    }

    public ThreadSelection signatureHtmlNot(String... value) {
        addNotEquals("thread__signature_html", value);
        return this;
    }

    public ThreadSelection signatureHtmlLike(String... value) {
        addLike("thread__signature_html", value);
        return this;
    }

    public ThreadSelection signatureHtmlContains(String... value) {
        addContains("thread__signature_html", value);
        return this;
    }

    public ThreadSelection signatureHtmlStartsWith(String... value) {
        addStartsWith("thread__signature_html", value);
        return this;
    }

    public ThreadSelection signatureHtmlEndsWith(String... value) {
        addEndsWith("thread__signature_html", value);
        return this;
    }

    public ThreadSelection orderBySignatureHtml(boolean desc) {
        orderBy("thread__signature_html", desc);
        return this;
    }

    public ThreadSelection orderBySignatureHtml() {
        orderBy("thread__signature_html", false);
        return this;
    }

    // thread__signature_plain_text, with String values passed through.
    public ThreadSelection signaturePlainText(String... value) {
        addEquals("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection signaturePlainTextNot(String... value) {
        addNotEquals("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection signaturePlainTextLike(String... value) {
        addLike("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection signaturePlainTextContains(String... value) {
        addContains("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection signaturePlainTextStartsWith(String... value) {
        addStartsWith("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection signaturePlainTextEndsWith(String... value) {
        addEndsWith("thread__signature_plain_text", value);
        return this;
    }

    public ThreadSelection orderBySignaturePlainText(boolean desc) {
        orderBy("thread__signature_plain_text", desc);
        return this;
    }

    public ThreadSelection orderBySignaturePlainText() {
        orderBy("thread__signature_plain_text", false);
        return this;
    }

    // Like counts on the post are long values converted with toObjectArray for equality.
    public ThreadSelection postLikeCount(long... value) {
        addEquals("thread__post_like_count", toObjectArray(value));
        return this;
    }

    public ThreadSelection postLikeCountNot(long... value) {
        addNotEquals("thread__post_like_count", toObjectArray(value));
        return this;
    }

    // Single long bound on thread__post_like_count.
    public ThreadSelection postLikeCountGt(long value) {
        addGreaterThan("thread__post_like_count", value);
        return this;
    }

    public ThreadSelection postLikeCountGtEq(long value) {
        addGreaterThanOrEquals("thread__post_like_count", value);
        return this;
    }

    public ThreadSelection postLikeCountLt(long value) {
        addLessThan("thread__post_like_count", value);
        return this;
    }

    public ThreadSelection postLikeCountLtEq(long value) {
        addLessThanOrEquals("thread__post_like_count", value);
        return this;
    }

    public ThreadSelection orderByPostLikeCount(boolean desc) {
        orderBy("thread__post_like_count", desc);
        return this;
    }

    public ThreadSelection orderByPostLikeCount() {
        orderBy("thread__post_like_count", false);
        return this;
    }

    // Attachment counts follow the same long pattern as the like counts.
    public ThreadSelection postAttachmentCount(long... value) {
        addEquals("thread__post_attachment_count", toObjectArray(value));
        return this;
    }

    public ThreadSelection postAttachmentCountNot(long... value) {
        addNotEquals("thread__post_attachment_count", toObjectArray(value));
        return this;
    }

    // postAttachmentCountGt(0) records 0 as an exclusive lower bound on
    // thread__post_attachment_count.
    public ThreadSelection postAttachmentCountGt(long value) {
        addGreaterThan("thread__post_attachment_count", value);
        return this;
    }

    public ThreadSelection postAttachmentCountGtEq(long value) {
        addGreaterThanOrEquals("thread__post_attachment_count", value);
        return this;
    }

    public ThreadSelection postAttachmentCountLt(long value) {
        addLessThan("thread__post_attachment_count", value);
        return this;
    }

    public ThreadSelection postAttachmentCountLtEq(long value) {
        addLessThanOrEquals("thread__post_attachment_count", value);
        return this;
    }

    public ThreadSelection orderByPostAttachmentCount(boolean desc) {
        orderBy("thread__post_attachment_count", desc);
        return this;
    }

    public ThreadSelection orderByPostAttachmentCount() {
        orderBy("thread__post_attachment_count", false);
        return this;
    }

    // Post-level published flag, matched with a single boolean.
    public ThreadSelection postIsPublished(boolean value) {
        addEquals("thread__post_is_published", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPostIsPublished(boolean desc) {
        orderBy("thread__post_is_published", desc);
        return this;
    }

    public ThreadSelection orderByPostIsPublished() {
        orderBy("thread__post_is_published", false);
        return this;
    }

    // Post-level deleted flag. It is a separate column from thread_is_deleted, so each must be
    // filtered on its own.
    public ThreadSelection postIsDeleted(boolean value) {
        addEquals("thread__post_is_deleted", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPostIsDeleted(boolean desc) {
        orderBy("thread__post_is_deleted", desc);
        return this;
    }

    public ThreadSelection orderByPostIsDeleted() {
        orderBy("thread__post_is_deleted", false);
        return this;
    }

    // The post update date is long-only, the same as the post creation date.
    public ThreadSelection postUpdateDate(long... value) {
        addEquals("thread__post_update_date", toObjectArray(value));
        return this;
    }

    public ThreadSelection postUpdateDateNot(long... value) {
        addNotEquals("thread__post_update_date", toObjectArray(value));
        return this;
    }

    // Single long bound on thread__post_update_date.
    public ThreadSelection postUpdateDateGt(long value) {
        addGreaterThan("thread__post_update_date", value);
        return this;
    }

    public ThreadSelection postUpdateDateGtEq(long value) {
        addGreaterThanOrEquals("thread__post_update_date", value);
        return this;
    }

    public ThreadSelection postUpdateDateLt(long value) {
        addLessThan("thread__post_update_date", value);
        return this;
    }

    public ThreadSelection postUpdateDateLtEq(long value) {
        addLessThanOrEquals("thread__post_update_date", value);
        return this;
    }

    public ThreadSelection orderByPostUpdateDate(boolean desc) {
        orderBy("thread__post_update_date", desc);
        return this;
    }

    public ThreadSelection orderByPostUpdateDate() {
        orderBy("thread__post_update_date", false);
        return this;
    }

    // Single-boolean equality on thread__post_is_first_post.
    public ThreadSelection postIsFirstPost(boolean value) {
        addEquals("thread__post_is_first_post", toObjectArray(value));
        return this;
    }

    public ThreadSelection orderByPostIsFirstPost(boolean desc) {
        orderBy("thread__post_is_first_post", desc);
        return this;
    }

    public ThreadSelection orderByPostIsFirstPost() {
        orderBy("thread__post_is_first_post", false);
        return this;
    }

    // Single-boolean equality on thread__post_is_liked, which is a separate column from
    // user_likes.
    public ThreadSelection postIsLiked(boolean value) {
        addEquals("thread__post_is_liked", toObjectArray(value));
        return this;
    }

    // Sort on thread__post_is_liked. desc picks the direction.
    public ThreadSelection orderByPostIsLiked(boolean desc) {
        orderBy("thread__post_is_liked", desc);
        return this;
    }

    public ThreadSelection orderByPostIsLiked() {
        orderBy("thread__post_is_liked", false);
        return this;
    }
}
