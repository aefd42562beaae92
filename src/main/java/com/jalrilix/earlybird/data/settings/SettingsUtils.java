/*
 * Keeps the app's settings and sign-in state as key-value pairs in the default SharedPreferences,
 * with a static getter and setter per key and bulk methods for whole sign-in sessions. Login code
 * passes a Google account or a Retrofit token response to the save methods, which copy each field
 * under its own key. The getters read those keys back and fall back to null, false, 0, -1 or
 * "Guest" when a key is absent. The two remove methods undo a session: one spares the Google
 * profile keys and the other clears them too. Every write calls commit(), so it finishes
 * synchronously on the calling thread, and no state lives in fields.
 */
package com.jalrilix.earlybird.data.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.IntDef;
import android.util.Log;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.AccessToken;
import com.jalrilix.earlybird.data.api.NewUserAccessToken;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Response;

/**
 * Holds no instance state: every method is static and takes a Context only to reach the default
 * SharedPreferences, so all components read and write the same values.
 */
public class SettingsUtils {
    /**
     * The key strings are what gets persisted. Renaming one leaves values written under the old
     * name in the store but unread, so that key's getter returns its default.
     */
    public static final String PREF_NIGHT_MODE = "pref_night_mode";
    public static final String PREF_G_USER_ID = "pref_g_user";
    public static final String PREF_G_USER_TOKEN = "pref_g_user_token";
    public static final String PREF_G_DISPLAY_NAME = "pref_g_display_name";
    public static final String PREF_G_EMAIL = "pref_g_email";
    public static final String PREF_G_PHOTO_URL = "pref_g_photo_url";
    /**
     * saveNewUserData fills every PREF_XF_* key, saveUserData fills all of them except the
     * username, and both remove methods clear all of them.
     */
    public static final String PREF_XF_TOKEN = "pref_xf_token";
    public static final String PREF_XF_EXP_IN = "pref_xf_exp_in";
    public static final String PREF_XF_TOKEN_TYPE = "pref_xf_token_type";
    public static final String PREF_XF_SCOPE = "pref_xf_scope";
    public static final String PREF_XF_TOKEN_REFRESH = "pref_xf_token_refresh";
    public static final String PREF_XF_REF_EXP_IN = "pref_xf_ref_exp_in";
    public static final String PREF_XF_USER_ID = "pref_xf_user_id";
    public static final String PREF_XF_USERNAME = "pref_xf_username";
    public static final String PREF_USER_LOGGED_IN = "pref_xf_user_logged_in";
    public static final String PREF_EB_REGISTERED = "pref_xf_eb_registered";
    public static final String PREF_EB_USERNAME_CHECK = "pref_xf_eb_username_check";
    public static final String PREF_WELCOME_DONE = "pref_welcome_done_0002";
    public static final String PREF_USER_REFUSED_SIGN_IN = "pref_user_refused_sign_in_0002";
    public static final String PREF_USER_LOGIN_TYPE = "pref_user_login_type";
    public static final String PREF_AUTO_SEND_FC = "pref_auto_send_fc";
    public static final String PREF_API_BASE_URL = "pref_api_base_url";

    /**
     * getNightMode returns MODE_NIGHT_FOLLOW_SYSTEM (0) when nothing is stored. Nothing here
     * checks that a saved value is one of these three.
     */
    public static final int MODE_NIGHT_FOLLOW_SYSTEM    = 0;
    public static final int MODE_NIGHT_AUTO             = 1;
    public static final int MODE_NIGHT_ALWAYS           = 2;

    @SuppressWarnings("WeakerAccess") public static final int LOGIN_TYPE_XENFORO = 0;
    @SuppressWarnings("WeakerAccess") public static final int LOGIN_TYPE_GOOGLE = 1;

