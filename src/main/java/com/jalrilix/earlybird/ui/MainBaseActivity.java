/*
 * Runs Google sign-in for the main screens and then checks or obtains the token the app uses with
 * its own API; subclasses supply the view pager and card setup. onCreate builds the sign-in
 * client, and onPostCreate tries a silent sign-in whose result reaches handleSignInResult. Success
 * saves the account and calls verifyUser. Failure opens SignInActivity, and its result comes back
 * through onActivityResult. verifyUser either asks for a new token or verifies the stored one.
 * Responses are handled by separate callback and listener classes that receive the activity, so
 * the static helpers let them reach private state.
 */
package com.jalrilix.earlybird.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.signin.SignInActivity;
import com.jalrilix.earlybird.ui.widget.customtabs.CustomTabActivityHelper;
import com.jalrilix.earlybird.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;

import unnamed.ShowProgressRunnable;
import unnamed.SignInResultCallback;
import unnamed.VerifyTokenCallback;
import unnamed.RequestTokenCallback;
import unnamed.LogoutClickListener;
import unnamed.NavItemSelectClickListener;
import unnamed.RegisterAccountCallback;

public abstract class MainBaseActivity extends BaseActivity {
    public int mNavItemId;
    private GoogleApiClient googleApiClient;
    /**
     * Counts registerAccount calls on this activity instance, so a registration callback can tell
     * how many attempts have been made.
     */
    private int retryCount = 0;


    /**
     * Request code for SignInActivity; onActivityResult acts only on this code.
     */
    public static final int RC_GET_TOKEN = 9002;
    /**
     * Value 2 is above Activity.RESULT_FIRST_USER (1), so it cannot clash with RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_SKIP_VERIFY = 2;

    public NavigationView nvDrawer;

    /**
     * Called at the end of onCreate, after the sign-in client is built.
     */
    public abstract void setupViewPager();

    protected abstract void setupViewPagerLists();

    protected abstract void setSelectedMenuItem(int position);

    /**
     * PageFragment.refreshCards calls this with true when its list is pulled to refresh.
     */
    public abstract void setupCardsView(boolean b);


    /**
     * Static so classes outside this one can start the private verification step; it uses the
     * stored token and user ID, as verifyUser does.
     */
    public static void triggerVerify(MainBaseActivity main) {
        main.verifyUser();
    }



    /**
     * Registers a forum account from the saved Google profile. The name is the display name
     * without spaces plus postfix, so "Jane Doe" with "2" gives "JaneDoe2". Every call increments
     * retryCount, which callers can use to bound retries. A null or empty postfix adds nothing and
     * skips the log line.
     */
    public static void registerAccount(MainBaseActivity main, String postfix) {
        if(!Strings.isNullOrEmpty(postfix)){
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "RegisterAccount:onRetry: postfix = "+postfix);
        }
        // Counted before the request is sent, so an attempt counts even if the request later
        // fails.
        main.retryCount++;
        String googleToken = SettingsUtils.getGoogleUserToken(main);
        String userName = SettingsUtils.getGoogleDisplayName(main);
        // Only literal spaces are removed, not tabs or other whitespace. A saved display name is
        // required here, because replaceAll is called on it directly.
        userName = userName.replaceAll(" ", "") + Strings.nullToEmpty(postfix);

