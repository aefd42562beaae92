package unnamed;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;
import com.jalrilix.earlybird.util.DBUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores how a swiped card's like or skip went: once the forum saved it, the thread's like state
 * and count change and the card counts as swiped, so it stays out of the deck.
 */
public final class PostLikeCallback implements Callback<LikeResponse> {
    private final CardsAdapterView cardsAdapterView;
    private final int likeStatus;
    private final long likeCount;
    private final long threadId;

    public PostLikeCallback(CardsAdapterView cardsAdapterView, int likeStatus, long likeCount, long threadId) {
        this.cardsAdapterView = cardsAdapterView;
        this.likeStatus = likeStatus;
        this.likeCount = likeCount;
        this.threadId = threadId;
    }

    @Override
    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        if (response.body() != null && "Changes Saved".equals(response.body().getMessage())) {
            // Cards are threads the user has not liked, so only a like changes the count.
            DBUtils.updateThreadLikes(cardsAdapterView.getContext(), likeStatus == 1, (int) likeCount + likeStatus, threadId);
        } else {
            Crashlytics.log(Log.DEBUG, "PostLikeCallback", "Card like not saved: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<LikeResponse> call, Throwable t) {
        Crashlytics.logException(t);
    }
}
