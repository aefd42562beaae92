/*
 * Handles the server reply to posting the text typed in the edit screen. On success it stores the
 * returned post in the local database and closes the screen with RESULT_OK and an Intent that
 * carries the typed text under "text". On any other reply it logs the parsed error message and
 * shows it as a long toast, and the screen stays open with the input kept.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.PostResponse;
import com.jalrilix.earlybird.ui.EditTextActivity;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostCallback implements Callback<PostResponse> {
    final EditTextActivity activity;

    public PostCallback(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
        // Success needs both a 2xx status and a non-null body; a 2xx reply with no body goes to
        // the error branch.
        if (response.isSuccessful() && response.body() != null) {
            DBUtils.insertPost(activity, response.body().getPostObj());
            Intent resultIntent = new Intent();
            // The text is read from the input field when the reply arrives, so it is what the
            // field holds at that moment.
            resultIntent.putExtra("text", activity.commentInput.getText().toString());
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } else {
            APIError error = ErrorUtils.parseError(response);
            String msg;
            // Uses the HTTP status message, such as "Not Found" for a 404, when the parsed error
            // has no message.
            if (error.getErrorMessage() != null) {
                msg = error.getErrorMessage();
            } else {
                msg = response.raw().message();
            }

            Crashlytics.log(Log.DEBUG, "EditTextActivity", PostResponse.class.getSimpleName() + ": " + msg);
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<PostResponse> call, Throwable t) {
        // A network failure is only logged; the user sees nothing and the screen stays open.
        Crashlytics.logException(t);
    }
}
