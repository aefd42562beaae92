package com.jalrilix.earlybird.util;

import android.content.Context;
import android.util.Log;

import com.jalrilix.earlybird.util.postmortem.CurrentApps;
import com.jalrilix.earlybird.util.postmortem.PostMortemReportExceptionHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogUtils {
    /**
     * Tags from makeLogTag stay within this 23-character limit, so Log.isLoggable accepts them.
     */
    private static final int prefixLength = 10; //length of "earlybird_"; a TAG is max 23 chars for android
    public static boolean LOGGING_ENABLED = true;

    //Create a log tag for a given class by prepending "earlybird_";
    //long names are truncated to fit the 23 char tag limit
    public static String makeLogTag(String str) {
        // 23 - 10 = 13. A name longer than 13 characters is cut to 12, giving a 22-character tag.
        // For example, "PostMortemReportExceptionHandler" becomes "earlybird_PostMortemRe". A name
        // of exactly 13 characters is kept, giving 23.
        return str.length() > 23 - prefixLength
                ? "earlybird_" + str.substring(0, 23 - prefixLength - 1)
                : "earlybird_" + str;
    }

    //Create a log tag for a given class by prepending "earlybird_";
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    /**
     * Debug and verbose output also need Log.isLoggable for the tag. Info, warn and error output
     * depend only on LOGGING_ENABLED.
     */
    public static void LOGD(final String tag, String message) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED && Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void LOGD(final String tag, String message, Throwable cause) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED && Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, cause);
        }
    }

    public static void LOGV(final String tag, String message) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED && Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void LOGV(final String tag, String message, Throwable cause) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED && Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message, cause);
        }
    }

    public static void LOGI(final String tag, String message) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.i(tag, message);
        }
    }

    public static void LOGI(final String tag, String message, Throwable cause) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.i(tag, message, cause);
        }
    }

    public static void LOGW(final String tag, String message) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.w(tag, message);
        }
    }

    public static void LOGW(final String tag, String message, Throwable cause) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.w(tag, message, cause);
        }
    }

    public static void LOGE(final String tag, String message) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.e(tag, message);
        }
    }

    public static void LOGE(final String tag, String message, Throwable cause) {
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (LOGGING_ENABLED) {
            Log.e(tag, message, cause);
        }
    }

    private LogUtils() {
    }

    //Log General Info in an email friendly format
    public static String getInfoText(Context context) {
        String fsep = "\n-------------------------------------------\n\n";
        String ret = "";

        //General Build Info
        ret += String.format("-------------------------------------------\n\n%s", Version.longVersionInfo(context));

        //Running Apps List
        ret += fsep + "Running Services:\n" + CurrentApps.runningTaskList(context);

        //Android Preferences Values
        String full_fname = "/data/data/" + context.getPackageName()
            + "/shared_prefs/" + context.getPackageName() + "_preferences.xml";
        // slurp returns "" if the preferences file is missing, so that section can be empty.
        String app_prefs = FileSlurp.slurp(full_fname);
        ret += String.format("%s/data/data/%s/shared_prefs/%s_preferences.xml\n%s",
                fsep, context.getPackageName(), context.getPackageName(), app_prefs);

        //Dump the PostMortem Exception Handler Log
        ret += fsep + PostMortemReportExceptionHandler.getReportForManualEmail(context);

        //finally, the OS Log...
        ret += getLogCat();

        return ret;
    }

    /**
     * Dumps the current logcat buffer and then clears it, so a second call only returns newer
     * lines. Lines are joined without separators. Returns null on IOException or interruption.
     */
    public static String getLogCat() {
        try {
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            StringBuilder log = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line);
            }
            // Destroying a process also closes its streams, the reader's among them.
            process.destroy();

            //clear the log after reading it
            Process clear = Runtime.getRuntime().exec("logcat -c");
            clear.waitFor();
            clear.destroy();

            return log.toString();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
