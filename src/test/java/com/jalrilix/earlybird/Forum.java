package com.jalrilix.earlybird;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.provider.post.PostColumns;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;
import com.jalrilix.earlybird.data.settings.SettingsUtils;

import forumstandin.ForumServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the forum stand-in on a free loopback port, with the app's API setting pointed at it. */
public final class Forum {
    private Forum() {
    }

    /** The stand-in started before each test and stopped after it. */
    public static final class StandIn extends ExternalResource {
        private ForumServer server;

        @Override
        protected void before() throws Exception {
            server = start();
        }

        /** Holding it (synchronized) keeps the stand-in from answering. */
        public ForumServer server() {
            return server;
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Also empties the provider, whose database helper is a singleton that outlives each test's app. */
    public static ForumServer start() throws Exception {
        context().getContentResolver().delete(PostColumns.CONTENT_URI, null, null);
        context().getContentResolver().delete(ThreadColumns.CONTENT_URI, null, null);
        ForumServer server = new ForumServer().start(0);
        SettingsUtils.setApiBaseUrl(context(), server.baseUrl());
        return server;
    }

    /**
     * Signs in as the seeded forum reader "pat_reads" by password (which links the stand-in's Google
     * identity to that user) and stores the session as the app does.
     */
    public static void signInAsSeededReader() throws Exception {
        SettingsUtils.saveUserData(context(), api().postPasswordAuth("password", "pat_reads", "reader-pass-3",
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.DEFAULT_ID_TOKEN, "id", "secret", "k").execute());
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static APIService api() {
        return ServiceGenerator.createService(context(), APIService.class);
    }

    /**
     * Runs the main looper, with its clock moving 50 ms a turn, until the condition holds and no
     * request is in flight, for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 1);
    }

    private static void await(BooleanSupplier condition, int minTurns) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (int turn = 1; System.currentTimeMillis() < end; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (turn >= minTurns && idle() && condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Lets every request in flight finish and its callback run on the main looper, and the clock
     * move on at least half a second, past the app's short delays.
     */
    /** Fails unless the view is shown whole within the other's bounds on screen. */
    public static void assertWithin(View inner, View outer) {
        int[] in = new int[2];
        int[] out = new int[2];
        inner.getLocationInWindow(in);
        outer.getLocationInWindow(out);
        assertTrue(inner.isShown() && inner.getHeight() > 0 && in[0] >= out[0] && in[1] >= out[1]
                && in[0] + inner.getWidth() <= out[0] + outer.getWidth() && in[1] + inner.getHeight() <= out[1] + outer.getHeight());
    }

    public static void settle() throws InterruptedException {
        await(() -> true, 10);
    }

    private static boolean idle() {
        return ServiceGenerator.retrofit() == null
                || ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher().runningCallsCount() == 0;
    }
}
