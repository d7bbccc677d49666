// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (the Realm library is left out because its native
// code can't load here): a class's persisted properties in order; a property's place is its column key. A link or
// list property also names the class it points to.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    final String className;
    private final List<String> properties;
    private final String primaryKey;
    private final Map<String, String> linkedClasses;

    private OsObjectSchemaInfo(String className, List<String> properties, String primaryKey, Map<String, String> linkedClasses) {
        this.className = className;
        this.properties = properties;
        this.primaryKey = primaryKey;
        this.linkedClasses = linkedClasses;
    }

    long columnKey(String internalName) {
        int key = properties.indexOf(internalName);
        if (key < 0) {
            throw new IllegalStateException("Property '" + internalName + "' not found in class '" + className + "'");
        }
        return key;
    }

    /** The class that each link or list column points to, by column key. */
    Map<Long, String> linkTargets() {
        Map<Long, String> targets = new HashMap<>();
        for (Map.Entry<String, String> e : linkedClasses.entrySet()) {
            targets.put(columnKey(e.getKey()), e.getValue());
        }
        return targets;
    }

    long primaryKeyColumn() {
        return primaryKey == null ? Table.NO_MATCH : columnKey(primaryKey);
    }

    public static class Builder {
        private final String internalClassName;
        private final List<String> properties;
        private String primaryKey;
        private final Map<String, String> linkedClasses = new HashMap<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.internalClassName = internalClassName;
            this.properties = new ArrayList<>(persistedPropertyCapacity);
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(internalName);
            if (isPrimaryKey) {
                primaryKey = internalName;
            }
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.add(internalName);
            linkedClasses.put(internalName, linkedClassName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(internalClassName, properties, primaryKey, linkedClasses);
        }
    }
}
