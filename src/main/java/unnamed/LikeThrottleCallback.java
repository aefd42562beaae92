/*
 * Wraps another like callback. Each outcome is passed to BaseActivity.recordLikeResult first, and
 * only a 2xx response counts as a success. The wrapped callback then gets the same call, so it
 * sees the throttle already updated.
 */
package unnamed;

import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tells BaseActivity's like throttle how a like went, then hands the answer on.
 */
public final class LikeThrottleCallback implements Callback<LikeResponse> {
    private final Callback<LikeResponse> callback;

    public LikeThrottleCallback(Callback<LikeResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        BaseActivity.recordLikeResult(response.isSuccessful());
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<LikeResponse> call, Throwable t) {
        // A network failure also counts as a failed like.
        BaseActivity.recordLikeResult(false);
        callback.onFailure(call, t);
    }
}
