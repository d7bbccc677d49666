// Stand-in for Realm Java's io.realm.ObjectChangeSet (the Realm library is left out because its native code can't load here).
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();
}
