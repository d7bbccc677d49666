/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model TopicFeature: the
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
 * Maps the TopicFeature model onto a Realm table with two nullable string columns, id and name,
 * and moves objects between that table, JSON and plain unmanaged instances. TopicFeatureColumnInfo
 * resolves the column keys once per schema. A proxy gets its realm, row and column info from
 * realm$injectObjectContext, which reads a thread-local context that newProxyInstance fills just
 * before construction and clears just after, so proxies must be built through that path. The
 * accessors read and write the row directly. The static copy, insert and insertOrUpdate helpers
 * turn unmanaged objects into rows through a caller-supplied identity cache so that no source
 * object gets two rows, and createDetachedCopy goes the other way.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_TopicFeatureRealmProxy extends me.selledex.uc.model.TopicFeature
    implements RealmObjectProxy, me_selledex_uc_model_TopicFeatureRealmProxyInterface {

    /**
     * Holds the column keys for this table's two columns; a proxy keeps one instance and reads its
     * keys on every get or set.
     */
    static final class TopicFeatureColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;

        /**
         * super(2) sizes the base info for two columns. Each addColumnDetails call looks the
         * column up in the TopicFeature schema and returns its key; the Java field name and the
         * internal column name are the same here.
         */
        TopicFeatureColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicFeature");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * The base constructor takes over the shared state and the mutable flag, and copy(src,
         * this) then fills in the two keys, which the base class does not know about.
         */
        TopicFeatureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a way to duplicate this info, with mutability chosen by the caller,
         * without knowing the subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopicFeatureColumnInfo(this, mutable);
        }

        /**
         * The casts hold only when both arguments are TopicFeatureColumnInfo; any other ColumnInfo
         * subclass throws ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopicFeatureColumnInfo src = (TopicFeatureColumnInfo) rawSrc;
            final TopicFeatureColumnInfo dst = (TopicFeatureColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    private TopicFeatureColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.TopicFeature> proxyState;

    /**
     * The constructor dereferences proxyState, so it expects the injection to have run already.
     * setConstructionFinished moves the setters from their construction branch to their normal
     * checked writes.
     */
    me_selledex_uc_model_TopicFeatureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection run only once per proxy. Everything else comes from the
     * thread-local context. The acceptDefaultValue flag copied here decides whether setter calls
     * made during construction are written or dropped. newProxyInstance passes false, so those
     * calls are dropped.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopicFeatureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.TopicFeature>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and usable, then reads the cell. The column is not
     * required, so a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes take one of two paths. While the proxy is still being built, the value is dropped
     * unless default values are accepted; otherwise it is written through the Table with the
     * default flag set to true. After construction, the realm is checked for validity first, and a
     * null value clears the cell instead of storing a string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the same two-phase rules as realmSet$id, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Declares both properties as strings that are not primary keys, not indexed and not required.
     * Nulls are therefore allowed, and several rows may share the same id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TopicFeature", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Callers use this to build the key cache that TopicFeatureColumnInfo holds for the schema
     * they pass in.
     */
    public static TopicFeatureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopicFeatureColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TopicFeature";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TopicFeature";
    }

    /**
     * Always creates a fresh managed row first, because there is no primary key to match against.
     * Only keys present in the JSON are applied: an explicit JSON null clears the column, and a
     * missing key leaves it as the new row holds it. For example, {"name":"x"} gives a row with
     * name "x" whose id is never written.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.TopicFeature createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.TopicFeature obj = realm.createObjectInternal(me.selledex.uc.model.TopicFeature.class, true, excludeFields);

        final me_selledex_uc_model_TopicFeatureRealmProxyInterface objProxy = (me_selledex_uc_model_TopicFeatureRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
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
     * Fills a plain unmanaged instance while streaming, so the two keys may come in any order and
     * unknown keys are skipped. Only at the end is the instance copied into the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.TopicFeature createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final me.selledex.uc.model.TopicFeature obj = new me.selledex.uc.model.TopicFeature();
        final me_selledex_uc_model_TopicFeatureRealmProxyInterface objProxy = (me_selledex_uc_model_TopicFeatureRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A JSON null token has to be consumed with skipValue; otherwise the reader would
                // stay on it and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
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
        return realm.copyToRealm(obj);
    }

    /**
     * The context is set right before the constructor runs, because injection reads it from there.
     * It is cleared right after, so a later proxy built on this thread cannot pick up this row.
     */
    static me_selledex_uc_model_TopicFeatureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_TopicFeatureRealmProxy obj = new io.realm.me_selledex_uc_model_TopicFeatureRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned unchanged. One managed on
     * a different thread is rejected. Frozen objects, and those from a realm at another path, are
     * copied. A source that already appears in the cache returns its earlier copy instead of
     * creating a second row.
     */
    public static me.selledex.uc.model.TopicFeature copyOrUpdate(Realm realm, TopicFeatureColumnInfo columnInfo, me.selledex.uc.model.TopicFeature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.TopicFeature) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both strings through an OsObjectBuilder, creates the row, wraps it in a new proxy and
     * records the source-to-proxy pair in the cache. A second visit of the same source therefore
     * reuses that proxy.
     */
    public static me.selledex.uc.model.TopicFeature copy(Realm realm, TopicFeatureColumnInfo columnInfo, me.selledex.uc.model.TopicFeature newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.TopicFeature) cachedRealmObject;
        }

        me_selledex_uc_model_TopicFeatureRealmProxyInterface unmanagedSource = (me_selledex_uc_model_TopicFeatureRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.TopicFeature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_TopicFeatureRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * An object already managed in this realm is not copied; its existing object key is returned.
     * Otherwise a new row is made and its key is cached before the fields are written. Only
     * non-null fields are written, so a null id leaves the new row's id cell unwritten.
     */
    public static long insert(Realm realm, me.selledex.uc.model.TopicFeature object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.TopicFeature.class);
        long tableNativePtr = table.getNativePtr();
        TopicFeatureColumnInfo columnInfo = (TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$name = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        return objKey;
    }

    /**
     * Resolves the table and column info once for the whole batch. Any object already in the cache
     * is skipped, so the same instance appearing twice in the iterator yields one row. Objects
     * managed in this realm are recorded under their existing key without creating a row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.TopicFeature.class);
        long tableNativePtr = table.getNativePtr();
        TopicFeatureColumnInfo columnInfo = (TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class);
        me.selledex.uc.model.TopicFeature object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.TopicFeature) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$name = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
        }
    }

    /**
     * The type has no primary key, so there is no existing row to find and a new row is always
     * created, just as in insert. The difference is that null fields are written as explicit nulls
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.TopicFeature object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.TopicFeature.class);
        long tableNativePtr = table.getNativePtr();
        TopicFeatureColumnInfo columnInfo = (TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$name = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * This is the batch form of insertOrUpdate, with the same cache and same-realm skipping as the
     * batch insert. Each new row gets both columns written, with nulls set explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.TopicFeature.class);
        long tableNativePtr = table.getNativePtr();
        TopicFeatureColumnInfo columnInfo = (TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class);
        me.selledex.uc.model.TopicFeature object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.TopicFeature) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$name = ((me_selledex_uc_model_TopicFeatureRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth, so a call with currentDepth 1 and maxDepth 0 yields null. The
     * cache maps each managed object to its copy and the smallest depth it was reached at. A later
     * visit at the same or a greater depth reuses the copy. A visit at a smaller depth, say depth
     * 1 after depth 2, refills the same copy and lowers minDepth to 1.
     */
    public static me.selledex.uc.model.TopicFeature createDetachedCopy(me.selledex.uc.model.TopicFeature realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.TopicFeature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.TopicFeature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.TopicFeature) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.TopicFeature) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both values are read from the managed object through its proxy getters, so the realm
        // must still be valid while the copy is made.
        me_selledex_uc_model_TopicFeatureRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_TopicFeatureRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_TopicFeatureRealmProxyInterface realmSource = (me_selledex_uc_model_TopicFeatureRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * For a valid object, an id of "a" and a null name give "TopicFeature =
     * proxy[{id:a},{name:null}]". A deleted or closed object gives "Invalid object" without
     * touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopicFeature = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
     * Combines the realm path, the table name and the object key, folding the 64-bit key into an
     * int by XOR-ing its high and low halves; a key of 5 contributes 5. Proxies that are equal
     * always share these three values, so they also share a hash.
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
     * Two proxies are equal only when they are the same class and point to the same object key in
     * the same table. Their realms must also share the same path, frozen state and version. Two
     * proxies for one row, read from realm instances at different versions, therefore compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_TopicFeatureRealmProxy aTopicFeature = (me_selledex_uc_model_TopicFeatureRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTopicFeature.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopicFeature.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTopicFeature.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
