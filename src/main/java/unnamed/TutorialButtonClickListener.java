/*
 * The tutorial card's next button fixes the card's movement to the X axis, then calls onCardExit
 * with SWIPE_RIGHT.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;

/**
 * A tutorial card's next button sends the card off sideways.
 */
public final class TutorialButtonClickListener implements View.OnClickListener {
    private final CardListener cardListener;

    public TutorialButtonClickListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    @Override
    public void onClick(View v) {
        CardListener.setMovingAxisX(cardListener);
        cardListener.onCardExit(CardListener.SWIPE_RIGHT);
    }
}
