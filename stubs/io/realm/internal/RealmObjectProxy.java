// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the Realm library is left out because its native code
// can't load here): what the generated *RealmProxy classes implement.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy and the smallest depth at which createDetachedCopy reached its source. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
