/*
 * Exercises the comments screen under Robolectric. setUp signs in the seeded reader and copies the
 * forum's threads into the local database. open() starts CommentsActivity for one stored thread
 * and waits for its list to fill, and each test then reaches rows through list() and item().
 * Opened with fromListClick true, the screen shows the thread with its replies and a reply prompt;
 * opened with false, it shows the thread alone with card buttons whose result code tells the
 * caller how to swipe. Editor tests build EditTextActivity from the intent the screen started, and
 * latestDialog comes from MainScreenTest.
 */
package com.jalrilix.earlybird.ui;

import static com.jalrilix.earlybird.ui.MainScreenTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.StateSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.post.PostSelection;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CheckableImageButton;
import com.jalrilix.earlybird.ui.widget.WebViewDialog;
import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;
import com.jalrilix.earlybird.util.DBUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();
    private ActivityController<CommentsActivity> controller;

    @Before
    public void setUp() throws Exception {
        Forum.signInAsSeededReader();
        // What the start-up's token check stores.
        SettingsUtils.setUsername(Forum.context(), "pat_reads");
        // The threads come from the forum's API rather than fixtures, and every one is stored
        // locally because open() reads the thread back with DBUtils.queryThread to get its first
        // post's id.
        for (ThreadObj t : Forum.api().getThreads("3146", "50", "x", "k").execute().body().getThreadObjs()) {
            DBUtils.insertThread(Forum.context(), t);
        }
    }

    /**
     * Builds the same three extras a list row puts on its intent
     * (MainScreenTest.rowTapOpensTheThreadsComments checks them), runs the activity through
     * setup() and blocks until the adapter has at least one item.
     */
    private CommentsActivity open(long threadId, boolean fromList) throws Exception {
        ThreadObj thread = DBUtils.queryThread(Forum.context(), threadId);
        Intent intent = new Intent(Forum.context(), CommentsActivity.class)
                .putExtra("threadId", threadId)
                .putExtra("postId", thread.getFirstPost().getPostId())
                .putExtra("fromListClick", fromList);
        // Each call replaces controller, so after a second open() the field refers only to the
        // newer activity.
        controller = Robolectric.buildActivity(CommentsActivity.class, intent).setup();
        CommentsActivity activity = controller.get();
        Forum.await(() -> list(activity).getAdapter().getItemCount() > 0);
        // The fetched comments reach the list when its loader reloads.
        Forum.settle();
        return activity;
    }

    /**
     * Measures and lays out the RecyclerView at 1080 by 20000 px on every call. Robolectric draws
     * no frames, and a RecyclerView creates no row views until it is laid out; the tall height
     * keeps every row of these short threads on screen. Calling it again after the adapter changes
     * picks up the new rows.
     */
    static RecyclerView list(CommentsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.comments_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View item(CommentsActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // asking past the end fails here with a NullPointerException rather than an assertion
        // message.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fromAListRowThePostsAreFetchedAndShownUnderTheThread() throws Exception {
        CommentsActivity activity = open(502, true);
        // Header, the two replies (the first post is the header's), and the reply prompt.
        assertEquals(4, list(activity).getAdapter().getItemCount());
        assertEquals("Storm warning for the coast tonight", ((TextView) item(activity, 0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("Stay safe everyone.", ((TextView) item(activity, 1).findViewById(R.id.body_tv)).getText().toString().trim());
        // Position 3 is the reply prompt, which is visible because the screen was opened from a
        // list row.
        assertEquals(View.VISIBLE, item(activity, 3).getVisibility());
        // The header and the reply prompt span the list, with the header's like button whole.
        assertEquals(list(activity).getWidth(), item(activity, 0).getWidth());
        assertEquals(list(activity).getWidth(), item(activity, 3).getWidth());
        Forum.assertWithin(item(activity, 0).findViewById(R.id.like_button), item(activity, 0));
    }

    @Test
    public void fromACardOnlyTheThreadShowsAndItsButtonsDecideTheCard() throws Exception {
        CommentsActivity activity = open(505, false);
        // From a card, the row under the header still exists in the adapter but is GONE.
        assertEquals(View.GONE, item(activity, 1).getVisibility());
        assertEquals(list(activity).getWidth(), item(activity, 0).getWidth());
        Forum.assertWithin(item(activity, 0).findViewById(R.id.like_button), item(activity, 0));
        Forum.assertWithin(item(activity, 0).findViewById(R.id.reject_link), item(activity, 0));
        // Liking from the card header sets CardListener.SWIPE_UP as the result code, attaches a
        // result intent and finishes the screen.
        item(activity, 0).findViewById(R.id.like_button).performClick();
        assertEquals(CardListener.SWIPE_UP, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());

        // The first screen has finished, so the reject link is tried on a second one for the same
        // thread; it answers SWIPE_DOWN.
        CommentsActivity again = open(505, false);
        item(again, 0).findViewById(R.id.reject_link).performClick();
        assertEquals(CardListener.SWIPE_DOWN, shadowOf(again).getResultCode());
    }

    @Test
    public void aCommentIsLikedAndUnlikedAndAMissingOneIsRemoved() throws Exception {
        CommentsActivity activity = open(502, true);
        CheckableImageButton like = item(activity, 2).findViewById(R.id.like_button);
        like.performClick();
        // isChecked can lag the click, so the test waits for it before checking the drawable and
        // the count.
        Forum.await(() -> like.isChecked());
        // The heart drawn is the checked one.
        assertTrue(StateSet.stateSetMatches(CHECKED, like.getDrawable().getState()));
        // A count of 1 after one like shows that the comment had no likes before.
        assertEquals("1", ((TextView) item(activity, 2).findViewById(R.id.like_count)).getText().toString());
        // The post id is read through the adapter's cursor at row 1, and the liked flag is then
        // checked in the provider with a PostSelection query.
        long postId = new PostObj((com.jalrilix.earlybird.data.provider.post.PostCursor) moveTo(activity, 1)).getPostId();
        // try-with-resources closes this query cursor, unlike the adapter's cursor that moveTo
        // returns.
        try (android.database.Cursor liked = new PostSelection().postId(postId).and().postIsLiked(true).query(activity)) {
            assertEquals(1, liked.getCount());
        }
        like.performClick();
        Forum.await(() -> !like.isChecked());
        assertFalse(StateSet.stateSetMatches(CHECKED, like.getDrawable().getState()));

        // A comment the forum no longer has goes away when liked.
        List<PostObj> posts = Forum.api().getThreadPosts(502, "k").execute().body().getPostObjs();
        // A real post from the forum is given a new id and body and stored only through
        // DBUtils.insertPost, so the list shows a comment the forum has no record of.
        PostObj gone = posts.get(1);
        gone.setPostId(77777);
        gone.setPostBodyHtml("Gone comment");
        DBUtils.insertPost(activity, gone);
        // 5 is the four rows seen above plus the inserted comment.
        Forum.await(() -> list(activity).getAdapter().getItemCount() == 5);
        // The inserted row's place depends on the list's ordering, so rows are scanned from 1
        // until its body matches; if there is no match, the scan runs past the end and fails in
        // item().
        int row = 1;
        while (!((TextView) item(activity, row).findViewById(R.id.body_tv)).getText().toString().contains("Gone comment")) row++;
        CheckableImageButton goneLike = item(activity, row).findViewById(R.id.like_button);
        goneLike.performClick();
        // Liking the unknown comment removes it, bringing the count back to 4, and a toast says it
        // could not be found.
        Forum.await(() -> list(activity).getAdapter().getItemCount() == 4);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("could not be found"));
    }

    /**
     * A one-entry state set: stateSetMatches is true when the drawable's state includes
     * android.R.attr.state_checked.
     */
    private static final int[] CHECKED = {android.R.attr.state_checked};

    @Test
    public void aCommentByAnotherUserIsQuotedInTheEditorAndOwnOnesAreNot() throws Exception {
        CommentsActivity activity = open(502, true);
        // Row 1 is the reader's own comment, row 2 the newsdesk's.
        assertEquals(View.GONE, item(activity, 1).findViewById(R.id.quote_button).getVisibility());
        View quote = item(activity, 2).findViewById(R.id.quote_button);
        Forum.assertWithin(quote, item(activity, 2));
        // The quote starts the editor for a result; Robolectric only records that start, so the
        // test builds EditTextActivity itself from the recorded intent.
        quote.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, editor).setup().get();
        TextView quoted = edit.findViewById(R.id.reply_to);
        assertTrue(quoted.isShown());
        // The quoted text begins with the author's name and a colon, followed by the comment body.
        assertTrue(quoted.getText().toString().startsWith("newsdesk:"));
        assertTrue(quoted.getText().toString().contains("Updates will follow in this thread."));
    }

    /**
     * Moves the adapter's own cursor to the given row and returns it without closing it.
     */
    private static android.database.Cursor moveTo(CommentsActivity activity, int row) {
        android.database.Cursor c = ((com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter) list(activity).getAdapter()).getCursor();
        c.moveToPosition(row);
        return c;
    }

    @Test
    public void theThreadIsLikedAndUnlikedFromItsHeader() throws Exception {
        CommentsActivity activity = open(505, true);
        item(activity, 0).findViewById(R.id.like_button).performClick();
        // The header like is confirmed through the database, where the thread's first post carries
        // the liked flag; the header's counter then reads 1.
        Forum.await(() -> DBUtils.queryThread(activity, 505).getFirstPost().getPostIsLiked());
        assertEquals("1", ((TextView) item(activity, 0).findViewById(R.id.fab_text_view)).getText().toString());
        item(activity, 0).findViewById(R.id.like_button).performClick();
        Forum.await(() -> !DBUtils.queryThread(activity, 505).getFirstPost().getPostIsLiked());
    }

    @Test
    public void replyingAsksForAUsernameOnceThenOpensTheEditorWhoseReplyAppears() throws Exception {
        // With change_username in the scope, focusing the reply field shows the username dialog
        // first.
        SettingsUtils.setScope(Forum.context(), "read post change_username");
        CommentsActivity activity = open(505, true);
        EditText reply = item(activity, 2).findViewById(R.id.reply_field);
        reply.requestFocus();
        MaterialDialog dialog = latestDialog();
        // The option to keep the existing name is labelled with the username stored in setUp.
        assertEquals("pat_reads", ((TextView) dialog.getCustomView().findViewById(R.id.username_radio_existing)).getText().toString());
        // Another name needs at least three characters.
        dialog.getCustomView().findViewById(R.id.username_radio_new).performClick();
        EditText name = dialog.getCustomView().findViewById(R.id.username_edit_text);
        assertTrue(name.isEnabled());
        // "ab" has two characters, one short of the three required, so the positive button stays
        // disabled; an eight-letter name enables it.
        name.setText("ab");
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        name.setText("Patricia");
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        // Switching back to the existing name disables the text field. Confirming sets the
        // confirmed flag and drops change_username from the scope, so the dialog is not asked
        // again.
        dialog.getCustomView().findViewById(R.id.username_radio_existing).performClick();
        assertFalse(name.isEnabled());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Forum.settle();
        assertTrue(SettingsUtils.hasUserConfirmedUsername(activity));
        assertFalse(SettingsUtils.getScope(activity).contains("change_username"));

        // After the dialog, the screen starts the editor for a result, with the thread id as a
        // long extra named thread_id.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditTextActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(505, editor.getLongExtra("thread_id", 0));
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, editor).setup().get();
        // commentInput is a field of EditTextActivity reached directly; sending returns RESULT_OK
        // with the typed text under "text".
        edit.commentInput.setText("Well done, team!");
        edit.findViewById(R.id.send_button).performClick();
        Forum.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Well done, team!", shadowOf(edit).getResultIntent().getStringExtra("text"));
        // The comments screen is never handed the editor's result here, so this wait passes only
        // when the reply reaches the list through the screen's own loading; the reply then sits at
        // position 2.
        Forum.await(() -> list(activity).getAdapter().getItemCount() == 4);
        assertEquals("Well done, team!", ((TextView) item(activity, 2).findViewById(R.id.body_tv)).getText().toString().trim());
    }

    @Test
    public void discardingTypedTextAsksFirst() throws Exception {
        // The editor is started directly with only thread_id and no quoted comment.
        Intent intent = new Intent(Forum.context(), EditTextActivity.class).putExtra("thread_id", 505L);
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        edit.commentInput.setText("half a thought");
        // With text typed, back shows a confirmation dialog instead of finishing; its positive
        // button finishes with RESULT_CANCELED.
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
    }

    @Test
    public void theThreadIsSharedWithItsTitleBodyAndLink() throws Exception {
        CommentsActivity activity = open(502, true);
        activity.findViewById(R.id.menu_action_share).performClick();
        // The share goes through a chooser, and the wrapped intent sits in Intent.EXTRA_INTENT,
        // which is where Intent.createChooser puts it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Storm warning for the coast tonight", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text.contains("Forecasters expect winds"));
        // The text carries part of the body and a link path ending in the thread id.
        assertTrue(text.contains("/threads/502/"));
    }

    @Test
    public void aHeaderLinkOpensInTheWebViewDialogWithoutACustomTabsBrowserAndBackCloses() throws Exception {
        CommentsActivity activity = open(502, true);
        // Here the header's link opens a WebViewDialog fragment tagged "webview", whose
        // url_to_load argument ends with the thread's /more path.
        item(activity, 0).findViewById(R.id.card_link_more_tutorial).performClick();
        Forum.settle();
        WebViewDialog dialog = (WebViewDialog) activity.getFragmentManager().findFragmentByTag("webview");
        assertNotNull(dialog);
        assertTrue(dialog.getArguments().getString("url_to_load").endsWith("/threads/502/more"));

        // The toolbar's first child is clicked as its back control, which finishes the screen.
        CommentsActivity.getToolbar(activity).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
