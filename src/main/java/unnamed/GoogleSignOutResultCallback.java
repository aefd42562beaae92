/*
 * Receives the outcome of a Google sign-out started by LogoutClickListener and only writes the
 * status to the Crashlytics debug log.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

    final class GoogleSignOutResultCallback implements ResultCallback {
        final LogoutClickListener owner;

        GoogleSignOutResultCallback(LogoutClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void onResult(@NonNull Result status) {
            // Nothing waits on this result; the logout has already cleared user data and finished
            // the activity.
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "GoogleSignOut:onResult: " + status);
        }
    }
