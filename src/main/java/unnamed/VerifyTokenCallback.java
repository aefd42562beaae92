/*
 * Checks a stored token with the server by comparing the reply's visitor id with the user id given
 * at construction. A match stores the returned username, marks the user logged in and rebuilds the
 * account box, pager and cards; a mismatch follows the comment below. Non-2xx replies log the
 * parsed error message and show it, and network failures are only logged.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.VerifyTokenResponse;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyTokenCallback implements Callback<VerifyTokenResponse> {
    final MainBaseActivity activity;
    /**
     * The user id the token is expected to belong to.
     */
    final long userId;

    public VerifyTokenCallback(MainBaseActivity activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onResponse(Call<VerifyTokenResponse> call, Response<VerifyTokenResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            VerifyTokenResponse.SystemInfo systemInfo = response.body().getSystemInfo();
            // A body without system info is ignored: no settings change and nothing is shown.
            if (systemInfo != null) {
                // A numeric comparison: 42 against 42 goes on to login, while 7 against 42 takes
                // the mismatch path.
                if (systemInfo.getVisitorId() != userId) {
                    // the token belongs to another visitor: drop the stored user data and request a new token
                    SettingsUtils.removeUserData(activity);
                    activity.requestXenForoToken();
                } else {
                    // The username comes from the reply's user object and replaces any stored
                    // name; the logged-in flag is set before the views are rebuilt.
                    SettingsUtils.setUsername(activity, response.body().getUser().getUsername());
                    SettingsUtils.markUserLoggedIn(activity, true);
                    activity.setupAccountBox();
                    activity.setupViewPager();
                    activity.setupCardsView(false);
                    Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "VerifyToken: user is authenticated");
                }
            }
        } else {
            APIError error = ErrorUtils.parseError(response);
            String msg;
            // Uses the HTTP status message when the parsed error has no message.
            if (error.getErrorMessage() != null) {
                msg = error.getErrorMessage();
            } else {
                msg = response.raw().message();
            }

            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", VerifyTokenResponse.class.getSimpleName() + ": " + msg);
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<VerifyTokenResponse> call, Throwable t) {
        // A failure is only logged; nothing is shown and no stored data changes.
        Crashlytics.logException(t);
    }
}
