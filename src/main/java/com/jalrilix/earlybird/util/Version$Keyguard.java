package com.jalrilix.earlybird.util;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * The screen lock for crash reports.
 */
public class Version$Keyguard {

    public static String securityType(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null) return "unknown";
        return keyguard.isKeyguardSecure() ? "secure" : "none";
    }
}
