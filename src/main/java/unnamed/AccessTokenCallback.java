/*
 * Handles the server's reply to an account-association sign-in request made through Retrofit. If
 * the body carries a non-empty access token, it stores the user ID, the tokens, the scope and a
 * login type of 1 in SettingsUtils, marks the user logged in, and closes the sign-in activity with
 * RESULT_OK. Otherwise it shows the body's message, or the raw error body, in a toast and logs it
 * to Crashlytics. Every UI and settings call goes through the activity that
 * SignInFragment.getSignInActivity returns for the stored fragment.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.AccessToken;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.signin.SignInFragment;
import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback which gets triggered when an access token can be used to sign in to a previously linked account.
 */
public final class AccessTokenCallback implements Callback<AccessToken> {

    /**
     * Fragment whose sign-in activity receives all settings writes, toasts and the finish call; it
     * is set once in the constructor.
     */
    final SignInFragment fragment;

    public AccessTokenCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
        // An HTTP error response has no body and goes to the error body below.
        if (response.body() != null || response.errorBody() != null) {
            // Success needs a body, a non-null token and a non-empty token. An empty token string
            // falls through to the message branch or the error-body branch.
            if (response.body() != null && response.body().getAccessToken() != null && !response.body().getAccessToken().isEmpty()) {
                // An existing account has been associated so its details can be loaded.
                SettingsUtils.setUserID(SignInFragment.getSignInActivity(this.fragment), response.body().getUserId());
                SettingsUtils.setUserRefreshToken(SignInFragment.getSignInActivity(this.fragment), response.body().getRefreshToken());
                SettingsUtils.setUserToken(SignInFragment.getSignInActivity(this.fragment), response.body().getAccessToken());
                SettingsUtils.setScope(SignInFragment.getSignInActivity(this.fragment), response.body().getScope());
                // Login type 1 is the same value NewUsernameCallback writes after a username
                // change.
                SettingsUtils.setUserLoginType(SignInFragment.getSignInActivity(this.fragment), 1);
                SettingsUtils.markUserLoggedIn(SignInFragment.getSignInActivity(this.fragment), true);
                SignInFragment.getSignInActivity(this.fragment).setResult(Activity.RESULT_OK);
                SignInFragment.getSignInActivity(this.fragment).finish();
                // Called right after finish, so the closing transition uses the hold and
                // slide_down_out animations.
                SignInFragment.getSignInActivity(this.fragment).overridePendingTransition(R.anim.hold, R.anim.slide_down_out);
                Crashlytics.log(Log.DEBUG, SignInFragment.getLogTag(), "LOGIN ASSOCIATE: logged in via google by account association");
            } else if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                Toast.makeText(SignInFragment.getSignInActivity(this.fragment), response.body().getMessage(), Toast.LENGTH_LONG).show();
                Crashlytics.log(Log.DEBUG, SignInFragment.getLogTag(), "LOGIN ASSOCIATE: error (" + response.body().getMessage() + ")");
            } else {
                // Reached when there is no body, or when the body has neither a usable token nor a
                // non-empty message. Reading the error body as text can throw IOException, which
                // is reported to Crashlytics instead of being shown.
                try {
                    if (response.errorBody() != null) {
                        Toast.makeText(SignInFragment.getSignInActivity(this.fragment), response.errorBody().string(), Toast.LENGTH_LONG).show();
                        Crashlytics.log(Log.DEBUG, SignInFragment.getLogTag(), "LOGIN ASSOCIATE: error unknown (" +  response.errorBody().string() + ")");
                    }
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<AccessToken> call, Throwable t) {
        // Network failures are printed and their message shown.
        System.out.println(t.getMessage());
        Toast.makeText(SignInFragment.getSignInActivity(this.fragment), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
