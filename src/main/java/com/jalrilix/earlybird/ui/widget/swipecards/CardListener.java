/*
 * Turns touch gestures on the top card of a stack into drags, flings, taps and exit animations.
 * onTouch records the card's start position on ACTION_DOWN, moves the card on each ACTION_MOVE
 * while reporting a scroll fraction, and on ACTION_UP either flings the card out through
 * onCardExit, treats a tiny movement as a tap, or springs the card back. With animation, the exit
 * attaches a CardExitAnimatorListener; without animation, notifyCardExited tells the
 * OnTouchCardListener at once. The exiting flag blocks a second animated exit while one is set.
 * setOnTouchCardListener must be called before touch events arrive, because move and up events
 * call the listener unconditionally.
 */
package com.jalrilix.earlybird.ui.widget.swipecards;

import android.graphics.Point;
import android.graphics.PointF;
import android.support.annotation.IntDef;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.widget.tutorial.TutorialObj;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.CardExitAnimatorListener;
import unnamed.TutorialButtonClickListener;

public class CardListener implements View.OnTouchListener {

    /**
     * Swipe direction codes. onCardExit takes them, OnTouchCardListener.onCardExited reports them,
     * and lockedDirections holds them.
     */
    public static final int SWIPE_UP = 0;
    public static final int SWIPE_DOWN = 1;
    public static final int SWIPE_LEFT = 2;
    public static final int SWIPE_RIGHT = 3;

    /**
     * moveAxis holds one of these. It is NO_MOVING_AXIS until a move of at least 10 px picks an
     * axis.
     */
    public static final int MOVING_AXIS_X = 4;
    public static final int MOVING_AXIS_Y = 5;
    public static final int NO_MOVING_AXIS = 6;

    private static final String TAG = CardListener.class.getSimpleName();
    private static final float COS_45 = (float) Math.cos(Math.toRadians(45));
    /**
     * Preset arrays for setLockedSwipeDirections. For example, allExceptUpVotes locks down and
     * left, which leaves up and right free.
     */
    public static int[] allSwipeDirections = new int[]{CardListener.SWIPE_UP, CardListener.SWIPE_DOWN, CardListener.SWIPE_LEFT, CardListener.SWIPE_RIGHT};
    public static int[] allExceptUpVotes = new int[]{CardListener.SWIPE_DOWN, CardListener.SWIPE_LEFT};
    public static int[] allExceptSkips = new int[]{CardListener.SWIPE_UP, CardListener.SWIPE_RIGHT};
    /**
     * Locks nothing.
     */
    public static int[] noSwipeDirections = new int[0];

    private final View cardView;
    private final int cardWidth;
    private final int cardHeight;
    private final Object cardData;
    private final int containerWidth;
    private final int containerHeight;
    private OnTouchCardListener listener;

    private float cardStartX;
    private float cardStartY;
    /**
     * Finger position in card-local coordinates, taken on ACTION_DOWN and kept for the whole drag.
     */
    private float touchX, touchY;
    /**
     * Card position being built up by the drag. It is zeroed after a spring-back, and on the next
     * ACTION_DOWN a zero is replaced by the card's current position.
     */
    private float dragX, dragY;
    /**
     * Is -1 while no finger is down; isTouching reads this.
     */
    private int pointerId;
    private
    @MovingAxis
    int moveAxis = NO_MOVING_AXIS;
    private int[] screenLocation = new int[2];
    private int[] lastScreenLocation = new int[2];

    /**
     * Set when an animated exit starts. clearExiting resets it.
     */
    private boolean exiting = false;

    private int[] lockedDirections = new int[0];

    // Accessors used by the tutorial button and exit animation listeners.
    public static int setMovingAxisX(CardListener cardListener) {
        cardListener.moveAxis = MOVING_AXIS_X;
        return MOVING_AXIS_X;
    }

    public static void dispatchCardExited(CardListener cardListener, int swipeDirection) {
        cardListener.notifyCardExited(swipeDirection);
    }

