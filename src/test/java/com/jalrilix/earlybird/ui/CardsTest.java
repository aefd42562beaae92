package com.jalrilix.earlybird.ui;

import static com.jalrilix.earlybird.ui.MainScreenTest.latestDialog;
import static com.jalrilix.earlybird.ui.MainScreenTest.launch;
import static com.jalrilix.earlybird.ui.MainScreenTest.launchSignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.thread.ThreadSelection;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;
import com.jalrilix.earlybird.ui.widget.tutorial.TutorialObj;
import com.jalrilix.earlybird.util.DBUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();


    private static View topCard(MainActivity activity) {
        // The top card is the last child, since later children draw over earlier ones.
        return activity.cardsAdapterView.getChildAt(activity.cardsAdapterView.getChildCount() - 1);
    }

    /** A finger pressed on the screen where the top card shows, moved by (dx, dy) and lifted. */
    private static void drag(MainActivity activity, float dx, float dy) throws Exception {
        View card = topCard(activity);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Starts at the card's centre in window coordinates; a card at x 40 and 640 wide gives x
        // 360.
        float x = at[0] + card.getWidth() / 2f;
        float y = at[1] + card.getHeight() / 2f;
        // Down, two moves (halfway, then the full offset) and up, 10 ms apart, so the stack sees a
        // real drag. With dx and dy both zero this is a tap, which is how cards are opened.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        Forum.settle();
    }

    /** The top card shows at full alpha and scale, where the stack lays out its first card. */
    private static void assertTopCardInPlace(MainActivity activity) {
        assertTrue(activity.cardsAdapterView.isShown());
        View card = topCard(activity);
        // After a card exits, the next top card must be fully opaque, unscaled and untranslated,
        // within a tolerance of 0.001.
        assertEquals(1f, card.getAlpha(), 0.001f);
        assertEquals(1f, card.getScaleX(), 0.001f);
        assertEquals(0f, card.getTranslationX(), 0.001f);
        assertEquals(0f, card.getTranslationY(), 0.001f);
    }

    private static MainActivity openBreakingCards() throws Exception {
        MainActivity activity = launchSignedIn();
        ((View) activity.findViewById(R.id.actionbar_notifcation_textview).getParent()).performClick();
        Forum.settle();
        assertEquals(1, activity.currentType);
        assertTopCardInPlace(activity);
        return activity;
    }

    private static boolean swiped(long threadId) {
        // A thread counts as swiped only when exactly one row has its id and the swiped flag set.
        try (android.database.Cursor c = new ThreadSelection().threadId(threadId).and().cardSwiped(true).query(Forum.context())) {
            return c.getCount() == 1;
        }
    }

    @Test
    public void swipingUpLikesAndDownSkipsThenTheLastCardReturnsToTheTabs() throws Exception {
        MainActivity activity = openBreakingCards();
        assertEquals(7, activity.cardsAdapterView.getAdapter().getCount());
        ThreadObj first = activity.threadObjs.get(0);
        // An upward drag of 600 px likes the card. The test waits until the store shows it swiped,
        // then checks the stored like and that the server lists the reader among its likers.
        drag(activity, 0, -600);
        Forum.await(() -> swiped(first.getThreadId()));
        assertTrue(DBUtils.queryThread(activity, first.getThreadId()).getFirstPost().getPostIsLiked());
        assertEquals("pat_reads", Forum.api().getPostsUserLikes(first.getFirstPost().getPostId(), "k").execute().body()
                .getUsers().get(0).getUsername());
        assertEquals(6, activity.threadObjs.size());
        assertTopCardInPlace(activity);

        ThreadObj second = activity.threadObjs.get(0);
        // A downward drag skips the card: it is marked swiped but not liked, and the list goes
        // from 6 to 5.
        drag(activity, 0, 600);
        Forum.await(() -> swiped(second.getThreadId()));
        assertFalse(DBUtils.queryThread(activity, second.getThreadId()).getFirstPost().getPostIsLiked());
        assertEquals(5, activity.threadObjs.size());
        assertTopCardInPlace(activity);

        // Left drags skip the remaining cards, and once the list is empty the activity is back at
        // currentType 0.
        while (!activity.threadObjs.isEmpty()) {
            drag(activity, -600, 0);
        }
        assertEquals(0, activity.currentType);
    }

    @Test
    public void tappingACardOpensItsCommentsAndTheirResultMovesTheCardOn() throws Exception {
        MainActivity activity = openBreakingCards();
        ThreadObj first = activity.threadObjs.get(0);
        drag(activity, 0, 0);
        // A tap starts the comments screen for a result and passes the thread id as the "threadId"
        // extra.
        Intent comments = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(first.getThreadId(), comments.getLongExtra("threadId", 0));

        // Request code 222 with SWIPE_DOWN as the result code makes the card leave as if swiped
        // down, so the thread is marked swiped and the list drops from 7 to 6.
        activity.onActivityResult(222, CardListener.SWIPE_DOWN, new Intent());
        Forum.await(() -> swiped(first.getThreadId()));
        assertEquals(6, activity.threadObjs.size());
    }

    @Test
    public void tutorialCardsMoveOnlyInTheirUnlockedDirections() throws Exception {
        MainActivity activity = launchSignedIn();
        MainScreenTest.navigate(activity, R.id.menu_tutorial);
        // Card 1 is locked every way: a drag leaves it, the next button sends it on.
        drag(activity, 0, -600);
        // The locked first card stays put after the upward drag, with the count still 5, and only
        // the next button moves it on.
        assertEquals(5, activity.cardsAdapterView.getAdapter().getCount());
        topCard(activity).findViewById(R.id.next_btn).performClick();
        Forum.settle();
        assertEquals(4, activity.cardsAdapterView.getAdapter().getCount());
        // Card 2 may only be liked (up or right).
        drag(activity, 0, 600);
        // A downward drag is refused and a rightward one is accepted, leaving 3 cards.
        assertEquals(4, activity.cardsAdapterView.getAdapter().getCount());
        drag(activity, 600, 0);
        assertEquals(3, activity.cardsAdapterView.getAdapter().getCount());
        assertTopCardInPlace(activity);
        // Card 3 may only be skipped (down or left).
        drag(activity, 0, -600);
        // An upward drag is refused and a leftward one is accepted, leaving 2 cards.
        assertEquals(3, activity.cardsAdapterView.getAdapter().getCount());
        drag(activity, -600, 0);
        assertEquals(2, activity.cardsAdapterView.getAdapter().getCount());

    }

    /** Moves the tutorial on to its clickable card (4) without exit animations. */
    private static MainActivity openTutorialAtTheClickableCard() throws Exception {
        MainActivity activity = launchSignedIn();
        MainScreenTest.navigate(activity, R.id.menu_tutorial);
        // Item 0 is the front card. Calling onCardExit directly with SWIPE_RIGHT moves the stack
        // on until the front card is the clickable one; the tap after the loop then opens its
        // detail.
        while (!((TutorialObj) activity.cardsAdapterView.getAdapter().getItem(0)).isClickable()) {
            activity.cardsAdapterView.getCardListener().onCardExit(CardListener.SWIPE_RIGHT, false);
            Forum.settle();
        }
        drag(activity, 0, 0);
        assertTrue(activity.inDetailView);
        return activity;
    }

    @Test
    public void theClickableCardOpensItsDetailAndAcceptingMovesTheStackOn() throws Exception {
        MainActivity activity = openTutorialAtTheClickableCard();
        // The detail fragment is found by its "details" tag.
        TutorialDetailFragment detail = (TutorialDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("details");
        detail.getView().findViewById(R.id.accept_link).performClick();
        Forum.settle();
        // Accepting closes the detail view and moves the stack on, leaving one card.
        assertFalse(activity.inDetailView);
        assertEquals(1, activity.cardsAdapterView.getAdapter().getCount());

        // The last card finishes the tutorial: the first run is done and the threads load.
        topCard(activity).findViewById(R.id.next_btn).performClick();
        Forum.settle();
        assertTrue(SettingsUtils.isFirstRunProcessComplete(activity));
        assertEquals(0, activity.currentType);
        // Finishing the tutorial loads the threads, and the seeded forum yields seven.
        assertEquals(7, activity.threadObjs.size());
    }

    @Test
    public void backBeforeTheTutorialEndsAsksAndTheTickMarksTheFirstRunDone() throws Exception {
        MainActivity activity = launch();
        // A plain launch opens a dialog first, and its negative button leads to currentType 2. The
        // test waits for that before pressing back.
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        Forum.await(() -> activity.currentType == 2);
        activity.onBackPressed();
        com.afollestad.materialdialogs.MaterialDialog exit = latestDialog();
        assertEquals("Exit tutorial", exit.getTitleView().getText().toString());
        ((CheckBox) exit.getCustomView().findViewById(R.id.cb_donefirstrunstuff)).setChecked(true);
        // Ticking the checkbox before confirming is what marks the first run complete; confirming
        // returns the activity to currentType 0.
        exit.getActionButton(DialogAction.POSITIVE).performClick();
        Forum.settle();
        assertTrue(SettingsUtils.isFirstRunProcessComplete(activity));
        assertEquals(0, activity.currentType);
    }

    @Test
    public void tutorialDetailSharesOnlyAsATutorial() throws Exception {
        MainActivity activity = openTutorialAtTheClickableCard();
        TutorialDetailFragment detail = (TutorialDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("details");
        // getShareView is reached through the class with the fragment passed in, and clicking it
        // in the tutorial opens a dialog titled "Share button".
        TutorialDetailFragment.getShareView(detail).performClick();
        Forum.settle();
        assertEquals("Share button", latestDialog().getTitleView().getText().toString());
    }
}
