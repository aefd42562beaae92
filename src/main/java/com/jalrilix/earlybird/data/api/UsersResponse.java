package com.jalrilix.earlybird.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of forum users, such as the users who liked a post.
 */
public class UsersResponse {
    @Expose
    @SerializedName("users")
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }

    public static class User {
        @Expose
        @SerializedName("username")
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
