/*
 * Runnable that focuses a material dialog's text input and forces the soft keyboard open for it.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ShowInputRunnable implements Runnable {

    private final MaterialDialog dialog;
    private final MaterialDialog.Builder builder;

    public ShowInputRunnable(MaterialDialog dialog, MaterialDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void run() {
        // Focus comes first, since the keyboard is shown for the focused input field.
        dialog.getInputEditText().requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service lookup returns null, only the focus change happens. SHOW_FORCED keeps the
        // keyboard up until it is explicitly hidden.
        if (inputManager != null) {
            inputManager.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_FORCED);
        }
    }
}
