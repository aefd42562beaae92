/*
 * Dialog button callback that abandons the edit screen: it reports a cancelled result to the
 * activity that started it, then closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.EditTextActivity;

public final class CancelEditListener implements MaterialDialog.SingleButtonCallback {
    final EditTextActivity activity;

    public CancelEditListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
