/*
 * Keeps one keyed result callback of registry g in step with its lifecycle owner: start puts the
 * contract and callback into the callback map and delivers any waiting result, stop removes that
 * entry, and destroy passes the key to registry.f.
 */
package androidx.activity.result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d implements LifecycleEventObserver {

    public final g a_4;
    public final String b;
    public final ActivityResultCallback c_3;
    public final androidx.activity.result.contract.a d;

    public d(g registry, String key, ActivityResultCallback callback, androidx.activity.result.contract.a contract) {
        this.a_4 = registry;
        this.b = key;
        this.c_3 = callback;
        this.d = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        g registry = this.a_4;
        Map callbacks = registry.e;
        String key = this.b;
        if (Lifecycle.Event.ON_START == event) {
            Bundle bundle = registry.g;
            LinkedHashMap pendingResults = registry.f_3;
            ActivityResultCallback callback = this.c_3;
            androidx.activity.result.contract.a contract = this.d;
            callbacks.put(key, new g.a<>(contract, callback));
            if (pendingResults.containsKey(key)) {
                Object result = pendingResults.get(key);
                // Removing the pending entry before the callback runs stops the same result from
                // being delivered again on a later start.
                pendingResults.remove(key);
                callback.onActivityResult(result);
            }
            // A bundle entry holds raw a and b fields that the contract's c converts; it is also
            // removed first, and both sources may deliver during one start.
            a stored = androidx.core.os.c.a(bundle, key, a.class);
            if (stored != null) {
                bundle.remove(key);
                callback.onActivityResult(contract.c(stored.a, stored.b));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(key);
        }
    }
}
