// Stand-in for a Google Sign-In account (not served here): the device's one Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public static final String DEFAULT_ID = "104200000000000000001";
    /** The ID token the forum stand-in links its users by. */
    public static final String DEFAULT_ID_TOKEN = "google-id-token-104200000000000000001";
    public static final String DEFAULT_DISPLAY_NAME = "Pat Reader";
    public static final String DEFAULT_EMAIL = "pat.reader@mail.example";

    public String getId() {
        return DEFAULT_ID;
    }

    public String getIdToken() {
        return DEFAULT_ID_TOKEN;
    }

    public String getDisplayName() {
        return DEFAULT_DISPLAY_NAME;
    }

    public String getEmail() {
        return DEFAULT_EMAIL;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
