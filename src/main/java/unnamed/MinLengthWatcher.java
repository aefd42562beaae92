/*
 * Keeps the reply dialog's submit button and hint in step with the typed name while the name field
 * is enabled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class MinLengthWatcher implements TextWatcher {
    final ReplyModeListener owner;

    MinLengthWatcher(ReplyModeListener filterInputListener) {
        this.owner = filterInputListener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.input.isEnabled()) {
            // The trimmed length must reach 3, so "  ab " keeps submit disabled and shows the
            // hint, while "abc" enables submit and clears it.
            owner.submitButton.setEnabled(s.toString().trim().length() > 2);
            owner.hintView.setText(s.toString().trim().length() > 2 ? ""
                    : "Must be at least 3 characters long");
        }
    }
}
