/*
 * Single-button callback for a material dialog that closes the dialog whichever action was
 * pressed.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.AboutDialog;

public final class DismissCallback implements MaterialDialog.SingleButtonCallback {
    private final AboutDialog aboutDialog;

    public DismissCallback(AboutDialog aboutDialog) {
        this.aboutDialog = aboutDialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The dialog passed in is the one whose button was clicked, so no other dialog is
        // affected.
        dialog.dismiss();
    }
}
