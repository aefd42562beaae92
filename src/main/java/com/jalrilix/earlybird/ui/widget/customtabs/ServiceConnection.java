/*
 * Relays Custom Tabs service connect and disconnect events to a ServiceConnectionCallback. The
 * callback is held only through a weak reference, so each event is forwarded while the callback is
 * still reachable and dropped without error once it has been collected.
 */
package com.jalrilix.earlybird.ui.widget.customtabs;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Service connection
 */
public class ServiceConnection extends CustomTabsServiceConnection {
    /**
     * Weak so that holding this connection does not by itself keep the callback from being garbage
     * collected.
     */
    private WeakReference<ServiceConnectionCallback> callbackRef;

    public ServiceConnection(
        ServiceConnectionCallback connectionCallback) {
        this.callbackRef = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName,
        CustomTabsClient client) {
        ServiceConnectionCallback connectionCallback = callbackRef.get();
        if (connectionCallback != null) {
            connectionCallback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionCallback connectionCallback = callbackRef.get();
        if (connectionCallback != null) {
            connectionCallback.onServiceDisconnected();
        }
    }
}
