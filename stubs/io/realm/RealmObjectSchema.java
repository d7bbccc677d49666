// Stand-in for Realm Java's io.realm.RealmObjectSchema (the Realm library is left out because its native code can't
// load here): the fields of one class by name, with their type (a Class, or the schema a link points to) and whether
// each may hold null.
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Object> fieldTypes = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;
    private final RealmStore store;

    RealmObjectSchema(String className, RealmStore store) {
        this.className = className;
        this.store = store;
    }

    /** What transform calls with each stored object of the class. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** Calls function with each stored object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (Object row : store.rows(className)) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    /**
     * This stub accepts any Class as fieldType, where Realm throws IllegalArgumentException for a
     * type it cannot store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        add(fieldName, fieldType);
        // Primitive types can't hold null.
        if (fieldType.isPrimitive()) {
            required.add(fieldName);
        }
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            if (primaryKey != null) {
                throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
            }
            primaryKey = fieldName;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        add(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        add(fieldName, Arrays.asList(RealmList.class, objectSchema));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        add(fieldName, Arrays.asList(RealmList.class, primitiveType));
        return this;
    }

    /**
     * Only this schema record changes and the store is not touched, whereas Realm drops the column
     * together with its stored values.
     */
    public RealmObjectSchema removeField(String fieldName) {
        check(fieldName);
        fieldTypes.remove(fieldName);
        required.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        check(currentFieldName);
        if (fieldTypes.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        Map<String, Object> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fieldTypes.entrySet()) {
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fieldTypes.clear();
        fieldTypes.putAll(renamed);
        if (required.remove(currentFieldName)) {
            required.add(newFieldName);
        }
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        check(fieldName);
        if (required) {
            this.required.add(fieldName);
        } else {
            this.required.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    private void add(String fieldName, Object type) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fieldTypes.put(fieldName, type);
    }

    private void check(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }
}
