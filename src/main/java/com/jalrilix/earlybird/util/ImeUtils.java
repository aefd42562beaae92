/*
 * Focuses a view and asks the input method manager to show the soft keyboard for it.
 */
package com.jalrilix.earlybird.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImeUtils {

    public static void showIme(View view) {
        // Focus comes first so the keyboard has a target.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
