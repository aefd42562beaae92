/*
 * Clears the stored session once a Google sign-out reports its result. It resets the logged-in and
 * refused-sign-in flags, sets the user ID to 0, sets both tokens to null, and clears the cached
 * Google account fields.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.signin.SignInActivity;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/** Callback which indicates the user has been signed out. */
public final class SignOutCallback implements ResultCallback {

    final SignInActivity signInActivity;

    public SignOutCallback(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    @Override
    public final void onResult(@NonNull Result result) {
        // The settings are cleared whatever status comes back; the status is only logged.
        Crashlytics.log(Log.DEBUG, "SignInActivity", "signOut:onResult: " + (Status) result);

        SettingsUtils.markUserLoggedIn(this.signInActivity, false);
        SettingsUtils.markUserRefusedSignIn(this.signInActivity, false);
        // A user ID of 0 and null tokens are the values this code writes when no user is signed
        // in.
        SettingsUtils.setUserID(this.signInActivity, 0);
        SettingsUtils.setUserToken(this.signInActivity, null);
        SettingsUtils.setUserRefreshToken(this.signInActivity, null);

        // Clear GoogleSignInAccount user values.
        SettingsUtils.setGoogleUserID(this.signInActivity, null);
        SettingsUtils.setGoogleDisplayName(this.signInActivity, null);
        SettingsUtils.setGoogleEmail(this.signInActivity, null);
        SettingsUtils.setGooglePhotoURL(this.signInActivity, null);
    }
}
