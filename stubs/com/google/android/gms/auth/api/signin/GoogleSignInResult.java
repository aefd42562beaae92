// Stand-in for a Google Sign-In result (not served here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;

public class GoogleSignInResult implements Result {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * Success here means an account exists, not a status.
     */
    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
