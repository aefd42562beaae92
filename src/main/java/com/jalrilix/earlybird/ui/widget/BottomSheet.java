/*
 * Lays out a FrameLayout, then takes its first child as the sheet. On the very first layout it
 * moves the sheet off the bottom and animates it up to the expanded position. Drags and flings go
 * through a ViewDragHelper, and a tap above the sheet animates it down with dismissal at the end.
 * Animation moves are written back into a ViewOffsetHelper so later layout passes keep the sheet
 * where it was moved. The static methods let the drag callback and animation listeners read the
 * offsets and helpers and dismiss the view.
 */
package com.jalrilix.earlybird.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.BottomSheetAnimEndListener;
import unnamed.BottomSheetAnimUpdateListener;
import unnamed.BottomSheetDragCallback;

/**
 * Holds its first child as a sheet at the bottom. The sheet slides in when first laid out, can be
 * dragged down to dismiss it, and flung or tapped outside to dismiss it; a dismissed sheet is
 * hidden.
 */
public class BottomSheet extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private final float minFlingVelocity;
    private View sheet;
    private ViewOffsetHelper sheetOffsetHelper;
    private ValueAnimator settleAnimator;
    private int expandedOffset;
    private int dismissOffset;
    private boolean hasEntered;

    public BottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new BottomSheetDragCallback(this));
        // A system minimum fling speed, scaled for the device and read through
        // getMinFlingVelocity.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a child there is no sheet, and the touch methods ignore events.
        if (getChildCount() == 0) return;
        // A new offset helper is made only when the first child changes, so a saved offset
        // survives ordinary relayouts.
        if (sheet != getChildAt(0)) {
            sheet = getChildAt(0);
            sheetOffsetHelper = new ViewOffsetHelper(sheet);
        }
        // Reapplies the remembered offset, since the FrameLayout layout just put the sheet back at
        // its laid-out top.
        sheetOffsetHelper.onViewLayout();
        // The expanded top: with a parent of 1000 px and a sheet of 600 px, this is 400. A sheet
        // taller than the parent clamps to 0.
        expandedOffset = Math.max(0, getHeight() - sheet.getHeight());
        dismissOffset = getHeight();
        if (!hasEntered) {
            hasEntered = true;
            // Shifts the sheet by the difference so its top sits exactly at the bottom edge before
            // the entry animation.
            sheet.offsetTopAndBottom(dismissOffset - sheet.getTop());
            animateSheetTo(expandedOffset, false);
        }
    }

    private void animateSheetTo(int targetTop, boolean dismissOnEnd) {
        // The animation runs from the sheet's current top, so it can start from any drag position.
        settleAnimator = ValueAnimator.ofInt(sheet.getTop(), targetTop);
        settleAnimator.addUpdateListener(animation -> {
            sheet.offsetTopAndBottom((Integer) animation.getAnimatedValue() - sheet.getTop());
            // Records the new position as the helper's offset, so a layout during or after the
            // animation does not snap the sheet back.
            sheetOffsetHelper.resyncOffsets();
        });
        settleAnimator.addUpdateListener(new BottomSheetAnimUpdateListener(this));
        settleAnimator.addListener(new BottomSheetAnimEndListener(this, dismissOnEnd));
        settleAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return sheet != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (sheet == null) return false;
        boolean outside = ev.getY() < sheet.getTop();
        // Only a finger lifted above the sheet counts, and only when settleAnimator is null; this
        // class clears it only in handleAnimationEnd.
        if (outside && ev.getActionMasked() == MotionEvent.ACTION_UP && settleAnimator == null) {
            animateSheetTo(dismissOffset, true);
            return true;
        }
        dragHelper.processTouchEvent(ev);
        // Always true while a sheet exists, so the rest of the gesture keeps coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances settling that the drag helper started, such as after a release, one frame at a
        // time.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public static void dismiss(BottomSheet bottomSheet) {
        // Dismissal hides the whole container, scrim included.
        bottomSheet.setVisibility(View.GONE);
    }

    public static void handleAnimationEnd(BottomSheet bottomSheet) {
        bottomSheet.settleAnimator = null;
    }

    /**
     * The space the sheet leaves free above it darkens less the further it is pulled down.
     */
    public static void dispatchPositionChanged(BottomSheet bottomSheet) {
        // The fraction of travel shown: with dismiss 1000, expanded 400 and top 700, it is 300 /
        // 600 = 0.5. Math.max(1, …) avoids dividing by zero when both offsets are equal.
        float shown = (bottomSheet.dismissOffset - bottomSheet.sheet.getTop())
                / (float) Math.max(1, bottomSheet.dismissOffset - bottomSheet.expandedOffset);
        // Clamped to 0..1, giving a black scrim whose alpha runs from 0 to 128; 0.5 gives 64.
        bottomSheet.setBackgroundColor(android.graphics.Color.argb((int) (128 * Math.max(0f, Math.min(1f, shown))), 0, 0, 0));
    }

    public static View getSheet(BottomSheet bottomSheet) {
        return bottomSheet.sheet;
    }

    public static int getExpandedOffset(BottomSheet bottomSheet) {
        return bottomSheet.expandedOffset;
    }

    public static int getDismissOffset(BottomSheet bottomSheet) {
        return bottomSheet.dismissOffset;
    }

    public static ViewOffsetHelper getSheetOffsetHelper(BottomSheet bottomSheet) {
        return bottomSheet.sheetOffsetHelper;
    }

    public static float getMinFlingVelocity(BottomSheet bottomSheet) {
        return bottomSheet.minFlingVelocity;
    }

    public static ViewDragHelper getDragHelper(BottomSheet bottomSheet) {
        return bottomSheet.dragHelper;
    }
}
