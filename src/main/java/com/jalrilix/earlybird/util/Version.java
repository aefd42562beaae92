/*
 * Gathers device and build facts as plain text for reports: the app's version block, the default
 * home launcher and whether the screen lock is secure. Each method falls back to a fixed value or
 * null when the system has no answer.
 */
package com.jalrilix.earlybird.util;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * Version facts for crash and feedback reports.
 */
public class Version {

    public static String longVersionInfo(Context context) {
        // Kept when the package lookup fails, which gives "Version: unknown (0)".
        String version = "unknown";
        long code = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Reported as unknown.
        }
        // Four labeled lines, each ending in a newline, so the block can be appended to other
        // report text.
        return "Package: " + context.getPackageName() + "\n"
                + "Version: " + version + " (" + code + ")\n"
                + "Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n";
    }

    /**
     * The launcher that answers the home button, or null when there is none.
     */
    public static ComponentName getDefaultHome(PackageManager packageManager) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY limits the answer to activities that accept the default category, as
        // a home-button launch does.
        ResolveInfo info = packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null) return null;
        ActivityInfo activity = info.activityInfo;
        return new ComponentName(activity.packageName, activity.name);
    }

    /**
     * The screen lock for crash reports.
     */
    public static class Keyguard {

        public static String securityType(Context context) {
            KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // A missing keyguard service gives "unknown", kept apart from "none", which means the
            // lock is not secure.
            if (keyguard == null) return "unknown";
            return keyguard.isKeyguardSecure() ? "secure" : "none";
        }
    }
}
