/*
 * Logs the user out from a dialog button. Google sign-out is requested only for accounts that
 * signed in with Google; its result goes to GoogleSignOutResultCallback. In every case the stored
 * user data is then removed and the activity finishes.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.google.android.gms.auth.api.Auth;

public final class LogoutClickListener implements MaterialDialog.SingleButtonCallback {
        final MainBaseActivity activity;

        public LogoutClickListener(MainBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            if (SettingsUtils.getUserLoginType(activity) == SettingsUtils.LOGIN_TYPE_GOOGLE) {
                // signOut is asynchronous. The code below does not wait for it, so the data is
                // cleared and the activity finishes before the result arrives.
                Auth.GoogleSignInApi.signOut(MainBaseActivity.getGoogleApiClient(activity))
                        .setResultCallback(new GoogleSignOutResultCallback(this));
            }

            SettingsUtils.removeAllUserData(activity);
            activity.finish();
        }
    }
