// Stand-in for Realm Java's io.realm.RealmObjectChangeListener (the Realm library is left out because its native code can't load here).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
