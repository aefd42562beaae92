/*
 * Handles the reply to a thread list request. On success every returned thread is inserted into
 * the local database, and the activity's shared list is then reloaded from the database's latest
 * cards. The breaking-news counter is updated and the pager lists are rebuilt. Every path,
 * including a network failure, ends by stopping the refresh indicator on each page fragment.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.ThreadResponse;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.ui.MainActivity;
import com.jalrilix.earlybird.ui.PageFragment;
import com.jalrilix.earlybird.ui.widget.CustomFragmentPagerAdapter;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ThreadResponseCallback implements Callback<ThreadResponse> {
    final MainActivity activity;

    public ThreadResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ThreadResponse> call, Response<ThreadResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            List<ThreadObj> threadObjs = response.body().getThreadObjs();
            // Every item is inserted before the database is read back.
            for (ThreadObj obj : threadObjs) {
                DBUtils.insertThread(activity, obj);
            }

            // The shared list is rebuilt from what queryLatestCards returns, not from the reply
            // items directly.
            activity.threadObjs.clear();
            activity.threadObjs.addAll(DBUtils.queryLatestCards(activity));

            // The counter and the pager lists are refreshed after the reload, so both see the new
            // contents.
            activity.updateBreakingNewsCounter();

            activity.setupViewPagerLists();
        } else {
            // On failure the parsed error message is shown, falling back to the HTTP status
            // message, and refreshing stops below.
            APIError error = ErrorUtils.parseError(response);
            String msg;
            if (error.getErrorMessage() != null) {
                msg = error.getErrorMessage();
            } else {
                msg = response.raw().message();
            }

            Crashlytics.log(Log.DEBUG, "MainActivity", ThreadResponse.class.getSimpleName() + ": " + msg);
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }

        stopRefreshing();
    }

    @Override
    public final void onFailure(Call<ThreadResponse> call, Throwable t) {
        Crashlytics.logException(t);
        // A network failure is logged and also shown as a long toast containing the exception
        // message.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
        stopRefreshing();
    }

    /**
     * Requires the pager's adapter to be the custom adapter; any other adapter type throws
     * ClassCastException.
     */
    private void stopRefreshing() {
        PageFragment[] pageFragments = ((CustomFragmentPagerAdapter) activity.viewPager.getAdapter()).getPageFragments();
        for (PageFragment pageFragment : pageFragments) {
            // Empty slots in the fragment array are skipped.
            if (pageFragment != null) {
                pageFragment.stopRefreshing();
            }
        }
    }
}
