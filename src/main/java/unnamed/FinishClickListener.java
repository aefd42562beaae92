/*
 * Dialog button callback that closes the activity held by RequestTokenCallback.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class FinishClickListener implements MaterialDialog.SingleButtonCallback {
        final RequestTokenCallback owner;

        FinishClickListener(RequestTokenCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // The dialog is not dismissed here; it goes away with the finishing activity.
            owner.activity.finish();
        }
    }
