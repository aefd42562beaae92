package com.jalrilix.earlybird.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.jalrilix.earlybird.data.settings.SettingsUtils;

public class ThemeBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied after super.onCreate, so each activity follows the saved night mode setting.
        AppCompatDelegate.setDefaultNightMode(
                SettingsUtils.getNightMode(this));

        getDelegate().applyDayNight();
    }

}
