// Stand-in for Realm Java's io.realm.ImportFlag (the Realm library is left out because its native code can't load here).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
