/*
 * Keeps a checked flag on an image button and reports it as the platform's state_checked in the
 * drawable state, so a state-list drawable can show each state. The button also holds a vertical
 * translation that is clamped to a settable minimum.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

/**
 * A 'floating action button' compatible equivalent of ToggleButton.
 */
public class FABToggle extends ImageButton implements Checkable {

  private boolean checked = false;
  /**
   * Defaults to 0, so negative offsets are clamped to 0 until setMinOffset is called.
   */
  private int minOffset;

  public FABToggle(Context context, AttributeSet attr) {
    super(context, attr);
  }

  /**
   * Sets the vertical offset of the FAB, never below the minimum offset.
   */
  public void setOffset(int offset) {
    // With a minimum of 40, an offset of 10 translates to 40; if the translation is already at
    // that value, the redraw is skipped.
    int boundedOffset = Math.max(minOffset, offset);
    if (getTranslationY() != boundedOffset) {
      setTranslationY(boundedOffset);
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public void setMinOffset(int min) {
    minOffset = min;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked, boolean force) {
    // Activated is set to force only around setChecked, so the drawable refresh it triggers can
    // include the activated state; it is cleared again afterwards.
    setActivated(force);
    setChecked(checked);
    setActivated(false); // to avoid any activated/focused states.
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  private static final int[] CHECKED_STATE_SET = {
    android.R.attr.state_checked };

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved for the single checked state merged in below.
    final int[] drawableState =
      super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }
}
