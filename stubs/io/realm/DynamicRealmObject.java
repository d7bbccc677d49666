// Stand-in for Realm Java's io.realm.DynamicRealmObject (the Realm library is left out because its native code can't
// load here): one stored object, its fields read and written by name.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public boolean getBoolean(String fieldName) {
        try {
            return field(fieldName).getBoolean(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setBoolean(String fieldName, boolean value) {
        try {
            field(fieldName).setBoolean(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String fieldName) {
        for (Class<?> type = row.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        throw new IllegalArgumentException("Field name doesn't exist on object '" + row.getClass().getSimpleName() + "': " + fieldName);
    }
}
