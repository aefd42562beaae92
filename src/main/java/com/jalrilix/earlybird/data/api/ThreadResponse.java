/*
 * Gson model of a threads listing: the list under "threads", in the forum's order, or null when
 * that key is absent.
 */
package com.jalrilix.earlybird.data.api;

import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThreadResponse {
    @Expose
    @SerializedName("threads")
    private List<ThreadObj> threadObjs;

    public List<ThreadObj> getThreadObjs() {
        return threadObjs;
    }
}
