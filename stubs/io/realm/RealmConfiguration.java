// Stand-in for Realm Java's io.realm.RealmConfiguration (the Realm library is left out because its native code can't
// load here). The file name picks the in-memory store (RealmStore) that instances of this configuration share; a new
// store always starts empty at the configured schema version, so the migration never has an older file to upgrade.
package io.realm;

public class RealmConfiguration {
    private final String realmFileName;

    RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    /** The Realm's "file": in memory, its name in the files directory of the app that called Realm.init. */
    public String getPath() {
        String directory = Realm.filesDirectory();
        return directory == null ? realmFileName : directory + "/" + realmFileName;
    }

    public static class Builder {
        private String fileName = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        // Every thread may query and write the in-memory store, so these two change nothing.
        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
