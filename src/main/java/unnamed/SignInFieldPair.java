/*
 * Builds a list of the sign-in form's fields taken from the fragment, in the fixed order username
 * then password, so callers can index or loop over them.
 */
package unnamed;

import android.widget.EditText;

import com.jalrilix.earlybird.ui.signin.SignInFragment;

import java.util.ArrayList;

/**
 * ArrayList of two EditTexts which represent a sign in.
 */
public final class SignInFieldPair extends ArrayList<EditText> {
    final SignInFragment fragment;

    public SignInFieldPair(SignInFragment fragment) {
        super();
        this.fragment = fragment;
        this.add(SignInFragment.getLoginUsernameField(this.fragment));
        this.add(SignInFragment.getLoginPasswordField(this.fragment));
    }
}
