/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model QuickReply: the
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
 * Managed QuickReply whose four string properties are read from and written to a native Realm row
 * instead of Java fields; every accessor goes through proxyState for the Realm and row and through
 * columnInfo for the column key. Both are null until realm$injectObjectContext fills them from the
 * thread-local object context.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_QuickReplyRealmProxy extends me.selledex.uc.model.QuickReply
    implements RealmObjectProxy, me_selledex_uc_model_QuickReplyRealmProxyInterface {

    /**
     * Caches the native column key of each of the four properties so accessors never look columns
     * up by name; one instance is shared by every proxy of this class within a schema.
     */
    static final class QuickReplyColumnInfo extends ColumnInfo {
        long contentTypeColKey;
        long imageUrlColKey;
        long titleColKey;
        long payloadColKey;

        QuickReplyColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly four columns, matching the four addColumnDetails calls below;
            // adding a property means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuickReply");
            // Resolves each key against the schema actually present in the file, so the keys stay
            // correct even if columns sit in a different order than in
            // createExpectedObjectSchemaInfo.
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.payloadColKey = addColumnDetails("payload", "payload", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag and
         * copy(src, this) then transfers the four keys.
         */
        QuickReplyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuickReplyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume QuickReply column info on each side; passing another ColumnInfo
            // subtype throws ClassCastException before any key is copied.
            final QuickReplyColumnInfo src = (QuickReplyColumnInfo) rawSrc;
            final QuickReplyColumnInfo dst = (QuickReplyColumnInfo) rawDst;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.titleColKey = src.titleColKey;
            dst.payloadColKey = src.payloadColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a
     * check.
     */
    private QuickReplyColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.QuickReply> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run during
     * construction from a context that newProxyInstance prepared; construction without that
     * context fails here with a NullPointerException.
     */
    me_selledex_uc_model_QuickReplyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context; it only works while that context is set, that is, between
     * objectContext.set and clear in newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists, later calls keep the first Realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuickReplyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.QuickReply>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before reading so a closed or wrongly used instance fails in Java
     * rather than reaching the native row; null comes back for a null column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
    }

    /**
     * While the object is under construction, assignments come from the model's own initializers;
     * with acceptDefaultValue false (as newProxyInstance passes) they are dropped so they cannot
     * overwrite data already stored in the row.
     */
    @Override
    public void realmSet$contentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeColKey, row.getObjectKey(), true);
                return;
            }
            // Goes through the Table with the default flag set to true, marking the write as a
            // default value rather than an ordinary update.
            row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction; a null value clears the column, which the schema allows
        // because the property is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
    }

    /**
     * Same read pattern as realmGet$contentType, on the imageUrl column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same construction-time and normal-time rules as realmSet$contentType, applied to imageUrl.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Same read pattern as realmGet$contentType, on the title column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same construction-time and normal-time rules as realmSet$contentType, applied to title.
     */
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

    /**
     * Same read pattern as realmGet$contentType, on the payload column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$payload() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payloadColKey);
    }

    /**
     * Same construction-time and normal-time rules as realmSet$contentType, applied to payload.
     */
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table "QuickReply" with room for four persisted properties and no computed
        // ones, matching the four addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QuickReply", false, 4, 0);
        // Each property is a STRING that is neither primary key, indexed nor required, which is
        // why every setter and insert path may store null.
        builder.addPersistedProperty(NO_ALIAS, "contentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "payload", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve live column keys; proxies then receive the result through
     * the object context.
     */
    public static QuickReplyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuickReplyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QuickReply";
    }

    /**
     * Holds the same table name that getSimpleClassName returns, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuickReply";
    }

    /**
     * The class has no primary key, so this path never looks up an existing row: every call
     * creates a new one through createObjectInternal, with default values accepted and no fields
     * excluded.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.QuickReply createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.QuickReply obj = realm.createObjectInternal(me.selledex.uc.model.QuickReply.class, true, excludeFields);

        final me_selledex_uc_model_QuickReplyRealmProxyInterface objProxy = (me_selledex_uc_model_QuickReplyRealmProxyInterface) obj;
        // A missing key leaves the column as the create call left it, while a key with JSON null
        // writes null; for example {"title":null} nulls title and leaves the other three
        // untouched.
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                objProxy.realmSet$contentType(null);
            } else {
                objProxy.realmSet$contentType((String) json.getString("contentType"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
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

    /**
     * Unlike the JSONObject path, this builds an unmanaged QuickReply first, fills it from the
     * stream and copies it into the Realm only at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.QuickReply createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final me.selledex.uc.model.QuickReply obj = new me.selledex.uc.model.QuickReply();
        final me_selledex_uc_model_QuickReplyRealmProxyInterface objProxy = (me_selledex_uc_model_QuickReplyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("contentType")) {
                // A NULL token must still be consumed with skipValue; otherwise the reader would
                // still sit on it when the next nextName call runs and would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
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
            } else {
                // Unknown names are skipped along with their whole value, nested objects or arrays
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context that the constructor's realm$injectObjectContext reads, with
     * acceptDefaultValue false, then clears it so a later construction on this thread cannot pick
     * up this row.
     */
    static me_selledex_uc_model_QuickReplyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.QuickReply.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_QuickReplyRealmProxy obj = new io.realm.me_selledex_uc_model_QuickReplyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, not frozen, and lives in a Realm at
     * the same path; a managed object from a Realm on another thread is rejected; anything else is
     * copied, with cache lookups first.
     */
    public static me.selledex.uc.model.QuickReply copyOrUpdate(Realm realm, QuickReplyColumnInfo columnInfo, me.selledex.uc.model.QuickReply object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when both Realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies during one copy operation, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.QuickReply) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache lookup because callers may reach copy without passing through
     * copyOrUpdate.
     */
    public static me.selledex.uc.model.QuickReply copy(Realm realm, QuickReplyColumnInfo columnInfo, me.selledex.uc.model.QuickReply newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.QuickReply) cachedRealmObject;
        }

        me_selledex_uc_model_QuickReplyRealmProxyInterface unmanagedSource = (me_selledex_uc_model_QuickReplyRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.QuickReply.class);
        // Collects all four column values and writes them in one createNewObject call, so the row
        // never exists half-filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.contentTypeColKey, unmanagedSource.realmGet$contentType());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.payloadColKey, unmanagedSource.realmGet$payload());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so the returned copy ignores default
        // values from the model constructor and reflects only the values written by the builder.
        io.realm.me_selledex_uc_model_QuickReplyRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recorded in the cache only after the row exists; a later lookup of the same source
        // returns this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Skips any object already managed by a Realm at the same path and returns its existing key;
     * otherwise it always creates a new row, since there is no primary key to match.
     */
    public static long insert(Realm realm, me.selledex.uc.model.QuickReply object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.QuickReply.class);
        long tableNativePtr = table.getNativePtr();
        QuickReplyColumnInfo columnInfo = (QuickReplyColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.QuickReply.class);
        long objKey = OsObject.createRow(table);
        // Cached before fields are written so the mapping from source object to new key is
        // available right after the row is created.
        cache.put(object, objKey);
        String realmGet$contentType = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            // Null fields are not written at all, leaving the new row's column at its initial
            // value; the final false marks each write as not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        String realmGet$title = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$payload = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$payload();
        if (realmGet$payload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert sharing one Table, native pointer and column info; objects already in
     * the cache are skipped, so an iterator yielding the same instance twice produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.QuickReply.class);
        long tableNativePtr = table.getNativePtr();
        QuickReplyColumnInfo columnInfo = (QuickReplyColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.QuickReply.class);
        me.selledex.uc.model.QuickReply object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.QuickReply) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their existing key rather than
            // copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$contentType = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            }
            String realmGet$title = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$payload = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$payload();
            if (realmGet$payload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
            }
        }
    }

    /**
     * Like insert, but each null field is written explicitly as null; with no primary key it still
     * always creates a new row and never updates an existing one.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.QuickReply object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.QuickReply.class);
        long tableNativePtr = table.getNativePtr();
        QuickReplyColumnInfo columnInfo = (QuickReplyColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.QuickReply.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$contentType = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        } else {
            // The explicit null write is what sets this method apart from insert for null fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String realmGet$title = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$payload = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$payload();
        if (realmGet$payload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.QuickReply.class);
        long tableNativePtr = table.getNativePtr();
        QuickReplyColumnInfo columnInfo = (QuickReplyColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.QuickReply.class);
        me.selledex.uc.model.QuickReply object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.QuickReply) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$contentType = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String realmGet$title = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$payload = ((me_selledex_uc_model_QuickReplyRealmProxyInterface) object).realmGet$payload();
            if (realmGet$payload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, objKey, realmGet$payload, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source; for example, with maxDepth 0 a call at
     * depth 0 copies, while one at depth 1 returns null.
     */
    public static me.selledex.uc.model.QuickReply createDetachedCopy(me.selledex.uc.model.QuickReply realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.QuickReply unmanagedObject;
        // First visit creates the unmanaged object and records the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.QuickReply();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.QuickReply) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.QuickReply) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_QuickReplyRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_QuickReplyRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_QuickReplyRealmProxyInterface realmSource = (me_selledex_uc_model_QuickReplyRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each read goes through the managed getter and its validity check; each write lands on
        // the unmanaged object's plain fields.
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$payload(realmSource.realmGet$payload());

        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" without touching the row when the object is no longer valid;
     * otherwise the output looks like QuickReply =
     * proxy[{contentType:text},{imageUrl:null},{title:Yes},{payload:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuickReply = proxy[");
        stringBuilder.append("{contentType:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks the Realm again.
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payload:");
        stringBuilder.append(realmGet$payload() != null ? realmGet$payload() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes only the Realm path, table name and object key; equals adds frozen state and version
     * checks, so objects that are equal still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000002 the shift gives 1, the XOR gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a Realm path, frozen state, Realm version, table
     * name and object key; the same row seen at two versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged QuickReply never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_QuickReplyRealmProxy aQuickReply = (me_selledex_uc_model_QuickReplyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuickReply.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares sharedRealm version IDs, so proxies from Realms at different versions differ
        // even on the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuickReply.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQuickReply.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
