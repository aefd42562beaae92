/*
 * Builds a Google API client for sign-in, which requests an ID token, email and an extra scope,
 * and connects it between onStart and onStop. Each onStart tries a silent sign-in first. An
 * immediate result is handled at once. Otherwise a runnable is posted after 1000 ms and a
 * callback, holding the same handler, waits for the result. The button's interactive flow ends in
 * onActivityResult, so both paths meet in handleSignInResult. The progress-dialog helpers are
 * static and keep one dialog per activity.
 */
package com.jalrilix.earlybird.ui.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Scope;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.ThemeBaseActivity;

import unnamed.GoogleSignInCallback;
import unnamed.SignInRunnable;
import unnamed.SignOutCallback;

/**
 * Signs the user in with Google when the silent sign-in failed ("SignInType" 0), or links an
 * existing forum account to the Google identity ("SignInType" 1). Success returns RESULT_OK
 * without data; Back returns RESULT_CANCELED.
 */
public class SignInActivity extends ThemeBaseActivity implements View.OnClickListener {
    /**
     * The request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    private GoogleApiClient googleApiClient;
    private MaterialDialog progressDialog;
    private int signInType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        signInType = getIntent().getIntExtra("SignInType", 0);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
                .requestEmail()
                .build();
        // Built once in onCreate; connection follows onStart and onStop, so it is reconnected each
        // time the activity becomes visible.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        findViewById(R.id.google_sign_in_button).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
        // A cached or immediately available result is handled synchronously, with no delayed
        // runnable posted.
        if (opr.isDone()) {
            handleSignInResult(opr.get());
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new SignInRunnable(this), 1000);
            // The callback receives the handler that carries the delayed SignInRunnable.
            opr.setResultCallback(new GoogleSignInCallback(this, handler));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    /**
     * A signed-in Google account is saved; then type 0 is done, and type 1 shows the form that
     * links a forum account. Without one, the stale session is cleared and the Google button shown.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            SettingsUtils.saveAllGoogleUserData(this, result.getSignInAccount());
            findViewById(R.id.google_sign_in_button).setVisibility(View.GONE);
            if (signInType == 0) {
                setResult(Activity.RESULT_OK);
                finish();
                // Called after finish so the closing animation replaces the default one.
                overridePendingTransition(R.anim.hold, R.anim.slide_down_out);
            } else if (getSupportFragmentManager().findFragmentById(R.id.sign_in_container) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.sign_in_container, new SignInFragment())
                        .commitAllowingStateLoss();
            }
        } else {
            // Any failure, including a cancelled interactive attempt, signs out and shows the
            // Google button again.
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new SignOutCallback(this));
            findViewById(R.id.google_sign_in_button).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass through untouched.
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    public static void showProgressDialog(SignInActivity activity) {
        // Created lazily on first use as an indeterminate progress dialog, then reused for later
        // calls.
        if (activity.progressDialog == null) {
            activity.progressDialog = new MaterialDialog.Builder(activity).progress(true, 0).content("Signing in…").build();
        }
        activity.progressDialog.show();
    }

    public static void dismissProgressDialog(SignInActivity activity) {
        // Does nothing if the dialog was never created or is already hidden.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
