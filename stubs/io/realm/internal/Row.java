// Stand-in for Realm Java's io.realm.internal.Row (the Realm library is left out because its native code can't load
// here): one object of a Table, read and written by column key.
package io.realm.internal;

public interface Row {
    Table getTable();

    long getObjectKey();

    boolean isNull(long columnKey);

    boolean getBoolean(long columnKey);

    long getLong(long columnKey);

    double getDouble(long columnKey);

    String getString(long columnKey);

    boolean isNullLink(long columnKey);

    /** The object key of the row that a link column points to. */
    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    void setNull(long columnKey);

    void setBoolean(long columnKey, boolean value);

    void setLong(long columnKey, long value);

    void setDouble(long columnKey, double value);

    void setString(long columnKey, String value);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
