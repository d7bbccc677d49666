// Stand-in for Realm Java's io.realm.internal.ColumnInfo (the Realm library is left out because its native code
// can't load here): the base of a proxy's column keys, looked up by property name in the class's schema.
package io.realm.internal;

public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(internalName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
