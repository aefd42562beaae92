package com.jalrilix.earlybird.ui.widget.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keep-alive service {@link android.app.Service}.
 *
 */
public class KeepAliveService extends Service {
    /**
     * One shared instance is returned for every bind, whichever service instance or client asks.
     */
    private static final Binder binder = new Binder();

    // Binder given to clients. This binder never receives calls so we can use
    // the same static instance.
    @Override
    public IBinder onBind(Intent intent) {
        // A non-null binder is needed for bindService clients to get a connection.
        return binder;
    }
}
