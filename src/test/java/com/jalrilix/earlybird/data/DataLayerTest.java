package com.jalrilix.earlybird.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;

import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.post.PostColumns;
import com.jalrilix.earlybird.data.provider.post.PostCursor;
import com.jalrilix.earlybird.data.provider.post.PostSelection;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.jalrilix.earlybird.data.provider.thread.ThreadSelection;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.util.DBUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();
    private ContentResolver resolver;
    /**
     * The threads as fetched; the first test edits the title of its first element and inserts it
     * again.
     */
    private List<ThreadObj> threads;

    @Before
    public void setUp() throws Exception {
        resolver = Forum.context().getContentResolver();
        // Fetches up to 50 threads of forum 3146, newest first. Row counts in the tests are
        // compared against the size of this list.
        threads = Forum.api().getThreads("3146", "50", "thread_create_date_reverse", "k").execute().body().getThreadObjs();
        for (ThreadObj t : threads) DBUtils.insertThread(Forum.context(), t);
    }

    private int count(ThreadSelection sel) {
        // Passes the selection's uri, where-text, arguments and order to the resolver;
        // try-with-resources closes the cursor once the count is read.
        try (Cursor c = resolver.query(sel.uri(), null, sel.sel(), sel.args(), sel.order())) {
            return c.getCount();
        }
    }

    @Test
    public void insertThreadStoresOnceAndUpdatesOnRefetch() {
        ThreadObj first = threads.get(0);
        first.setThreadTitle("Changed title");
        // Inserting the same thread id with a changed title must update the existing row instead
        // of adding one, so the table size still equals the fetched list size.
        DBUtils.insertThread(Forum.context(), first);
        assertEquals(threads.size(), count(new ThreadSelection()));
        assertEquals("Changed title", DBUtils.queryThread(Forum.context(), first.getThreadId()).getThreadTitle());
    }

    @Test
    public void latestCardsAreRecentNotMineNotLikedNotSwiped() {
        // Threads 501, 503, 505 and 507 are by user 1; 508 is 11 hours old.
        SettingsUtils.setUserID(Forum.context(), 1);
        // Updating 504's likes marks it swiped, which removes it from the latest cards. With the
        // user's own threads excluded, only 502, 506 and 508 remain, and sorting makes the check
        // independent of query order.
        DBUtils.updateThreadLikes(Forum.context(), false, 0, 504);
        List<Long> ids = new ArrayList<>();
        for (ThreadObj t : DBUtils.queryLatestCards(Forum.context())) ids.add(t.getThreadId());
        assertEquals(List.of(502L, 506L, 508L), ids.stream().sorted().toList());

        DBUtils.updateThreadLikes(Forum.context(), true, 3, 502);
        // deleteThread returns the number of rows deleted, 1 here, and querying a deleted id
        // returns null. With 502 now liked and 506 gone, only 508 is left.
        assertEquals(1, DBUtils.deleteThread(Forum.context(), 506));
        assertNull(DBUtils.queryThread(Forum.context(), 506));
        ids.clear();
        for (ThreadObj t : DBUtils.queryLatestCards(Forum.context())) ids.add(t.getThreadId());
        assertEquals(List.of(508L), ids);
    }

    @Test
    public void threadLikesUpdateOnlyThatThreadAndMarkItSwiped() {
        DBUtils.updateThreadLikes(Forum.context(), true, 7, 505);
        ThreadObj liked = DBUtils.queryThread(Forum.context(), 505);
        assertTrue(liked.getFirstPost().getPostIsLiked());
        assertEquals(7, liked.getFirstPost().getPostLikeCount());
        // Exactly one row carries the swiped flag, so the update touched only thread 505.
        assertEquals(1, count(new ThreadSelection().cardSwiped(true)));
    }

    @Test
    public void postsAreStoredWithoutFirstPostsAndLikedByPostId() throws Exception {
        // Thread 502 has three posts. The assertion shows that only the second and third are
        // stored, in that order; the thread's first post is not.
        List<PostObj> posts = Forum.api().getThreadPosts(502, "k").execute().body().getPostObjs();
        for (PostObj p : posts) DBUtils.insertPost(Forum.context(), p);
        PostSelection sel = new PostSelection().threadId(502);
        List<Long> stored = new ArrayList<>();
        try (PostCursor c = sel.query(resolver, PostColumns.ALL_COLUMNS)) {
            while (c.moveToNext()) stored.add(new PostObj(c).getPostId());
        }
        assertEquals(List.of(posts.get(1).getPostId(), posts.get(2).getPostId()), stored);

        // A like is applied by post id: the liked-posts query then yields exactly one row, and
        // that row is this post.
        DBUtils.updatePostLikes(Forum.context(), true, 5, posts.get(2).getPostId());
        try (PostCursor c = new PostSelection().postIsLiked(true).query(resolver, PostColumns.ALL_COLUMNS)) {
            assertTrue(c.moveToFirst());
            assertEquals(posts.get(2).getPostId(), c.getPostId());
            assertEquals(1, c.getCount());
        }

        assertEquals(1, DBUtils.deletePost(Forum.context(), posts.get(1).getPostId()));
        // After the second post is deleted, one post of thread 502 remains.
        assertEquals(1, new PostSelection().threadId(502).query(resolver).getCount());
    }

    @Test
    public void postQueriesJoinTheirThreadByForumThreadId() throws Exception {
        for (PostObj p : Forum.api().getThreadPosts(505, "k").execute().body().getPostObjs()) {
            DBUtils.insertPost(Forum.context(), p);
        }
        // The projection mixes a post column with a thread column. Reading a thread title through
        // the post URI shows that the provider joins each post to its thread.
        String[] projection = {PostColumns.POST_ID, ThreadColumns.THREAD_TITLE};
        try (Cursor c = resolver.query(PostColumns.CONTENT_URI, projection, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("School robotics team wins regional final", c.getString(1));
        }
    }

    @Test
    public void selectionJoinsOnlyWhereAndIsCalledAndPassesValuesAsArguments() {
        ThreadSelection sel = new ThreadSelection();
        // The and() calls join the clauses, and each value becomes a ? placeholder with a string
        // argument in clause order: ids 501 and 502, "contains" patterns wrapped in %, and the
        // date as epoch milliseconds, 1234. A null username becomes IS NULL and adds no argument.
        sel.threadId(501, 502).and().creatorUsername((String) null).and().threadTitleContains("bridge", "tram")
                .and().threadCreateDateAfterEq(new Date(1234));
        assertEquals("thread__thread_id IN (?,?) AND creator_username IS NULL AND "
                + "(thread_title LIKE ? OR thread_title LIKE ?) AND thread_create_date>=?", sel.sel());
        assertArrayEquals(new String[] {"501", "502", "%bridge%", "%tram%", "1234"}, sel.args());

        // StartsWith puts % after the text and EndsWith puts it before, while a false boolean is
        // passed as "0". With no orderBy call, order() is null.
        ThreadSelection starts = new ThreadSelection().threadTitleStartsWith("City").and().threadTitleEndsWith("hours")
                .and().threadIsDeleted(false);
        assertEquals("(thread_title LIKE ?) AND (thread_title LIKE ?) AND thread_is_deleted=?", starts.sel());
        assertArrayEquals(new String[] {"City%", "%hours", "0"}, starts.args());
        assertNull(starts.order());
    }

    @Test
    public void limitAndOrderReachTheProvider() {
        ThreadSelection sel = new ThreadSelection();
        // limit(3) caps the rows. Successive orderBy calls append, giving view count descending
        // and then thread id, and the most-viewed thread under these rows is 502.
        sel.threadIsDeleted(false).limit(3).orderByThreadViewCount(true);
        sel.orderByThreadId();
        assertEquals("thread_view_count DESC,thread__thread_id", sel.order());
        try (ThreadCursor c = sel.query(resolver, ThreadColumns.ALL_COLUMNS)) {
            assertEquals(3, c.getCount());
            c.moveToFirst();
            assertEquals(502, c.getThreadId());
        }
    }
}
