/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model CarouselButton: the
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
 * Backs the CarouselButton model with a database row whose four columns (type, title, payload,
 * url) are all nullable strings, with url as the primary key. realm$injectObjectContext reads a
 * thread-local object context once, and the getters and setters then use the column keys held in
 * CarouselButtonColumnInfo to read and write the row. The static methods move data between
 * unmanaged objects, JSON and the table, always finding rows by url. copyOrUpdate chooses between
 * update and copy, insert and insertOrUpdate write straight to the native table, and
 * createDetachedCopy reads a managed object back into an unmanaged one. Any caller that constructs
 * a proxy must set the object context before and clear it after, as newProxyInstance and
 * copyOrUpdate do.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_CarouselButtonRealmProxy extends me.selledex.uc.model.CarouselButton
    implements RealmObjectProxy, me_selledex_uc_model_CarouselButtonRealmProxyInterface {

    /**
     * Holds the key of each of the four CarouselButton columns, resolved against the live schema,
     * so the accessors can address a column by a long key instead of looking it up by name on
     * every call.
     */
    static final class CarouselButtonColumnInfo extends ColumnInfo {
        long typeColKey;
        long titleColKey;
        long payloadColKey;
        long urlColKey;

        /**
         * super(4) sizes the info for exactly the four columns added below. Each addColumnDetails
         * call finds the named property in the "CarouselButton" object schema and returns its
         * column key. If the schema lacks that class, getObjectSchemaInfo is asked for a class it
         * does not have.
         */
        CarouselButtonColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarouselButton");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.payloadColKey = addColumnDetails("payload", "payload", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass constructor runs first, and copy(src, this) then
         * fills the four keys, so the new instance holds the same keys as src with its own
         * mutability flag.
         */
        CarouselButtonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarouselButtonColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be CarouselButtonColumnInfo, or the casts throw
         * ClassCastException. Each key is copied one field at a time, so a column added to this
         * class needs a matching line here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarouselButtonColumnInfo src = (CarouselButtonColumnInfo) rawSrc;
            final CarouselButtonColumnInfo dst = (CarouselButtonColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.payloadColKey = src.payloadColKey;
            dst.urlColKey = src.urlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialized, and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares a single schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them without checking first.
     */
    private CarouselButtonColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.CarouselButton> proxyState;

    /**
     * The body relies on realm$injectObjectContext having already set proxyState before it runs;
     * if proxyState were still null, this line would throw NullPointerException. After the call,
     * isUnderConstruction is over, so the setters stop taking the construction-time branch.
     */
    me_selledex_uc_model_CarouselButtonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if it has already run, so injecting twice leaves the first context in place.
     * Otherwise it copies the realm, row, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The context must have been set by the caller
     * beforehand, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are those that objectContext.set
        // stored on the current thread just before the constructor was called.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarouselButtonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.CarouselButton>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update paths set acceptDefaultValue to false, so field
            // initializers that run during construction of those proxies never overwrite stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Checks validity before any write, so writing to a closed or invalid Realm fails here and
        // does not reach the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$payload() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payloadColKey);
    }

    @Override
    public void realmSet$payload(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payloadColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payloadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payloadColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payloadColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    /**
     * Describes the schema this proxy expects: a "CarouselButton" class sized for the four
     * persisted string properties added below. None of the properties is indexed or required, so
     * every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CarouselButton", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "payload", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Only url is marked PRIMARY_KEY, which is why every lookup in this class searches the
        // urlColKey column.
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info from the given schema; nothing is cached here.
     */
    public static CarouselButtonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarouselButtonColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CarouselButton";
    }

    /**
     * Holds the internal table name as a constant, matching the name that getSimpleClassName
     * returns and that the ColumnInfo constructor uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CarouselButton";
    }

    @SuppressWarnings("cast")
    public static me.selledex.uc.model.CarouselButton createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.CarouselButton obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
            CarouselButtonColumnInfo columnInfo = (CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class);
            long pkColumnKey = columnInfo.urlColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so in update mode a JSON
            // object without "url" searches for the row whose url is null. If no such row exists,
            // the create path below throws for the missing key.
            if (json.isNull("url")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("url"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, and
                    // the finally block clears it even if construction throws, so no stale context
                    // stays on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_CarouselButtonRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no matching row was found. createObjectInternal
            // receives the primary key value up front, because realmSet$url cannot set it later.
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (io.realm.me_selledex_uc_model_CarouselButtonRealmProxy) realm.createObjectInternal(me.selledex.uc.model.CarouselButton.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_CarouselButtonRealmProxy) realm.createObjectInternal(me.selledex.uc.model.CarouselButton.class, json.getString("url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }

        // The setters run on a finished managed proxy, so each one writes straight to the row
        // inside the caller's transaction.
        final me_selledex_uc_model_CarouselButtonRealmProxyInterface objProxy = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("payload")) {
            if (json.isNull("payload")) {
                objProxy.realmSet$payload(null);
            } else {
                objProxy.realmSet$payload((String) json.getString("payload"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.CarouselButton createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final me.selledex.uc.model.CarouselButton obj = new me.selledex.uc.model.CarouselButton();
        final me_selledex_uc_model_CarouselButtonRealmProxyInterface objProxy = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("type")) {
                // A JSON null has to be consumed with skipValue before the field is set to null;
                // otherwise the reader stays on the null token and the next nextName call fails.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("payload")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$payload((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$payload(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
                // The flag records only that the key was present, so "url": null counts as a
                // primary key and leads to the row whose url is null.
                jsonHasPrimaryKey = true;
            } else {
                // Keys with no matching column are consumed and ignored, so extra JSON properties
                // do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just before the constructor and
     * cleared right after, so realm$injectObjectContext picks up this row and no later
     * construction on the thread reuses it. acceptDefaultValue false keeps field initializers from
     * writing to the row.
     */
    static me_selledex_uc_model_CarouselButtonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_CarouselButtonRealmProxy obj = new io.realm.me_selledex_uc_model_CarouselButtonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An unfrozen managed object from the same Realm
     * file is returned as it is, and one owned by a Realm on another thread is rejected. When
     * update is true and a row has the same url, that row is overwritten through update; otherwise
     * copy inserts a new row. The cache maps each source object to its managed result, so a source
     * met twice is handled only once.
     */
    public static me.selledex.uc.model.CarouselButton copyOrUpdate(Realm realm, CarouselButtonColumnInfo columnInfo, me.selledex.uc.model.CarouselButton object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects, whose realm is null, skip these checks and are
        // always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If the paths differ, the object belongs to another Realm file, so it falls through
            // and is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.CarouselButton) cachedRealmObject;
        }

        me.selledex.uc.model.CarouselButton realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and a source url of "a", findFirstString returns the key of
        // the row holding "a". That row is wrapped, cached and then overwritten by update. If no
        // row holds "a", canUpdate becomes false and copy creates a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
            long pkColumnKey = columnInfo.urlColKey;
            String value = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$url();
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
                    realmObject = new io.realm.me_selledex_uc_model_CarouselButtonRealmProxy();
                    // The managed proxy is cached before update runs, so a later lookup of the
                    // same source during this import returns it rather than searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four values of newObject, url included, in a single builder call,
     * because realmSet$url cannot set the key afterwards. The new proxy is cached under newObject,
     * so a second copy of the same source returns the first result instead of adding a second row.
     */
    public static me.selledex.uc.model.CarouselButton copy(Realm realm, CarouselButtonColumnInfo columnInfo, me.selledex.uc.model.CarouselButton newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.CarouselButton) cachedRealmObject;
        }

        me_selledex_uc_model_CarouselButtonRealmProxyInterface unmanagedSource = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        // The flags passed to copyOrUpdate reach the builder here and govern how it writes the new
        // object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.payloadColKey, unmanagedSource.realmGet$payload());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped through newProxyInstance, so the managed copy is built with default
        // values ignored and does not overwrite the values the builder just stored.
        io.realm.me_selledex_uc_model_CarouselButtonRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Adds one object to the table and returns its object key, without building a proxy. A managed
     * object from the same Realm file just returns its existing key. If a row already has the same
     * url, including two null urls, throwDuplicatePrimaryKeyException is called instead of
     * overwriting. The key is cached under the object before the fields are written.
     */
    public static long insert(Realm realm, me.selledex.uc.model.CarouselButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        long tableNativePtr = table.getNativePtr();
        CarouselButtonColumnInfo columnInfo = (CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$url();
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
        String realmGet$type = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$type();
        // On a freshly created row, a null field is simply not written, so the column keeps the
        // row's initial value; insertOrUpdate writes nulls explicitly instead.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$title = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$payload = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$payload();
        if (realmGet$payload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
        }
        return objKey;
    }

    /**
     * Applies single-object insert logic to every object the iterator yields, but resolves the
     * table, pointer and column keys only once. An object already in the cache is skipped, so
     * repeating it in the batch neither inserts it twice nor hits the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        long tableNativePtr = table.getNativePtr();
        CarouselButtonColumnInfo columnInfo = (CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class);
        long pkColumnKey = columnInfo.urlColKey;
        me.selledex.uc.model.CarouselButton object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.CarouselButton) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-Realm managed object only has its existing key recorded, so later parts
                // of the batch can still find it through the cache.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$url();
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
            String realmGet$type = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$title = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$payload = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$payload();
            if (realmGet$payload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same url is reused rather than rejected. Because
     * that row may already hold data, every null field is explicitly written as null. For example,
     * a stored title "Buy" meeting a source whose title is null ends up null, where insert would
     * have left a new row's column untouched.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.CarouselButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        long tableNativePtr = table.getNativePtr();
        CarouselButtonColumnInfo columnInfo = (CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class);
        long pkColumnKey = columnInfo.urlColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$url();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing url creates a row. An existing row keeps its object key, and the three
        // non-key columns are then overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$type = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$title = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$payload = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$payload();
        if (realmGet$payload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert. Each remaining object either creates a row or overwrites the row that already has
     * its url, writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        long tableNativePtr = table.getNativePtr();
        CarouselButtonColumnInfo columnInfo = (CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class);
        long pkColumnKey = columnInfo.urlColKey;
        me.selledex.uc.model.CarouselButton object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.CarouselButton) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$url();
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
            String realmGet$type = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$title = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$payload = ((me_selledex_uc_model_CarouselButtonRealmProxyInterface) object).realmGet$payload();
            if (realmGet$payload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged CarouselButton, down to maxDepth. The cache maps
     * each managed object to its copy together with the smallest depth it was seen at. Returns
     * null for a null input or when currentDepth is past maxDepth. For example, with maxDepth 1, a
     * call at depth 2 returns null.
     */
    public static me.selledex.uc.model.CarouselButton createDetachedCopy(me.selledex.uc.model.CarouselButton realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.CarouselButton unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.CarouselButton();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.CarouselButton) cachedObject.object;
            }
            // Example: an object copied first at depth 2 and met again at depth 1 fails the check
            // above (1 < 2). So its existing copy is refilled and minDepth becomes 1, which lets
            // later visits at depth 1 or deeper reuse it.
            unmanagedObject = (me.selledex.uc.model.CarouselButton) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_CarouselButtonRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_CarouselButtonRealmProxyInterface realmSource = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter checks that the source's Realm is valid, so detaching from a closed Realm
        // fails here.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$payload(realmSource.realmGet$payload());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject with every value of newObject, url included, through a
     * builder and updateExistingTopLevelObject. realmObject is returned as it is; the row it
     * points to now holds the new values.
     */
    static me.selledex.uc.model.CarouselButton update(Realm realm, CarouselButtonColumnInfo columnInfo, me.selledex.uc.model.CarouselButton realmObject, me.selledex.uc.model.CarouselButton newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_CarouselButtonRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) realmObject;
        me_selledex_uc_model_CarouselButtonRealmProxyInterface realmObjectSource = (me_selledex_uc_model_CarouselButtonRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.CarouselButton.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null source fields are passed to the builder as well, so they replace the stored values
        // instead of leaving them in place.
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.payloadColKey, realmObjectSource.realmGet$payload());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CarouselButton = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payload:");
        stringBuilder.append(realmGet$payload() != null ? realmGet$payload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves; for example, key
        // 0x100000001 becomes 1 ^ 1 = 0, and key 5 stays 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_CarouselButtonRealmProxy aCarouselButton = (me_selledex_uc_model_CarouselButtonRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCarouselButton.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps two proxies of the same row from comparing equal when their
        // Realms are at different versions, even though their path and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCarouselButton.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCarouselButton.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
