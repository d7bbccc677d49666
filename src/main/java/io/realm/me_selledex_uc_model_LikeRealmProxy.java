/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Like: the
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
 * Backs the Like model with a row of the "Like" table: each realmGet$/realmSet$ reads or writes
 * one column through the row held in proxyState, using column keys resolved once into
 * LikeColumnInfo. A proxy is built only while the thread's object context holds a realm, row and
 * column info, which realm$injectObjectContext copies into proxyState. The static methods move
 * data in and out: JSON objects and JsonReader streams, copy/copyOrUpdate/update for plain
 * objects, the insert families writing through native table calls, and createDetachedCopy reading
 * a managed object back out. newsFeedId is the primary key, so every lookup and duplicate check
 * keys on it, with a null key found through findFirstNull.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_LikeRealmProxy extends me.selledex.uc.model.Like
    implements RealmObjectProxy, me_selledex_uc_model_LikeRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields; every accessor and bulk writer
     * hands these keys to Row or Table, so they must come from the schema of the Realm being used.
     */
    static final class LikeColumnInfo extends ColumnInfo {
        long idColKey;
        long newsFeedIdColKey;
        long createAtColKey;
        long updateAtColKey;
        long isLikeColKey;
        long statusColKey;

        /**
         * Resolves each key by field name from the "Like" object schema; super(6) sizes the base
         * storage for exactly the six columns added below.
         */
        LikeColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Like");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.newsFeedIdColKey = addColumnDetails("newsFeedId", "newsFeedId", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.updateAtColKey = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.isLikeColKey = addColumnDetails("isLike", "isLike", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability, then pulls the six keys across with
         * copy(src, this).
         */
        LikeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LikeColumnInfo(this, mutable);
        }

        /**
         * Copies only this class's six keys; both casts assume the two infos are LikeColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LikeColumnInfo src = (LikeColumnInfo) rawSrc;
            final LikeColumnInfo dst = (LikeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.newsFeedIdColKey = src.newsFeedIdColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.updateAtColKey = src.updateAtColKey;
            dst.isLikeColKey = src.isLikeColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them
     * without a check.
     */
    private LikeColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Like> proxyState;

    /**
     * Expects proxyState to be filled already; every construction in this class happens while the
     * thread's object context is set, which is what realm$injectObjectContext reads. After this
     * line the setters stop treating writes as default values.
     */
    me_selledex_uc_model_LikeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy already bound to a row keeps that row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it on this same thread before
        // construction and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LikeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Like>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validity is checked on every read, so using the proxy after its Realm is closed or from
        // another thread fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being built, any write counts as a default value and lands only
        // if the context accepted defaults; every construction in this class passes false, so such
        // writes are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the final flag true, marking the write as a default
                // value; a null clears the column, which the schema declares optional.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: check validity, then either clear the nullable column or
        // store the string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newsFeedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newsFeedIdColKey);
    }

    @Override
    public void realmSet$newsFeedId(String value) {
        // The key can only be given when the row is created (createObjectInternal, OsObjectBuilder
        // or createRowWithPrimaryKey), so a construction-time write is dropped without error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed or wrong-thread Realm is reported ahead of the
        // key error; on a valid object every call throws.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'newsFeedId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Required INTEGER column, so no null case exists on either the read or the write side.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createAtColKey);
    }

    @Override
    public void realmSet$createAt(long value) {
        // Same construction rule as realmSet$id, minus the null branch, because createAt is a
        // required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateAtColKey);
    }

    @Override
    public void realmSet$updateAt(long value) {
        // Same rule as realmSet$createAt, applied to the updateAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLike() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikeColKey);
    }

    @Override
    public void realmSet$isLike(boolean value) {
        // Booleans follow the same construction rule and go to a BOOLEAN column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLikeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Status lives in a 64-bit INTEGER column and is narrowed back to int; every writer in
        // this class stores an int value, so nothing is lost on the way back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        // The int is widened to long for the INTEGER column, here and after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted properties and no computed ones, matching the six addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Like", false, 6, 0);
        // id is an optional string, newsFeedId the string primary key and also optional, and the
        // four primitives are required; that split is why the JSON readers accept null for the two
        // strings but throw for the rest.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "newsFeedId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "updateAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isLike", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the live column keys for this Realm's schema, so they can differ between Realm
     * files.
     */
    public static LikeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LikeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same name as the table and schema entry "Like" used throughout this class.
        return "Like";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Like";
    }

    /**
     * With update set, an existing row with the JSON's key is bound and patched; otherwise a new
     * row is created with that key. Only keys present in the JSON are written, so with update, an
     * existing "n1" row and {"newsFeedId":"n1","isLike":true}, isLike becomes true and status
     * keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Like createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.Like obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Like.class);
            LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class);
            long pkColumnKey = columnInfo.newsFeedIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so with
            // update set and no "newsFeedId" the search targets a row whose key is null.
            if (json.isNull("newsFeedId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("newsFeedId"));
            }
            // On a match the proxy is bound to that row with defaults refused; the finally block
            // clears the context even if construction throws.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_LikeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched; the JSON must then name the key, though an
        // explicit null is accepted as a null key.
        if (obj == null) {
            if (json.has("newsFeedId")) {
                if (json.isNull("newsFeedId")) {
                    obj = (io.realm.me_selledex_uc_model_LikeRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Like.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_LikeRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Like.class, json.getString("newsFeedId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'newsFeedId'.");
            }
        }

        // From here on objProxy is a managed proxy, so each setter writes straight to the row.
        final me_selledex_uc_model_LikeRealmProxyInterface objProxy = (me_selledex_uc_model_LikeRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // An explicit null for a required primitive throws, but by then the row already exists or
        // has been bound and any earlier fields are already written.
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            } else {
                objProxy.realmSet$createAt((long) json.getLong("createAt"));
            }
        }
        if (json.has("updateAt")) {
            if (json.isNull("updateAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
            } else {
                objProxy.realmSet$updateAt((long) json.getLong("updateAt"));
            }
        }
        if (json.has("isLike")) {
            if (json.isNull("isLike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
            } else {
                objProxy.realmSet$isLike((boolean) json.getBoolean("isLike"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain Like from the stream and then hands it to copyToRealmOrUpdate, so a row with
     * the same key is overwritten rather than rejected; fields missing from the stream keep the
     * plain object's own values.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Like createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy: the setters below fill its fields and nothing touches the
        // Realm until the last line.
        final me.selledex.uc.model.Like obj = new me.selledex.uc.model.Like();
        final me_selledex_uc_model_LikeRealmProxyInterface objProxy = (me_selledex_uc_model_LikeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // peek comes first because nextString rejects a NULL token; a null is consumed
                // with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("newsFeedId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newsFeedId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newsFeedId(null);
                }
                // Set for an explicit null too, so {"newsFeedId":null} passes the check after the
                // loop and is stored under a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createAt((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token before the exception leaves the reader.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
                }
            } else if (name.equals("updateAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
                }
            } else if (name.equals("isLike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLike((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else {
                // Names not in the model are skipped, so extra JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only once the whole object has been read, so an error in any field is thrown
        // before a missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'newsFeedId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row; set and clear bracket the constructor because it reads
     * the thread-local context.
     */
    static me_selledex_uc_model_LikeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_LikeRealmProxy obj = new io.realm.me_selledex_uc_model_LikeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.Like copyOrUpdate(Realm realm, LikeColumnInfo columnInfo, me.selledex.uc.model.Like object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen proxy from another thread is refused; one from the same Realm file is
        // returned as it is. Frozen objects and proxies from a different file fall through and are
        // copied like plain objects.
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
        // The cache maps each source already handled in this operation to its managed result, so
        // one source yields one row however often it is reached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Like) cachedRealmObject;
        }

        me.selledex.uc.model.Like realmObject = null;
        boolean canUpdate = update;
        // Only with update set is an existing row looked up by the source's key; a null key is
        // matched through findFirstNull.
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Like.class);
            long pkColumnKey = columnInfo.newsFeedIdColKey;
            String value = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$newsFeedId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row holds the key, so the object is created by copy, with the update flag still
            // passed along.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.me_selledex_uc_model_LikeRealmProxy();
                    // The source is cached before update runs, so later references to it in the
                    // same operation reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row from the source's six fields and caches the resulting proxy.
     */
    public static me.selledex.uc.model.Like copy(Realm realm, LikeColumnInfo columnInfo, me.selledex.uc.model.Like newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Like) cachedRealmObject;
        }

        me_selledex_uc_model_LikeRealmProxyInterface unmanagedSource = (me_selledex_uc_model_LikeRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // The key is written with the other fields so the row is created holding it, since
        // realmSet$newsFeedId rejects changes after creation.
        builder.addString(columnInfo.newsFeedIdColKey, unmanagedSource.realmGet$newsFeedId());
        builder.addInteger(columnInfo.createAtColKey, unmanagedSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, unmanagedSource.realmGet$updateAt());
        builder.addBoolean(columnInfo.isLikeColKey, unmanagedSource.realmGet$isLike());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, which sets and clears the object
        // context.
        io.realm.me_selledex_uc_model_LikeRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes through native table calls without building a proxy and returns the object key; the
     * cache records each source against its key.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Like object, Map<RealmModel,Long> cache) {
        // Already managed by this Realm file and not frozen: its existing key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class);
        long pkColumnKey = columnInfo.newsFeedIdColKey;
        String primaryKeyValue = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$newsFeedId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never reuses a row: a second object with key "n1", even in a later call, makes
        // throwDuplicatePrimaryKeyException throw.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$id();
        // On this new row a null id is simply not written, unlike insertOrUpdate, which must clear
        // a value that an existing row may already hold.
        if (realmGet$id != null) {
            // The final false marks each of these as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$updateAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$status(), false);
        return objKey;
    }

    /**
     * Does the same as the single insert for each element, with the table, native pointer and
     * column info fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class);
        long pkColumnKey = columnInfo.newsFeedIdColKey;
        me.selledex.uc.model.Like object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Like) objects.next();
            // A source already in the cache was handled earlier, so the same instance listed twice
            // is written once; two different instances with the same key still throw.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this file only has its key recorded.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$newsFeedId();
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
            String realmGet$id = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$updateAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$isLike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$status(), false);
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row and every field is overwritten.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Like object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class);
        long pkColumnKey = columnInfo.newsFeedIdColKey;
        String primaryKeyValue = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$newsFeedId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when the key is absent; with "n1" already stored, the same row
        // is written again.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$updateAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$status(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file check per element as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        long tableNativePtr = table.getNativePtr();
        LikeColumnInfo columnInfo = (LikeColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Like.class);
        long pkColumnKey = columnInfo.newsFeedIdColKey;
        me.selledex.uc.model.Like object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Like) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$newsFeedId();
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
            String realmGet$id = ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$updateAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$isLike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((me_selledex_uc_model_LikeRealmProxyInterface) object).realmGet$status(), false);
        }
    }

    /**
     * Returns a plain Like holding the managed object's values, or null past the depth limit or
     * for a null input.
     */
    public static me.selledex.uc.model.Like createDetachedCopy(me.selledex.uc.model.Like realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 a call at depth 0 yields a copy and a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Like unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Like();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.Like) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Like) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_LikeRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_LikeRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_LikeRealmProxyInterface realmSource = (me_selledex_uc_model_LikeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All six values are copied, the key included; the setters of a plain object have no
        // construction or key checks.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$newsFeedId(realmSource.realmGet$newsFeedId());
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$updateAt(realmSource.realmGet$updateAt());
        unmanagedCopy.realmSet$isLike(realmSource.realmGet$isLike());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the matched managed row with the source's values and returns that
     * same managed object.
     */
    static me.selledex.uc.model.Like update(Realm realm, LikeColumnInfo columnInfo, me.selledex.uc.model.Like realmObject, me.selledex.uc.model.Like newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_LikeRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_LikeRealmProxyInterface) realmObject;
        me_selledex_uc_model_LikeRealmProxyInterface realmObjectSource = (me_selledex_uc_model_LikeRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Like.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.newsFeedIdColKey, realmObjectSource.realmGet$newsFeedId());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addBoolean(columnInfo.isLikeColKey, realmObjectSource.realmGet$isLike());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // The builder carries the key along with the other fields, tying the write to the existing
        // object it names, here the row copyOrUpdate found.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints as "Invalid object" instead of
        // failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields text such as Like =
        // proxy[{id:a},{newsFeedId:n1},{createAt:5},{updateAt:6},{isLike:true},{status:1}], with
        // null strings printed as "null".
        StringBuilder stringBuilder = new StringBuilder("Like = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsFeedId:");
        stringBuilder.append(realmGet$newsFeedId() != null ? realmGet$newsFeedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAt:");
        stringBuilder.append(realmGet$updateAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLike:");
        stringBuilder.append(realmGet$isLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        // The hash depends on Realm path, table name and object key, not on field values, so
        // editing fields leaves it unchanged and two proxies of one row agree.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002 the shift gives 1, the xor gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two Like proxies can be equal; a plain Like never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_LikeRealmProxy aLike = (me_selledex_uc_model_LikeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLike.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row differ, as do two views at different Realm
        // versions; hashCode ignores both, which equals objects still satisfy.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLike.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same file, state, version and table, equality comes down to the object key.
        if (proxyState.getRow$realm().getObjectKey() != aLike.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
