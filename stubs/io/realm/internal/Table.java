// Stand-in for Realm Java's io.realm.internal.Table (the Realm library is left out because its native code can't load
// here): the rows of one class in memory, each a map from column key to value, under an object key. A link holds
// the object key of a row in the linked class's table, and a list of links holds a list of them (see OsList); the
// tables of one Realm find each other by class name. The "native pointer" is this table's number in a registry, so
// the static native* calls of generated code reach it.
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.exceptions.RealmException;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final long nativePointer = NEXT_POINTER.getAndIncrement();
    private final String name;
    private final long primaryKeyColumn;
    private final Map<Long, String> linkTargets;
    private final Map<String, Table> tablesOfRealm;
    private final Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextObjectKey;

    /** A table of the class that schema describes; tablesOfRealm holds the tables of its Realm by class name. */
    public Table(OsObjectSchemaInfo schema, Map<String, Table> tablesOfRealm) {
        this.name = "class_" + schema.className;
        this.primaryKeyColumn = schema.primaryKeyColumn();
        this.linkTargets = schema.linkTargets();
        this.tablesOfRealm = tablesOfRealm;
        tablesOfRealm.put(schema.className, this);
        TABLES.put(nativePointer, this);
    }

    /** The column key of the primary key, or NO_MATCH for a class without one. */
    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumn;
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePointer;
    }

    /** The table of the class that a link or list column points to. */
    public Table getLinkTarget(long columnKey) {
        String className = linkTargets.get(columnKey);
        if (className == null) {
            throw new IllegalArgumentException("Column " + columnKey + " of " + name + " is not a link");
        }
        Table target = tablesOfRealm.get(className);
        if (target == null) {
            throw new IllegalStateException("No table for class '" + className + "' in this Realm");
        }
        return target;
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        synchronized (this) {
            if (!rows.containsKey(objectKey)) {
                throw new IllegalArgumentException("No object with key " + objectKey + " in " + name);
            }
        }
        return new UncheckedRow(this, objectKey);
    }

    synchronized long createRow() {
        long key = nextObjectKey++;
        rows.put(key, new HashMap<>());
        return key;
    }

    synchronized Object get(long columnKey, long objectKey) {
        return row(objectKey).get(columnKey);
    }

    public synchronized void set(long columnKey, long objectKey, Object value) {
        row(objectKey).put(columnKey, value);
    }

    private Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalArgumentException("No object with key " + objectKey + " in " + name);
        }
        return row;
    }

    public synchronized long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (Objects.equals(e.getValue().get(columnKey), value)) {
                return e.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(columnKey, objectKey, null);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        TABLES.get(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return TABLES.get(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return TABLES.get(nativeTablePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }
}
