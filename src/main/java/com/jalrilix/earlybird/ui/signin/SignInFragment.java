/*
 * Inflates the login and sign-up form, groups its fields into a login collection and a sign-up
 * collection, and attaches a validating text watcher to every field. A button click validates only
 * the group that button belongs to, then builds an API service and queues either an OAuth
 * password-grant request or an account-creation request. Both requests carry the Google user token
 * saved in settings. The static accessors give callbacks the fields, the log tag and the host
 * activity.
 */
package com.jalrilix.earlybird.ui.signin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.util.LogUtils;

import java.util.ArrayList;

import unnamed.AccessTokenCallback;
import unnamed.SignInFieldPair;
import unnamed.SignInFieldTriple;
import unnamed.SignInTextWatcher;
import unnamed.SignUpCallback;

/**
 * The forum login form, which links the signed-in Google identity to an existing forum account,
 * and the sign-up fields, all checked as they are typed.
 */
public class SignInFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(SignInFragment.class);
    private EditText loginUsername;
    private EditText loginPassword;
    private EditText signUpUsername;
    private EditText signUpPassword;
    private EditText signUpEmail;
    private SignInFieldPair loginFields;
    private SignInFieldTriple signUpFields;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        loginUsername = view.findViewById(R.id.login_username);
        loginPassword = view.findViewById(R.id.login_password);
        signUpUsername = view.findViewById(R.id.signup_username);
        signUpPassword = view.findViewById(R.id.signup_password);
        signUpEmail = view.findViewById(R.id.signup_email);
        // Both groups are built from this fragment after the fields are assigned, and they must be
        // collections of EditText, because the ArrayList copy below takes them whole.
        loginFields = new SignInFieldPair(this);
        signUpFields = new SignInFieldTriple(this);
        ArrayList<EditText> fields = new ArrayList<>(loginFields);
        fields.addAll(signUpFields);
        for (EditText field : fields) {
            // Every field, login and sign-up alike, gets its own watcher, which is given the field
            // and a byte of 0.
            field.addTextChangedListener(new SignInTextWatcher(this, field, (byte) 0));
        }
        view.findViewById(R.id.login_button).setOnClickListener(this);
        view.findViewById(R.id.signup_button).setOnClickListener(this);
        return view;
    }

    /**
     * The login links an existing forum account; the sign-up creates one, with the typed name,
     * password and email, linked to the Google identity. Every field of the form must pass first.
     */
    @Override
    public void onClick(View v) {
        // Any click that is not the sign-up button is treated as the login button.
        boolean signUp = v.getId() == R.id.signup_button;
        boolean valid = true;
        for (EditText field : signUp ? signUpFields : loginFields) {
            // A non-short-circuit AND, so every field in the group is checked and shows its error,
            // not only the first one that fails.
            valid &= validateField(field);
        }
        if (!valid) return;
        APIService service = ServiceGenerator.createService(getActivity(), APIService.class);
        if (signUp) {
            // The username and email are trimmed, but the password is sent exactly as typed.
            service.postNewUserAccount(SettingsUtils.getGoogleUserToken(getActivity()), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                            signUpUsername.getText().toString().trim(), signUpPassword.getText().toString(),
                            signUpEmail.getText().toString().trim(), "YOUR_OAUTH_CONSUMER_TOKEN")
                    .enqueue(new SignUpCallback(this));
        } else {
            // "password" is the OAuth 2.0 grant type. The login name is trimmed and the password
            // is not, as in sign-up.
            service.postPasswordAuth("password", loginUsername.getText().toString().trim(),
                            loginPassword.getText().toString(), SettingsUtils.getGoogleUserToken(getActivity()),
                            "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "YOUR_OAUTH_CONSUMER_TOKEN")
                    .enqueue(new AccessTokenCallback(this));
        }
    }

    /**
     * An empty field, or an email field without an email address, shows an error.
     */
    public static boolean validateField(EditText field) {
        String text = field.getText().toString().trim();
        String error = null;
        // Trimming first means whitespace alone counts as empty.
        if (text.isEmpty()) {
            error = "Required";
        } else if ((field.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            error = "Enter a valid email address";
        }
        // A null error clears any earlier error on the field.
        field.setError(error);
        return error == null;
    }

    public static SignInActivity getSignInActivity(SignInFragment fragment) {
        // The cast assumes the host is SignInActivity, and it returns null while the fragment is
        // detached.
        return (SignInActivity) fragment.getActivity();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static EditText getLoginUsernameField(SignInFragment fragment) {
        return fragment.loginUsername;
    }

    public static EditText getLoginPasswordField(SignInFragment fragment) {
        return fragment.loginPassword;
    }

    public static EditText getSignUpUsernameField(SignInFragment fragment) {
        return fragment.signUpUsername;
    }

    public static EditText getSignUpPasswordField(SignInFragment fragment) {
        return fragment.signUpPassword;
    }

    public static EditText getSignUpEmailField(SignInFragment fragment) {
        return fragment.signUpEmail;
    }
}
