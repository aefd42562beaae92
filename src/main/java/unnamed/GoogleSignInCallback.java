package unnamed;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.jalrilix.earlybird.ui.signin.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Callback which indicates the Google sign in result is ready.
 */
public final class GoogleSignInCallback implements ResultCallback {

    final SignInActivity signInActivity;
    final Handler handler;

    public GoogleSignInCallback(SignInActivity signInActivity, Handler handler) {
        this.signInActivity = signInActivity;
        this.handler = handler;
    }

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes a Google sign-in result, and any other Result type throws
        // ClassCastException.
        GoogleSignInResult signInResult = (GoogleSignInResult) result;
        // Cancel the pending progress dialog runnable now that the result has arrived.
        this.handler.removeCallbacksAndMessages(null);
        // Dismissed before the result is handled, so the dialog is gone whatever
        // handleSignInResult does next.
        SignInActivity.dismissProgressDialog(this.signInActivity);
        this.signInActivity.handleSignInResult(signInResult);
    }
}
