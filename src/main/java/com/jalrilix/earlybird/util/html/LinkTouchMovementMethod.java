/*
 * Handles touches on TouchableUrlSpan links. A press on a link marks that span pressed and selects
 * its range, and moving off it cancels the press. Lifting, or any other action, clears the state
 * and lets LinkMovementMethod act only if a press is still active. One instance is shared through
 * getInstance, and pressedSpan is its only state, so one press is tracked at a time across all
 * views using it.
 */
package com.jalrilix.earlybird.util.html;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalrilix.earlybird.util.html.style.TouchableUrlSpan;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    private static LinkTouchMovementMethod instance;

    /**
     * Created on the first call and reused afterwards, which is why pressedSpan is shared by every
     * view using this method.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    private TouchableUrlSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down on a link returns true so the following move and up events keep arriving; a
            // down elsewhere falls through and returns false.
            pressedSpan = findTouchedSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableUrlSpan touchedSpan = findTouchedSpan(widget, buffer, event);
            // Moving onto plain text or onto a different link cancels the press; moving within the
            // same span keeps it. Move events return false either way.
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Up, cancel and any other action land here. The superclass sees the event only while
            // a press is active, so a drag that left the link never follows it.
            boolean handled = false;
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                super.onTouchEvent(widget, buffer, event);
                handled = true;
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
            return handled;
        }
        return false;
    }

    /**
     * Maps the touch to a character offset by subtracting padding and adding scroll, then asking
     * the layout for line and offset. Example: x=50 with 16 px left padding and no scroll gives
     * x=34. A zero-width query at that offset returns the first TouchableUrlSpan covering it, or
     * null.
     */
    private static TouchableUrlSpan findTouchedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        TouchableUrlSpan[] link = buffer.getSpans(off, off, TouchableUrlSpan.class);

        if (link.length > 0) {
            return link[0];
        }
        return null;
    }
}
