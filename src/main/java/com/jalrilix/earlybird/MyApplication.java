/*
 * Sets up process-wide services when the app starts: a crash handler, a listener on the default
 * shared preferences, and one Picasso instance with an error listener. It also sends screen views
 * to Google Analytics through a single tracker. The method that sends screen views is
 * synchronized, so two first calls at once still create only one tracker.
 */
package com.jalrilix.earlybird;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalrilix.earlybird.util.postmortem.PostMortemReportExceptionHandler;
import com.squareup.picasso.Picasso;

import unnamed.PicassoErrorListener;
import unnamed.TrackingPreferenceListener;

public class MyApplication extends Application {
    // Kept in a field: the preferences hold their listeners only weakly.
    private TrackingPreferenceListener trackingPreferenceListener;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        new PostMortemReportExceptionHandler(this).initialize();
        trackingPreferenceListener = new TrackingPreferenceListener(this);
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(trackingPreferenceListener);
        try {
            // setSingletonInstance must run before anything else in the process uses Picasso,
            // since the singleton can't be replaced once it exists.
            Picasso.setSingletonInstance(new Picasso.Builder(this).listener(new PicassoErrorListener(this)).build());
        } catch (IllegalStateException e) {
            // A process keeps its first Picasso; the tests create the application again in one process.
        }
    }

    public synchronized void sendAnalyticsScreen(String screenName) {
        if (tracker == null) {
            // The tracker is built on first use rather than in onCreate, so none exists until a
            // screen is sent.
            tracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID");
        }
        // The screen name is set before the hit is built, so the screen view carries it. Later
        // hits from this tracker keep that name until the next call.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
