package com.jalrilix.earlybird.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.ui.widget.customtabs.CustomTabActivityHelper;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.LikeThrottleCallback;
import unnamed.SnackbarCountdownTimer;

/**
 * Base of the app's screens: night mode (from ThemeBaseActivity), the toolbar's drawer arrow, a
 * progress dialog, Custom Tabs for links, and likes that are held back for a while after repeated
 * failures.
 */
public abstract class BaseActivity extends ThemeBaseActivity {
    /** Failures in a row after which likes wait. */
    static final int MAX_FAILURES = 3;
    static final long BACKOFF_STEP_MILLIS = 5000;

    private static int failureCount;
    private static long backoffMillis;
    private static boolean throttled;
    private static boolean countingDown;

    /** 0 = tabs, 1 = breaking cards, 2 = tutorial cards. */
    public int currentType;
    public boolean inDetailView;
    public DrawerArrowDrawable drawerArrowDrawable;
    public ValueAnimator drawerAnimator;
    public CustomTabActivityHelper customTabActivityHelper;
    private MaterialDialog progressDialog;
    private Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTabActivityHelper = new CustomTabActivityHelper();
    }

    @Override
    protected void onStart() {
        super.onStart();
        customTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        customTabActivityHelper.unbindCustomTabsService(this);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(this).progress(true, 0).content("Signing in…").build();
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Likes ("like") or unlikes ("delete") a post. While likes wait after repeated failures,
     * nothing is sent and a snackbar on the anchor counts the wait down.
     */
    public void sendPostLike(View anchor, long postId, long unused, String method, boolean fromCards,
            Callback<LikeResponse> callback) {
        synchronized (BaseActivity.class) {
            if (throttled) {
                if (!countingDown) {
                    countingDown = true;
                    new SnackbarCountdownTimer(this, backoffMillis, anchor).start();
                }
                return;
            }
        }
        APIService service = ServiceGenerator.createService(this, APIService.class);
        Call<LikeResponse> call = "like".equals(method)
                ? service.postThreadLike(postId, "YOUR_API_KEY")
                : service.deleteThreadLike(postId, "YOUR_API_KEY");
        call.enqueue(new LikeThrottleCallback(callback));
    }

    /**
     * Counts a failed like; after MAX_FAILURES in a row likes wait, longer with each further one.
     */
    public static synchronized void recordLikeResult(boolean success) {
        if (success) {
            failureCount = 0;
            return;
        }
        failureCount++;
        if (failureCount >= MAX_FAILURES) {
            throttled = true;
            backoffMillis = BACKOFF_STEP_MILLIS * (failureCount - MAX_FAILURES + 1);
        }
    }

    public static Snackbar getSnackbar(BaseActivity activity) {
        return activity.snackbar;
    }

    public static void setSnackbar(BaseActivity activity, Snackbar snackbar) {
        activity.snackbar = snackbar;
    }

    public static synchronized void setBackoffMillis(long millis) {
        backoffMillis = millis;
    }

    public static synchronized void resetFailureCount() {
        failureCount = 0;
    }

    /** Ends the wait: the next like is sent. */
    public static synchronized void clearThrottle() {
        throttled = false;
        countingDown = false;
    }
}
