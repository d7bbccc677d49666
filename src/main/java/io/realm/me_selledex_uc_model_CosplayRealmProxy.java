/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Cosplay: the
 * first commit lacks it, and the mediator and the first commit's proxies (or the proxies they call) call it. Imports
 * it does not use are left out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.ImportFlag;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a Cosplay instance to one row of the Cosplay table. Each realmGet$/realmSet$ accessor
 * reads or writes a column through proxyState's Row, using the column keys in columnInfo. The
 * static methods copy unmanaged Cosplay instances into a Realm, import JSON, insert rows by native
 * table pointer, and make detached copies. Every path that builds a proxy first fills the thread's
 * BaseRealm.objectContext, because realm$injectObjectContext takes the row, realm and column info
 * from there.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_CosplayRealmProxy extends me.selledex.uc.model.Cosplay
    implements RealmObjectProxy, me_selledex_uc_model_CosplayRealmProxyInterface {

    /**
     * Holds the column keys of the four Cosplay columns as resolved in one concrete schema, so
     * accessors can address cells by key instead of by name.
     */
    static final class CosplayColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long avatarUrlColKey;
        long isCustomAvatarColKey;

        /**
         * Looks up each column by name in the schema's "Cosplay" entry; the count 4 passed to
         * super matches the four columns registered here, and each field and its column share one
         * name.
         */
        CosplayColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cosplay");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.isCustomAvatarColKey = addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with mutable deciding whether the copy may later
         * be changed; copy(src, this) then transfers the four keys.
         */
        CosplayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CosplayColumnInfo(this, mutable);
        }

        /**
         * Overwrites dst's keys with src's; both arguments must be CosplayColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CosplayColumnInfo src = (CosplayColumnInfo) rawSrc;
            final CosplayColumnInfo dst = (CosplayColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.isCustomAvatarColKey = src.isCustomAvatarColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; both stay null until then, so no
     * accessor may run before injection.
     */
    private CosplayColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Cosplay> proxyState;

    /**
     * proxyState is dereferenced here, so it must already have been injected when this body runs;
     * marking construction finished switches the setters from the construction path to ordinary
     * checked row writes.
     */
    me_selledex_uc_model_CosplayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding unchanged, so the state captured at first
        // injection is kept even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder that callers fill with objectContext.set just before
        // constructing a proxy, which is why each proxy construction in this class sits between a
        // set and a clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CosplayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Cosplay>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction reach the row; newProxyInstance and the row-lookup paths pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before the row is read, so an unusable Realm is reported before any
        // native access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the primary key is read-only: after the validity check this setter
        // throws whatever the value, even one equal to the current id.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction a write happens only when the object context allowed default values,
        // and it goes through the Table with a final true argument that marks it as a default
        // value rather than a regular set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null name clears the cell with setNull instead of storing a
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        // Same pattern as realmSet$name: dropped during construction unless defaults are accepted,
        // a default-flagged table write if they are, and a validated row write otherwise, with
        // null mapped to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCustomAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive, so this column has no null state, matching its REQUIRED
        // flag in the expected schema.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomAvatarColKey);
    }

    @Override
    public void realmSet$isCustomAvatar(boolean value) {
        // There is no null branch because the parameter is a primitive boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomAvatarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomAvatarColKey, value);
    }

    /**
     * Describes the table this class expects: id is the string primary key and may be null, name
     * and avatarUrl are optional strings, and isCustomAvatar is a required boolean. The 4 given to
     * the builder equals the number of persisted properties added below, and none are indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Cosplay", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCustomAvatar", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the casts to CosplayColumnInfo elsewhere in this
     * class expect this type back from getColumnInfo(Cosplay.class).
     */
    public static CosplayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CosplayColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Cosplay";
    }

    /**
     * Internal table name exposed as a constant; it equals the name used in the schema and column
     * info lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Cosplay";
    }

    /**
     * Finds or creates the row for json's id, then applies only the keys present in json, so
     * absent keys keep the row's current values. With update true, org.json's isNull("id") is also
     * true when "id" is missing, so a row with a null id is looked up; if none exists and "id" is
     * absent, the method throws. Example: {"id":"c1","name":null} with update and row c1 present
     * sets name to null and leaves avatarUrl and isCustomAvatar as they were.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Cosplay createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.Cosplay obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
            CosplayColumnInfo columnInfo = (CosplayColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy is built with acceptDefaultValue false so the model's own initial
                // values do not overwrite the stored row; clear in finally resets the context even
                // if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_CosplayRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The row is created with its primary key already set, and true is the
                    // acceptDefaultValue setting for the new proxy; the cast requires the created
                    // object to be this proxy type.
                    obj = (io.realm.me_selledex_uc_model_CosplayRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Cosplay.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_CosplayRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Cosplay.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final me_selledex_uc_model_CosplayRealmProxyInterface objProxy = (me_selledex_uc_model_CosplayRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        // A null isCustomAvatar is rejected because the column is required; by this point the row
        // may already exist with name and avatarUrl applied, since those keys are handled first.
        if (json.has("isCustomAvatar")) {
            if (json.isNull("isCustomAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
            } else {
                objProxy.realmSet$isCustomAvatar((boolean) json.getBoolean("isCustomAvatar"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Cosplay, accepting keys in any order and skipping
     * unknown ones, then stores it with copyToRealmOrUpdate so a row with the same id is updated
     * instead of duplicated. The id check runs only after the whole object has been read, so input
     * without id is fully consumed before the method throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Cosplay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final me.selledex.uc.model.Cosplay obj = new me.selledex.uc.model.Cosplay();
        final me_selledex_uc_model_CosplayRealmProxyInterface objProxy = (me_selledex_uc_model_CosplayRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // peek tells a JSON null from a string; a null token must still be consumed with
                // skipValue before the null is set, or the reader would stay on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id too, so {"id":null} passes the check below and is stored under
                // a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("isCustomAvatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCustomAvatar((boolean) reader.nextBoolean());
                } else {
                    // The value is skipped before throwing, leaving the reader past the bad token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
                }
            } else {
                // Skipping unknown keys lets the JSON carry extra fields without failing the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the column info comes from the realm's schema rather
     * than from the caller, and the context is cleared right after construction.
     */
    static me_selledex_uc_model_CosplayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_CosplayRealmProxy obj = new io.realm.me_selledex_uc_model_CosplayRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.Cosplay copyOrUpdate(Realm realm, CosplayColumnInfo columnInfo, me.selledex.uc.model.Cosplay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects already bound to a Realm take this shortcut; frozen or unmanaged
        // objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object may only be passed to a Realm on its own thread; the path check
            // then returns it unchanged when it already lives in this Realm's file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made during one copy operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Cosplay) cachedRealmObject;
        }

        me.selledex.uc.model.Cosplay realmObject = null;
        boolean canUpdate = update;
        // With update, a row whose id equals the source's id (a null id matches a null id) is
        // wrapped and handed to update; with no match, or without update, copy creates a new row.
        // Example: source id "c1" with row c1 present goes to update, with c1 absent goes to copy.
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update writes the fields, and clear in finally
                    // resets the context even when construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.me_selledex_uc_model_CosplayRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all four values, the primary key included, in one OsObjectBuilder so the row is
     * created with every column already filled; flags are passed to the builder.
     */
    public static me.selledex.uc.model.Cosplay copy(Realm realm, CosplayColumnInfo columnInfo, me.selledex.uc.model.Cosplay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed object already made for this source during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Cosplay) cachedRealmObject;
        }

        me_selledex_uc_model_CosplayRealmProxyInterface unmanagedSource = (me_selledex_uc_model_CosplayRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, unmanagedSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, unmanagedSource.realmGet$isCustomAvatar());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with default values ignored, so the model's initial
        // values cannot overwrite what the builder just stored.
        io.realm.me_selledex_uc_model_CosplayRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Inserts one object without building a proxy and returns its object key. A managed object
     * from the same Realm file returns its existing key; otherwise a row is created under the
     * object's id, and an id already present goes to throwDuplicatePrimaryKeyException. Null
     * strings are skipped, leaving the new row's cells untouched.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Cosplay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        long tableNativePtr = table.getNativePtr();
        CosplayColumnInfo columnInfo = (CosplayColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // Null and non-null ids need different native lookups.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, recording the source object's row for
        // the caller.
        cache.put(object, objKey);
        String realmGet$name = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$avatarUrl = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, realmGet$avatarUrl, false);
        }
        // The boolean is written unconditionally because it cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, objKey, ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for all
     * objects. Objects already in the cache are skipped, and same-Realm managed objects are cached
     * with their existing keys instead of being written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        long tableNativePtr = table.getNativePtr();
        CosplayColumnInfo columnInfo = (CosplayColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Cosplay object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Cosplay) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate id is reported before any column of this object is written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$avatarUrl = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, realmGet$avatarUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, objKey, ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten. Null strings
     * are written as explicit nulls so they clear old values: an existing row c1 with name "x" and
     * an object with id "c1" and name null ends with name null, where insert would have reported a
     * duplicate.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Cosplay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        long tableNativePtr = table.getNativePtr();
        CosplayColumnInfo columnInfo = (CosplayColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$avatarUrl = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, objKey, ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        long tableNativePtr = table.getNativePtr();
        CosplayColumnInfo columnInfo = (CosplayColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Cosplay.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Cosplay object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Cosplay) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Only a missing id creates a row; a found row is reused with no duplicate check.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$avatarUrl = ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, objKey, ((me_selledex_uc_model_CosplayRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged Cosplay, returning null past maxDepth or for a
     * null input. The cache records the smallest depth at which each source was copied: first
     * copied at depth 3 and met again at depth 1, 1 < 3 so the same instance is refilled and
     * minDepth becomes 1; met later at depth 2, 2 >= 1 so the cached instance is returned as is.
     */
    public static me.selledex.uc.model.Cosplay createDetachedCopy(me.selledex.uc.model.Cosplay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Cosplay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Cosplay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.Cosplay) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Cosplay) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_CosplayRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_CosplayRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_CosplayRealmProxyInterface realmSource = (me_selledex_uc_model_CosplayRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain Cosplay, not this proxy, so the proxy's primary-key
        // restriction does not apply to this id write.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$isCustomAvatar(realmSource.realmGet$isCustomAvatar());

        return unmanagedObject;
    }

    /**
     * Writes all four values of newObject onto the row behind realmObject in one builder step and
     * returns realmObject itself. The id is included, but it equals the stored one because
     * copyOrUpdate matched the row by that id.
     */
    static me.selledex.uc.model.Cosplay update(Realm realm, CosplayColumnInfo columnInfo, me.selledex.uc.model.Cosplay realmObject, me.selledex.uc.model.Cosplay newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_CosplayRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_CosplayRealmProxyInterface) realmObject;
        me_selledex_uc_model_CosplayRealmProxyInterface realmObjectSource = (me_selledex_uc_model_CosplayRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Cosplay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, realmObjectSource.realmGet$isCustomAvatar());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // prints a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output for id "c1", no name or avatar and a false flag: Cosplay =
        // proxy[{id:c1},{name:null},{avatarUrl:null},{isCustomAvatar:false}].
        StringBuilder stringBuilder = new StringBuilder("Cosplay = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomAvatar:");
        stringBuilder.append(realmGet$isCustomAvatar());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods read this to reach another proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key with the usual 17/31 scheme. The long
        // key is folded into an int by XOR of its halves: key 4294967301 (2^32+5) gives 4294967301
        // ^ 1 = 4294967300, which casts to 4.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_CosplayRealmProxy aCosplay = (me_selledex_uc_model_CosplayRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCosplay.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates views of the same row taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCosplay.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCosplay.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
