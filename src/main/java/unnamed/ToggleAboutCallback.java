/*
 * Dialog button callback that switches the about dialog between its normal and license views by
 * closing the current dialog and reopening it.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.AboutDialog;

public final class ToggleAboutCallback implements MaterialDialog.SingleButtonCallback {
    private final AboutDialog aboutDialog;

    public ToggleAboutCallback(AboutDialog aboutDialog) {
        this.aboutDialog = aboutDialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
        // Uses the static host activity and flips the static licenseMode, so each press shows the
        // other view.
        AboutDialog.show(AboutDialog.hostActivity, !AboutDialog.licenseMode);
    }
}
