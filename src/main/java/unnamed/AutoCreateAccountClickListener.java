/*
 * Handles the button on a login dialog that creates an account automatically. It registers an
 * account for the activity that RequestTokenCallback holds, closes the dialog, and writes a debug
 * line to the Crashlytics log.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.MainBaseActivity;
import com.crashlytics.android.Crashlytics;

final class AutoCreateAccountClickListener implements MaterialDialog.SingleButtonCallback {
        final RequestTokenCallback owner;

        AutoCreateAccountClickListener(RequestTokenCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // The owner's activity and an empty string go to registerAccount. The dialog is
            // dismissed only after that call returns, so an exception thrown there would leave the
            // dialog open.
            MainBaseActivity.registerAccount(owner.activity, "");
            dialog.dismiss();
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "LOGIN: automatically creating account");
        }
    }
