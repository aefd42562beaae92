/*
 * Shows a web page inside a Material dialog fragment. create packs the theme flag, an accent color
 * and the URL into the fragment arguments, which onCreateDialog later reads to theme the dialog
 * and load the page into a WebView with a progress bar. onDetach pauses that WebView.
 */
package com.jalrilix.earlybird.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jalrilix.earlybird.R;

import unnamed.DialogWebViewClient;
import unnamed.ProgressChromeClient;

/**
 * Loads a WebView inside of a MaterialDialog
 */
public class WebViewDialog extends DialogFragment {

    WebView webView;

    /**
     * @param isDarkTheme Whether or not to apply the dark theme to the dialog.
     * @param color       Accent color stored in the dialog arguments.
     * @param url         The URL to load.
     */
    public static WebViewDialog create(boolean isDarkTheme, int color, String url) {
        WebViewDialog dialog = new WebViewDialog();
        Bundle args = new Bundle();
        // The values go into arguments rather than fields so they are restored when the framework
        // recreates the fragment.
        args.putBoolean("dark_theme", isDarkTheme);
        args.putInt("accent_color", color);
        args.putString("url_to_load", url);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressLint({"InflateParams", "SetJavaScriptEnabled"})
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v;
        // An InflateException while inflating the WebView layout is rethrown as an
        // IllegalStateException saying web views are unsupported.
        try {
            v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_webview, null);
        } catch (InflateException e) {
            throw new IllegalStateException("This device does not support Web Views.");
        }

        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                .customView(v, false)
                .build();

        webView = (WebView) v.findViewById(R.id.wv);
        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.pv);
        // The chrome client receives the progress bar and the web view client receives this
        // fragment; JavaScript is switched on before loadUrl, so the first page already runs with
        // it.
        webView.setWebChromeClient(new ProgressChromeClient(this, progressBar));
        webView.setWebViewClient(new DialogWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString("url_to_load"));

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_bg));
        // The window attributes object is changed in place to set the card dialog animations.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.CardDialogAnimations;


        return dialog;
    }

    @Override
    public void onDetach() {
        // Pausing here needs onCreateDialog to have run, since that is where webView is assigned.
        webView.onPause();
        super.onDetach();
    }
}