    /**
     * Returns the new value, false, so a caller can use the reset inline.
     */
    public static boolean clearExiting(CardListener cardListener) {
        cardListener.exiting = false;
        return false;
    }

    /**
     * Card and container must already be measured, otherwise the sizes read here are 0.
     */
    public CardListener(View container, View card, Object obj) {
        // No finger is active yet.
        pointerId = -1;

        cardView = card;
        cardWidth = card.getMeasuredWidth();
        cardHeight = card.getMeasuredHeight();

        cardData = obj;

        containerWidth = container.getMeasuredWidth();
        containerHeight = container.getMeasuredHeight();

        container.getLocationOnScreen(screenLocation);

        lockedDirections = new int[0];
        // A tutorial card brings its own locked directions, and a next button whose click handler
        // receives this listener.
        if (cardData instanceof TutorialObj) {
            TutorialObj tutorialObj = (TutorialObj) cardData;
            setLockedSwipeDirections(tutorialObj.getLockedSwipeDirections());

            Button nextBtn = (Button) card.findViewById(R.id.next_btn);
            nextBtn.setOnClickListener(new TutorialButtonClickListener(this));
        }
    }

    public void setOnTouchCardListener(OnTouchCardListener onTouchCardListener) {
        listener = onTouchCardListener;
    }

    /**
     * Keeps the array by reference. An empty array locks no direction.
     */
    public void setLockedSwipeDirections(int[] lockedSwipeDirections) {
        lockedDirections = lockedSwipeDirections;
    }

