/*
 * Builds a list of the sign-up form's fields taken from the fragment, in the fixed order username,
 * password, email; index 2 is therefore the email field.
 */
package unnamed;

import android.widget.EditText;

import com.jalrilix.earlybird.ui.signin.SignInFragment;

import java.util.ArrayList;

/**
 * ArrayList of three EditTexts which represent a sign up.
 */
public final class SignInFieldTriple extends ArrayList<EditText> {
    final SignInFragment fragment;

    public SignInFieldTriple(SignInFragment fragment) {
        super();
        this.fragment = fragment;
        this.add(SignInFragment.getSignUpUsernameField(this.fragment));
        this.add(SignInFragment.getSignUpPasswordField(this.fragment));
        this.add(SignInFragment.getSignUpEmailField(this.fragment));
    }
}
