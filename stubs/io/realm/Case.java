// Stand-in for Realm Java's io.realm.Case (the Realm library is left out because its native code can't load here).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
