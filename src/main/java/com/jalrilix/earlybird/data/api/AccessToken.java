/*
 * Gson model of the forum's token answer, returned by the password and Google sign-in calls and
 * nested in an account-creation answer. When an exchange is refused, the token fields stay null
 * and userId stays 0, and message or errors is set instead.
 */
package com.jalrilix.earlybird.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forum OAuth token. An exchange the forum refuses comes back with only a message or errors.
 */
public class AccessToken {
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    /**
     * The expiry values are kept as strings; a caller must parse them before using them as
     * numbers.
     */
    @Expose
    @SerializedName("expires_in")
    private String expiresIn;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    @Expose
    @SerializedName("refresh_token_expires_in")
    private String refreshTokenExpiresIn;
    /**
     * Because userId is a primitive, an answer without user_id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("user_id")
    private long userId;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("errors")
    private List<String> errors;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public long getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getErrors() {
        return errors;
    }
}
