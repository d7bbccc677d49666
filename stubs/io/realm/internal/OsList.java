// Stand-in for Realm Java's io.realm.internal.OsList (the Realm library is left out because its native code can't
// load here): the list of links in one column of one row, kept in that cell as the object keys of the linked rows,
// in order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    /** The keys in the cell; a row whose list was never written gets an empty one there. */
    @SuppressWarnings("unchecked")
    private List<Long> keys() {
        synchronized (table) {
            List<Long> keys = (List<Long>) table.get(columnKey, objectKey);
            if (keys == null) {
                keys = new ArrayList<>();
                table.set(columnKey, objectKey, keys);
            }
            return keys;
        }
    }

    public long size() {
        synchronized (table) {
            return keys().size();
        }
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnKey);
    }

    /** The linked row at index. */
    public UncheckedRow getUncheckedRow(long index) {
        long key;
        synchronized (table) {
            key = keys().get((int) index);
        }
        return getTargetTable().getUncheckedRow(key);
    }

    public void addRow(long targetKey) {
        synchronized (table) {
            keys().add(targetKey);
        }
    }

    public void insertRow(long pos, long targetKey) {
        synchronized (table) {
            keys().add((int) pos, targetKey);
        }
    }

    public void setRow(long pos, long targetKey) {
        synchronized (table) {
            keys().set((int) pos, targetKey);
        }
    }

    public void remove(long index) {
        synchronized (table) {
            keys().remove((int) index);
        }
    }

    public void removeAll() {
        synchronized (table) {
            keys().clear();
        }
    }
}
