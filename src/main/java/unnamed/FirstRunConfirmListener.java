/*
 * Confirm callback for the first-run dialog. It may record that the first-run steps are done, then
 * pops the fragment back stack down through the "main" entry and rebuilds the cards view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainActivity;

public final class FirstRunConfirmListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    public FirstRunConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        CheckBox cb_mark_done = (CheckBox) dialog.getCustomView().findViewById(R.id.cb_donefirstrunstuff);
        // An unchecked box stores nothing, so the saved first-run state stays as it was.
        if (cb_mark_done.isChecked()) {
            SettingsUtils.markFirstRunProcessesDone(activity, true);
        }

        // POP_BACK_STACK_INCLUSIVE pops the entry named "main" as well as everything above it.
        activity.getSupportFragmentManager().popBackStack("main", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        activity.setupCardsView(true);
    }
}
