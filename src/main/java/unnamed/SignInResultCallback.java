/*
 * Receives a sign-in result. It cancels everything pending on the given handler, hides the
 * progress dialog and passes the result to the activity.
 */
package unnamed;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class SignInResultCallback implements ResultCallback {
    final MainBaseActivity activity;
    final Handler handler;

    public SignInResultCallback(MainBaseActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast requires the result to come from a Google sign-in call; any other result type
        // throws ClassCastException.
        GoogleSignInResult signInResult = (GoogleSignInResult) result;
        // A null token drops every pending callback and message on the handler, so nothing queued
        // earlier runs after the result arrives.
        handler.removeCallbacksAndMessages(null);
        activity.hideProgressDialog();
        activity.handleSignInResult(signInResult);
    }
}
