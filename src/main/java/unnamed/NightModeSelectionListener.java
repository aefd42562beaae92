/*
 * Single-choice callback for the night mode list. It maps the chosen label to an integer, saves it
 * in settings, closes the dialog and recreates the activity so the saved mode is applied.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainActivity;

public final class NightModeSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    final MainActivity activity;

    public NightModeSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        int nightMode;
        // The match is on the label text, not on the index `which`: "Auto" saves 1, "Always" saves
        // 2, and any other label saves 0.
        if (text.equals("Auto")) {
            nightMode = 1;
        } else if (text.equals("Always")) {
            nightMode = 2;
        } else {
            nightMode = 0;
        }

        SettingsUtils.saveNightMode(activity, nightMode);
        dialog.dismiss();
        activity.recreate();
        // Returning false leaves the list's radio selection unchanged; the dialog is already
        // dismissed above.
        return false;
    }
}
