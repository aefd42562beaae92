/*
 * Keeps a dialog button enabled only while the watched text holds at least one non-whitespace
 * character, checking again on every text change. The hooks before and after the change do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.ui.MainActivity;

public final class ButtonEnableWatcher implements TextWatcher {
    final MainActivity activity;
    final MDButton button;

    public ButtonEnableWatcher(MainActivity activity, MDButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming first means input such as "   " counts as empty and disables the button, while
        // "  a " trims to length 1 and enables it.
        button.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public final void afterTextChanged(Editable s) { }
}
