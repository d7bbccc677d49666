/*
 * Maps a LastSeenChatRoom model onto a Realm table row with three columns: a string primary key
 * chatRoomId, a nullable double progress and a nullable integer gift. Each proxy reads and writes
 * its row through its ProxyState, and checks that the owning Realm is still valid before each
 * access. Static helpers bring data in from JSON objects, JSON streams or unmanaged instances.
 * They do this either through OsObjectBuilder (copy and update) or by writing straight through the
 * native table pointer (insert and insertOrUpdate); createDetachedCopy copies data back out.
 * Column keys are resolved once per schema into LastSeenChatRoomColumnInfo. A new proxy takes its
 * Realm, row and column info from the thread-local BaseRealm.objectContext, so callers must set
 * that context just before construction and clear it just after. Every write path first looks up
 * chatRoomId to decide whether to reuse an existing row, update it, or reject it as a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import me.selledex.uc.model.LastSeenChatRoom;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class me_selledex_uc_model_LastSeenChatRoomRealmProxy extends LastSeenChatRoom
    implements RealmObjectProxy, me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface {

    /**
     * Holds the column keys for the three properties, resolved by property name from the object
     * schema, so accessors index the row by key rather than by name.
     */
    static final class LastSeenChatRoomColumnInfo extends ColumnInfo {
        long chatRoomIdColKey;
        long progressColKey;
        long giftColKey;

        LastSeenChatRoomColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns this info tracks, matching the three addColumnDetails
            // calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastSeenChatRoom");
            this.chatRoomIdColKey = this.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            this.progressColKey = this.addColumnDetails("progress", "progress", objectSchemaInfo);
            this.giftColKey = this.addColumnDetails("gift", "gift", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then carries over the three keys.
         */
        LastSeenChatRoomColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LastSeenChatRoomColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastSeenChatRoomColumnInfo src = (LastSeenChatRoomColumnInfo) rawSrc;
            final LastSeenChatRoomColumnInfo dst = (LastSeenChatRoomColumnInfo) rawDst;
            dst.chatRoomIdColKey = src.chatRoomIdColKey;
            dst.progressColKey = src.progressColKey;
            dst.giftColKey = src.giftColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LastSeenChatRoomColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext fills it; every accessor, hashCode and equals
     * dereference it, so none of them work on an instance that was never injected.
     */
    private ProxyState<LastSeenChatRoom> proxyState;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having already
     * run with a populated objectContext. Until setConstructionFinished is called, the setters
     * treat the object as under construction.
     */
    me_selledex_uc_model_LastSeenChatRoomRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call keeps the first Realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // This thread-local context is filled by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject just before they construct a proxy, and cleared right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LastSeenChatRoomColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LastSeenChatRoom>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$chatRoomId() {
        // The validity check runs before the read, so a Realm that can no longer be used fails
        // here instead of returning stale row data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chatRoomIdColKey);
    }

    @Override
    public void realmSet$chatRoomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created.
            return;
        }
        // Once construction is finished, every call throws, even one with the unchanged value; the
        // validity check runs first, so an unusable Realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'chatRoomId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell becomes a null Double rather than 0.0, which keeps "never set" apart from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.progressColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.progressColKey);
    }

    @Override
    public void realmSet$progress(Double value) {
        if (proxyState.isUnderConstruction()) {
            // Values assigned while the proxy is still being built are dropped unless the context
            // accepted default values; newProxyInstance and the lookup paths pass false, so they
            // never overwrite stored data this way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the Table by object key, and the
                // trailing true flags it as a default-value write rather than a normal row write.
                row.getTable().setNull(columnInfo.progressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.progressColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path after construction: validate the Realm, then write through the Row; null
        // clears the cell, since the schema declares progress nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.progressColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.progressColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$gift() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.giftColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.giftColKey);
    }

    @Override
    public void realmSet$gift(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as progress: writes made during construction are ignored
            // unless default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.giftColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Null clears the cell and any other value is stored as a 64-bit integer.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.giftColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class by name as a non-embedded type with 3 persisted and 0 computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LastSeenChatRoom", false, 3, 0);
        // The flags are primary key, indexed and required: chatRoomId is the primary key but not
        // required, so a null key is allowed and matched with findFirstNull elsewhere.
        builder.addPersistedProperty("", "chatRoomId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "progress", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "gift", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LastSeenChatRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastSeenChatRoomColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LastSeenChatRoom";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LastSeenChatRoom";
    }

    /**
     * With update, finds the row whose chatRoomId matches the JSON and wraps it; otherwise creates
     * a new row keyed by it. Afterwards only keys present in the JSON are applied, and an explicit
     * null clears a field. Example: update=true with {"chatRoomId":"a","gift":5} on a row a whose
     * progress is 0.5 leaves progress at 0.5 and sets gift to 5.
     */
    @SuppressWarnings("cast")
    public static LastSeenChatRoom createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LastSeenChatRoom obj = null;
        if (update) {
            Table table = realm.getTable(LastSeenChatRoom.class);
            final LastSeenChatRoomColumnInfo columnInfo = (LastSeenChatRoomColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class);
            long pkColumnKey = columnInfo.chatRoomIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a JSON
            // object without chatRoomId looks up the row with a null key, and if one exists it is
            // updated instead of rejected.
            if (json.isNull("chatRoomId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("chatRoomId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The final false and empty list mean values assigned during construction are
                    // not applied and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LastSeenChatRoom.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local from pointing at this row if the
                    // constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached with no existing row: a missing key is rejected, while an explicit null key
            // creates a row whose primary key is null.
            if (json.has("chatRoomId")) {
                if (json.isNull("chatRoomId")) {
                    obj = (io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy) realm.createObjectInternal(LastSeenChatRoom.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy) realm.createObjectInternal(LastSeenChatRoom.class, json.getString("chatRoomId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatRoomId'.");
            }
        }
        // Both the found and the created object are proxies, so the setters below write straight
        // to the row.
        final me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface objProxy = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) obj;
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                objProxy.realmSet$progress(null);
            } else {
                objProxy.realmSet$progress((double) json.getDouble("progress"));
            }
        }
        if (json.has("gift")) {
            if (json.isNull("gift")) {
                objProxy.realmSet$gift(null);
            } else {
                objProxy.realmSet$gift((long) json.getLong("gift"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged instance, so chatRoomId can be set there
     * freely. Unknown names are skipped, and the whole object is read before the primary-key
     * check. The result is then merged into the Realm by key.
     */
    @SuppressWarnings("cast")
    public static LastSeenChatRoom createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LastSeenChatRoom obj = new LastSeenChatRoom();
        final me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface objProxy = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("chatRoomId")) {
                // Peeking first matters because nextString, nextDouble and nextLong reject a null
                // token; a null token is consumed with skipValue and then stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chatRoomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chatRoomId(null);
                }
                // The flag is set even for an explicit null, so {"chatRoomId":null} passes the
                // check below and targets the null-key row.
                jsonHasPrimaryKey = true;
            } else if (name.equals("progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$progress((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$progress(null);
                }
            } else if (name.equals("gift")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gift((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gift(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatRoomId'.");
        }
        // Copies the unmanaged object in, updating the row that has the same chatRoomId if one
        // exists, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just for this constructor call with
     * default values rejected, so construction cannot overwrite the row.
     */
    static me_selledex_uc_model_LastSeenChatRoomRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LastSeenChatRoom.class), false, Collections.<String> emptyList());
        io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy obj = new io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in a Realm at the same path is returned as is, and one from a Realm on
     * another thread is rejected. Frozen or other-path objects are copied. The cache maps each
     * source object to its managed result, so the same source seen twice in one operation yields
     * one row.
     */
    public static LastSeenChatRoom copyOrUpdate(Realm realm, LastSeenChatRoomColumnInfo columnInfo, LastSeenChatRoom object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file fails if it was read on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastSeenChatRoom) cachedRealmObject;
        }

        me_selledex_uc_model_LastSeenChatRoomRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LastSeenChatRoom.class);
            long pkColumnKey = columnInfo.chatRoomIdColKey;
            String value = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$chatRoomId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no row for this key, update mode falls back to copy, which creates a new
                // row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.me_selledex_uc_model_LastSeenChatRoomRealmProxy();
                    // Cached before update runs, so a later encounter of the same source inside
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three source values in an OsObjectBuilder, creates the row in one step, and
     * wraps it with newProxyInstance. The cache is checked first, so repeated sources map to a
     * single new row.
     */
    public static LastSeenChatRoom copy(Realm realm, LastSeenChatRoomColumnInfo columnInfo, LastSeenChatRoom newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastSeenChatRoom) cachedRealmObject;
        }

        me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface realmObjectSource = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) newObject;

        Table table = realm.getTable(LastSeenChatRoom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.chatRoomIdColKey, realmObjectSource.realmGet$chatRoomId());
        builder.addDouble(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.giftColKey, realmObjectSource.realmGet$gift());

        me_selledex_uc_model_LastSeenChatRoomRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes natively without creating a proxy and returns the row's object key. An object already
     * in this Realm returns its own key with no writes, and an existing row with the same
     * chatRoomId throws the duplicate-key exception.
     */
    public static long insert(Realm realm, LastSeenChatRoom object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LastSeenChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        LastSeenChatRoomColumnInfo columnInfo = (LastSeenChatRoomColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class);
        long pkColumnKey = columnInfo.chatRoomIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$chatRoomId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row key before the field writes.
        cache.put(object, rowIndex);
        Double progress = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$progress();
        // Null values are not written and the new row keeps whatever it already holds;
        // insertOrUpdate differs by writing nulls explicitly.
        if (progress != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
        }
        Long gift = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$gift();
        if (gift != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.giftColKey, rowIndex, gift, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table and column keys once. Objects already in the
     * cache are skipped, so the same instance appearing twice is written once, while two distinct
     * instances with the same key still throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LastSeenChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        LastSeenChatRoomColumnInfo columnInfo = (LastSeenChatRoomColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class);
        long pkColumnKey = columnInfo.chatRoomIdColKey;
        LastSeenChatRoom object = null;
        while (objects.hasNext()) {
            object = (LastSeenChatRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$chatRoomId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double progress = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$progress();
                if (progress != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
                }
                Long gift = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$gift();
                if (gift != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.giftColKey, rowIndex, gift, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same chatRoomId is reused instead of
     * rejected. Every column is then written, including nulls. Example: if row a has gift 7 and
     * the object has gift null, the row ends with gift null.
     */
    public static long insertOrUpdate(Realm realm, LastSeenChatRoom object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LastSeenChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        LastSeenChatRoomColumnInfo columnInfo = (LastSeenChatRoomColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class);
        long pkColumnKey = columnInfo.chatRoomIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$chatRoomId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double progress = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$progress();
        if (progress != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
        } else {
            // An explicit null write is needed here because the row may already exist with a value
            // that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
        }
        Long gift = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$gift();
        if (gift != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.giftColKey, rowIndex, gift, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column keys are resolved once, cached objects are
     * skipped, and same-Realm proxies only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LastSeenChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        LastSeenChatRoomColumnInfo columnInfo = (LastSeenChatRoomColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class);
        long pkColumnKey = columnInfo.chatRoomIdColKey;
        LastSeenChatRoom object = null;
        while (objects.hasNext()) {
            object = (LastSeenChatRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$chatRoomId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double progress = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$progress();
                if (progress != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
                }
                Long gift = ((me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) object).realmGet$gift();
                if (gift != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.giftColKey, rowIndex, gift, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when the object is null or currentDepth exceeds maxDepth.
     * The cache stores each copy with the smallest depth it was reached at. Example: reached first
     * at depth 2 and again at depth 1, the same instance is refilled and minDepth becomes 1; a
     * later visit at depth 3 returns it unchanged.
     */
    public static LastSeenChatRoom createDetachedCopy(LastSeenChatRoom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastSeenChatRoom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastSeenChatRoom();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LastSeenChatRoom)cachedObject.object;
            }
            unmanagedObject = (LastSeenChatRoom)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface realmSource = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Value copy of all fields.
        unmanagedCopy.realmSet$chatRoomId(realmSource.realmGet$chatRoomId());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$gift(realmSource.realmGet$gift());

        // Return final detached copy
        return unmanagedObject;
    }

    /**
     * Writes all three source values into the row that copyOrUpdate found, and returns that
     * managed object. chatRoomId is written too, but the row was found by that same value, so it
     * does not change.
     */
    static LastSeenChatRoom update(Realm realm, LastSeenChatRoomColumnInfo columnInfo, LastSeenChatRoom realmObject, LastSeenChatRoom newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) realmObject;
        me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface realmObjectSource = (me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface) newObject;
        Table table = realm.getTable(LastSeenChatRoom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.chatRoomIdColKey, realmObjectSource.realmGet$chatRoomId());
        builder.addDouble(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.giftColKey, realmObjectSource.realmGet$gift());

        // This replaces the existing row's values rather than creating a row, and it honours the
        // import flags passed in.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields from an invalid object would fail, so a fixed marker is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: LastSeenChatRoom = proxy[{chatRoomId:a},{progress:0.5},{gift:null}].
        StringBuilder stringBuilder = new StringBuilder("LastSeenChatRoom = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("chatRoomId:");
        stringBuilder.append(realmGet$chatRoomId() != null ? realmGet$chatRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress() != null ? realmGet$progress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gift:");
        stringBuilder.append(realmGet$gift() != null ? realmGet$gift() : "null");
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
        // The hash is built from Realm path, table name and object key, with the usual 17/31
        // mixing; the long key is folded into an int by XORing its two halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Realm version and frozen state are left out, so proxies that equals treats as different
        // can still share a hash, which remains consistent with equals.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_LastSeenChatRoomRealmProxy aLastSeenChatRoom = (me_selledex_uc_model_LastSeenChatRoomRealmProxy)o;

        BaseRealm otherRealm = aLastSeenChatRoom.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes a proxy read at one version unequal to a proxy of the same row
        // read at another version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLastSeenChatRoom.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aLastSeenChatRoom.proxyState.getRow$realm().getObjectKey();
    }
}
