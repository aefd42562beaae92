/*
 * Handles the server reply to an account registration request. On success it saves the new user's
 * data and starts verification. On an error reply it shows and logs the best message it can find.
 * On a transport failure it only reports the exception to Crashlytics.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.AccessToken;
import com.jalrilix.earlybird.data.api.NewUserAccessToken;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;
import com.google.common.base.Strings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    public final class RegisterAccountCallback implements Callback<NewUserAccessToken> {
        final MainBaseActivity activity;

        public RegisterAccountCallback(MainBaseActivity owner) {
            activity = owner;
        }

        @Override
        public void onResponse(Call<NewUserAccessToken> call, Response<NewUserAccessToken> response) {
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RegisterAccount:onResponse: " + response.isSuccessful());
            // A successful status with a null body falls through to the error branch below.
            if (response.isSuccessful() && response.body() != null) {
                AccessToken token = response.body().getToken();
                if (token != null) {
                    // Data is saved and verification triggered only when the token exists and its
                    // access string is non-empty; otherwise nothing happens.
                    if (!Strings.isNullOrEmpty(token.getAccessToken())) {
                        // The whole Response is passed to saveNewUserData, not just the token.
                        SettingsUtils.saveNewUserData(activity, response);
                        MainBaseActivity.triggerVerify(activity);
                    }
                }
            } else {
                String errorMessage;
                APIError apiError = ErrorUtils.parseError(response);
                // The API's own error text is preferred. When it is null, the HTTP reason phrase
                // from the raw response is used, for example "Not Found" for a 404.
                if (apiError.getErrorMessage() != null) {
                    errorMessage = apiError.getErrorMessage();
                } else {
                    errorMessage = response.raw().message();
                }
                Crashlytics.log(Log.DEBUG, "HomeBaseActivity", NewUserAccessToken.class.getSimpleName() + ": " + errorMessage);

                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<NewUserAccessToken> call, Throwable t) {
            // No toast is shown here, so a network failure is silent to the user.
            Crashlytics.logException(t);
        }


    }
