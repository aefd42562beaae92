/*
 * Formats timestamps as relative time text, numeric dates beyond the relative range, and a
 * compacted short form.
 */
package com.jalrilix.earlybird.util;

import android.text.format.DateUtils;

//helpers for relative time strings
public class TimeUtils {
    public static CharSequence getRelativeTime(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(
                timeMillis,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, //minResolution
                DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Abbreviates the English text and removes spaces, so "2 hours ago" becomes "2hrs" and "5
     * minutes ago" becomes "5mins". ". ago" is stripped before " ago" so no dot is left; other
     * languages only lose their spaces.
     */
    public static CharSequence getShortRelativeTime(long timeMillis) {
        CharSequence initial = getRelativeTime(timeMillis);

        initial = initial.toString().replace("hour", "hr").toString();
        initial = initial.toString().replace("minute", "min").toString();
        initial = initial.toString().replace(". ago", "").toString();
        initial = initial.toString().replace(" ago", "").toString();
        initial = initial.toString().replace(" ", "");

        return initial;
    }
}
