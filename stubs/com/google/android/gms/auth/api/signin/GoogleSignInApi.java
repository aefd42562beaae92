// Stand-in for Google Sign-In (not served here). The device has one Google account; a silent
// sign-in succeeds while that account is signed in to the app, a flag kept in the stand-in's own
// preferences file (on until signOut clears it). The interactive sign-in intent is answered by the
// sign-in service, whose result data carries the account and signs it in again.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    static final String PREFS = "google_sign_in_standin";
    static final String SIGNED_IN = "signed_in";
    /** The sign-in service's action, and the extra of its result that names the chosen account. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    private Context context;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        context = client.getContext();
        boolean signedIn = prefs(client.getContext()).getBoolean(SIGNED_IN, true);
        return new OptionalPendingResult<>(new GoogleSignInResult(signedIn ? new GoogleSignInAccount() : null));
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        context = client.getContext();
        return new Intent(ACTION_SIGN_IN);
    }

    /** A result naming the device's account signs it in; anything else (such as a cancel) fails. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !GoogleSignInAccount.DEFAULT_ID.equals(data.getStringExtra(EXTRA_ACCOUNT_ID))) {
            return new GoogleSignInResult(null);
        }
        if (context != null) prefs(context).edit().putBoolean(SIGNED_IN, true).commit();
        return new GoogleSignInResult(new GoogleSignInAccount());
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        prefs(client.getContext()).edit().putBoolean(SIGNED_IN, false).commit();
        return new PendingResult<>(new Status(true));
    }
}
