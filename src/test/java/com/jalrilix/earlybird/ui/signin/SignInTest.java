/*
 * Exercises SignInActivity and its hand-off with MainActivity. The SignInType extra picks Google
 * sign-in (0) or the forum account form (1). MainActivity starts the screen for a result and is
 * then given that result by hand with request code 9002. signOutOfGoogle() clears the Google
 * session flag, and open() starts and settles the sign-in screen. The form tests check field
 * errors and toasts for bad input, then the stored user and that the forum maps the default Google
 * token to that user.
 */
package com.jalrilix.earlybird.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();


    private static void signOutOfGoogle() {
        // Sets signed_in to false in the google_sign_in_standin preferences (mode 0 is
        // MODE_PRIVATE); commit() writes synchronously, so the flag is in place before any
        // activity is built.
        Forum.context().getSharedPreferences("google_sign_in_standin", 0).edit().putBoolean("signed_in", false).commit();
    }

    private static SignInActivity open(int type) throws Exception {
        // Only the SignInType extra is set; setup() and settle() leave the screen ready for
        // clicks.
        Intent intent = new Intent(Forum.context(), SignInActivity.class).putExtra("SignInType", type);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        Forum.settle();
        return activity;
    }

    @Test
    public void withoutAGoogleSessionTheMainScreenAsksToSignInAndClosesWhenCancelled() throws Exception {
        signOutOfGoogle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Forum.settle();
        // With no Google session, the main screen starts sign-in for a result with type 0.
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(0, signIn.getIntExtra("SignInType", -1));

        // The screen under test is a separate one built by open(0). Its cancelled result is passed
        // to main by hand with request code 9002, after which main finishes.
        SignInActivity activity = open(0);
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        main.onActivityResult(9002, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theGoogleButtonSignsInAndReturnsOkWithTheAccountSaved() throws Exception {
        signOutOfGoogle();
        SignInActivity activity = open(0);
        View button = activity.findViewById(R.id.google_sign_in_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The button starts Google sign-in with ACTION_SIGN_IN, and the test answers that request
        // with RESULT_OK and the default account id.
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, request.getAction());

        // What the sign-in service answers when the user picks the device's account.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_ACCOUNT_ID, GoogleSignInAccount.DEFAULT_ID));
        // Success finishes with RESULT_OK and no data intent, and stores the account's id token.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(GoogleSignInAccount.DEFAULT_ID_TOKEN, SettingsUtils.getGoogleUserToken(activity));
    }

    @Test
    public void anExistingForumAccountIsLinkedByPassword() throws Exception {
        SignInActivity activity = open(1);
        SignInFragment form = (SignInFragment) activity.getSupportFragmentManager().findFragmentById(R.id.sign_in_container);
        EditText user = SignInFragment.getLoginUsernameField(form);
        EditText password = SignInFragment.getLoginPasswordField(form);
        activity.findViewById(R.id.login_button).performClick();
        // Pressing login with an empty form sets an error on the username field.
        assertNotNull(user.getError());

        user.setText("pat_reads");
        password.setText("wrong");
        activity.findViewById(R.id.login_button).performClick();
        Forum.settle();
        // A wrong password shows a toast and leaves the user id at 0.
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SettingsUtils.getUserID(activity));

        password.setText("reader-pass-3");
        activity.findViewById(R.id.login_button).performClick();
        Forum.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The right password stores user id 3 and the scope "read post", and the forum now maps
        // the default Google token to user 3.
        assertEquals(3, SettingsUtils.getUserID(activity));
        assertTrue(SettingsUtils.isUserLoggedIn(activity));
        assertEquals("read post", SettingsUtils.getScope(activity));
        assertEquals(3, Forum.api().postGoogleAuth(GoogleSignInAccount.DEFAULT_ID_TOKEN, "id", "secret", "k").execute()
                .body().getUserId());
    }

    @Test
    public void signUpCreatesALinkedForumAccountWithAFreeNameAndTheMainScreenLoads() throws Exception {
        SettingsUtils.markFirstRunProcessesDone(Forum.context(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Forum.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive answer to the start-up question starts sign-in with type 1, the forum form.
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().intent.getIntExtra("SignInType", -1));

        SignInActivity activity = open(1);
        SignInFragment form = (SignInFragment) activity.getSupportFragmentManager().findFragmentById(R.id.sign_in_container);
        EditText email = SignInFragment.getSignUpEmailField(form);
        SignInFragment.getSignUpUsernameField(form).setText("pat_reads");
        SignInFragment.getSignUpPasswordField(form).setText("new-pass-1");
        email.setText("not-an-address");
        activity.findViewById(R.id.signup_button).performClick();
        Forum.settle();
        // An invalid address sets an error on the email field.
        assertEquals("Enter a valid email address", email.getError().toString());

        email.setText("pat@mail.example");
        activity.findViewById(R.id.signup_button).performClick();
        Forum.settle();
        // A taken username is refused with a toast, and the screen stays open with no user id
        // stored.
        assertEquals("Usernames must be unique.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, SettingsUtils.getUserID(activity));

        SignInFragment.getSignUpUsernameField(form).setText("pat_new");
        activity.findViewById(R.id.signup_button).performClick();
        Forum.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(SettingsUtils.isUserLoggedIn(activity));
        // A free name signs in and stores that username.
        assertEquals("pat_new", SettingsUtils.getUsername(activity));
        // Linked to the Google identity: a later start signs in without a password.
        assertEquals(SettingsUtils.getUserID(activity), Forum.api().postGoogleAuth(GoogleSignInAccount.DEFAULT_ID_TOKEN, "id", "secret", "k")
                .execute().body().getUserId());

        // Once handed an OK result with request code 9002, main loads and fills threadObjs with
        // the 8 threads.
        main.onActivityResult(9002, Activity.RESULT_OK, null);
        Forum.await(() -> main.threadObjs.size() == 8);
    }
}
