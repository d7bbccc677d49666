// Stand-in for Realm Java's io.realm.FieldAttribute (the Realm library is left out because its native code can't load here).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
