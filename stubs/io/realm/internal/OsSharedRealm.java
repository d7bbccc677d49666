// Stand-in for Realm Java's io.realm.internal.OsSharedRealm (the Realm library is left out because its native code
// can't load here): the version of a Realm's data, which each commit raises.
package io.realm.internal;

import java.util.function.LongSupplier;

public final class OsSharedRealm {
    private final LongSupplier version;

    public OsSharedRealm(LongSupplier version) {
        this.version = version;
    }

    public VersionID getVersionID() {
        return new VersionID(version.getAsLong());
    }

    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
