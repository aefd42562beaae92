/*
 * Shows one Material dialog whose body follows the static licenseMode: either the version text
 * with a tappable support id, or the licence HTML. show() stores the activity and the mode in
 * static fields before the fragment exists, and onCreateDialog reads them when it builds the view.
 * Both button callbacks and the support-id listener are given this fragment.
 */
package com.jalrilix.earlybird.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.util.Version;

import unnamed.CopySupportIdListener;
import unnamed.DismissCallback;
import unnamed.ToggleAboutCallback;

/**
 * The app's version with the user's support id, which a tap copies, or the licences of the
 * libraries the app uses; one button switches between the two.
 */
public class AboutDialog extends DialogFragment {
    /**
     * These fields are static, so every instance shares them and any dialog built later reads the
     * values from the latest show().
     */
    public static AppCompatActivity hostActivity;
    public static boolean licenseMode;
    /**
     * Reread from the settings each time a dialog is built, so it holds the id most recently
     * shown.
     */
    public static String supportId;

    public static void show(AppCompatActivity activity, boolean licenseMode) {
        hostActivity = activity;
        AboutDialog.licenseMode = licenseMode;
        new AboutDialog().show(activity.getSupportFragmentManager(), "about");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because the MaterialDialog builder attaches it
        // as the custom view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_about, null);
        TextView text = view.findViewById(R.id.about_text);
        TextView supportIdView = view.findViewById(R.id.support_id);
        // Read in both modes, though only the about mode displays it.
        supportId = SettingsUtils.getGoogleUserID(getActivity());
        if (licenseMode) {
            // Html.fromHtml turns the licence markup into styled text.
            text.setText(Html.fromHtml(getString(R.string.about_licenses)));
            // GONE rather than INVISIBLE, so the hidden id takes no space under the licences.
            supportIdView.setVisibility(View.GONE);
        } else {
            text.setText(Version.longVersionInfo(getActivity()));
            supportIdView.setText("Support ID: " + supportId);
            supportIdView.setOnClickListener(new CopySupportIdListener(this));
        }
        // The title and the neutral label swap with the mode: licence mode shows "Licences" and
        // offers "ABOUT", and about mode shows the app name and offers "LICENCES".
        return new MaterialDialog.Builder(getActivity())
                .title(licenseMode ? "Licences" : getString(R.string.app_name))
                .customView(view, true)
                .positiveText("CLOSE")
                .neutralText(licenseMode ? "ABOUT" : "LICENCES")
                .onPositive(new DismissCallback(this))
                .onNeutral(new ToggleAboutCallback(this))
                .build();
    }
}
