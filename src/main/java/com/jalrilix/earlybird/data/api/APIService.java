/*
 * Declares the forum endpoints as a Retrofit interface. ServiceGenerator turns it into an
 * implementation, and each method returns a Call that the caller enqueues or executes, with Gson
 * parsing the body into the matching response type. The sign-in and account calls post form fields
 * and return tokens; the other calls read or change threads, posts and likes.
 */
package com.jalrilix.earlybird.data.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The forum's REST API. The user's token is never an argument: ServiceGenerator adds it to every
 * call, and the last argument of each call is the app's key.
 */
public interface APIService {

    /**
     * limit and order go out as strings exactly as given; Retrofit leaves a query parameter out
     * when its value is null.
     */
    @GET("threads")
    Call<ThreadResponse> getThreads(@Query("forum_id") String forumId, @Query("limit") String limit,
            @Query("order") String order, @Query("api_key") String key);

    /**
     * Comparing the answer's system_info.visitor_id with userId tells whether the attached token
     * belongs to that user.
     */
    @GET("users/{user_id}")
    Call<VerifyTokenResponse> getVerifyCheck(@Path("user_id") long userId, @Query("api_key") String key);

    @FormUrlEncoded
    @POST("oauth/token/google")
    Call<AccessToken> postGoogleAuth(@Field("google_token") String googleToken, @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret, @Query("api_key") String key);

    /**
     * Returns the new user together with a token for it, in one NewUserAccessToken.
     */
    @FormUrlEncoded
    @POST("users")
    Call<NewUserAccessToken> postNewUserAccount(@Field("google_token") String googleToken,
            @Field("client_id") String clientId, @Field("client_secret") String clientSecret,
            @Field("username") String username, @Field("password") String password,
            @Field("user_email") String email, @Query("api_key") String key);

    /**
     * The path names no user id, so the account that changes is decided by the token
     * ServiceGenerator adds.
     */
    @FormUrlEncoded
    @POST("users/me/username")
    Call<NewUsernameResponse> postNewUsername(@Field("client_id") String clientId,
            @Field("client_secret") String clientSecret, @Field("username") String username,
            @Query("api_key") String key);

    @GET("posts/{post_id}/likes")
    Call<UsersResponse> getPostsUserLikes(@Path("post_id") long postId, @Query("api_key") String key);

    /**
     * Like and unlike share this path and differ only in the HTTP method; both answer with a
     * LikeResponse.
     */
    @POST("posts/{post_id}/likes")
    Call<LikeResponse> postThreadLike(@Path("post_id") long postId, @Query("api_key") String key);

    @DELETE("posts/{post_id}/likes")
    Call<LikeResponse> deleteThreadLike(@Path("post_id") long postId, @Query("api_key") String key);

    /**
     * thread_id is a query filter here, not a path segment.
     */
    @GET("posts")
    Call<PostsResponse> getThreadPosts(@Query("thread_id") long threadId, @Query("api_key") String key);

    /**
     * The answer carries the created post as a PostResponse.
     */
    @FormUrlEncoded
    @POST("posts")
    Call<PostResponse> postNewPost(@Field("thread_id") long threadId, @Field("post_body") String postBody,
            @Query("api_key") String key);

    /**
     * Signs in with a forum username and password and links the Google identity to that user.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<AccessToken> postPasswordAuth(@Field("grant_type") String grantType, @Field("username") String username,
            @Field("password") String password, @Field("google_token") String googleToken,
            @Field("client_id") String clientId, @Field("client_secret") String clientSecret,
            @Query("api_key") String key);
}
