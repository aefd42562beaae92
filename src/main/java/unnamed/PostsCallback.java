/*
 * Retrofit callback for a posts request made from the comments screen. Successful bodies are
 * stored post by post in the local database. Error responses are logged and shown to the user, and
 * network failures are only logged to Crashlytics.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.PostsResponse;
import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostsCallback implements Callback<PostsResponse> {
    private final CommentsActivity activity;

    public PostsCallback(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
        // A successful status with a null body is treated as an error and goes to the else branch.
        if (response.isSuccessful() && response.body() != null) {
            for (PostObj post : response.body().getPostObjs()) {
                DBUtils.insertPost(activity, post);
            }
        } else {
            // Prefers the message parsed from the error body and falls back to the reason phrase
            // of the HTTP status line.
            APIError error = ErrorUtils.parseError(response);
            String errorMessage;
            if (error.getErrorMessage() != null)
                errorMessage = error.getErrorMessage();
            else
                errorMessage = response.raw().message();

            // Logged at debug level under the tag "CommentsActivity", then shown to the user as a
            // long toast.
            Crashlytics.log(Log.DEBUG, "CommentsActivity",
                    PostsResponse.class.getSimpleName() + ": " + errorMessage);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<PostsResponse> call, Throwable t) {
        // Transport failures, such as no connection or a body that cannot be converted, only reach
        // Crashlytics. The user sees no message.
        Crashlytics.logException(t);
    }
}
