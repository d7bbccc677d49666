/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Location: the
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
public class me_selledex_uc_model_LocationRealmProxy extends me.selledex.uc.model.Location
    implements RealmObjectProxy, me_selledex_uc_model_LocationRealmProxyInterface {

    /**
     * Holds the column keys for the two columns of the "Location" table, read from the live schema
     * once so that each accessor can address a cell by key instead of looking the column up by
     * name; super(2) sizes the base class for exactly these two columns.
     */
    static final class LocationColumnInfo extends ColumnInfo {
        long latColKey;
        long lngColKey;

        /**
         * Looks up the "Location" class in the given schema and registers each field; the two
         * names passed to addColumnDetails are the Java field name and the stored column name,
         * which are the same here.
         */
        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location");
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lngColKey = addColumnDetails("lng", "lng", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state and the mutability flag, and copy(src,
         * this) then carries over the two keys this subclass adds, so the new instance addresses
         * the same columns as src.
         */
        LocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.latColKey = src.latColKey;
            dst.lngColKey = src.lngColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor, as
     * well as toString, hashCode and equals, dereferences them without a null check.
     */
    private LocationColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Location> proxyState;

    /**
     * proxyState must already be non-null here; it is only assigned in realm$injectObjectContext,
     * which reads the thread-local context that newProxyInstance sets up before calling this
     * constructor.
     */
    me_selledex_uc_model_LocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Location>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        // The owning Realm is checked before the native read, so a read through a proxy whose
        // Realm can no longer be used fails there rather than in the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latColKey);
    }

    @Override
    public void realmSet$lat(double value) {
        // While the proxy is still under construction, writes are dropped unless the context
        // accepted default values; newProxyInstance passes false, so wrapping an existing row
        // never overwrites its stored lat.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write, made straight on the table by
            // object key because construction is not finished yet.
            row.getTable().setDouble(columnInfo.latColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lng() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lngColKey);
    }

    @Override
    public void realmSet$lng(double value) {
        // Same rule as for lat: during construction the write is ignored unless defaults are
        // accepted, and then it is stored as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lngColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lngColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named "Location" with two persisted and zero computed
        // properties; both are required doubles with no primary key and no index, so nothing in
        // this table can match an incoming object to an existing row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Location", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "lat", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lng", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain a "Location" class, since the column info constructor
     * reads both keys from it.
     */
    public static LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Location";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Location";
    }

    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Location createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.Location obj = realm.createObjectInternal(me.selledex.uc.model.Location.class, true, excludeFields);

        final me_selledex_uc_model_LocationRealmProxyInterface objProxy = (me_selledex_uc_model_LocationRealmProxyInterface) obj;
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
            } else {
                objProxy.realmSet$lat((double) json.getDouble("lat"));
            }
        }
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lng' to null.");
            } else {
                objProxy.realmSet$lng((double) json.getDouble("lng"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Location createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final me.selledex.uc.model.Location obj = new me.selledex.uc.model.Location();
        final me_selledex_uc_model_LocationRealmProxyInterface objProxy = (me_selledex_uc_model_LocationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("lat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lat((double) reader.nextDouble());
                } else {
                    // skipValue consumes the null token before the exception, so the reader is
                    // left positioned past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
                }
            } else if (name.equals("lng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lng((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lng' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the unmanaged object and returns the managed
        // proxy, not obj.
        return realm.copyToRealm(obj);
    }

    static me_selledex_uc_model_LocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with acceptDefaultValue false and no excluded fields, the constructor
        // picks it up through realm$injectObjectContext, and clear() follows so the next proxy
        // built on this thread cannot reuse this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_LocationRealmProxy obj = new io.realm.me_selledex_uc_model_LocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.Location copyOrUpdate(Realm realm, LocationColumnInfo columnInfo, me.selledex.uc.model.Location object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm with the same path is returned as is; one managed
        // on another thread throws, while frozen objects and objects from another file fall
        // through and are copied.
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
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // met twice yields one managed row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Location) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static me.selledex.uc.model.Location copy(Realm realm, LocationColumnInfo columnInfo, me.selledex.uc.model.Location newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Location) cachedRealmObject;
        }

        // The source is read through the accessor interface, so it may be an unmanaged Location or
        // a proxy from another Realm.
        me_selledex_uc_model_LocationRealmProxyInterface unmanagedSource = (me_selledex_uc_model_LocationRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Location.class);
        // The flags are handed to the builder, and both values are collected before
        // createNewObject writes the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.latColKey, unmanagedSource.realmGet$lat());
        builder.addDouble(columnInfo.lngColKey, unmanagedSource.realmGet$lng());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_LocationRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the new proxy against the source lets later lookups in this operation return it
        // instead of making another row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, me.selledex.uc.model.Location object, Map<RealmModel,Long> cache) {
        // An object already managed in this same Realm is not inserted again; its existing object
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, and the values are written straight
        // into the native table without creating a proxy; the final false marks them as ordinary
        // values, not defaults.
        cache.put(object, objKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lng(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole batch
        // rather than per object.
        Table table = realm.getTable(me.selledex.uc.model.Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class);
        me.selledex.uc.model.Location object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Location) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted earlier with the same cache, yields only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm adds no row, but its existing key is recorded
                // so later lookups in the cache resolve to it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lng(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Location object, Map<RealmModel,Long> cache) {
        // With no primary key in the schema there is nothing to update against, so this creates a
        // new row exactly as insert does; calling it twice with the same unmanaged object and
        // separate caches gives two rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lng(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Same per-object rules as the batch insert above: cached objects are skipped, same-Realm
        // managed objects are recorded under their existing key, and every other object gets a new
        // row.
        Table table = realm.getTable(me.selledex.uc.model.Location.class);
        long tableNativePtr = table.getNativePtr();
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class);
        me.selledex.uc.model.Location object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Location) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((me_selledex_uc_model_LocationRealmProxyInterface) object).realmGet$lng(), false);
        }
    }

    public static me.selledex.uc.model.Location createDetachedCopy(me.selledex.uc.model.Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once currentDepth passes maxDepth or when there is nothing to copy; with
        // currentDepth 0 and maxDepth 0 a copy is still made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the shallowest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Location unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.Location) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Location) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_LocationRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_LocationRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_LocationRealmProxyInterface realmSource = (me_selledex_uc_model_LocationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Location holds only two doubles and no references, so copying both values completes the
        // detached object and maxDepth only decides whether a copy is made at all.
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because the accessors below would fail on a deleted
        // object or a closed Realm; a valid proxy prints, for example, "Location =
        // proxy[{lat:1.5},{lng:2.0}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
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
        // The hash comes from the Realm path, the table name and the object key, not from lat or
        // lng, so changing a field keeps the hash, and two proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves; a key of 5 adds
        // 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged Location never equals a proxy even when
        // both hold the same lat and lng.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_LocationRealmProxy aLocation = (me_selledex_uc_model_LocationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row still differ when one is frozen and the other is not, or when
        // they come from different versions of the Realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends on the object key: two distinct rows with identical lat and lng are not
        // equal, which keeps this consistent with hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
