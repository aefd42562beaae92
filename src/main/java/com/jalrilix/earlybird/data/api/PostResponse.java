/*
 * Gson model of the answer to a new post: the created post under "post", or null if the body lacks
 * that key.
 */
package com.jalrilix.earlybird.data.api;

import com.jalrilix.earlybird.data.api.post.PostObj;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostResponse {
    @Expose
    @SerializedName("post")
    private PostObj postObj;

    public PostObj getPostObj() {
        return postObj;
    }
}
