/*
 * Performs one-time Hilt field injection on the first onReceive call, with double-checked locking
 * so concurrent deliveries inject at most once. The application's generated component is used as a
 * ReceiverInjector and given this receiver.
 */
package me.selledex.uc.broadcast;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

    /**
     * Volatile so a thread reading true without the lock also sees fields written during
     * injection.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    if (!(application instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                        + application.getClass());
                    }
                    GeneratedComponentManager<?> appComponentManager = (GeneratedComponentManager<?>) application;
                    ReceiverInjector injector = (ReceiverInjector) appComponentManager.generatedComponent();
                    injector.inject((DirectReplyReceiver) this);
                    // Set only after inject returns, so a thrown exception leaves it false and the
                    // next delivery retries.
                    injected = true;
                }
            }
        }
    }
}
