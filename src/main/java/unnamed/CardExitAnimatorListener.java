package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;

/**
 * Once a card has flown out, the next exit may start and the card's exit is reported.
 */
public final class CardExitAnimatorListener extends AnimatorListenerAdapter {
    private final CardListener cardListener;
    private final int swipeDirection;

    public CardExitAnimatorListener(CardListener cardListener, int swipeDirection) {
        this.cardListener = cardListener;
        this.swipeDirection = swipeDirection;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CardListener.clearExiting(cardListener);
        CardListener.dispatchCardExited(cardListener, swipeDirection);
    }
}
