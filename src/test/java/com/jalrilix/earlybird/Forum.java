package com.jalrilix.earlybird;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.provider.post.PostColumns;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;
import com.jalrilix.earlybird.data.settings.SettingsUtils;

import forumstandin.ForumServer;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the forum stand-in on a free loopback port, with the app's API setting pointed at it. */
public final class Forum {
    private Forum() {
    }

    /** Also empties the provider, whose database helper is a singleton that outlives each test's app. */
    public static ForumServer start() throws Exception {
        context().getContentResolver().delete(PostColumns.CONTENT_URI, null, null);
        context().getContentResolver().delete(ThreadColumns.CONTENT_URI, null, null);
        ForumServer server = new ForumServer().start(0);
        SettingsUtils.setApiBaseUrl(context(), server.baseUrl());
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static APIService api() {
        return ServiceGenerator.createService(context(), APIService.class);
    }

    /** Runs the main looper until the condition holds and no request is in flight, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (idle() && condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Lets every request in flight finish and its callback run on the main looper. */
    public static void settle() throws InterruptedException {
        await(() -> true);
    }

    private static boolean idle() {
        return ServiceGenerator.retrofit() == null
                || ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher().runningCallsCount() == 0;
    }
}
