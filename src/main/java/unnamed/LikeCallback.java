/*
 * Handles the server reply to a like or unlike of the current thread. A message of exactly
 * "Changes Saved" flips the state: the shown count moves by one, the new state and count are
 * written to the local database, and the count text and toggle are updated. Any other message or
 * error is shown as a toast and logged, and a like-not-found error deletes the thread locally. The
 * like button is enabled again after every response and every failure.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.ui.widget.FABToggle;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.jalrilix.earlybird.util.Utils;
import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeCallback implements Callback<LikeResponse> {
    final CommentsActivity activity;
    final FABToggle likeButton;
    final TextView likeCountView;
    /**
     * The liked state before the request; every update below writes its negation as the new state.
     */
    final boolean wasLiked;

    public LikeCallback(CommentsActivity activity, TextView likeCountView, boolean wasLiked, FABToggle likeButton) {
        this.activity = activity;
        this.likeCountView = likeCountView;
        this.wasLiked = wasLiked;
        this.likeButton = likeButton;
    }

    @Override
    public final void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        if (response.body() != null) {
            if (response.body().getMessage() != null) {
                // Only this exact text counts as success; any other non-null message is shown to
                // the user instead.
                if (response.body().getMessage().equals("Changes Saved")) {
                    // The new count comes from the text on screen, not from the response: with
                    // "12" shown, wasLiked false gives 13 and wasLiked true gives 11.
                    int likes = Integer.valueOf(likeCountView.getText().toString());
                    if (wasLiked) {
                        likes--;
                    } else {
                        likes++;
                    }
                    // The database receives the new flag (!wasLiked) and the new count, keyed by
                    // the thread id the activity supplies, before the views change.
                    DBUtils.updateThreadLikes(activity, !wasLiked, likes, CommentsActivity.getThreadId(activity));
                    Crashlytics.log(Log.DEBUG, "CommentsActivity", "LIKE: saved (" + response.body().getMessage() + ")");
                    likeCountView.setText(String.valueOf(likes));
                    Utils.sizeFabTextView(likeCountView, !wasLiked, true);
                    // The tag stores the new liked state as a Boolean next to the visual toggle.
                    // jumpDrawablesToCurrentState then snaps the drawables to their end state.
                    likeButton.setTag(!wasLiked);
                    likeButton.setChecked(!wasLiked, true);
                    likeButton.jumpDrawablesToCurrentState();
                } else {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    Crashlytics.log(Log.DEBUG, "CommentsActivity", "LIKE: message (" + response.body().getMessage() + ")");
                }
            } else if (response.body().getError() != null) {
                Toast.makeText(activity, response.body().getError(), Toast.LENGTH_SHORT).show();
                Crashlytics.log(Log.DEBUG, "CommentsActivity", "LIKE: error (" + response.body().getError() + ")");
            }
        } else {
            try {
                if (response.errorBody() != null) {
                    APIError error = ErrorUtils.parseError(response);

                    if (error.getErrors() != null) {
                        for (String errString : error.getErrors()) {
                            // An error string that contains the like-not-found text deletes the
                            // thread from the local database. Every error string is still shown
                            // and logged.
                            if (errString.contains(activity.getString(R.string.like_not_found_error))) {
                                DBUtils.deleteThread(activity, CommentsActivity.getThreadId(activity));
                            }

                            Toast.makeText(activity, errString, Toast.LENGTH_LONG).show();
                            Crashlytics.log(Log.DEBUG, "CommentsActivity", "LIKE: response error (" + errString + ")");
                        }

                    } else {
                        // Without a parsed error list, the raw error body text is shown. Reading
                        // it can throw IOException, which is caught below and only logged.
                        String string = response.errorBody().string();
                        Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
                        Crashlytics.log(Log.DEBUG, "CommentsActivity", "LIKE: response error (" + string + ")");
                    }
                }
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
        // Runs after every branch, including a caught IOException.
        likeButton.setEnabled(true);
    }

    @Override
    public final void onFailure(Call<LikeResponse> call, Throwable t) {
        // A network or conversion failure changes no state other than enabling the button again.
        likeButton.setEnabled(true);
        Crashlytics.logException(t);
    }
}
