// Stand-in for Realm Java's io.realm.Sort (the Realm library is left out because its native code can't load here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
