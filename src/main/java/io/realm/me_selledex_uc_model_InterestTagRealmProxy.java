/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model InterestTag: the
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
 * Maps model InterestTag onto a Realm table with two string columns: "code", the primary key, and
 * "name". It moves objects between unmanaged Java instances, JSON and stored rows. A managed
 * instance reads and writes its row through ProxyState, which realm$injectObjectContext fills from
 * BaseRealm.objectContext, so every method here that builds a managed proxy sets that context
 * before construction and clears it afterwards. copyOrUpdate looks up the primary key and then
 * calls update or copy, while insert and insertOrUpdate write rows directly through native table
 * calls and record each object key in a cache. createDetachedCopy goes the other way, from a
 * stored row to a fresh unmanaged InterestTag, and equals and hashCode compare row identity rather
 * than field values.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_InterestTagRealmProxy extends me.selledex.uc.model.InterestTag
    implements RealmObjectProxy, me_selledex_uc_model_InterestTagRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, resolved by name against the live schema
     * and sized for two columns; every accessor reads its key from here.
     */
    static final class InterestTagColumnInfo extends ColumnInfo {
        long codeColKey;
        long nameColKey;

        /**
         * Looks up the "InterestTag" object schema, then has addColumnDetails map each Java field
         * name to its column and return that column's key.
         */
        InterestTagColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InterestTag");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): ColumnInfo receives the mutable flag, and the two
         * keys are then copied across by copy(src, this).
         */
        InterestTagColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InterestTagColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // only InterestTag column infos may be passed.
            final InterestTagColumnInfo src = (InterestTagColumnInfo) rawSrc;
            final InterestTagColumnInfo dst = (InterestTagColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and each getter
     * and setter below dereferences them.
     */
    private InterestTagColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.InterestTag> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run. Each creation
     * site in this class therefore fills BaseRealm.objectContext before calling new.
     */
    me_selledex_uc_model_InterestTagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a repeated call cannot rebind an already bound
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Copies realm, row, column info, the default-value flag and excluded fields from the
        // context that the caller filled through objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InterestTagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.InterestTag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // checkIfValid throws if the Realm can no longer be used, for example after it is closed,
        // so nothing is read from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // The primary key is fixed when the row is created, either by createRowWithPrimaryKey or
        // by createObjectInternal, so a value assigned during construction is dropped. Once
        // construction has finished, any call throws, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction a value is written only when the context accepted defaults.
        // newProxyInstance and copyOrUpdate pass false, so constructing their proxies leaves the
        // stored name untouched; the final true argument marks the write as a default.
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

        // After construction a null clears the column and any other value overwrites it, because
        // the schema leaves "name" nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Declares both properties as non-indexed, non-required strings, so either may be null, and
     * makes "code" the primary key that all the lookups below search on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InterestTag", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InterestTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InterestTagColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InterestTag";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same text that getSimpleClassName returns, the table name used in the schema.
         */
        public static final String INTERNAL_CLASS_NAME = "InterestTag";
    }

    /**
     * With update set, the existing row whose code matches the JSON is wrapped in a proxy;
     * otherwise, or when nothing matches, a new row is created with that key. Afterwards "name" is
     * touched only when the JSON carries it, so an absent "name" keeps the stored value, while an
     * explicit null clears it.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.InterestTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.InterestTag obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
            InterestTagColumnInfo columnInfo = (InterestTagColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class);
            long pkColumnKey = columnInfo.codeColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. So with update set, {"name":"n"}
            // matches a row whose code is null, and only when no such row exists does the check
            // further down throw.
            if (json.isNull("code")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("code"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted (false) so that building the proxy cannot
                    // overwrite the found row, and finally clears the context even when the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_InterestTagRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (io.realm.me_selledex_uc_model_InterestTagRealmProxy) realm.createObjectInternal(me.selledex.uc.model.InterestTag.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_InterestTagRealmProxy) realm.createObjectInternal(me.selledex.uc.model.InterestTag.class, json.getString("code"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        final me_selledex_uc_model_InterestTagRealmProxyInterface objProxy = (me_selledex_uc_model_InterestTagRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged InterestTag from the stream and then hands it to copyToRealmOrUpdate. As
     * a result, a row with the same code is overwritten, and a "name" key missing from the stream
     * writes the unmanaged object's own value rather than keeping the stored one.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.InterestTag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final me.selledex.uc.model.InterestTag obj = new me.selledex.uc.model.InterestTag();
        final me_selledex_uc_model_InterestTagRealmProxyInterface objProxy = (me_selledex_uc_model_InterestTagRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Unknown keys fall through to skipValue, so extra JSON fields are ignored instead of
            // failing the parse.
            if (false) {
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before moving on, otherwise
                    // the next nextName call would find the null token.
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a stream without "code" is
        // fully consumed before IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already existing row without writing to it. The context is cleared right after
     * construction, so it never carries over into a later proxy build.
     */
    static me_selledex_uc_model_InterestTagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_InterestTagRealmProxy obj = new io.realm.me_selledex_uc_model_InterestTagRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as it is. One managed on
     * another thread throws, while frozen objects and those from another path are copied. With
     * update set, the code is looked up: for example, code "a" found leads to update on that row,
     * while no match turns canUpdate off and copy creates a new row.
     */
    public static me.selledex.uc.model.InterestTag copyOrUpdate(Realm realm, InterestTagColumnInfo columnInfo, me.selledex.uc.model.InterestTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so a source seen earlier in the
        // same operation resolves to the same managed object instead of being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.InterestTag) cachedRealmObject;
        }

        me.selledex.uc.model.InterestTag realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
            long pkColumnKey = columnInfo.codeColKey;
            String value = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$code();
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
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.me_selledex_uc_model_InterestTagRealmProxy();
                    // The proxy is cached before update runs, matching copy, which also caches
                    // before returning.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both columns into an OsObjectBuilder and creates a row in one step, then wraps that
     * row with newProxyInstance; the flags passed in are handed on to the builder.
     */
    public static me.selledex.uc.model.InterestTag copy(Realm realm, InterestTagColumnInfo columnInfo, me.selledex.uc.model.InterestTag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.InterestTag) cachedRealmObject;
        }

        me_selledex_uc_model_InterestTagRealmProxyInterface unmanagedSource = (me_selledex_uc_model_InterestTagRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_InterestTagRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the existing key for an object already managed at this path. Otherwise the row is
     * looked up by code, with null matching a null key, and a match goes to
     * throwDuplicatePrimaryKeyException instead of becoming a new row. On a new row, "name" is
     * written only when non-null.
     */
    public static long insert(Realm realm, me.selledex.uc.model.InterestTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        long tableNativePtr = table.getNativePtr();
        InterestTagColumnInfo columnInfo = (InterestTagColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class);
        long pkColumnKey = columnInfo.codeColKey;
        String primaryKeyValue = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$code();
        long objKey = Table.NO_MATCH;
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
        // The key is cached before "name" is written, so later lookups for this object during the
        // same insert find its row.
        cache.put(object, objKey);
        String realmGet$name = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so one instance that appears twice in the iterator is written only
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        long tableNativePtr = table.getNativePtr();
        InterestTagColumnInfo columnInfo = (InterestTagColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class);
        long pkColumnKey = columnInfo.codeColKey;
        me.selledex.uc.model.InterestTag object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.InterestTag) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed at this path just record their existing key and write
            // nothing.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$code();
            long objKey = Table.NO_MATCH;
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
            cache.put(object, objKey);
            String realmGet$name = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
        }
    }

    /**
     * Unlike insert, a matching code reuses the row instead of being rejected, and "name" is
     * always written, null included. For example, a stored row {code:"a", name:"x"} and an object
     * {code:"a", name:null} leave the row as {code:"a", name:null}.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.InterestTag object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        long tableNativePtr = table.getNativePtr();
        InterestTagColumnInfo columnInfo = (InterestTagColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class);
        long pkColumnKey = columnInfo.codeColKey;
        String primaryKeyValue = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$code();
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
        String realmGet$name = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-path shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        long tableNativePtr = table.getNativePtr();
        InterestTagColumnInfo columnInfo = (InterestTagColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.InterestTag.class);
        long pkColumnKey = columnInfo.codeColKey;
        me.selledex.uc.model.InterestTag object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.InterestTag) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$code();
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
            String realmGet$name = ((me_selledex_uc_model_InterestTagRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0, a call at
     * depth 0 copies the object and a call at depth 1 returns null. The cache keeps one unmanaged
     * copy per managed object together with the smallest depth at which it was reached.
     */
    public static me.selledex.uc.model.InterestTag createDetachedCopy(me.selledex.uc.model.InterestTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.InterestTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.InterestTag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.InterestTag) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.InterestTag) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_InterestTagRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_InterestTagRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_InterestTagRealmProxyInterface realmSource = (me_selledex_uc_model_InterestTagRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies both fields through the unmanaged model's setters; because the target is not a
        // proxy, the primary-key restriction does not apply.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Writes both fields from newObject onto the existing row through updateExistingTopLevelObject
     * and returns the managed realmObject, not the source. Code is written as well, with the value
     * the row was found by.
     */
    static me.selledex.uc.model.InterestTag update(Realm realm, InterestTagColumnInfo columnInfo, me.selledex.uc.model.InterestTag realmObject, me.selledex.uc.model.InterestTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_InterestTagRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_InterestTagRealmProxyInterface) realmObject;
        me_selledex_uc_model_InterestTagRealmProxyInterface realmObjectSource = (me_selledex_uc_model_InterestTagRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.InterestTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints "Invalid object" rather than
        // throwing on access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null fields print as the text null, for example InterestTag = proxy[{code:a}{name:null}]
        // with the comma between the two groups.
        StringBuilder stringBuilder = new StringBuilder("InterestTag = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, so two proxies of the same row
     * hash alike whatever their field values. The long key is folded to an int by XOR-ing its high
     * and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share class, Realm path, frozen state, Realm version, table
     * and object key. A frozen proxy and a live one of the same row, or proxies read at different
     * versions, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_InterestTagRealmProxy aInterestTag = (me_selledex_uc_model_InterestTagRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInterestTag.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInterestTag.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInterestTag.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
