package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the input dialog's positive button and min/max indicator in step with the text, and can
 * forward every edit to the input callback.
 */
public final class InputTextWatcher implements TextWatcher {

    private final MaterialDialog dialog;

    public InputTextWatcher(MaterialDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        boolean emptyDisabled = false;
        int length = sequence.toString().length();
        // Only when empty input is disallowed can an empty field disable the positive button.
        if (!dialog.mBuilder.inputAllowEmpty) {
            // Stays false when empty input is allowed, so the indicator is never told to treat
            // empty text as invalid.
            emptyDisabled = length == 0;
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(!emptyDisabled);
        }
        dialog.invalidateInputMinMaxIndicator(length, emptyDisabled);
        // Forward every change only when the builder asks for it.
        if (dialog.mBuilder.alwaysCallInputCallback)
            dialog.mBuilder.inputCallback.onInput(dialog, sequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
