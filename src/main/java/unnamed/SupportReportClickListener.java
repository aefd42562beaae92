/*
 * Dialog button callback that sends a support request titled "Login support needed", attaching
 * debug info text built by LogUtils for the owner's activity.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.util.LogUtils;
import com.jalrilix.earlybird.util.postmortem.PostMortemReportExceptionHandler;

final class SupportReportClickListener implements MaterialDialog.SingleButtonCallback {
        final RequestTokenCallback owner;

        SupportReportClickListener(RequestTokenCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // The info text is gathered at click time, so it reflects the current state of the
            // activity.
            PostMortemReportExceptionHandler.sendSupportWithDebugReportToAuthor(
                    owner.activity, LogUtils.getInfoText(owner.activity), "Login support needed");
        }
    }
