// Stand-in for Google Sign-In (not served here). The device has one Google account; a silent
// sign-in succeeds while that account is signed in to the app, a flag kept in the stand-in's own
// preferences file (on until signOut clears it).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    static final String PREFS = "google_sign_in_standin";
    static final String SIGNED_IN = "signed_in";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        boolean signedIn = prefs(client.getContext()).getBoolean(SIGNED_IN, true);
        return new OptionalPendingResult<>(new GoogleSignInResult(signedIn ? new GoogleSignInAccount() : null));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        prefs(client.getContext()).edit().putBoolean(SIGNED_IN, false).commit();
        return new PendingResult<>(new Status(true));
    }
}
