/*
 * Handles the server's reply to toggling a like on a tutorial thread. When the body's message is
 * exactly "Changes Saved", it moves the displayed like count by one, stores it through DBUtils
 * with the new liked state, and flips the FABToggle. Other messages, body errors and error bodies
 * are shown in toasts and logged to Crashlytics. Both callbacks end by enabling the toggle again.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.jalrilix.earlybird.ui.widget.FABToggle;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DetailLikeCallback implements Callback<LikeResponse> {
    final TutorialDetailFragment fragment;
    final TextView likesCountView;
    /**
     * Liked state before the request. Its negation is the new state, used for the count, the
     * database row, the tag and the check mark.
     */
    final boolean wasLiked;
    final FABToggle likeToggle;

    public DetailLikeCallback(TutorialDetailFragment fragment, TextView likesCountView, boolean wasLiked, FABToggle likeToggle) {
        this.fragment = fragment;
        this.likesCountView = likesCountView;
        this.wasLiked = wasLiked;
        this.likeToggle = likeToggle;
    }

    @Override
    public final void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        if (response.body() != null) {
            if (response.body().getMessage() != null) {
                // Only this exact message counts as success. Any other message is toasted and
                // leaves the count and the toggle unchanged.
                if (response.body().getMessage().equals("Changes Saved")) {
                    // The count is parsed from the text view, so the view must hold a plain
                    // integer. For example, "12" becomes 11 when wasLiked is true and 13 when it
                    // is false.
                    int likesCount = Integer.valueOf(likesCountView.getText().toString());
                    if (wasLiked) {
                        likesCount -= 1;
                    } else {
                        likesCount += 1;
                    }
                    DBUtils.updateThreadLikes(TutorialDetailFragment.getHostActivity(this.fragment), !wasLiked, likesCount, TutorialDetailFragment.getThreadId(this.fragment));
                    Crashlytics.log(Log.DEBUG, TutorialDetailFragment.getLogTag(), "LIKE: saved (" + response.body().getMessage() + ")");
                    likesCountView.setText(String.valueOf(likesCount));
                    likeToggle.setTag(!wasLiked);
                    likeToggle.setChecked(!wasLiked, true);
                } else {
                    Toast.makeText(TutorialDetailFragment.getHostActivity(this.fragment), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    Crashlytics.log(Log.DEBUG, TutorialDetailFragment.getLogTag(), "LIKE: message (" + response.body().getMessage() + ")");
                }
            } else if (response.body().getError() != null) {
                Toast.makeText(TutorialDetailFragment.getHostActivity(this.fragment), response.body().getError(), Toast.LENGTH_SHORT).show();
                Crashlytics.log(Log.DEBUG, TutorialDetailFragment.getLogTag(), "LIKE: error (" + response.body().getError() + ")");
            }
        } else {
            // With no body, the error body is parsed into an APIError and each listed error is
            // toasted and logged. Without a list, the raw error body text is used instead.
            try {
                if (response.errorBody() != null) {
                    APIError apiError = ErrorUtils.parseError(response);
                    if (apiError.getErrors() != null) {
                        for (String error : apiError.getErrors()) {
                            // An error containing the thread_not_found string also deletes this
                            // thread from the local database before the toast.
                            if (error.contains(TutorialDetailFragment.getHostActivity(this.fragment).getString(R.string.thread_not_found))) {
                                DBUtils.deleteThread(TutorialDetailFragment.getHostActivity(this.fragment), TutorialDetailFragment.getThreadId(this.fragment));
                            }
                            Toast.makeText(TutorialDetailFragment.getHostActivity(this.fragment), error, Toast.LENGTH_LONG).show();
                            Crashlytics.log(Log.DEBUG, TutorialDetailFragment.getLogTag(), "LIKE: response error (" + error + ")");
                        }
                    } else {
                        String error = response.errorBody().string();
                        Toast.makeText(TutorialDetailFragment.getHostActivity(this.fragment), error, Toast.LENGTH_LONG).show();
                        Crashlytics.log(Log.DEBUG, TutorialDetailFragment.getLogTag(), "LIKE: response error (" + error + ")");
                    }
                }
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
        // Runs after each onResponse branch, including the IOException path, so any of these
        // replies leaves the toggle usable.
        likeToggle.setEnabled(true);
    }

    @Override
    public final void onFailure(Call<LikeResponse> call, Throwable t) {
        // A network failure only re-enables the toggle and reports the throwable; the count and
        // the liked state stay as they were.
        likeToggle.setEnabled(true);
        Crashlytics.logException(t);
    }
}
