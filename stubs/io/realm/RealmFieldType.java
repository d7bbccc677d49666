// Stand-in for Realm Java's io.realm.RealmFieldType (the Realm library is left out because its native code can't load here).
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    OBJECT,
    LIST
}
