/*
 * Runnable that shows the sign-in activity's progress dialog when run. Posting it to a Handler can
 * therefore delay the dialog until the handler runs it.
 */
package unnamed;

import com.jalrilix.earlybird.ui.signin.SignInActivity;

/**
 * Runnable which displays a progress dialog.
 */
public final class SignInRunnable implements Runnable {
    final SignInActivity signInActivity;

    public SignInRunnable(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    @Override
    public final void run() {
        SignInActivity.showProgressDialog(this.signInActivity);
    }
}