    /**
     * Source retention means the annotation only guides lint on callers of getUserLoginType and
     * setUserLoginType. At run time any int passes, including the -1 the getter returns when no
     * type is stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOGIN_TYPE_XENFORO, LOGIN_TYPE_GOOGLE})
    public @interface LoginType {}


    public static int getNightMode(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(PREF_NIGHT_MODE, MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Sets the value as a Crashlytics custom key before saving, so later crash reports carry the
     * chosen mode whatever the commit's outcome.
     */
    public static void saveNightMode(Context context, int nightMode) {
        Crashlytics.setInt(PREF_NIGHT_MODE, nightMode);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_NIGHT_MODE, nightMode).commit();
    }

    /**
     * Defaults to false, so automatic sending stays off until setAutoSendFC(context, true) has
     * been stored.
     */
    public static boolean getAutoSendFC(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_AUTO_SEND_FC, false);
    }

    public static void setAutoSendFC(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_AUTO_SEND_FC, enabled).commit();
    }

    /**
     * Copies five profile fields of a signed-in account, one commit per key. account must not be
     * null, because each getter is called on it directly. Calling again overwrites every key. A
     * field the account returns as null ends up removed, since SharedPreferences treats putString
     * with null as a removal.
     */
    public static void saveAllGoogleUserData(Context context, GoogleSignInAccount account) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_G_USER_ID, account.getId())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_G_USER_TOKEN, account.getIdToken())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_G_DISPLAY_NAME, account.getDisplayName())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_G_EMAIL, account.getEmail())
                .commit();

        // getPhotoUrl() can return null, so it is checked first and toString() runs only on a real
        // Uri. A missing photo leaves the key without a value, and getGooglePhotoURL then returns
        // null.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_G_PHOTO_URL, (account.getPhotoUrl()==null ? null : account.getPhotoUrl().toString()))
                .commit();

        Crashlytics.log(Log.DEBUG, "SettingsUtils", "All Google user data has been saved.");
    }

    /**
     * Persists the token fields of a forum token response and sets the logged-in flag.
     * response.body() is read again for each key and is null for unsuccessful Retrofit responses.
     * Callers must therefore pass a successful response, or the first putString throws a
     * NullPointerException before anything is saved. Each key has its own commit, so if a later
     * getter throws, the keys written before it stay stored.
     */
    public static void saveUserData(Context context, Response<AccessToken> response) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN, response.body().getAccessToken())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_EXP_IN, response.body().getExpiresIn())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN_TYPE, response.body().getTokenType())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_SCOPE, response.body().getScope())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN_REFRESH, response.body().getRefreshToken())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_REF_EXP_IN, response.body().getRefreshTokenExpiresIn())
                .commit();

        // The user id is a long, so it goes through putLong and is read back by getUserID, which
        // returns 0 when it is absent.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(PREF_XF_USER_ID, response.body().getUserId())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_USER_LOGGED_IN, true)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(PREF_USER_LOGIN_TYPE, LOGIN_TYPE_GOOGLE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_USER_REFUSED_SIGN_IN, true)
                .commit();

        Crashlytics.log(Log.DEBUG, "SettingsUtils", "All user data has been saved.");
    }

    /**
     * Writes the same keys as saveUserData, but the token fields sit one level down under
     * getToken(). This response also supplies the username through getUser(). Body, token and user
     * must all be present; otherwise a NullPointerException stops the sequence partway, with the
     * earlier keys already committed.
     */
    public static void saveNewUserData(Context context, Response<NewUserAccessToken> response) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN, response.body().getToken().getAccessToken())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_EXP_IN, response.body().getToken().getExpiresIn())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN_TYPE, response.body().getToken().getTokenType())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_SCOPE, response.body().getToken().getScope())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_TOKEN_REFRESH, response.body().getToken().getRefreshToken())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_REF_EXP_IN, response.body().getToken().getRefreshTokenExpiresIn())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(PREF_XF_USER_ID, response.body().getToken().getUserId())
                .commit();

        // Only this save path fills PREF_XF_USERNAME; until it runs, getUsername returns "Guest".
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_XF_USERNAME, response.body().getUser().getUsername())
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_USER_LOGGED_IN, true)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(PREF_USER_LOGIN_TYPE, LOGIN_TYPE_GOOGLE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_USER_REFUSED_SIGN_IN, true)
                .commit();

        Crashlytics.log(Log.DEBUG, "SettingsUtils", "All user data has been saved.");
    }

    /**
     * Ends a forum session by clearing the token fields, user id, username, logged-in flag, login
     * type and refused-sign-in flag. It leaves the Google profile keys, night mode, auto-send,
     * first-run state, username check and API base URL untouched. Afterwards isUserLoggedIn
     * returns false and getUserLoginType returns -1. Removing an absent key does nothing, so a
     * second call changes nothing more.
     */
    public static void removeUserData(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_EXP_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN_TYPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_SCOPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN_REFRESH)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_USER_ID)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_USERNAME)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_REF_EXP_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_LOGGED_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_LOGIN_TYPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_REFUSED_SIGN_IN)
                .commit();

        Crashlytics.log(Log.DEBUG, "SettingsUtils", "User data has been removed, excluding Google user data.");
    }

    /**
     * Does everything removeUserData does and also clears the five Google profile keys.
     * getGoogleDisplayName then falls back to "Guest" and the other Google getters return null.
     * The settings that removeUserData keeps are kept here as well.
     */
    public static void removeAllUserData(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_G_USER_ID)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_G_USER_TOKEN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_G_DISPLAY_NAME)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_G_EMAIL)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_G_PHOTO_URL)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_EXP_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN_TYPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_SCOPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_TOKEN_REFRESH)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_USER_ID)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_USERNAME)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_XF_REF_EXP_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_LOGGED_IN)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_LOGIN_TYPE)
                .commit();

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove(PREF_USER_REFUSED_SIGN_IN)
                .commit();

        Crashlytics.log(Log.DEBUG, "SettingsUtils", "All user data has been removed.");
    }

    /**
     * Returns -1 when no login type is stored, for example after either remove method. -1 matches
     * neither LOGIN_TYPE_XENFORO nor LOGIN_TYPE_GOOGLE, so callers must handle it on its own.
     */
    @LoginType
    public static int getUserLoginType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_USER_LOGIN_TYPE, -1);
    }

    public static void setUserLoginType(Context context, @LoginType int loginType) {
        // The Crashlytics label is "google" only for LOGIN_TYPE_GOOGLE. Any other int, even one
        // outside LoginType, is labelled "xenforo", while the raw int is what gets stored.
        Crashlytics.setString(PREF_USER_LOGIN_TYPE, loginType == LOGIN_TYPE_GOOGLE ? "google" : "xenforo");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_USER_LOGIN_TYPE, loginType).commit();
    }

    /**
     * Defaults to false, so a fresh install and a cleared session both read as logged out.
     */
    public static boolean isUserLoggedIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_USER_LOGGED_IN,false);
    }

    /**
     * Sets the flag directly, regardless of whether any token keys exist. The save methods set it
     * to true and the remove methods delete it.
     */
    public static void markUserLoggedIn(Context context, boolean loggedIn) {
        Crashlytics.setBool(PREF_USER_LOGGED_IN, loggedIn);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_USER_LOGGED_IN, loggedIn).commit();
    }

    /**
     * Neither remove method touches this key, so a confirmed username stays marked after sign-out
     * until markUserConfirmedUsername(context, false) is called.
     */
    public static boolean hasUserConfirmedUsername(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_EB_USERNAME_CHECK,false);
    }

    public static void markUserConfirmedUsername(Context context, boolean checked) {
        Crashlytics.setBool(PREF_EB_USERNAME_CHECK, checked);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_EB_USERNAME_CHECK, checked).commit();
    }

    /**
     * The Google getters return null for an absent key, except getGoogleDisplayName, which returns
     * "Guest".
     */
    public static String getGoogleUserID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_G_USER_ID,null);
    }

    public static void setGoogleUserID(Context context, String id) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_G_USER_ID,id).commit();
    }

    public static String getGoogleUserToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_G_USER_TOKEN,null);
    }

    public static void setGoogleUserToken(Context context, String token) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_G_USER_TOKEN, token).commit();
    }

    /**
     * Storing null removes the key, so after setGoogleDisplayName(context, null) this returns
     * "Guest" rather than null.
     */
    public static String getGoogleDisplayName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_G_DISPLAY_NAME,"Guest");
    }

    public static void setGoogleDisplayName(Context context, String token) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_G_DISPLAY_NAME, token).commit();
    }

    public static String getGoogleEmail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_G_EMAIL,null);
    }

    public static void setGoogleEmail(Context context, String token) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_G_EMAIL, token).commit();
    }

    public static String getGooglePhotoURL(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_G_PHOTO_URL,null);
    }

    public static void setGooglePhotoURL(Context context, String token) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_G_PHOTO_URL, token).commit();
    }

    /**
     * Returns null when no forum token is stored, for example after either remove method.
     */
    public static String getUserToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_TOKEN,null);
    }

    public static void setUserToken(Context context, String token) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_TOKEN, token).commit();
    }

    /**
     * Expiry values are kept as the strings the response supplied; nothing here parses them or
     * compares them with the current time.
     */
    public static String getExpIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_EXP_IN,null);
    }

    public static void setExpIn(Context context, String expIn) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_EXP_IN, expIn).commit();
    }

    public static String getTokenType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_TOKEN_TYPE,null);
    }

    public static void setTokenType(Context context, String type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_TOKEN_TYPE, type).commit();
    }

    public static String getScope(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_SCOPE,null);
    }

    public static void setScope(Context context, String scope) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_SCOPE, scope).commit();
    }

    /**
     * Returns null when absent. The bulk methods write and remove the refresh token and its expiry
     * together with the access token.
     */
    public static String getUserRefreshToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_TOKEN_REFRESH,null);
    }

    public static void setUserRefreshToken(Context context, String refreshToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_TOKEN_REFRESH, refreshToken).commit();
    }

    public static String getRefExpIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_REF_EXP_IN,null);
    }

    public static void setRefExpIn(Context context, String refreshExpIn) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_REF_EXP_IN, refreshExpIn).commit();
    }

    /**
     * Falls back to 0, so a stored id of 0 and a missing id read the same.
     */
    public static long getUserID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_XF_USER_ID,0);
    }

    public static void setUserID(Context context, long userID) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_XF_USER_ID, userID).commit();
    }

    /**
     * Falls back to "Guest", the same default as getGoogleDisplayName. Because storing null
     * removes the key, this never returns null.
     */
    public static String getUsername(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_XF_USERNAME,"Guest");
    }

    public static void setUsername(Context context, String username) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_XF_USERNAME, username).commit();
    }

    /**
     * Defaults to false, so first-run handling stays pending until
     * markFirstRunProcessesDone(context, true) is stored. Neither remove method clears this key.
     */
    public static boolean isFirstRunProcessComplete(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_WELCOME_DONE, false);
    }

    public static void markFirstRunProcessesDone(Context context, boolean state) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_WELCOME_DONE, state).commit();
    }

    /**
     * Defaults to false. Both remove methods delete the key, so it reads false again after
     * sign-out.
     */
    public static boolean hasUserRefusedSignIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_USER_REFUSED_SIGN_IN,false);
    }

    public static void markUserRefusedSignIn(Context context, boolean refused) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_USER_REFUSED_SIGN_IN, refused).commit();
    }

    /**
     * The forum API's address; the api_base_url resource unless a value is stored.
     */
    public static String getApiBaseUrl(Context context) {
        // The resource string is looked up on every call, even when a stored value exists, because
        // it is evaluated as the default argument before getString runs.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_API_BASE_URL,
                context.getString(R.string.api_base_url));
    }

    /**
     * Passing null removes the stored URL, so getApiBaseUrl falls back to the resource again.
     * Nothing checks the format of url.
     */
    public static void setApiBaseUrl(Context context, String url) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_API_BASE_URL, url).commit();
    }
}
