// Stand-in for Realm Java's io.realm.DynamicRealm (the Realm library is left out because its native code can't load
// here): the class-by-name view of a store that a migration edits.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the class named className. */
    public void delete(String className) {
        store.checkInTransaction();
        store.clear(className);
    }
}
