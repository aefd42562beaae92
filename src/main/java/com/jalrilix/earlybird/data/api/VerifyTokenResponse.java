package com.jalrilix.earlybird.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user looked up by id; system_info.visitor_id is the user the sent token belongs to (0 for none).
 */
public class VerifyTokenResponse {
    @Expose
    @SerializedName("system_info")
    private SystemInfo systemInfo;
    @Expose
    @SerializedName("user")
    private UsersResponse.User user;

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public UsersResponse.User getUser() {
        return user;
    }

    public static class SystemInfo {
        @Expose
        @SerializedName("visitor_id")
        private long visitorId;

        public long getVisitorId() {
            return visitorId;
        }
    }
}
