package com.jalrilix.earlybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.AboutDialog;
import com.jalrilix.earlybird.ui.BaseActivity;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.LogUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();


    private CommentsActivity screen() throws Exception {
        ThreadObj thread = Forum.api().getThreads("3146", "1", "thread_create_date_reverse", "k").execute().body().getThreadObjs().get(0);
        // Stored first so CommentsActivity can find the thread by the id in its intent.
        DBUtils.insertThread(Forum.context(), thread);
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class,
                new Intent(Forum.context(), CommentsActivity.class).putExtra("threadId", thread.getThreadId())).setup().get();
        // Lets the activity's startup requests finish.
        Forum.settle();
        return activity;
    }

    @Test
    public void likesWaitAfterRepeatedFailuresAndAreSentAgainOnceTheCountdownEnds() throws Exception {
        CommentsActivity activity = screen();
        View anchor = activity.findViewById(R.id.comments_root);
        List<Integer> codes = new ArrayList<>();
        // Records only HTTP codes, so a like that the throttle holds back adds nothing.
        Callback<LikeResponse> callback = new Callback<LikeResponse>() {
            @Override
            public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                codes.add(response.code());
            }

            @Override
            public void onFailure(Call<LikeResponse> call, Throwable t) {
            }
        };
        // Signed out, the forum refuses every like.
        for (int i = 0; i < 3; i++) {
            activity.sendPostLike(anchor, 9001, 0L, "like", false, callback);
            Forum.settle();
        }
        // Three refusals in a row set off the throttle.
        assertEquals(List.of(403, 403, 403), codes);

        Forum.signInAsSeededReader();
        // Even signed in, this fourth like is held back: no code is added, and the snackbar shows
        // the countdown.
        activity.sendPostLike(anchor, 9001, 0L, "like", false, callback);
        Forum.settle();
        assertEquals(3, codes.size());
        Snackbar snackbar = BaseActivity.getSnackbar(activity);
        assertTrue(snackbar.isShown());

        // Moving the main looper's clock 6 seconds ends the countdown. The next like is then sent,
        // returns 200, and the signed-in reader becomes the post's first liker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.sendPostLike(anchor, 9001, 0L, "like", false, callback);
        Forum.settle();
        assertEquals(Integer.valueOf(200), codes.get(3));
        assertEquals("pat_reads", Forum.api().getPostsUserLikes(9001, "k").execute().body().getUsers().get(0).getUsername());
    }

    @Test
    public void aboutCopiesTheSupportIdAndTogglesToTheLicences() throws Exception {
        // Stored before the screen opens, so the about dialog shows it as the support id.
        SettingsUtils.setGoogleUserID(Forum.context(), "104200000000000000001");
        CommentsActivity activity = screen();
        AboutDialog.show(activity, false);
        Forum.settle();
        MaterialDialog about = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) about.getCustomView().findViewById(R.id.about_text)).getText().toString().contains("Version: 1.0 (1)"));
        // Tapping the support id puts it on the clipboard as the first item of the primary clip.
        about.getCustomView().findViewById(R.id.support_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("104200000000000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The neutral button opens the licences dialog, and AboutDialog.licenseMode records the
        // switch.
        about.getActionButton(DialogAction.NEUTRAL).performClick();
        Forum.settle();
        MaterialDialog licences = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(AboutDialog.licenseMode);
        assertTrue(licences.getTitleView().getText().toString().contains("Licences"));
        // The positive button closes the licences dialog.
        licences.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(licences.isShowing());
    }

    @Test
    public void aCrashLeavesAReportThatTheNextFeedbackMailCarries() throws Exception {
        // Calls the installed default handler directly, so a report is written without the test
        // thread dying.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom on purpose"));
        String mailText = LogUtils.getInfoText(Forum.context());
        assertTrue(mailText.contains("boom on purpose"));
        // A second read no longer holds the report, so reading it for a mail uses it up.
        assertFalse(LogUtils.getInfoText(Forum.context()).contains("boom on purpose"));
    }

    @Test
    public void trackingOptOutStopsScreenHits() throws Exception {
        MyApplication app = (MyApplication) Forum.context();
        // True opts out, so no screen hit may be recorded while it is set.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("trackingPreference", true).commit();
        try {
            // The count is compared rather than checked for empty, since earlier hits may already
            // be recorded.
            int before = GoogleAnalytics.getInstance(app).getRecordedHits().size();
            app.sendAnalyticsScreen("Breaking Cards");
            assertEquals(before, GoogleAnalytics.getInstance(app).getRecordedHits().size());
        } finally {
            // Reset in finally, so the opt-out ends even when the assert fails.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("trackingPreference", false).commit();
        }
        app.sendAnalyticsScreen("Breaking Cards");
        List<java.util.Map<String, String>> hits = GoogleAnalytics.getInstance(app).getRecordedHits();
        // "&cd" is the screen-name field of an Analytics hit, so the last hit must name the screen
        // sent.
        assertEquals("Breaking Cards", hits.get(hits.size() - 1).get("&cd"));
    }
}
