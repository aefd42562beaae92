/*
 * Click listener for the about dialog that copies its support ID to the system clipboard and
 * confirms the copy with a snackbar.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.jalrilix.earlybird.ui.AboutDialog;

public final class CopySupportIdListener implements View.OnClickListener {
    private final AboutDialog aboutDialog;

    public CopySupportIdListener(AboutDialog aboutDialog) {
        this.aboutDialog = aboutDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog must still be attached, since getActivity() supplies the context for the
        // clipboard service.
        ClipboardManager clipboard = (ClipboardManager) aboutDialog.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is the static supportId from AboutDialog, stored as plain text under the label
        // "supportId". It replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("supportId", AboutDialog.supportId));
        Snackbar.make(v.getRootView(), "Your Support ID has been copied to clipboard.",
                Snackbar.LENGTH_LONG).show();
    }
}
