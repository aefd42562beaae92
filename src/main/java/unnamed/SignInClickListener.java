/*
 * Dialog button callback that closes the dialog and opens SignInActivity so the user can sign in
 * and link an account.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.jalrilix.earlybird.ui.signin.SignInActivity;
import com.crashlytics.android.Crashlytics;

final class SignInClickListener implements MaterialDialog.SingleButtonCallback {
        final RequestTokenCallback owner;

        SignInClickListener(RequestTokenCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
            // The "SignInType" extra is set to 1 for SignInActivity to read.
            final Intent signInIntent = new Intent(owner.activity, SignInActivity.class);
            signInIntent.putExtra("SignInType", 1);
            // The result comes back to the owner activity's onActivityResult.
            owner.activity.startActivityForResult(signInIntent, MainBaseActivity.RC_GET_TOKEN);
            // This runs right after startActivityForResult so the fade pair applies to that launch
            // instead of the default transition.
            owner.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // The log line is written after the activity has been asked to start.
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "LOGIN: loading window to associate account");
        }
    }
