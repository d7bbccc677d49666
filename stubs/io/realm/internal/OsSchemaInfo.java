// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo (the Realm library is left out because its native code
// can't load here): the object schemas of a Realm by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> classes = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo schema : objectSchemas) {
            classes.put(schema.className, schema);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo schema = classes.get(className);
        if (schema == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
        }
        return schema;
    }
}
