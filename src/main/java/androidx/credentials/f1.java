/*
 * Gathers three unrelated helpers: a one-entry bundle builder, a Firebase component factory, and a
 * media listener event.
 */
package androidx.credentials;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class f1 implements ListenerSet.Event, ComponentFactory {
    /**
     * Makes a new bundle holding a single string entry, so b("k", "v") yields a bundle whose
     * getString("k") is "v".
     */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Ignores the container and returns the same INSTANCE on every call.
     */
    @Override
    public Object create(ComponentContainer container) {
        // Reading the field makes sure ExecutorsRegistrar is initialized first.
        com.google.firebase.components.s<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
        return com.google.firebase.concurrent.t.INSTANCE;
    }

    @Override
    public void invoke(Object listener) {
        // Nothing is sent to the listener.
    }
}
