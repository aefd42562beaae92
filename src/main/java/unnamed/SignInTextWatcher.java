/*
 * Revalidates one EditText through SignInFragment.validateField on every edit. Both onTextChanged
 * and afterTextChanged call it, so each change validates the field twice.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalrilix.earlybird.ui.signin.SignInFragment;

/**
 * Watcher which validates fields of the sign in content as they're edited.
 */
public final class SignInTextWatcher implements TextWatcher {

    /**
     * The field passed to validateField; it is fixed at construction.
     */
    private EditText editText;
    final SignInFragment fragment;

    /**
     * Of these arguments, only the fragment and the field are kept.
     */
    public SignInTextWatcher(SignInFragment fragment, EditText editText, byte accessMarker) {
        this(fragment, editText);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SignInFragment.validateField(this.editText);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SignInFragment.validateField(this.editText);
    }

    private SignInTextWatcher(SignInFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
}
