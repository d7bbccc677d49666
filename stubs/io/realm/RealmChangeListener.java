// Stand-in for Realm Java's io.realm.RealmChangeListener (the Realm library is left out because its native code can't load here).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
