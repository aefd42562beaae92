/*
 * Exercises MainActivity under Robolectric, from start-up to the drawer. launch() starts the
 * screen and lets its start-up work settle. launchSignedIn() also stores the seeded reader's
 * session and a finished first run, then waits for the first tab's list. page(), row() and
 * navigate() reach a tab's list, a row by title and a drawer item. Tests click views directly and
 * check the activity's fields, the local database, dialogs and started intents; CommentsTest
 * reuses latestDialog.
 */
package com.jalrilix.earlybird.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CustomFragmentPagerAdapter;
import com.jalrilix.earlybird.ui.widget.FABToggle;
import com.jalrilix.earlybird.util.DBUtils;

import java.time.Duration;
import java.util.Map;

import okhttp3.OkHttpClient;

import unnamed.PageRefreshListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();


    static MainActivity launch() throws Exception {
        // setup() takes the activity through create, start and resume; settle() then lets pending
        // start-up work run before the first check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Forum.settle();
        return activity;
    }

    /** The seeded reader, signed in with the first run done: start-up verifies and fills the tabs. */
    static MainActivity launchSignedIn() throws Exception {
        // The session and the first-run flag are stored before launch() so that start-up finds
        // them.
        Forum.signInAsSeededReader();
        SettingsUtils.markFirstRunProcessesDone(Forum.context(), true);
        MainActivity activity = launch();
        // The pager makes its fragments after launch, so the wait checks for a missing page before
        // reading its adapter.
        Forum.await(() -> page(activity, 0) != null && page(activity, 0).getAdapter().getItemCount() > 0);
        return activity;
    }

    static MaterialDialog latestDialog() {
        // Fails when no dialog has been shown or the latest one is closed; a dialog of any other
        // kind fails the cast with ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    static RecyclerView page(MainActivity activity, int index) {
        // Returns null while the pager has not yet made the fragment at this index or its view,
        // which is why the waits test for null; an index past the adapter's array throws.
        PageFragment fragment = ((CustomFragmentPagerAdapter) activity.viewPager.getAdapter()).getPageFragments()[index];
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.thread_recycler);
    }

    static View row(RecyclerView list, String title) {
        // Searches only the rows laid out at 1080 by 20000 px and returns the first whose title
        // contains the text. Every child needs a title_text view, or the title lookup fails with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.title_text)).getText().toString().contains(title)) return child;
        }
        throw new AssertionError("no row " + title);
    }

    static void navigate(MainActivity activity, int itemId) throws Exception {
        // Calls the navigation listener directly with the drawer menu's item, so the drawer is
        // never opened on screen.
        activity.onNavigationItemSelected(activity.nvDrawer.getMenu().findItem(itemId));
        Forum.settle();
    }

    @Test
    public void freshStartAsksAboutAnAccountAndNoCreatesOneThenShowsTheTutorial() throws Exception {
        MainActivity activity = launch();
        MaterialDialog question = latestDialog();
        assertTrue(question.getContentView().getText().toString().contains("already have an account"));
        // The negative answer creates an account and opens the tutorial: currentType becomes 2, a
        // username is stored and 5 cards load.
        question.getActionButton(DialogAction.NEGATIVE).performClick();
        Forum.await(() -> activity.currentType == 2);
        assertEquals("PatReader", SettingsUtils.getUsername(activity));
        assertEquals(5, activity.cardsAdapterView.getAdapter().getCount());
        // The Home View screen hit is found among the recorded analytics hits by its "&cd" field.
        assertTrue(GoogleAnalytics.getInstance(activity).getRecordedHits().stream()
                .map((Map<String, String> hit) -> hit.get("&cd")).anyMatch("Home View"::equals));
    }

    @Test
    public void freshStartAfterTheFirstRunFillsTheTabsAndCountsNewCards() throws Exception {
        SettingsUtils.markFirstRunProcessesDone(Forum.context(), true);
        MainActivity activity = launch();
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        // No seeded reader is signed in here, and all 8 threads count as new cards; the next test,
        // where one thread is already liked, counts 7.
        Forum.await(() -> page(activity, 0) != null && page(activity, 0).getAdapter().getItemCount() == 8);
        assertEquals(0, activity.currentType);
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals(8, activity.threadObjs.size());
        // The new-card counter sits in the action bar toolbar.
        Forum.assertWithin(activity.findViewById(R.id.actionbar_notifcation_textview), activity.getActionBarToolbar());
    }

    @Test
    public void laterStartWithAStoredTokenVerifiesAndFetchesWithoutAsking() throws Exception {
        MainActivity activity = launchSignedIn();
        // With a stored token, no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(8, page(activity, 0).getAdapter().getItemCount());
        // The third tab holds a single thread.
        assertEquals(1, page(activity, 2).getAdapter().getItemCount());
        // Every recent thread but the reader's liked one (502) is a new card.
        assertEquals(7, activity.threadObjs.size());
        assertEquals("7", ((TextView) activity.findViewById(R.id.actionbar_notifcation_textview)).getText().toString());
    }

    @Test
    public void pullToRefreshFetchesTheThreadsAgain() throws Exception {
        MainActivity activity = launchSignedIn();
        // All stored threads are removed first, so the 8 rows can only come back through the
        // refresh.
        activity.getContentResolver().delete(ThreadColumns.CONTENT_URI, null, null);
        Forum.settle();
        SwipeRefreshLayout swipe = ((View) page(activity, 0).getParent()).findViewById(R.id.swipeContainer);
        swipe.setRefreshing(true);
        // What the SwipeRefreshLayout calls on a pull.
        new PageRefreshListener(((CustomFragmentPagerAdapter) activity.viewPager.getAdapter()).getPageFragments()[0]).onRefresh();
        // The refresh has ended when the list is full again and the spinner set on above is off.
        Forum.await(() -> page(activity, 0).getAdapter().getItemCount() == 8);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aRefreshWhileTheForumIsDownStopsTheSpinnerAndSaysWhy() throws Exception {
        MainActivity activity = launchSignedIn();
        // With the server stopped, the refresh fails: the spinner still stops, a toast names the
        // failure and the 8 stored rows stay.
        forum.server().stop();
        SwipeRefreshLayout swipe = ((View) page(activity, 0).getParent()).findViewById(R.id.swipeContainer);
        swipe.setRefreshing(true);
        new PageRefreshListener(((CustomFragmentPagerAdapter) activity.viewPager.getAdapter()).getPageFragments()[0]).onRefresh();
        Forum.await(() -> !swipe.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertEquals(8, page(activity, 0).getAdapter().getItemCount());
    }

    @Test
    public void aRefreshWithNoNewCardLeftHidesTheCounter() throws Exception {
        MainActivity activity = launchSignedIn();
        ContentValues swiped = new ContentValues();
        swiped.put(ThreadColumns.CARD_SWIPED, true);
        // Every stored thread is marked swiped, which leaves the refresh no new card to count. The
        // counter view is then removed from the hierarchy, not just emptied, so findViewById
        // returns null.
        activity.getContentResolver().update(ThreadColumns.CONTENT_URI, swiped, null, null);
        new PageRefreshListener(((CustomFragmentPagerAdapter) activity.viewPager.getAdapter()).getPageFragments()[0]).onRefresh();
        Forum.settle();
        assertTrue(activity.threadObjs.isEmpty());
        assertNull(activity.findViewById(R.id.actionbar_notifcation_textview));
    }

    @Test
    public void rowTapOpensTheThreadsComments() throws Exception {
        MainActivity activity = launchSignedIn();
        // The intent carries the same three extras that CommentsTest.open builds.
        row(page(activity, 0), "Storm warning").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(502, intent.getLongExtra("threadId", 0));
        assertEquals(DBUtils.queryThread(activity, 502).getFirstPost().getPostId(), intent.getLongExtra("postId", 0));
        assertTrue(intent.getBooleanExtra("fromListClick", false));
    }

    @Test
    public void rowLikeButtonLikesAndUnlikesTheThread() throws Exception {
        MainActivity activity = launchSignedIn();
        // This thread starts with two likes: the like raises the count to 3 both locally and on
        // the forum, and unliking drops the local count back to 2.
        row(page(activity, 0), "Harbour bridge").findViewById(R.id.likesButton).performClick();
        Forum.await(() -> DBUtils.queryThread(activity, 504).getFirstPost().getPostIsLiked());
        assertEquals(3, DBUtils.queryThread(activity, 504).getFirstPost().getPostLikeCount());
        assertEquals(3, Forum.api().getPostsUserLikes(DBUtils.queryThread(activity, 504).getFirstPost().getPostId(), "k")
                .execute().body().getUsers().size());
        // The list shows the stored change once its loader has reloaded.
        Forum.await(() -> ((FABToggle) row(page(activity, 0), "Harbour bridge").findViewById(R.id.likesButton)).isChecked());

        row(page(activity, 0), "Harbour bridge").findViewById(R.id.likesButton).performClick();
        Forum.await(() -> !DBUtils.queryThread(activity, 504).getFirstPost().getPostIsLiked());
        assertEquals(2, DBUtils.queryThread(activity, 504).getFirstPost().getPostLikeCount());

        // Two quick likes, the list re-sorting between their answers: each lands on its own thread.
        row(page(activity, 0), "Farmers market").findViewById(R.id.likesButton).performClick();
        while (((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        // The second click and the looper idling happen while the test holds the server object's
        // monitor. The loop idles the main looper in 50 ms steps until the first row shows
        // checked, giving up after 200 turns, which is 10 s of looper time plus 2 s of sleep.
        synchronized (forum.server()) {
            row(page(activity, 0), "City council").findViewById(R.id.likesButton).performClick();
            for (int turn = 0; turn < 200 && !((FABToggle) row(page(activity, 0), "Farmers market").findViewById(R.id.likesButton)).isChecked(); turn++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        }
        // Each thread ends with exactly one like, the reader's, so neither like landed on the
        // other thread after the re-sort.
        Forum.await(() -> DBUtils.queryThread(activity, 501).getFirstPost().getPostIsLiked());
        assertEquals(1, DBUtils.queryThread(activity, 501).getFirstPost().getPostLikeCount());
        assertTrue(DBUtils.queryThread(activity, 506).getFirstPost().getPostIsLiked());
        assertEquals(1, DBUtils.queryThread(activity, 506).getFirstPost().getPostLikeCount());
        for (long thread : new long[]{501, 506}) {
            assertEquals("pat_reads", Forum.api().getPostsUserLikes(DBUtils.queryThread(activity, thread).getFirstPost().getPostId(), "k")
                    .execute().body().getUsers().get(0).getUsername());
        }
    }

    @Test
    public void rowLongPressListsWhoLikedTheThread() throws Exception {
        MainActivity activity = launchSignedIn();
        // A long press lists the likers; before any like in this test, this thread has 2.
        row(page(activity, 0), "Harbour bridge").findViewById(R.id.likesButton).performLongClick();
        Forum.settle();
        MaterialDialog likers = latestDialog();
        assertEquals("2 users like this", likers.getTitleView().getText().toString());
        assertEquals("newsdesk", likers.getItems().get(0).toString());
    }

    @Test
    public void drawerOpensTheTutorialAndGoesBackToTrending() throws Exception {
        MainActivity activity = launchSignedIn();
        navigate(activity, R.id.menu_tutorial);
        assertEquals(2, activity.currentType);
        // The drawer's tutorial shows the same 5 cards as a fresh start.
        assertEquals(5, activity.cardsAdapterView.getAdapter().getCount());
        navigate(activity, R.id.menu_trending);
        assertEquals(0, activity.currentType);
    }

    @Test
    public void nightModeIsSavedAndApplied() throws Exception {
        MainActivity activity = launchSignedIn();
        navigate(activity, R.id.menu_settings);
        MaterialDialog dialog = latestDialog();
        // Index 1 of the night-mode list is Auto, and clicking child 2 selects the always-night
        // entry.
        assertEquals("Auto", dialog.getItems().get(1).toString());
        // measure(0, 0) passes UNSPECIFIED specs, and the 600 by 600 layout creates the item views
        // that getChildAt reads.
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 600, 600);
        dialog.getRecyclerView().getChildAt(2).performClick();
        Forum.settle();
        assertEquals(SettingsUtils.MODE_NIGHT_ALWAYS, SettingsUtils.getNightMode(activity));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // AppCompatDelegate keeps the default night mode in a static, where it would carry into
        // later tests in the same process, so it is put back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void signOutAsksFirstThenSignsOutOfGoogleAndCloses() throws Exception {
        MainActivity activity = launchSignedIn();
        navigate(activity, R.id.menu_logout);
        // The negative answer keeps the session and the screen; the positive one below clears the
        // token and user id and finishes.
        latestDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        assertTrue(SettingsUtils.isUserLoggedIn(activity));

        navigate(activity, R.id.menu_logout);
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        Forum.settle();
        assertTrue(activity.isFinishing());
        assertNull(SettingsUtils.getUserToken(activity));
        assertEquals(0, SettingsUtils.getUserID(activity));
    }

    @Test
    public void feedbackSendsOnlyWithTextAndCarriesTheDebugReportWhenTicked() throws Exception {
        MainActivity activity = launchSignedIn();
        navigate(activity, R.id.menu_sendfeedback);
        MaterialDialog dialog = latestDialog();
        // The positive button stays disabled until feedback text is typed.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        ((EditText) dialog.getCustomView().findViewById(R.id.et_feedback_text)).setText("Great app");
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        ((CheckBox) dialog.getCustomView().findViewById(R.id.cb_send_debug_report)).setChecked(true);
        // Registering a resolver for ACTION_SEND with type message/rfc822 lets the package manager
        // find an email handler for the send.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"),
                new android.content.pm.ResolveInfo());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@reports.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Great app"));
        // With the debug report ticked, the body holds the typed text and a package line.
        assertTrue(body.contains("Package: com.jalrilix.earlybird"));
    }

    @Test
    public void drawerSharesTheAppAndShowsAbout() throws Exception {
        MainActivity activity = launchSignedIn();
        navigate(activity, R.id.menu_share);
        // Sharing the app opens a VIEW intent whose data ends with the package id; About adds a
        // fragment tagged "about".
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.jalrilix.earlybird"));

        navigate(activity, R.id.menu_about);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("about"));
    }
}
