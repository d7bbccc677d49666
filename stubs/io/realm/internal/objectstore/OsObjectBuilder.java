// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder (the Realm library is left out because its
// native code can't load here): gathers column values, then writes them to a new row or to the row that holds the
// same primary key.
package io.realm.internal.objectstore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.internal.OsObject;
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

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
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
