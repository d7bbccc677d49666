// Stand-in for Realm Java's io.realm.RealmMigration (the Realm library is left out because its native code can't load here).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