        APIService service = ServiceGenerator.createService(main, APIService.class);
        // The call is queued and runs asynchronously, so this method returns before the account
        // exists. RegisterAccountCallback receives the response along with the activity.
        service.postNewUserAccount(googleToken, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                userName, Utils.generateSecureRandom(), SettingsUtils.getGoogleEmail(main), "YOUR_OAUTH_CONSUMER_TOKEN")
                .enqueue(new RegisterAccountCallback(main));
    }

    /**
     * Static accessor so helper classes outside the activity can reach the private client.
     */
    public static GoogleApiClient getGoogleApiClient(MainBaseActivity main){
        return main.googleApiClient;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ID token and email requested here are what handleSignInResult later saves through
        // saveAllGoogleUserData. That token is then sent to the API by requestXenForoToken and
        // registerAccount.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();


        // Runs after the sign-in client exists, so subclass view setup can rely on it.
        setupViewPager();

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        googleApiClient.connect();
        // currentType and inDetailView come from BaseActivity. When the type is 1, or a detail
        // view is showing, no sign-in check starts here.
        if (currentType != 1 && !inDetailView) {
            OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
            // A cached sign-in can finish at once, and then the result is handled synchronously.
            if (opr.isDone()) {
                GoogleSignInResult result = opr.get();
                handleSignInResult(result);
            } else {
                // Until the result arrives, ShowProgressRunnable is posted to run after 2000 ms.
                // The same handler goes to SignInResultCallback along with the activity.
                Handler handler = new Handler();
                handler.postDelayed(new ShowProgressRunnable(this), 2000);
                opr.setResultCallback(new SignInResultCallback(this,handler));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the connect in onStart, so the client is connected only while the activity is
        // visible.
        googleApiClient.disconnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GET_TOKEN) {
            // If the user backs out of SignInActivity, this activity closes too. Any other result
            // code, RESULT_SKIP_VERIFY included, goes on to verification.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else {
                verifyUser();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    public void handleSignInResult(GoogleSignInResult result) {
        Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "GoogleSignInResult:handle: " + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            // A successful result can still carry no account. That case is only logged, and
            // neither verification nor the sign-in screen follows.
            if (account != null) {
                SettingsUtils.saveAllGoogleUserData(this, account);
                verifyUser();
            } else {
                Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "GoogleSignInResult:ERROR: GoogleSignInAccount is null");
            }

        } else {
            Crashlytics.log(Log.DEBUG, "HomeBaseActivity", "GoogleSignInResult:notSilent: starting SignInActivity");
            Intent loginIntent = new Intent(MainBaseActivity.this, SignInActivity.class);
            // SignInType 0 marks this launch as the sign-in started from the main screen.
            loginIntent.putExtra("SignInType", 0);
            startActivityForResult(loginIntent, RC_GET_TOKEN);
            // Swaps the default activity transition for a fade.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    private void verifyUser() {
        APIService service = ServiceGenerator.createService(this, APIService.class);
        String userToken = SettingsUtils.getUserToken(this);
        long userId = SettingsUtils.getUserID(this);

        // A missing stored token or a user ID of 0 means no account is linked yet. A new token is
        // requested instead of verifying, so verification runs only with both values present.
        if(userToken == null || userId == 0){
            requestXenForoToken();
        }else {
            // The check is asynchronous. VerifyTokenCallback gets the user ID so it can use it
            // with the response.
            service.getVerifyCheck(userId, "YOUR_OAUTH_CONSUMER_TOKEN")
                    .enqueue(new VerifyTokenCallback(this,userId));
        }
    }

    public void requestXenForoToken() {
        String token = SettingsUtils.getGoogleUserToken(this);
        APIService service = ServiceGenerator.createService(this, APIService.class);
        // Exchanges the saved Google token for the app's own token. RequestTokenCallback handles
        // the response with the activity.
        service.postGoogleAuth(token, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "YOUR_OAUTH_CONSUMER_TOKEN")
                .enqueue(new RequestTokenCallback(this));
    }

    public void setupAccountBox() {
        if (nvDrawer != null) {
            // Assumes the drawer has a header at index 0 holding the google_icon, google_name and
            // google_email views.
            ViewGroup headerLayout = (ViewGroup) nvDrawer.getHeaderView(0);
            headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.background_cards));
            ImageView imageView = (ImageView) headerLayout.findViewById(R.id.google_icon);
            TextView tvName = (TextView) headerLayout.findViewById(R.id.google_name);
            TextView tvEmail = (TextView) headerLayout.findViewById(R.id.google_email);

            tvName.setText(SettingsUtils.getGoogleDisplayName(this));
            String googleEmail = SettingsUtils.getGoogleEmail(this);
            // The email row is hidden when no email is saved and shown again when one is, so a
            // later call can restore it.
            if (googleEmail == null) {
                tvEmail.setVisibility(View.GONE);
            } else {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(googleEmail);
            }
            String googlePhotoUrl = SettingsUtils.getGooglePhotoURL(this);
            // A saved photo is loaded with a light scrim tint. Otherwise a placeholder icon with a
            // dark tint is shown.
            if (googlePhotoUrl != null) {
                Picasso.with(this)
                        .load(googlePhotoUrl)
                        .into(imageView);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.light_content_scrim));
            }else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_placeholder));
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.btn_material_dark));
            }
            // Ends by refreshing the drawer menu, so the sign-in/sign-out title matches the state
            // that was just shown.
            headerLayout.setEnabled(true);
            initDrawerMenuItems();
        }
    }

    public void initDrawerMenuItems() {
        if (nvDrawer != null) {
            MenuItem logout = nvDrawer.getMenu().findItem(R.id.menu_logout);
            // The logout item doubles as a sign-in entry when the user is not logged in.
            logout.setTitle(SettingsUtils.isUserLoggedIn(this) ? "Sign Out" : "Sign In");
        }
    }

    public void signOut(int navItemId) {
        // Asks before signing out. Cancel passes navItemId to NavItemSelectClickListener, and
        // confirm hands the activity to LogoutClickListener.
        new MaterialDialog.Builder(this)
                .title(R.string.sign_out_title)
                .content(R.string.sign_out_content)
                .positiveText(R.string.dialog_confirm)
                .negativeText(R.string.dialog_cancel)
                .onNegative(new NavItemSelectClickListener(this,navItemId))
                .onPositive(new LogoutClickListener(this))
                .show();
    }



}
