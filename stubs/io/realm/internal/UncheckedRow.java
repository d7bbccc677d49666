// Stand-in for Realm Java's io.realm.internal.UncheckedRow (the Realm library is left out because its native code
// can't load here): a Row that reads and writes its Table's values for one object key.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public boolean getBoolean(long columnKey) {
        // Columns that were never written hold null, so this unboxing, like the ones in getLong
        // and getDouble, throws NullPointerException; Realm instead fills a new row's required
        // columns with defaults such as false.
        return (Boolean) table.get(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        return ((Number) table.get(columnKey, objectKey)).longValue();
    }

    @Override
    public double getDouble(long columnKey) {
        return ((Number) table.get(columnKey, objectKey)).doubleValue();
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        return (Long) table.get(columnKey, objectKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setNull(long columnKey) {
        // This stub lets any column take null, while Realm throws IllegalArgumentException for a
        // required column.
        table.set(columnKey, objectKey, null);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }
}
