/*
 * Handles the reply to an access-token request. A successful reply is checked in a fixed order: a
 * non-empty token first, then a list of errors, then a message. A token is saved with the user
 * data, a verify step runs when the saved username is "Guest", and the account box, pager and
 * cards are rebuilt. Errors are joined into a dialog that offers to contact support. The
 * invalid-client message offers account creation, and the invalid-user message removes all stored
 * user data. Non-2xx replies and failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.AccessToken;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;
import com.google.common.base.Strings;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RequestTokenCallback implements Callback<AccessToken> {
    final MainBaseActivity activity;

    public RequestTokenCallback(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
        // Logs only whether the status is 2xx, before any of the body is read.
        Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RequestToken:onResponse: " + response.isSuccessful());
        if (response.isSuccessful()) {
            String message = response.body().getMessage();
            String accessToken = response.body().getAccessToken();
            List<String> errors = response.body().getErrors();

            // If the body has a token, its errors and message are ignored even when present.
            if (!Strings.isNullOrEmpty(accessToken)) {
                // The whole response is passed so the settings code can read the user fields from
                // it; the guest check that follows reads the username just saved.
                SettingsUtils.saveUserData(activity, response);
                if (SettingsUtils.getUsername(activity).equals("Guest")) {
                    MainBaseActivity.triggerVerify(activity);
                }
                activity.setupAccountBox();
                activity.setupViewPager();
                activity.setupCardsView(false);
            } else if (errors != null && !errors.isEmpty()) {
                int errNum = 1;
                StringBuilder sb = new StringBuilder();

                for (String error : errors) {
                    Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RequestToken:ERROR: [" + String.valueOf(errNum) + "] " + error);
                    sb.append(error).append(System.getProperty("line.separator"));
                    errNum++;
                }

                sb.append(System.getProperty("line.separator")).append("Would you like to contact support now?");

                // YES goes to the support-report listener and NO to the finish listener; both
                // receive this callback.
                new MaterialDialog.Builder(activity)
                        .title("Error")
                        .content(sb)
                        .negativeText("NO")
                        .positiveText("YES")
                        .onPositive(new SupportReportClickListener(this))
                        .onNegative(new FinishClickListener(this))
                        .show();
            } else if (!Strings.isNullOrEmpty(message)) {
                // The message is compared with string resources, so a message that matches neither
                // one is ignored without a dialog or a log.
                if (message.equals(activity.getString(R.string.error_invalid_client))) {
                    MaterialDialog dialog = new MaterialDialog.Builder(activity)
                            .title(activity.getString(R.string.error_create_account))
                            .content(activity.getString(R.string.question_create_account, "forum.example"))
                            .positiveText("YES")
                            .negativeText("NO")
                            .onNegative(new AutoCreateAccountClickListener(this))
                            .onPositive(new SignInClickListener(this))
                            .build();
                    // The dialog cannot be cancelled, so the user must press a button: NO runs the
                    // auto-create listener and YES runs the sign-in listener.
                    dialog.setCancelable(false);
                    dialog.show();
                } else if (message.equals(activity.getString(R.string.error_invalid_xf_user))) {
                    // Stored user data is removed without any dialog; only a debug log records it.
                    SettingsUtils.removeAllUserData(activity);
                    Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RequestToken:ERROR: " + message);
                }
            }
        } else {
            // Non-2xx replies show nothing to the user; the parsed error message is only logged.
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RequestToken:ERROR: " + ErrorUtils.parseError(response).getErrorMessage());
        }
    }

    @Override
    public final void onFailure(Call<AccessToken> call, Throwable t) {
        // A failure goes both to the crash log and to logcat.
        Crashlytics.logException(t);
        Log.d("HomeBaseActivity", "RequestToken:onFailure: ", t);
    }
}
