/*
 * Maps the MonetizationThreshold model onto a Realm table of four required boolean columns, so
 * that a managed instance reads and writes its database row instead of Java fields. Column keys
 * are resolved once per schema into MonetizationThresholdColumnInfo and handed to each proxy
 * through the thread-local object context, which realm$injectObjectContext copies into proxyState
 * before any accessor runs. The static helpers move data in both directions: JSON objects, JSON
 * streams, unmanaged instances and iterators become new rows through the accessors,
 * OsObjectBuilder or native setters, and createDetachedCopy turns a row back into a plain object.
 * Equality and hashing identify a row by file path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

import me.selledex.uc.model.MonetizationThreshold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of MonetizationThreshold whose accessors go through proxyState's row rather
 * than inherited fields; the same class also hosts the static schema, JSON and copy helpers for
 * this model.
 */
public class me_selledex_uc_model_MonetizationThresholdRealmProxy extends
        MonetizationThreshold implements RealmObjectProxy,
        me_selledex_uc_model_MonetizationThresholdRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema, so that accessors can address
     * columns by key without looking names up on every call.
     */
    static final class MonetizationThresholdColumnInfo extends ColumnInfo {
        long registrationTimeColKey;
        long likeCountColKey;
        long friendCountColKey;
        long totalRevenueColKey;

        /**
         * super(4) sizes the info for the four columns; each addColumnDetails call finds the
         * column by name in the "MonetizationThreshold" object schema and returns its key. A
         * renamed property has to change both the name here and the schema builder below.
         */
        MonetizationThresholdColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonetizationThreshold");
            this.registrationTimeColKey = addColumnDetails("registrationTime", "registrationTime", objectSchemaInfo);
            this.likeCountColKey = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.friendCountColKey = addColumnDetails("friendCount", "friendCount", objectSchemaInfo);
            this.totalRevenueColKey = addColumnDetails("totalRevenue", "totalRevenue", objectSchemaInfo);
        }

        /**
         * Copies every key from src, so the new info starts out identical and its mutability is
         * set by the flag.
         */
        MonetizationThresholdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MonetizationThresholdColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be MonetizationThresholdColumnInfo; any other ColumnInfo
         * fails the casts with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MonetizationThresholdColumnInfo src = (MonetizationThresholdColumnInfo) rawSrc;
            final MonetizationThresholdColumnInfo dst = (MonetizationThresholdColumnInfo) rawDst;
            dst.registrationTimeColKey = src.registrationTimeColKey;
            dst.likeCountColKey = src.likeCountColKey;
            dst.friendCountColKey = src.friendCountColKey;
            dst.totalRevenueColKey = src.totalRevenueColKey;
        }
    }

    /**
     * Passed in every alias slot of the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it is ready before
     * this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private MonetizationThresholdColumnInfo columnInfo;
    private ProxyState<MonetizationThreshold> proxyState;

    /**
     * proxyState is dereferenced here, so the object context must already be filled (as
     * newProxyInstance does) and injected before this body runs. Until setConstructionFinished,
     * the setters take their under-construction branch.
     */
    me_selledex_uc_model_MonetizationThresholdRealmProxy() {
        proxyState.setConstructionFinished();
    }
    /**
     * Idempotent: once proxyState exists the call returns at once, so a second call cannot swap
     * the row or column info of a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is filled by the creator just before construction; reading
        // it here binds the proxy to that realm, row, default-value policy and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MonetizationThresholdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MonetizationThreshold>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$registrationTime() {
        // checkIfValid fails when the realm can no longer be read from this thread, which happens
        // before any row access; the same guard opens each getter and each post-construction
        // setter below.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.registrationTimeColKey);
    }

    @Override
    public void realmSet$registrationTime(boolean value) {
        // During construction a write is taken as the field's default value. It is stored only if
        // the context accepted defaults; newProxyInstance passes false, so initializer values
        // never overwrite an existing row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set, marking the value as a default
            // rather than an ordinary assignment.
            row.getTable().setBoolean(columnInfo.registrationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every call is a real write to the row and needs an open write
        // transaction on this thread.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.registrationTimeColKey, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.likeCountColKey);
    }

    @Override
    public void realmSet$likeCount(boolean value) {
        // Same default-value rule as realmSet$registrationTime, applied to the likeCount column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.likeCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.likeCountColKey, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$friendCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.friendCountColKey);
    }

    @Override
    public void realmSet$friendCount(boolean value) {
        // Same construction-time rule: the value is skipped unless the context accepted defaults,
        // and otherwise it is written with the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.friendCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.friendCountColKey, (boolean) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$totalRevenue() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.totalRevenueColKey);
    }

    @Override
    public void realmSet$totalRevenue(boolean value) {
        // Same construction-time rule as the other three setters, for the totalRevenue column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.totalRevenueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.totalRevenueColKey, (boolean) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class as not embedded, with four persisted and no computed properties; the
        // count has to match the number of addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                    NO_ALIAS,
                    ClassNameHelper.INTERNAL_CLASS_NAME,
                    false,
                    4,
                    0);
        // Each property is added as BOOLEAN, not a primary key, not indexed and required, which is
        // why the JSON readers reject null for every field.
        builder.addPersistedProperty(NO_ALIAS,
                "registrationTime",
                RealmFieldType.BOOLEAN,
                false, false, true);
        builder.addPersistedProperty(NO_ALIAS,
                "likeCount",
                RealmFieldType.BOOLEAN,
                false, false, true);
        builder.addPersistedProperty(NO_ALIAS,
                "friendCount",
                RealmFieldType.BOOLEAN,
                false, false, true);
        builder.addPersistedProperty(NO_ALIAS,
                "totalRevenue",
                RealmFieldType.BOOLEAN,
                false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh copy, so callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema so the column keys match the opened file, which may differ from
     * one realm to another.
     */
    public static MonetizationThresholdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MonetizationThresholdColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the class name in the expected schema.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates the managed row first, with defaults accepted, then overwrites only the keys present
     * in json; absent keys keep the model's initial values. For {"likeCount":true} only likeCount
     * is set. A JSON null throws after the row already exists, so the caller's transaction decides
     * whether that row stays.
     */
    public static MonetizationThreshold createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MonetizationThreshold obj = realm.createObjectInternal(MonetizationThreshold.class, true, excludeFields);
        final me_selledex_uc_model_MonetizationThresholdRealmProxyInterface objProxy = (me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) obj;
        if (json.has("registrationTime")) {
            if (json.isNull("registrationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false" in any case,
                // and throws JSONException for any other value.
                objProxy.realmSet$registrationTime((boolean) json.getBoolean("registrationTime"));
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                objProxy.realmSet$likeCount((boolean) json.getBoolean("likeCount"));
            }
        }
        if (json.has("friendCount")) {
            if (json.isNull("friendCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'friendCount' to null.");
            } else {
                objProxy.realmSet$friendCount((boolean) json.getBoolean("friendCount"));
            }
        }
        if (json.has("totalRevenue")) {
            if (json.isNull("totalRevenue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRevenue' to null.");
            } else {
                objProxy.realmSet$totalRevenue((boolean) json.getBoolean("totalRevenue"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills an unmanaged instance first and copies it into the
     * realm only at the end, so a failure part way through leaves no row behind.
     */
    @SuppressWarnings("cast")
    public static MonetizationThreshold createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        MonetizationThreshold obj = new MonetizationThreshold();
        final me_selledex_uc_model_MonetizationThresholdRealmProxyInterface objProxy = (me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly; any key other than the four fields is skipped by
            // skipValue, so extra input is ignored rather than rejected.
            if (name.equals("registrationTime")) {
                // The null is consumed before throwing so the reader is positioned after the
                // value; nextBoolean below throws IllegalStateException for a number or a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTime' to null.");
                } else {
                    objProxy.realmSet$registrationTime((boolean) reader.nextBoolean());
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    objProxy.realmSet$likeCount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("friendCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'friendCount' to null.");
                } else {
                    objProxy.realmSet$friendCount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalRevenue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRevenue' to null.");
                } else {
                    objProxy.realmSet$totalRevenue((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the row from the values gathered above and returns the managed
        // proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy that reads it, then clears it so the
     * next construction on this thread cannot pick up this realm and row.
     */
    static me_selledex_uc_model_MonetizationThresholdRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is the accept-default flag: field initializers run during construction, and
        // this keeps them from overwriting the values already stored in row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MonetizationThreshold.class), false, Collections.<String> emptyList());
        me_selledex_uc_model_MonetizationThresholdRealmProxy obj = new me_selledex_uc_model_MonetizationThresholdRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy owned by another thread is rejected; one already in a realm at this same path
     * is returned unchanged. Frozen objects, unmanaged objects and proxies from another file fall
     * through and are copied.
     */
    public static MonetizationThreshold copyOrUpdate(Realm realm, MonetizationThresholdColumnInfo columnInfo, MonetizationThreshold object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object met twice in one copy
        // operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonetizationThreshold) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the four values through the accessors, so the source can be managed or unmanaged,
     * writes them into a new row with OsObjectBuilder using the given import flags, and wraps that
     * row in a new proxy.
     */
    public static MonetizationThreshold copy(Realm realm, MonetizationThresholdColumnInfo columnInfo, MonetizationThreshold newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MonetizationThreshold) cachedRealmObject;
        } else {
            final me_selledex_uc_model_MonetizationThresholdRealmProxyInterface realmObjectSource = (me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) newObject;
            Table table = realm.getTable(MonetizationThreshold.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.registrationTimeColKey, realmObjectSource.realmGet$registrationTime());
            builder.addBoolean(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
            builder.addBoolean(columnInfo.friendCountColKey, realmObjectSource.realmGet$friendCount());
            builder.addBoolean(columnInfo.totalRevenueColKey, realmObjectSource.realmGet$totalRevenue());
            Row row = builder.createNewObject();
            me_selledex_uc_model_MonetizationThresholdRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The source is cached against its copy before returning, so later lookups with the
            // same cache return this proxy instead of creating another row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key when the object already lives in this realm; otherwise it
     * creates a row and writes the four booleans through the native setters, skipping proxy
     * creation.
     */
    public static long insert(Realm realm, MonetizationThreshold object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonetizationThreshold.class);
        long tableNativePtr = table.getNativePtr();
        MonetizationThresholdColumnInfo columnInfo = (MonetizationThresholdColumnInfo) realm.getSchema().getColumnInfo(MonetizationThreshold.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the key before the values are written marks the object as handled for the batch
        // inserts that share this map.
        cache.put(object, rowIndex);
        // The last argument false marks each value as an explicit write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$registrationTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.friendCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$friendCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.totalRevenueColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$totalRevenue(), false);
        return rowIndex;
    }

    /**
     * Resolves the table pointer and column info once, then inserts each object as the
     * single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonetizationThreshold.class);
        long tableNativePtr = table.getNativePtr();
        MonetizationThresholdColumnInfo columnInfo = (MonetizationThresholdColumnInfo) realm.getSchema().getColumnInfo(MonetizationThreshold.class);
        MonetizationThreshold object = null;
        while (objects.hasNext()) {
            object = (MonetizationThreshold) objects.next();
            // Objects already in the cache, from earlier in this loop or an earlier call with the
            // same map, are skipped, so duplicates in the iterator produce a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                // An object already managed by this realm is not copied; its existing key is
                // recorded so the caller still gets a key for it.
                if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$registrationTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$likeCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.friendCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$friendCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.totalRevenueColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$totalRevenue(), false);
        }
    }

    /**
     * The schema has no primary key, so there is nothing to match an existing row on; the body
     * therefore always creates a new row, exactly as insert does.
     */
    public static long insertOrUpdate(Realm realm, MonetizationThreshold object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonetizationThreshold.class);
        long tableNativePtr = table.getNativePtr();
        MonetizationThresholdColumnInfo columnInfo = (MonetizationThresholdColumnInfo) realm.getSchema().getColumnInfo(MonetizationThreshold.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$registrationTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.friendCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$friendCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.totalRevenueColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$totalRevenue(), false);
        return rowIndex;
    }

    /**
     * Same loop as the batch insert: cached objects are skipped, same-realm objects record their
     * key, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonetizationThreshold.class);
        long tableNativePtr = table.getNativePtr();
        MonetizationThresholdColumnInfo columnInfo = (MonetizationThresholdColumnInfo) realm.getSchema().getColumnInfo(MonetizationThreshold.class);
        MonetizationThreshold object = null;
        while (objects.hasNext()) {
            object = (MonetizationThreshold) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.registrationTimeColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$registrationTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$likeCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.friendCountColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$friendCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.totalRevenueColKey, rowIndex, ((me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) object).realmGet$totalRevenue(), false);
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; with maxDepth 0 a call at depth 0 copies,
     * while one at depth 1 returns null. The cache records the shallowest depth at which each
     * source object was copied.
     */
    public static MonetizationThreshold createDetachedCopy(MonetizationThreshold realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MonetizationThreshold unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MonetizationThreshold();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MonetizationThreshold)cachedObject.object;
            }
            unmanagedObject = (MonetizationThreshold)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_MonetizationThresholdRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_MonetizationThresholdRealmProxyInterface realmSource = (me_selledex_uc_model_MonetizationThresholdRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each managed getter checks the realm, so the source realm must still be open on this
        // thread while copying.
        unmanagedCopy.realmSet$registrationTime(realmSource.realmGet$registrationTime());
        unmanagedCopy.realmSet$likeCount(realmSource.realmGet$likeCount());
        unmanagedCopy.realmSet$friendCount(realmSource.realmGet$friendCount());
        unmanagedCopy.realmSet$totalRevenue(realmSource.realmGet$totalRevenue());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MonetizationThreshold = proxy[");
        stringBuilder.append("{registrationTime:");
        stringBuilder.append(realmGet$registrationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendCount:");
        stringBuilder.append(realmGet$friendCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRevenue:");
        stringBuilder.append(realmGet$totalRevenue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key with the 17/31 scheme; the 64-bit key is
     * folded by XORing its high and low halves, so key 5 contributes 5. It does not use the field
     * values, so it matches equals but calls into proxyState, which has to be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row, seen in the same way: same class,
     * same file path, same frozen state, same realm version, same table and same object key. A
     * live object and a frozen copy of the same row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        me_selledex_uc_model_MonetizationThresholdRealmProxy aMonetizationThreshold = (me_selledex_uc_model_MonetizationThresholdRealmProxy)o;

        final BaseRealm otherRealm = ((RealmObjectProxy)o).realmGet$proxyState().getRealm$realm();
        final BaseRealm realm = this.proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        boolean isFrozen1 = realm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        if (isFrozen1 != isFrozen2) return false;

        // Comparing versions keeps frozen snapshots taken at different versions apart, even when
        // they point at the same key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMonetizationThreshold.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMonetizationThreshold.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
    /**
     * This name has to match the one looked up in the column-info constructor, because the schema
     * is both built and read under it.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MonetizationThreshold";
    }
}
