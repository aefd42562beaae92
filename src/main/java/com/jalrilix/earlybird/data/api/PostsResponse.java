/*
 * Gson model of a thread's posts: the list under "posts", in the order the forum sends it, or null
 * when that key is absent.
 */
package com.jalrilix.earlybird.data.api;

import com.jalrilix.earlybird.data.api.post.PostObj;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostsResponse {
    @Expose
    @SerializedName("posts")
    private List<PostObj> postObjs;

    public List<PostObj> getPostObjs() {
        return postObjs;
    }
}
