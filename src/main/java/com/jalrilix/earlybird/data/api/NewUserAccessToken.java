package com.jalrilix.earlybird.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to an account creation: the new user and a token for it.
 */
public class NewUserAccessToken {
    @Expose
    @SerializedName("token")
    private AccessToken token;
    @Expose
    @SerializedName("user")
    private UsersResponse.User user;

    public AccessToken getToken() {
        return token;
    }

    public UsersResponse.User getUser() {
        return user;
    }
}
