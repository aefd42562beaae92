/*
 * Preference listener that keeps the Google Analytics app-wide opt-out in step with the
 * "trackingPreference" setting.
 */
package unnamed;

import android.content.SharedPreferences;

import com.jalrilix.earlybird.MyApplication;
import com.google.android.gms.analytics.GoogleAnalytics;

public final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final MyApplication application;

	public TrackingPreferenceListener(MyApplication application) {
		super();
		this.application = application;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Changes to any other key are ignored.
		if (key.equals("trackingPreference")) {
			// A true value opts the app out of analytics. If the key is absent, the default false
			// turns tracking back on.
			GoogleAnalytics.getInstance(application.getApplicationContext()).setAppOptOut(sharedPreferences.getBoolean(key, false));
		}
	}
}
