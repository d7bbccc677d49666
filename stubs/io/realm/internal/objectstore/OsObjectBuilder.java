// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder (the Realm library is left out because its
// native code can't load here): gathers column values, then writes them to a new row or to the row that holds the
// same primary key. A linked object is written as its row's object key, a list of them as a list of keys.
package io.realm.internal.objectstore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** object is a managed object of this Realm (generated code copies it in first). */
    public void addObject(long columnKey, RealmModel object) {
        values.put(columnKey, object == null ? null : objectKey(object));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T object : list) {
                keys.add(objectKey(object));
            }
        }
        values.put(columnKey, keys);
    }

    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public UncheckedRow createNewObject() {
        return write(OsObject.createRow(table));
    }

    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKeyColumn == Table.NO_MATCH ? Table.NO_MATCH
                : table.findFirst(primaryKeyColumn, values.get(primaryKeyColumn));
        write(objectKey == Table.NO_MATCH ? OsObject.createRow(table) : objectKey);
    }

    private UncheckedRow write(long objectKey) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            table.set(e.getKey(), objectKey, e.getValue());
        }
        return row;
    }
}
