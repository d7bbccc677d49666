/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model DidScoreRank: the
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

@SuppressWarnings("all")
public class me_selledex_uc_model_DidScoreRankRealmProxy extends me.selledex.uc.model.DidScoreRank
    implements RealmObjectProxy, me_selledex_uc_model_DidScoreRankRealmProxyInterface {

    /**
     * Holds the native column keys of the two persisted fields in the DidScoreRank table; the
     * getters and setters read them through the proxy's columnInfo field, so no column is looked
     * up by name on each access.
     */
    static final class DidScoreRankColumnInfo extends ColumnInfo {
        long typeColKey;
        long scoreColKey;

        DidScoreRankColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below; a new persisted
            // field needs both a higher count and its own key field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DidScoreRank");
            // Maps the Java field name to the internal column name (both "type" here) and returns
            // the key that later Row and Table calls take.
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
        }

        /**
         * The mutable flag goes to ColumnInfo, and copy(src, this) then fills in both keys, so the
         * new instance resolves the same columns as src.
         */
        DidScoreRankColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DidScoreRankColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume DidScoreRankColumnInfo instances; any other ColumnInfo subclass
            // throws ClassCastException. Keys are copied one field at a time, so a new column
            // needs its own line here.
            final DidScoreRankColumnInfo src = (DidScoreRankColumnInfo) rawSrc;
            final DidScoreRankColumnInfo dst = (DidScoreRankColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.scoreColKey = src.scoreColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the table shape this proxy expects, not the live column keys.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them, so a usable proxy has to be made through newProxyInstance while
     * the thread's object context is set.
     */
    private DidScoreRankColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.DidScoreRank> proxyState;

    me_selledex_uc_model_DidScoreRankRealmProxy() {
        // proxyState must already be non-null when this body runs. Until this call, the setters
        // see isUnderConstruction() as true and take their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per proxy: a second call keeps the realm and row bound
        // by the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before calling the
        // constructor. Column info, realm, row, the default-value flag and the excluded fields all
        // come from it, so it must be set on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DidScoreRankColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.DidScoreRank>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$type() {
        // The realm is checked before the row is read. A null cell gives null; otherwise the cast
        // keeps the low 32 bits of the stored long, so 7 reads back as 7.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(Integer value) {
        // During construction a write reaches the table only if the context's acceptDefaultValue
        // flag is set. newProxyInstance passes false, so initial values that the model class
        // assigns while the proxy is being built never overwrite the stored row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write checks the realm first and then goes through the row.
        // Null clears the cell, which the schema allows because the column is not REQUIRED.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(Integer value) {
        // Follows the same two-phase rule as realmSet$type, applied to the score column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

        // A null score clears the cell; any other value is unboxed and stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 here matches the two addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DidScoreRank", false, 2, 0);
        // Both columns are nullable INTEGER, neither a primary key nor indexed.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "score", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys from the given schema, which must contain an object schema named
     * "DidScoreRank" for getObjectSchemaInfo to find.
     */
    public static DidScoreRankColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DidScoreRankColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DidScoreRank";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name; it must agree with the name in createExpectedObjectSchemaInfo and
         * in the DidScoreRankColumnInfo constructor.
         */
        public static final String INTERNAL_CLASS_NAME = "DidScoreRank";
    }

    @SuppressWarnings("cast")
    public static me.selledex.uc.model.DidScoreRank createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created first, with no excluded fields, and the JSON is applied to
        // it afterwards. A key absent from the JSON leaves that column as created, an explicit
        // null clears it, and any other value goes through getInt, which throws JSONException if
        // it cannot be read as an int. For example, {"type":3} sets type to 3 and leaves score
        // untouched.
        me.selledex.uc.model.DidScoreRank obj = realm.createObjectInternal(me.selledex.uc.model.DidScoreRank.class, true, excludeFields);

        final me_selledex_uc_model_DidScoreRankRealmProxyInterface objProxy = (me_selledex_uc_model_DidScoreRankRealmProxyInterface) obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.DidScoreRank createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object is filled from the stream and copied into the realm only at the end.
        // Names other than "type" and "score" are skipped, so extra keys do not break parsing.
        final me.selledex.uc.model.DidScoreRank obj = new me.selledex.uc.model.DidScoreRank();
        final me_selledex_uc_model_DidScoreRankRealmProxyInterface objProxy = (me_selledex_uc_model_DidScoreRankRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty branch only anchors the else-if chain that follows.
            if (false) {
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token before the field is cleared; without it
                    // the reader would still sit on the value and the next nextName call would
                    // fail.
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$score((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed object stays unmanaged until this call, which returns the managed copy.
        return realm.copyToRealm(obj);
    }

    static me_selledex_uc_model_DidScoreRankRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Filling the thread-local context just before the constructor lets
        // realm$injectObjectContext bind this realm and row to the new proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.DidScoreRank.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_DidScoreRankRealmProxy obj = new io.realm.me_selledex_uc_model_DidScoreRankRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.DidScoreRank copyOrUpdate(Realm realm, DidScoreRankColumnInfo columnInfo, me.selledex.uc.model.DidScoreRank object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Handles an already managed, non-frozen object: one owned by a realm on another thread is
        // rejected, and one from the same realm file is returned as is. One from a different file
        // on this thread falls through and is copied.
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
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.DidScoreRank) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static me.selledex.uc.model.DidScoreRank copy(Realm realm, DidScoreRankColumnInfo columnInfo, me.selledex.uc.model.DidScoreRank newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the row already made in this operation rather than adding a second one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.DidScoreRank) cachedRealmObject;
        }

        me_selledex_uc_model_DidScoreRankRealmProxyInterface unmanagedSource = (me_selledex_uc_model_DidScoreRankRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.DidScoreRank.class);
        // Field values are collected in the builder, and createNewObject writes the row with them
        // in one step; the import flags pass through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.scoreColKey, unmanagedSource.realmGet$score());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_DidScoreRankRealmProxy managedCopy = newProxyInstance(realm, row);
        // The cache key is the source object, so a later lookup of the same source finds this
        // copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, me.selledex.uc.model.DidScoreRank object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.DidScoreRank.class);
        long tableNativePtr = table.getNativePtr();
        DidScoreRankColumnInfo columnInfo = (DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.DidScoreRank.class);
        // The new key is cached before any fields are set. Only non-null fields are written, so a
        // null field leaves the new row's cell as created.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$type = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type.longValue(), false);
        }
        Number realmGet$score = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score.longValue(), false);
        }
        return objKey;
    }

    /**
     * The column info and native table pointer are fetched once for the whole batch. Each element
     * is cast to DidScoreRank, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.DidScoreRank.class);
        long tableNativePtr = table.getNativePtr();
        DidScoreRankColumnInfo columnInfo = (DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.DidScoreRank.class);
        me.selledex.uc.model.DidScoreRank object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.DidScoreRank) objects.next();
            // Objects already in the cache, including duplicates in the same batch, are skipped,
            // so each gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this realm file are only recorded with their existing key; no
                // row is written for them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$type = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type.longValue(), false);
            }
            Number realmGet$score = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score.longValue(), false);
            }
        }
    }

    /**
     * Unlike insert, a null field is written as an explicit null. An unmanaged object still always
     * gets a new row, because the schema declares no primary key to match an existing one.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.DidScoreRank object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.DidScoreRank.class);
        long tableNativePtr = table.getNativePtr();
        DidScoreRankColumnInfo columnInfo = (DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.DidScoreRank.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$type = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type.longValue(), false);
        } else {
            // Clears the type cell explicitly when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Number realmGet$score = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips cached objects and records managed ones like the
     * batch insert, but writes null fields explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.DidScoreRank.class);
        long tableNativePtr = table.getNativePtr();
        DidScoreRankColumnInfo columnInfo = (DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.DidScoreRank.class);
        me.selledex.uc.model.DidScoreRank object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.DidScoreRank) objects.next();
            // The cache check keeps a duplicate within this batch from getting a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$type = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type.longValue(), false);
            } else {
                // Clears the type cell explicitly when the source value is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Number realmGet$score = ((me_selledex_uc_model_DidScoreRankRealmProxyInterface) object).realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score.longValue(), false);
            } else {
                // Clears the score cell explicitly when the source value is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
            }
        }
    }

    public static me.selledex.uc.model.DidScoreRank createDetachedCopy(me.selledex.uc.model.DidScoreRank realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. Because this model has only scalar
        // fields, depth matters here only for this cutoff and for the cache bookkeeping below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.DidScoreRank unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.DidScoreRank();
            // The cache records the depth at which each object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A revisit at the same or a deeper level reuses the cached copy. A shallower
                // revisit refills it and lowers minDepth: an object first seen at depth 2 and then
                // at depth 1 has its fields copied again and gets minDepth 1.
                return (me.selledex.uc.model.DidScoreRank) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.DidScoreRank) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_DidScoreRankRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_DidScoreRankRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_DidScoreRankRealmProxyInterface realmSource = (me_selledex_uc_model_DidScoreRankRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed getters, which check that the source realm is still valid.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields fixed text instead of calling getters that would throw. A valid
        // one prints like DidScoreRank = proxy[{type:3},{score:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DidScoreRank = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity: realm path, table name and object key, combined with the
        // 17/31 scheme, with the key's high and low 32 bits XORed together. Objects that equals
        // treats as equal share all three values and so share a hash.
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
        // Equality is identity of the stored row, never field values: both proxies need the same
        // class, realm file path, frozen state, realm version, table name and object key.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_DidScoreRankRealmProxy aDidScoreRank = (me_selledex_uc_model_DidScoreRankRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDidScoreRank.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row read from realms at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDidScoreRank.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two rows in the same table and version are distinguished only by their object key.
        if (proxyState.getRow$realm().getObjectKey() != aDidScoreRank.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
