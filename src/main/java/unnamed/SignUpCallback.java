/*
 * Retrofit callback for SignInFragment's sign-up request. Success needs a 2xx response with a
 * body, a token and a non-empty access token. Then the session is stored, and the activity returns
 * RESULT_OK and closes with a slide-down animation. Any other answer parses the error body and
 * shows its message in a toast, falling back to the HTTP reason phrase. A network failure is only
 * logged.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.common.base.Strings;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.NewUserAccessToken;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.signin.SignInActivity;
import com.jalrilix.earlybird.ui.signin.SignInFragment;
import com.jalrilix.earlybird.util.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the sign-up of a new forum account: its session is stored and the sign-in screen closes
 * as after a login, or the forum's message is shown and the form stays.
 */
public final class SignUpCallback implements Callback<NewUserAccessToken> {
    final SignInFragment fragment;

    public SignUpCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<NewUserAccessToken> call, Response<NewUserAccessToken> response) {
        SignInActivity activity = SignInFragment.getSignInActivity(fragment);
        // A 2xx answer that lacks an access token takes the error branch, so no empty session is
        // saved.
        if (response.isSuccessful() && response.body() != null && response.body().getToken() != null
                && !Strings.isNullOrEmpty(response.body().getToken().getAccessToken())) {
            // saveNewUserData also marks the user logged in, as a login does.
            SettingsUtils.saveNewUserData(activity, response);
            // Set before finish so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            // Called right after finish so it replaces the closing animation: the screen below
            // holds while this one slides down.
            activity.overridePendingTransition(R.anim.hold, R.anim.slide_down_out);
            Crashlytics.log(Log.DEBUG, SignInFragment.getLogTag(), "SIGN UP: forum account created and linked");
        } else {
            APIError apiError = ErrorUtils.parseError(response);
            String errorMessage = apiError.getErrorMessage() != null ? apiError.getErrorMessage() : response.raw().message();
            Crashlytics.log(Log.DEBUG, SignInFragment.getLogTag(), "SIGN UP: error (" + errorMessage + ")");
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<NewUserAccessToken> call, Throwable t) {
        // No toast here, so the user sees nothing and the form stays as it was.
        Crashlytics.logException(t);
    }
}
