/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model MissionAttributeRoobies: the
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
 * Backs the MissionAttributeRoobies model with a Realm row of two required integer columns, day
 * and roobies. newProxyInstance puts the Realm, row and column keys in a thread-local object
 * context. realm$injectObjectContext copies them into ProxyState, and newProxyInstance then clears
 * the context. The accessors read and write the row through the keys in
 * MissionAttributeRoobiesColumnInfo. Static helpers describe the expected schema, import from a
 * JSON object or stream, copy unmanaged instances in through OsObjectBuilder, insert rows through
 * native setters and build detached copies. Each helper keeps an identity cache, so an instance
 * met twice maps to one row or one copy.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_MissionAttributeRoobiesRealmProxy extends me.selledex.uc.model.MissionAttributeRoobies
    implements RealmObjectProxy, me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface {

    /**
     * Holds the column key for each persisted field. The accessors and the static copy and insert
     * helpers find their columns only through these keys.
     */
    static final class MissionAttributeRoobiesColumnInfo extends ColumnInfo {
        long dayColKey;
        long roobiesColKey;

        MissionAttributeRoobiesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns, matching the two addColumnDetails calls below, so
            // adding a persisted field means raising it.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MissionAttributeRoobies");
            this.dayColKey = addColumnDetails("day", "day", objectSchemaInfo);
            this.roobiesColKey = addColumnDetails("roobies", "roobies", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable snapshot. copy(src, this) then
         * moves the two column keys across after the base class has copied its own part.
         */
        MissionAttributeRoobiesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MissionAttributeRoobiesColumnInfo(this, mutable);
        }

        /**
         * Every key field must be copied here. A field left out keeps Java's default of 0 in the
         * destination instead of its real column key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MissionAttributeRoobiesColumnInfo src = (MissionAttributeRoobiesColumnInfo) rawSrc;
            final MissionAttributeRoobiesColumnInfo dst = (MissionAttributeRoobiesColumnInfo) rawDst;
            dst.dayColKey = src.dayColKey;
            dst.roobiesColKey = src.roobiesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy created without a prepared object context fails on its first use.
     */
    private MissionAttributeRoobiesColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.MissionAttributeRoobies> proxyState;

    /**
     * Package-private, so instances come from newProxyInstance, which sets the object context
     * first. setConstructionFinished closes the window in which setters follow the
     * acceptDefaultValue flag instead of writing normally.
     */
    me_selledex_uc_model_MissionAttributeRoobiesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so injection only sees the values that newProxyInstance set
        // on this same thread before it clears them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MissionAttributeRoobiesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.MissionAttributeRoobies>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used from another thread. The column stores a
     * 64-bit long and the cast keeps only its low 32 bits, which loses nothing for values written
     * through the int setter.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayColKey);
    }

    @Override
    public void realmSet$day(int value) {
        // Before construction finishes, for example while the model's own constructor assigns
        // defaults, a write happens only if acceptDefaultValue is true. newProxyInstance passes
        // false, so such defaults never overwrite an existing row. The trailing true marks the
        // write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write needs an open Realm on the owning thread. Realm also
        // rejects the row write outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayColKey, value);
    }

    /**
     * Reads the roobies column the same way as realmGet$day, with the same narrowing from long to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$roobies() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roobiesColKey);
    }

    /**
     * Follows the same construction-time rule as realmSet$day, applied to the roobies column.
     */
    @Override
    public void realmSet$roobies(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roobiesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roobiesColKey, value);
    }

    /**
     * Describes the expected table: not embedded, with room for 2 persisted and 0 computed
     * properties. Both properties are INTEGER, neither primary key nor indexed, and both are
     * required, which is why the JSON importers below reject null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MissionAttributeRoobies", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "day", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "roobies", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an opened schema. The result is the ColumnInfo that the
     * object context later hands to each proxy.
     */
    public static MissionAttributeRoobiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MissionAttributeRoobiesColumnInfo(schemaInfo);
    }

    /**
     * The table is looked up by this string, so it must stay equal to the name used in the schema
     * builder and in the column info constructor.
     */
    public static String getSimpleClassName() {
        return "MissionAttributeRoobies";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MissionAttributeRoobies";
    }

    /**
     * Always creates a new managed object, which needs an open write transaction. A key missing
     * from the JSON leaves that column as the new row starts. A key present with null throws
     * IllegalArgumentException, and a non-numeric value makes getInt throw JSONException. Example:
     * {"day":3} sets day to 3 and leaves roobies untouched.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.MissionAttributeRoobies createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts model default values while the object is created, so JSON values
        // applied afterwards replace those defaults.
        me.selledex.uc.model.MissionAttributeRoobies obj = realm.createObjectInternal(me.selledex.uc.model.MissionAttributeRoobies.class, true, excludeFields);

        final me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface objProxy = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) obj;
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                objProxy.realmSet$day((int) json.getInt("day"));
            }
        }
        if (json.has("roobies")) {
            if (json.isNull("roobies")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roobies' to null.");
            } else {
                objProxy.realmSet$roobies((int) json.getInt("roobies"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance and copies it into the Realm only after the whole object
     * has been read. A throw partway through the stream therefore writes no row. When a key
     * repeats, its last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.MissionAttributeRoobies createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final me.selledex.uc.model.MissionAttributeRoobies obj = new me.selledex.uc.model.MissionAttributeRoobies();
        final me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface objProxy = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("day")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$day((int) reader.nextInt());
                } else {
                    // Consumes the null token before throwing, so the reader is not left stopped
                    // on an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                }
            } else if (name.equals("roobies")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roobies((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roobies' to null.");
                }
            } else {
                // Any key other than day and roobies is read past and ignored, so extra JSON
                // fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Stores the parsed values in a new row and returns the managed object. This needs an open
        // write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context with acceptDefaultValue false and no excluded fields, then
     * builds the proxy so injection can pick the context up. Clearing it afterwards stops a later
     * construction on this thread from binding to this row.
     */
    static me_selledex_uc_model_MissionAttributeRoobiesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.MissionAttributeRoobies.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_MissionAttributeRoobiesRealmProxy obj = new io.realm.me_selledex_uc_model_MissionAttributeRoobiesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object of a Realm at the same path comes back as the same instance, and one
     * from a Realm on another thread throws. Frozen or unmanaged objects, and managed ones from
     * another file, go through the cache check and then copy.
     */
    public static me.selledex.uc.model.MissionAttributeRoobies copyOrUpdate(Realm realm, MissionAttributeRoobiesColumnInfo columnInfo, me.selledex.uc.model.MissionAttributeRoobies object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache maps each source object to the managed copy made in this call tree, so an
        // object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.MissionAttributeRoobies) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds both integers to an OsObjectBuilder, creates the row in one step, wraps it in a proxy
     * and caches it against the source. Example: an unmanaged object with day 5 and roobies 20
     * becomes a new row (5, 20), and the returned proxy reads those values.
     */
    public static me.selledex.uc.model.MissionAttributeRoobies copy(Realm realm, MissionAttributeRoobiesColumnInfo columnInfo, me.selledex.uc.model.MissionAttributeRoobies newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.MissionAttributeRoobies) cachedRealmObject;
        }

        me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface unmanagedSource = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.MissionAttributeRoobies.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dayColKey, unmanagedSource.realmGet$day());
        builder.addInteger(columnInfo.roobiesColKey, unmanagedSource.realmGet$roobies());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_MissionAttributeRoobiesRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Stores an object without building a proxy. A live object already in this Realm just returns
     * its own key, and no row is added. Otherwise a row is created and its key cached before the
     * native setters write both columns. The trailing false means the value is not a default.
     */
    public static long insert(Realm realm, me.selledex.uc.model.MissionAttributeRoobies object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.MissionAttributeRoobies.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeRoobiesColumnInfo columnInfo = (MissionAttributeRoobiesColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.MissionAttributeRoobies.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roobiesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$roobies(), false);
        return objKey;
    }

    /**
     * The table and column keys are looked up once for the whole batch. Objects already in the
     * cache are skipped, and live objects of this Realm only record their existing key. Example:
     * iterating [a, b, a] with unmanaged a and b creates two rows, and the second a is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.MissionAttributeRoobies.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeRoobiesColumnInfo columnInfo = (MissionAttributeRoobiesColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.MissionAttributeRoobies.class);
        me.selledex.uc.model.MissionAttributeRoobies object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.MissionAttributeRoobies) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.roobiesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$roobies(), false);
        }
    }

    /**
     * The model has no primary key, so no existing row can be matched. This creates a new row for
     * each object that is not already in this Realm, just as insert does.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.MissionAttributeRoobies object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.MissionAttributeRoobies.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeRoobiesColumnInfo columnInfo = (MissionAttributeRoobiesColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.MissionAttributeRoobies.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roobiesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$roobies(), false);
        return objKey;
    }

    /**
     * Runs row for row like the batch insert, and repeats within the iterator are still skipped
     * through the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.MissionAttributeRoobies.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeRoobiesColumnInfo columnInfo = (MissionAttributeRoobiesColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.MissionAttributeRoobies.class);
        me.selledex.uc.model.MissionAttributeRoobies object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.MissionAttributeRoobies) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.roobiesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) object).realmGet$roobies(), false);
        }
    }

    /**
     * Returns null for null input or once currentDepth passes maxDepth. The cache records the
     * shallowest depth at which each source was reached. A repeat at that depth or deeper returns
     * the cached copy, while a shallower one refills it and lowers minDepth. Example: reached
     * first at depth 2 and then at 1, the copy is refilled and minDepth becomes 1.
     */
    public static me.selledex.uc.model.MissionAttributeRoobies createDetachedCopy(me.selledex.uc.model.MissionAttributeRoobies realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.MissionAttributeRoobies unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.MissionAttributeRoobies();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.MissionAttributeRoobies) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.MissionAttributeRoobies) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface realmSource = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reading through the managed source runs its validity check, so a closed Realm throws
        // here rather than producing a half-filled copy.
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());
        unmanagedCopy.realmSet$roobies(realmSource.realmGet$roobies());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm instead of letting the
     * getters throw. Otherwise day 3 and roobies 50 give "MissionAttributeRoobies =
     * proxy[{day:3},{roobies:50}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MissionAttributeRoobies = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roobies:");
        stringBuilder.append(realmGet$roobies());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, not field values, which keeps it
     * consistent with equals even while values change. The key's high and low 32 bits are XORed
     * before they are folded in with the 31 multiplier.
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
     * Two proxies are equal only when class, Realm path, frozen state, Realm version, table name
     * and object key all match. Field values are never compared, so two rows with the same day and
     * roobies are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_MissionAttributeRoobiesRealmProxy aMissionAttributeRoobies = (me_selledex_uc_model_MissionAttributeRoobiesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMissionAttributeRoobies.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, two proxies of the same row seen at different Realm
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMissionAttributeRoobies.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMissionAttributeRoobies.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
