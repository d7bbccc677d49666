/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Geocode: the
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class me_selledex_uc_model_GeocodeRealmProxy extends me.selledex.uc.model.Geocode
    implements RealmObjectProxy, me_selledex_uc_model_GeocodeRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted Geocode fields. Each key is looked up once by
     * field name in the schema, and every accessor then uses these keys to read or write the
     * backing row.
     */
    static final class GeocodeColumnInfo extends ColumnInfo {
        long idColKey;
        long locationColKey;
        long cityColKey;
        long districtColKey;

        /**
         * super(4) sizes the map for four columns. Each addColumnDetails call pairs the Java field
         * name with the internal column name (the same here) and returns that column's key, so the
         * schema must already contain a "Geocode" table with these columns.
         */
        GeocodeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Geocode");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object through the base class, then overwrites
         * every key field from it using copy(src, this).
         */
        GeocodeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GeocodeColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here. A field added to the class but not copied would
         * keep its default of 0 in copies and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GeocodeColumnInfo src = (GeocodeColumnInfo) rawSrc;
            final GeocodeColumnInfo dst = (GeocodeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.locationColKey = src.locationColKey;
            dst.cityColKey = src.cityColKey;
            dst.districtColKey = src.districtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the thread-local context. It is the same column
     * info the caller registered for this row.
     */
    private GeocodeColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, and the construction-time flags (default-value acceptance and
     * excluded fields) that the setters check.
     */
    private ProxyState<me.selledex.uc.model.Geocode> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be filled in by
     * realm$injectObjectContext from a context that the caller set on this thread just before
     * `new`. Marking construction finished switches the setters from their default-value path to
     * normal writes.
     */
    me_selledex_uc_model_GeocodeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes injection run once per instance. The context is a thread-local that
     * creators fill with objectContext.set just before constructing a proxy and then clear.
     * Reading it from another point, or after the clear, would give this proxy the wrong row or
     * none at all.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeocodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Geocode>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid fails if the Realm is closed or used from another thread. This makes a
        // stale proxy fail loudly instead of reading freed native data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction, any value is dropped, because the key was already set
     * when the row was created. After construction, every call ends in a RealmException once the
     * validity check passes. So the id of a managed Geocode can only be chosen at creation time,
     * through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link returns null. Otherwise a fresh Location proxy is built for the linked object
     * key. It is built with default values disabled and no excluded fields, so reading the link
     * never writes to the linked row.
     */
    @Override
    public me.selledex.uc.model.Location realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(me.selledex.uc.model.Location.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
    }

    /**
     * The setter has two modes. During construction it applies a default value only when defaults
     * are accepted and "location" is not excluded. After construction it is a normal write that
     * checks validity first. In both modes a non-null value must end up as a managed object of
     * this Realm, because a link stores only an object key.
     */
    @Override
    public void realmSet$location(me.selledex.uc.model.Location value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged default value has no row, so it is copied into the Realm first to get
            // an object key. This creates a new Location row each time a Geocode is built with a
            // non-null default location.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.locationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true flags the write as a default value, as the construction-time path of
            // the city and district setters does.
            row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
            return;
        }
        // checkValidObject rejects a value that is unmanaged, invalid or from another Realm. So
        // outside construction, callers must pass a Location that is already managed here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Null clears the column and any string overwrites it. During construction the write is
     * flagged as a default and is skipped entirely when default values are not accepted, as for
     * objects wrapped from an existing row.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    /**
     * Follows the same rules as realmSet$city, applied to the district column.
     */
    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
    }

    /**
     * Describes the schema this proxy expects: a "Geocode" class with four persisted and no
     * computed properties. id is a nullable String primary key, location is a link to "Location",
     * and city and district are nullable, non-indexed strings. These property names must match the
     * ones GeocodeColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Geocode", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "district", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GeocodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GeocodeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Geocode";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Geocode";
    }

    /**
     * With update set, an existing row is found by "id"; a JSON null id matches the first row
     * whose key is null. A match is wrapped with defaults off, otherwise a new row is created with
     * that id, and a JSON object lacking "id" throws. Only keys present in the JSON are written
     * afterwards. For example, {"id":"a","city":null} against an existing row "a" sets city to
     * null and leaves district and location unchanged.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Geocode createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        me.selledex.uc.model.Geocode obj = null;
        // Without update no lookup is made, so createObjectInternal below fails when a row with
        // that id already exists.
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
            GeocodeColumnInfo columnInfo = (GeocodeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag disables default values, so wrapping an existing row cannot
                    // overwrite its fields with model defaults.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_GeocodeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("location")) {
                // Excluding location stops the construction-time setter from creating a default
                // Location row that the JSON value would immediately replace.
                excludeFields.add("location");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.me_selledex_uc_model_GeocodeRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Geocode.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_GeocodeRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Geocode.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final me_selledex_uc_model_GeocodeRealmProxyInterface objProxy = (me_selledex_uc_model_GeocodeRealmProxyInterface) obj;
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // The nested object is created or updated with the same update flag, so a nested
                // Location follows the same insert-or-merge rule as its parent.
                me.selledex.uc.model.Location locationObj = me_selledex_uc_model_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                objProxy.realmSet$district(null);
            } else {
                objProxy.realmSet$district((String) json.getString("district"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged Geocode first, then copies it with copyToRealmOrUpdate. A row with
     * the same id is therefore updated, and fields missing from the stream take the unmanaged
     * object's values rather than being left unchanged. Unknown names are skipped. The "id" name
     * must appear, even with a null value, or an exception is thrown after the whole object is
     * read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Geocode createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final me.selledex.uc.model.Geocode obj = new me.selledex.uc.model.Geocode();
        final me_selledex_uc_model_GeocodeRealmProxyInterface objProxy = (me_selledex_uc_model_GeocodeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set for a null id too, so {"id":null} is accepted and maps to the
                // null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    // The nested reader call consumes the whole Location object from the stream,
                    // so the loop resumes at the next Geocode field.
                    me.selledex.uc.model.Location locationObj = me_selledex_uc_model_LocationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$location(locationObj);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("district")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$district((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$district(null);
                }
            } else {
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
     * Wraps an existing row in a proxy with default values disabled. The thread-local context must
     * be set before `new` and cleared after it, because the constructor path reads it through
     * realm$injectObjectContext.
     */
    static me_selledex_uc_model_GeocodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_GeocodeRealmProxy obj = new io.realm.me_selledex_uc_model_GeocodeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object from a Realm on another thread is rejected. One already in a
     * Realm with the same path is returned as is, and one from a different path falls through and
     * is copied. The cache maps source objects to their managed results, so an object reached
     * twice in one call graph is written once.
     */
    public static me.selledex.uc.model.Geocode copyOrUpdate(Realm realm, GeocodeColumnInfo columnInfo, me.selledex.uc.model.Geocode object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (me.selledex.uc.model.Geocode) cachedRealmObject;
        }

        me.selledex.uc.model.Geocode realmObject = null;
        boolean canUpdate = update;
        // For example, with update true and a source id of "x": no row "x" gives NO_MATCH, so
        // canUpdate turns false and a new row is copied. An existing row "x" is wrapped, cached
        // and then overwritten by update.
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$id();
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
                    realmObject = new io.realm.me_selledex_uc_model_GeocodeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Without update, copy creates the row directly, and a duplicate id makes row creation
        // fail.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the scalar fields, wraps it, and only then follows the link. A
     * source already present in the cache returns its earlier managed copy.
     */
    public static me.selledex.uc.model.Geocode copy(Realm realm, GeocodeColumnInfo columnInfo, me.selledex.uc.model.Geocode newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Geocode) cachedRealmObject;
        }

        me_selledex_uc_model_GeocodeRealmProxyInterface unmanagedSource = (me_selledex_uc_model_GeocodeRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.cityColKey, unmanagedSource.realmGet$city());
        builder.addString(columnInfo.districtColKey, unmanagedSource.realmGet$district());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_GeocodeRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching before the link is followed means a Location graph that leads back to this same
        // Geocode finds managedCopy instead of copying it again without end.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        me.selledex.uc.model.Location locationObj = unmanagedSource.realmGet$location();
        if (locationObj == null) {
            managedCopy.realmSet$location(null);
        } else {
            // A Location already copied in this call is reused. Otherwise it is copied or updated
            // with the same update flag and the shared cache.
            me.selledex.uc.model.Location cachelocation = (me.selledex.uc.model.Location) cache.get(locationObj);
            if (cachelocation != null) {
                managedCopy.realmSet$location(cachelocation);
            } else {
                managedCopy.realmSet$location(me_selledex_uc_model_LocationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class), locationObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes through the native table directly and returns the object key. It does not build
     * proxies and does not return a managed object. An object already managed by a Realm at this
     * path returns its own key with nothing written. A second row with an existing id fails in
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Geocode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        long tableNativePtr = table.getNativePtr();
        GeocodeColumnInfo columnInfo = (GeocodeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$id();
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
        // The key is cached before the link is written, so a graph that comes back to this object
        // reuses the key instead of inserting again.
        cache.put(object, objKey);

        me.selledex.uc.model.Location locationObj = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = me_selledex_uc_model_LocationRealmProxy.insert(realm, locationObj, cache);
            }
            // The trailing false flags this as a normal value, not a default, in every native
            // write in these insert methods.
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
        }
        String realmGet$city = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$city();
        // Null fields are simply not written, so a new row keeps the table's null value for them.
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
        }
        String realmGet$district = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert rules to each element, looking up the table and column info
     * once. Objects already in the cache are skipped, which also drops repeats within the same
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        long tableNativePtr = table.getNativePtr();
        GeocodeColumnInfo columnInfo = (GeocodeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Geocode object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Geocode) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$id();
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

            me.selledex.uc.model.Location locationObj = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = me_selledex_uc_model_LocationRealmProxy.insert(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
            }
            String realmGet$city = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
            }
            String realmGet$district = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of rejected, and every
     * field is written. Null link and string fields clear the column. For example, an existing row
     * with city "Paris" and an object with city null leaves the row with city null.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Geocode object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        long tableNativePtr = table.getNativePtr();
        GeocodeColumnInfo columnInfo = (GeocodeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$id();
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

        me.selledex.uc.model.Location locationObj = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = me_selledex_uc_model_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
        } else {
            // Clearing the link makes the row mirror the object, unlike insert, which only writes
            // non-null values.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, objKey);
        }
        String realmGet$city = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, objKey, false);
        }
        String realmGet$district = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and the same cache-based
     * skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        long tableNativePtr = table.getNativePtr();
        GeocodeColumnInfo columnInfo = (GeocodeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Geocode.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Geocode object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Geocode) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$id();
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

            me.selledex.uc.model.Location locationObj = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = me_selledex_uc_model_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, objKey);
            }
            String realmGet$city = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, objKey, false);
            }
            String realmGet$district = ((me_selledex_uc_model_GeocodeRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into plain Geocode objects, following links until maxDepth. For
     * example, with maxDepth 0 the Geocode at depth 0 is copied, and its location is requested at
     * depth 1, which exceeds 0, so location is null. A null object also yields null.
     */
    public static me.selledex.uc.model.Geocode createDetachedCopy(me.selledex.uc.model.Geocode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Geocode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Geocode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.Geocode) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Geocode) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_GeocodeRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_GeocodeRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_GeocodeRealmProxyInterface realmSource = (me_selledex_uc_model_GeocodeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of location
        unmanagedCopy.realmSet$location(me_selledex_uc_model_LocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of the source, including nulls, through one
     * OsObjectBuilder. It then returns the same managed proxy that was passed in. The builder must
     * end with updateExistingTopLevelObject, because none of the add calls writes to the row by
     * itself.
     */
    static me.selledex.uc.model.Geocode update(Realm realm, GeocodeColumnInfo columnInfo, me.selledex.uc.model.Geocode realmObject, me.selledex.uc.model.Geocode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_GeocodeRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_GeocodeRealmProxyInterface) realmObject;
        me_selledex_uc_model_GeocodeRealmProxyInterface realmObjectSource = (me_selledex_uc_model_GeocodeRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Geocode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        me.selledex.uc.model.Location locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            builder.addNull(columnInfo.locationColKey);
        } else {
            // A linked Location is taken from the cache or copied with update forced to true, so
            // an existing Location with the same key is merged instead of duplicated.
            me.selledex.uc.model.Location cachelocation = (me.selledex.uc.model.Location) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.locationColKey, cachelocation);
            } else {
                builder.addObject(columnInfo.locationColKey, me_selledex_uc_model_LocationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Location.class), locationObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.districtColKey, realmObjectSource.realmGet$district());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A proxy whose object is no longer valid prints "Invalid object". Otherwise the link is
     * printed only as "Location" or "null", not expanded. For example: Geocode =
     * proxy[{id:a},{location:null},{city:null},{district:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Geocode = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 31-multiplier scheme. The
     * 64-bit key is folded into an int by XOR-ing its high and low halves. The version is left
     * out, so any two proxies that equals treats as the same have the same hash.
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
     * Two proxies are equal only when they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. Two proxies for the same row read at different versions
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_GeocodeRealmProxy aGeocode = (me_selledex_uc_model_GeocodeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGeocode.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGeocode.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGeocode.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
