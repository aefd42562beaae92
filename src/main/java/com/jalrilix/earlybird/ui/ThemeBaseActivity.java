package com.jalrilix.earlybird.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.jalrilix.earlybird.data.settings.SettingsUtils;

public class ThemeBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied after super.onCreate, so each activity follows the saved night mode setting,
        // turned from the app's 0/1/2 into AppCompat's follow-system, auto and yes.
        AppCompatDelegate.setDefaultNightMode(new int[] {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.MODE_NIGHT_AUTO, AppCompatDelegate.MODE_NIGHT_YES}[SettingsUtils.getNightMode(this)]);

        getDelegate().applyDayNight();
    }

}
