package com.jalrilix.earlybird.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrilix.earlybird.Forum;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Every Google call in these tests sends this same token, so an identity linked or created in
     * one step is found again by a later call.
     */
    private static final String GOOGLE_TOKEN = GoogleSignInAccount.DEFAULT_ID_TOKEN;
    @Rule
    public final Forum.StandIn forum = new Forum.StandIn();
    private final Context context = Forum.context();


    private APIService api() {
        return Forum.api();
    }

    /**
     * Password sign-in for the seeded account, which also passes the Google token so that identity
     * gets linked. saveUserData stores the response, and the calls that follow act as this user.
     */
    private void signInAsSeededReader() throws Exception {
        Response<AccessToken> response = api().postPasswordAuth("password", "pat_reads", "reader-pass-3", GOOGLE_TOKEN,
                "id", "secret", "k").execute();
        SettingsUtils.saveUserData(context, response);
    }

    @Test
    public void threadsComeNewestFirstUpToTheLimitWithTheUsersLikes() throws Exception {
        List<ThreadObj> anonymous = api().getThreads("3146", "5", "thread_create_date_reverse", "k").execute().body().getThreadObjs();
        // A limit of "5" caps the list; the first thread is 501 and creation dates do not increase
        // down the list.
        assertEquals(5, anonymous.size());
        assertEquals(501, anonymous.get(0).getThreadId());
        assertTrue(anonymous.get(0).getThreadCreateDate() >= anonymous.get(1).getThreadCreateDate());
        assertFalse(anonymous.get(1).getFirstPost().getPostIsLiked());

        signInAsSeededReader();
        // The same listing made after sign-in reports likes from the reader's side, so the second
        // thread, 502, now shows as liked. An unknown forum id answers 404.
        ThreadObj storm = api().getThreads("3146", "5", "thread_create_date_reverse", "k").execute().body().getThreadObjs().get(1);
        assertEquals(502, storm.getThreadId());
        assertTrue(storm.getFirstPost().getPostIsLiked());
        assertEquals(404, api().getThreads("1", "5", "x", "k").execute().code());
    }

    @Test
    public void unlinkedGoogleIdentityIsAskedToCreateOrLinkAnAccount() throws Exception {
        AccessToken answer = api().postGoogleAuth(GOOGLE_TOKEN, "id", "secret", "k").execute().body();
        // An unlinked Google token gets a normal body whose message equals the app's
        // invalid-client string and whose access token is null, not an HTTP error.
        assertEquals(context.getString(R.string.error_invalid_client), answer.getMessage());
        assertNull(answer.getAccessToken());
    }

    @Test
    public void registeredAccountIsStoredVerifiedAndExchangedAgain() throws Exception {
        Response<NewUserAccessToken> created = api().postNewUserAccount(GOOGLE_TOKEN, "id", "secret", "PatReader",
                "pw-123456", "pat.reader@mail.example", "k").execute();
        // saveNewUserData stores the new account's id, username and scope, and the scope of a new
        // account includes change_username.
        SettingsUtils.saveNewUserData(context, created);
        long userId = SettingsUtils.getUserID(context);
        assertEquals("PatReader", SettingsUtils.getUsername(context));
        assertTrue(SettingsUtils.getScope(context).contains("change_username"));

        // Verifying with the stored id returns that id as the visitor id, together with the
        // account's username.
        VerifyTokenResponse verify = api().getVerifyCheck(userId, "k").execute().body();
        assertEquals(userId, verify.getSystemInfo().getVisitorId());
        assertEquals("PatReader", verify.getUser().getUsername());

        AccessToken again = api().postGoogleAuth(GOOGLE_TOKEN, "id", "secret", "k").execute().body();
        assertEquals(userId, again.getUserId());
        // A later Google sign-in returns the same user id. Creating another account with the taken
        // username answers 400.
        assertEquals(400, api().postNewUserAccount("other", "id", "secret", "PatReader", "pw", "x@mail.example", "k").execute().code());
    }

    @Test
    public void tokenInterceptorMakesLikesActAsTheSignedInUser() throws Exception {
        Response<LikeResponse> refused = api().postThreadLike(9001, "k").execute();
        assertEquals(403, refused.code());

        signInAsSeededReader();
        assertEquals("Changes Saved", api().postThreadLike(9001, "k").execute().body().getMessage());
        assertEquals("pat_reads", api().getPostsUserLikes(9001, "k").execute().body().getUsers().get(0).getUsername());
        // Removing the like twice answers "Changes Saved" both times, so unliking an unliked
        // thread is not an error.
        assertEquals("Changes Saved", api().deleteThreadLike(9001, "k").execute().body().getMessage());
        assertEquals("Changes Saved", api().deleteThreadLike(9001, "k").execute().body().getMessage());
        assertTrue(api().getPostsUserLikes(9001, "k").execute().body().getUsers().isEmpty());

        Response<LikeResponse> missing = api().postThreadLike(1, "k").execute();
        assertEquals(404, missing.code());
        // An unknown id answers 404, and the first error in the parsed body contains the app's
        // post_not_exists string.
        assertTrue(ErrorUtils.parseError(missing).getErrors().get(0).contains(context.getString(R.string.post_not_exists)));
    }

    @Test
    public void usernameChangeDropsTheChangeUsernameScope() throws Exception {
        SettingsUtils.saveNewUserData(context, api().postNewUserAccount(GOOGLE_TOKEN, "id", "secret", "PatReader",
                "pw-123456", "pat.reader@mail.example", "k").execute());
        // One requested name is refused with 400 and the next is accepted. After that, Google
        // sign-in returns the scope "read post" without change_username.
        assertEquals(400, api().postNewUsername("id", "secret", "newsdesk", "k").execute().code());
        assertTrue(api().postNewUsername("id", "secret", "Patricia", "k").execute().isSuccessful());
        AccessToken again = api().postGoogleAuth(GOOGLE_TOKEN, "id", "secret", "k").execute().body();
        assertEquals("read post", again.getScope());
    }

    @Test
    public void postsAreFetchedAndARepliedPostJoinsTheThread() throws Exception {
        // Thread 502 has three posts. Posting without signing in is refused with 403; once signed
        // in, the new post names the reader as poster and the thread has four posts.
        assertEquals(3, api().getThreadPosts(502, "k").execute().body().getPostObjs().size());
        assertEquals(403, api().postNewPost(502, "Thanks", "k").execute().code());

        signInAsSeededReader();
        PostResponse created = api().postNewPost(502, "Thanks for the update", "k").execute().body();
        assertEquals("pat_reads", created.getPostObj().getPosterUsername());
        assertEquals(4, api().getThreadPosts(502, "k").execute().body().getPostObjs().size());
    }

    @Test
    public void passwordSignInLinksTheGoogleIdentity() throws Exception {
        AccessToken wrong = api().postPasswordAuth("password", "pat_reads", "nope", GOOGLE_TOKEN, "id", "secret", "k").execute().body();
        assertEquals("Incorrect password", wrong.getMessage());

        signInAsSeededReader();
        // The seeded reader has user id 3, and Google sign-in afterwards resolves to that same id,
        // which shows the link was made.
        assertEquals(3, SettingsUtils.getUserID(context));
        assertEquals(3, api().postGoogleAuth(GOOGLE_TOKEN, "id", "secret", "k").execute().body().getUserId());
    }

    @Test
    public void errorUtilsReadsErrorBodiesAndToleratesNone() throws Exception {
        // A username change without a signed-in user fails, and parseError reads the message out
        // of the error body.
        APIError error = ErrorUtils.parseError(api().postNewUsername("id", "secret", "x", "k").execute());
        assertEquals("You must be logged in to do that.", error.getErrorMessage());

        // For a successful response with no body, parseError returns an error whose message and
        // errors are both null.
        APIError none = ErrorUtils.parseError(Response.success(null));
        assertNull(none.getErrorMessage());
        assertNull(none.getErrors());
    }
}