    private boolean isLockedDirection(int swipeDirection) {
        boolean isLocked = false;
        for (int lockedSwipeDir : lockedDirections) {
            if (lockedSwipeDir == swipeDirection) {
                isLocked = true;
                break;
            }
        }
        return isLocked;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean gotValue = false;
        float newX = 0.0F;
        float newY = 0.0F;

        // Masking strips the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
        // lifted.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                cardStartX = cardView.getX();
                cardStartY = cardView.getY();

                moveAxis = NO_MOVING_AXIS;

                // The first finger becomes the active pointer that later moves track.
                pointerId = motionEvent.getPointerId(0);
                try {
                    newX = motionEvent.getX(pointerId);
                    newY = motionEvent.getY(pointerId);
                    gotValue = true;
                } catch (IllegalArgumentException ex) {
                    Log.w(TAG, "Exception in onTouch(view, event) : " + pointerId, ex);
                }

                if (gotValue) {
                    touchX = newX;
                    touchY = newY;

                    // A zero means no drag position is held yet, whether at the start or after a
                    // spring-back, so the drag starts from where the card is now.
                    if (dragX == 0.0F) {
                        dragX = cardView.getX();
                    }

                    if (dragY == 0.0F) {
                        dragY = cardView.getY();
                    }

                    if (touchX < 30.0F && touchX > (float) (cardView.getWidth() - 30)) {
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Extracts the index of the lifted pointer from the action bits.
                int pointerUp = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerUpId = motionEvent.getPointerId(pointerUp);
                if (pointerUpId == pointerId) {
                    // Hands tracking to the other of the first two pointers: if index 0 lifted,
                    // index 1 takes over, otherwise index 0.
                    int newPointerIndex = pointerUp == 0 ? 1 : 0;
                    pointerId = motionEvent.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Find the index of the active pointer and fetch its position
                int pointerIndex = motionEvent.findPointerIndex(pointerId);
                float x = motionEvent.getX(pointerIndex);
                float y = motionEvent.getY(pointerIndex);

                // The coordinates are local to the card, which itself moves, so this is the offset
                // since the last move. For example, a finger down at local x 50 that moves 10 px
                // reads 60, giving dx 10; after the card moves 10 px it reads 50 again.
                float dx = x - touchX;
                float dy = y - touchY;

                float absDx = Math.abs(x - touchX);
                float absDy = Math.abs(y - touchY);

                // Calculate the distance moved
                dragY = dragY + dy;
                dragX = dragX + dx;

                // A locked direction stops the drag at the card's start position on that axis.
                if (isLockedDirection(SWIPE_UP) && dragY < cardStartY) {
                    dragY = cardStartY;
                }
                if (isLockedDirection(SWIPE_DOWN) && dragY > cardStartY) {
                    dragY = cardStartY;
                }
                if (isLockedDirection(SWIPE_LEFT) && dragX < cardStartX) {
                    dragX = cardStartX;
                }
                if (isLockedDirection(SWIPE_RIGHT) && dragX > cardStartX) {
                    dragX = cardStartX;
                }

                // The axis is re-chosen on every move of 10 px or more from the down point, taking
                // the larger absolute offset, so it can switch in the middle of a drag.
                float move = Math.max(Math.abs(motionEvent.getX() - touchX), Math.abs(motionEvent.getY() - touchY));
                if (move >= 10.0F || move <= -10.0F) {
                    moveAxis = (Math.abs(absDx) > Math.abs(absDy)) ? MOVING_AXIS_X : MOVING_AXIS_Y;
                }

                ViewCompat.setX(cardView, dragX);
                ViewCompat.setY(cardView, dragY);
                // The card centre between one third and two thirds of the container maps to -1..1.
                // For example, with containerHeight 900 the borders are 300 and 600; with
                // cardHeight 400 and dragY 250 the centre is 450, giving 2*0.5-1 = 0. Beyond the
                // borders the value leaves -1..1 unclamped.
                listener.onScroll(moveAxis,
                        isMovingAlong(MOVING_AXIS_Y) ?
                                2 * ((dragY + cardHeight / 2 - topBorder()) / (bottomBorder() - topBorder())) - 1 : isMovingAlong(MOVING_AXIS_X) ?
                                2 * ((dragX + cardWidth / 2 - leftBorder()) / (rightBorder() - leftBorder())) - 1 : 0
                );
                break;
            case MotionEvent.ACTION_CANCEL:
                // Only stops tracking; the card stays wherever it was dragged.
                pointerId = -1;
                break;
            case MotionEvent.ACTION_UP:
                pointerId = -1;
                // A fling needs a chosen axis and more than 200 px from the start position. Its
                // direction is the side of the start position that the card was dragged to.
                float moved = Math.max(Math.abs(dragX - cardStartX), Math.abs(dragY - cardStartY));

                Point temp = new Point((int) dragX, (int) dragY);
                // Locks clamp the drag at the start position, so a locked side can never be chosen
                // here. For example, with start x 100, dragX 350 and the X axis, moved is 250
                // (more than 200) and 350 > 100, so the card exits with SWIPE_RIGHT.
                if (moveAxis != NO_MOVING_AXIS && moved > 200.0F) {
                    if (isMovingAlong(MOVING_AXIS_X)) {
                        onCardExit((temp.x < cardStartX) ? SWIPE_LEFT : SWIPE_RIGHT);
                    } else if (isMovingAlong(MOVING_AXIS_Y)) {
                        onCardExit((temp.y < cardStartY) ? SWIPE_UP : SWIPE_DOWN);
                    }
                    // Leaves before the final onScroll reset.
                    break;
                }
                // A movement under 4 px counts as a tap, and the card is snapped exactly back. A
                // tutorial card reports the tap only when it is clickable.
                if (moved < 4.0F) {
                    cardView.setX(cardStartX);
                    cardView.setY(cardStartY);

                    if (cardData instanceof TutorialObj) {
                        TutorialObj tutorialObj = (TutorialObj) cardData;
                        if (tutorialObj.isClickable()) {
                            listener.onClick(cardData);
                        }
                    } else {
                        listener.onClick(cardData);
                    }
                } else {
                    // Zeroing makes the next ACTION_DOWN reload the drag position from the card's
                    // place.
                    dragX = 0.0F;
                    dragY = 0.0F;
                    touchY = 0.0F;
                    touchX = 0.0F;
                    // Springs back over 200 ms with overshoot, restoring full alpha and zero
                    // rotation.
                    cardView.animate()
                            .setDuration(200)
                            .setInterpolator(new OvershootInterpolator(1.5F))
                            .x(cardStartX)
                            .y(cardStartY)
                            .alpha(1.0F)
                            .rotation(0)
                            .setListener(null);
                }
                // Tells the listener the scroll has ended: no axis and fraction 0.
                listener.onScroll(NO_MOVING_AXIS, 0f);
                break;
        }
        return true;
    }

    /**
     * Borders sit at thirds of the container measured at construction. For example,
     * containerHeight 900 gives 300 and 600.
     */
    public float topBorder() {
        return containerHeight / 3.0F;
    }

    public float bottomBorder() {
        return containerHeight * 2 / 3.0F;
    }

    public float leftBorder() {
        return containerWidth / 3.0F;
    }

    public float rightBorder() {
        return containerWidth * 2 / 3.0F;
    }

    /**
     * Ignored while exiting is set, so repeated flings during a running exit do nothing.
     */
    public void onCardExit(@SwipeDirection int swipeDirection) {
        if (!exiting) {
            onCardExit(swipeDirection, true);
        }
    }

    /**
     * This overload skips the exiting check. Without animation it notifies at once and leaves
     * exiting unchanged.
     */
    public void onCardExit(int swipeDirection, boolean shouldAnimate) {

        if (shouldAnimate) {
            exiting = true;
            // Only the coordinate along the swipe changes, and it moves one container size away.
            // For example, SWIPE_LEFT sends x to -containerWidth and keeps y.
            float destinationX = cardView.getX();
            float destinationY = cardView.getY();

            switch (swipeDirection) {
                case SWIPE_DOWN:
                    destinationY = containerHeight;
                    break;
                case SWIPE_UP:
                    destinationY = -containerHeight;
                    break;
                case SWIPE_LEFT:
                    destinationX = -containerWidth;
                    break;
                case SWIPE_RIGHT:
                    destinationX = containerWidth;
                    break;
            }

            cardView.animate()
                    .setDuration(150L)
                    .setInterpolator(new AccelerateInterpolator())
                    .x(destinationX)
                    .y(destinationY)
                    .setListener(new CardExitAnimatorListener(this, swipeDirection));

            // Every child below the top (last) one steps one slot forward. The steps are scale
            // +0.05, alpha +0.25 and translationY -20, exactly one position's difference in
            // CardsAdapterView.layoutCard.
            CardsAdapterView parent = (CardsAdapterView) cardView.getParent();
            if (parent != null) {
                for (int i = parent.getChildCount() - 2; i >= 0; i--) {
                    View behindCard = parent.getChildAt(i);

                    if (behindCard != null) {
                        behindCard.animate()
                                .setDuration(150L)
                                .setInterpolator(new DecelerateInterpolator())
                                .scaleXBy(0.05F)
                                .alphaBy(0.25F)
                                .translationYBy(-20.0F)
                                .setListener(null);
                    }
                }
            }
        } else {
            notifyCardExited(swipeDirection);
        }
    }

    /**
     * Private; the static dispatchCardExited reaches it from outside.
     */
    private void notifyCardExited(@SwipeDirection final int swipeDirection) {
        listener.onCardExited(cardData, swipeDirection);
    }

    private boolean isMovingAlong(int movingAxis) {
        return moveAxis == movingAxis;
    }

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    public boolean isTouching() {
        return pointerId != -1;
    }

    /**
     * Returns a new PointF each call. It reads (0, 0) after a spring-back.
     */
    public PointF getLastPoint() {
        return new PointF(dragX, dragY);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CardListener.MOVING_AXIS_X, CardListener.MOVING_AXIS_Y, CardListener.NO_MOVING_AXIS})
    public @interface MovingAxis {
    }

    public interface OnTouchCardListener {
        void onCardExited(Object cardObj, @SwipeDirection int swipeDirection);

        void onClick(Object cardObj);

        void onScroll(@MovingAxis int movingAxis, float movePercent);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CardListener.SWIPE_UP, CardListener.SWIPE_DOWN, CardListener.SWIPE_LEFT, CardListener.SWIPE_RIGHT})
    public @interface SwipeDirection {
    }
}
