/*
 * Loads typefaces from assets/fonts on first request and caches them by name in a static map
 * shared by all callers.
 */
package com.jalrilix.earlybird.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

//util class for typefaces from assets/fonts which caches them
public class FontUtil {
    private static final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
 
    private FontUtil() {
    }
 
    /**
     * The lock makes check-and-load atomic, so concurrent callers never load one name twice; the
     * application context avoids keeping an activity.
     */
    public static Typeface get(Context context, String typefaceName) {
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(typefaceName)) {
                Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + typefaceName + ".ttf");
                typefaceCache.put(typefaceName, typeface);
            }
 
            return typefaceCache.get(typefaceName);
        }
    }
}
