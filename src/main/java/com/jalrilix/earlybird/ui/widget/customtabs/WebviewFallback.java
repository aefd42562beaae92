/*
 * Fallback for CustomTabActivityHelper that shows the link in a WebViewDialog fragment, tinted
 * with the dialog library's theme widget color.
 */
package com.jalrilix.earlybird.ui.widget.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.internal.ThemeSingleton;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.widget.WebViewDialog;

/**
 * Opens the URL in a simple WebView in a dialog fragment.
 *
 */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        int toolbarColor = ThemeSingleton.get().widgetColor;
        // The code treats 0 as no widget color and falls back to the app's theme_accent color.
        if(toolbarColor == 0) {
            toolbarColor = ContextCompat.getColor(activity, R.color.theme_accent);
        }
        WebViewDialog dialog = WebViewDialog.create(false, toolbarColor, uri.toString());
        dialog.show(activity.getFragmentManager(), "webview");
    }
}
