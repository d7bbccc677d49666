/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model NewsFeedCard: the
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

/**
 * Subclass of NewsFeedCard whose accessors read and write one row of the NewsFeedCard table
 * through proxyState instead of Java fields. Its static helpers import, copy, insert, update and
 * detach NewsFeedCard objects, and they call into UserRealmProxy for the author link.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_NewsFeedCardRealmProxy extends me.selledex.uc.model.NewsFeedCard
    implements RealmObjectProxy, me_selledex_uc_model_NewsFeedCardRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted NewsFeedCard properties. The keys are
     * looked up once from the schema, so every accessor addresses its column by key without a name
     * lookup.
     */
    static final class NewsFeedCardColumnInfo extends ColumnInfo {
        long idColKey;
        long authorColKey;
        long textColKey;
        long imageUrlColKey;
        long createAtColKey;
        long isBlurColKey;

        /**
         * Resolves each key against the "NewsFeedCard" object schema. super(6) sizes the base for
         * six columns, matching the six addColumnDetails calls, and each call pairs the Java field
         * name with an identical internal column name.
         */
        NewsFeedCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsFeedCard");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.isBlurColKey = addColumnDetails("isBlur", "isBlur", objectSchemaInfo);
        }

        /**
         * Builds a copy of another NewsFeedCardColumnInfo. The mutable flag is handed to the base
         * class, and copy(src, this) then carries over the six keys, which the base constructor
         * does not know about.
         */
        NewsFeedCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewsFeedCardColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be NewsFeedCardColumnInfo instances, or the casts throw
         * ClassCastException. Any column added to the class has to be copied here too, or a copy
         * would keep the field's default 0 instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsFeedCardColumnInfo src = (NewsFeedCardColumnInfo) rawSrc;
            final NewsFeedCardColumnInfo dst = (NewsFeedCardColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.authorColKey = src.authorColKey;
            dst.textColKey = src.textColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.isBlurColKey = src.isBlurColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy built without the thread-local object context having been filled fails with
     * a NullPointerException.
     */
    private NewsFeedCardColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.NewsFeedCard> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run when this body
     * executes; each creation site in this class fills BaseRealm.objectContext before calling new.
     * Ending construction moves every setter from its default-value branch to its normal write
     * branch.
     */
    me_selledex_uc_model_NewsFeedCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a new ProxyState. The null check makes a second call a no-op, so
     * the first state a proxy receives is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsFeedCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.NewsFeedCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before each read so that a closed Realm or access from the wrong
        // thread fails here rather than inside the row access. The same guard precedes every
        // getter and every setter branch that runs after construction.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Setting id is tolerated only while the object is under construction, and then the value is
     * dropped. Afterwards every call throws RealmException, even when the new value equals the
     * stored one.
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

    @Override
    public me.selledex.uc.model.User realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the linked User row is wrapped in a proxy from the
        // same Realm through get, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(me.selledex.uc.model.User.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$author(me.selledex.uc.model.User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is under construction, model field defaults reach this setter. They are
        // written only when the context accepts defaults and "author" is not excluded, which lets
        // createOrUpdateUsingJsonObject stop a default User from being stored just before the JSON
        // value replaces it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            // A link can point only at a managed row, so an unmanaged User default is first stored
            // with copyToRealmOrUpdate, and the managed instance it returns is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.authorColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true marks this write as a default value, unlike the plain Row.setLink
            // used once construction has finished.
            row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
            return;
        }
        // checkValidObject runs before the link is set, so a User it rejects never reaches the
        // row. The value stored in the column is the User row's object key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        // Under construction, a default is written only when the context accepts defaults, and
        // then with the trailing default flag set to true. Null goes through setNull because the
        // column is nullable. The imageUrl and createAt setters follow the same pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the write goes straight to the row once the Realm is checked. Null
        // clears the column rather than storing any string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createAtColKey);
    }

    @Override
    public void realmSet$createAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBlur() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBlurColKey);
    }

    @Override
    public void realmSet$isBlur(boolean value) {
        // A boolean cannot be null, so unlike the string setters there is no null branch. A false
        // default is still written whenever defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBlurColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBlurColKey, value);
    }

    /**
     * Describes the shape the code expects: class "NewsFeedCard", not embedded, with six persisted
     * and no computed properties. id is a nullable STRING primary key and author an OBJECT link to
     * "User". The other three strings are optional, and isBlur is a required BOOLEAN because a
     * Java boolean has no null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NewsFeedCard", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "author", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty(NO_ALIAS, "text", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isBlur", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so callers get the same object on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh NewsFeedCardColumnInfo. schemaInfo must contain a "NewsFeedCard"
     * class, because the constructor resolves all six columns there.
     */
    public static NewsFeedCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsFeedCardColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NewsFeedCard";
    }

    /**
     * Internal class name, identical to the one returned by getSimpleClassName and used in the
     * expected schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewsFeedCard";
    }

    /**
     * With update set, a stored row whose id matches the JSON id is wrapped and then overwritten
     * field by field; otherwise a new row is created with that id. Only keys present in json are
     * applied, so absent fields keep their stored or default values. A nested author object goes
     * through UserRealmProxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.NewsFeedCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        me.selledex.uc.model.NewsFeedCard obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
            NewsFeedCardColumnInfo columnInfo = (NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when "id" is missing, so an object without an id
            // looks up the row whose id is null. If no such row exists, the has("id") check below
            // still throws.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is handed over through the thread-local context with defaults
                    // refused, so model field initialisers cannot overwrite stored values.
                    // Clearing in finally leaves no context behind even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // "author" is excluded from defaults only when the JSON carries that key, so the
            // model's own author default is not stored only to be replaced at once.
            // createObjectInternal still gets true, so the other defaults are written.
            if (json.has("author")) {
                excludeFields.add("author");
            }
            // Creating a row needs an id key. For example, {"text":"hi"} with update false throws
            // here, while {"id":null} creates a row whose primary key is null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy) realm.createObjectInternal(me.selledex.uc.model.NewsFeedCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy) realm.createObjectInternal(me.selledex.uc.model.NewsFeedCard.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final me_selledex_uc_model_NewsFeedCardRealmProxyInterface objProxy = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) obj;
        // For example, {"id":"a","author":null} clears the link, while {"id":"a"} leaves author
        // untouched.
        if (json.has("author")) {
            if (json.isNull("author")) {
                objProxy.realmSet$author(null);
            } else {
                // The nested object is created, or updated when update is set, before it is
                // linked, so setting it always receives a User from UserRealmProxy rather than the
                // raw JSON.
                me.selledex.uc.model.User authorObj = me_selledex_uc_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                objProxy.realmSet$author(authorObj);
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                objProxy.realmSet$createAt(null);
            } else {
                objProxy.realmSet$createAt((String) json.getString("createAt"));
            }
        }
        // An isBlur key holding null is rejected rather than treated as false. A missing isBlur
        // key leaves the boolean as it was.
        if (json.has("isBlur")) {
            if (json.isNull("isBlur")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBlur' to null.");
            } else {
                objProxy.realmSet$isBlur((boolean) json.getBoolean("isBlur"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged NewsFeedCard and then stores it with
     * copyToRealmOrUpdate, so a stream always upserts by id. Keys may come in any order, and
     * unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.NewsFeedCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final me.selledex.uc.model.NewsFeedCard obj = new me.selledex.uc.model.NewsFeedCard();
        final me_selledex_uc_model_NewsFeedCardRealmProxyInterface objProxy = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A null token must be consumed with skipValue before the loop moves on; otherwise
                // the reader would still sit on the value and the next nextName call would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Seeing the key counts as having a primary key, even when its value is null. The
                // check runs only after endObject because id may come after the other fields.
                jsonHasPrimaryKey = true;
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                } else {
                    // The nested author object is read from the same reader, so UserRealmProxy
                    // consumes that whole object before this loop reads the next name.
                    me.selledex.uc.model.User authorObj = me_selledex_uc_model_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$author(authorObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("createAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createAt(null);
                }
            } else if (name.equals("isBlur")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isBlur((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed first, so the reader has already moved past it when the
                    // exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBlur' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // For example, a stream with id "a" updates the stored row with id "a" if there is one,
        // and otherwise inserts a new row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already stored row in a new proxy by filling the thread-local context only around
     * the constructor. Defaults are refused, so construction writes nothing to the row.
     */
    static me_selledex_uc_model_NewsFeedCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy obj = new io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.NewsFeedCard copyOrUpdate(Realm realm, NewsFeedCardColumnInfo columnInfo, me.selledex.uc.model.NewsFeedCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm fall through and are copied. A live proxy from
        // another thread is refused, and one already held by a Realm with the same path is
        // returned as it is.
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
        // For one copy operation, the cache maps each source object to its managed result, so an
        // object reached twice in a graph, including through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.NewsFeedCard) cachedRealmObject;
        }

        me.selledex.uc.model.NewsFeedCard realmObject = null;
        boolean canUpdate = update;
        // For example, update true with an id already stored wraps the existing row, caches it and
        // overwrites it through update. Update true with an unknown id turns canUpdate false, so
        // copy creates the row but still passes update true on, and nested Users are upserted.
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$id();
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
                    realmObject = new io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy();
                    // The proxy is cached before update runs, so if the author graph leads back to
                    // this object, the recursion finds this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The scalar fields go through one OsObjectBuilder
     * so that the row is created with its primary key and values together, and the link is then
     * set on the managed copy.
     */
    public static me.selledex.uc.model.NewsFeedCard copy(Realm realm, NewsFeedCardColumnInfo columnInfo, me.selledex.uc.model.NewsFeedCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.NewsFeedCard) cachedRealmObject;
        }

        me_selledex_uc_model_NewsFeedCardRealmProxyInterface unmanagedSource = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.textColKey, unmanagedSource.realmGet$text());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.createAtColKey, unmanagedSource.realmGet$createAt());
        builder.addBoolean(columnInfo.isBlurColKey, unmanagedSource.realmGet$isBlur());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_NewsFeedCardRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        me.selledex.uc.model.User authorObj = unmanagedSource.realmGet$author();
        // A null author is still passed to the setter, which clears the link on the new row.
        if (authorObj == null) {
            managedCopy.realmSet$author(null);
        } else {
            // A User already copied earlier in the same operation is reused. Otherwise the User is
            // copied or updated with this call's update flag, cache and flags.
            me.selledex.uc.model.User cacheauthor = (me.selledex.uc.model.User) cache.get(authorObj);
            if (cacheauthor != null) {
                managedCopy.realmSet$author(cacheauthor);
            } else {
                managedCopy.realmSet$author(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.User.class), authorObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Stores the object without creating proxies and returns its row's object key. An object
     * already managed by a Realm with the same path only has its existing key returned, and
     * nothing is written.
     */
    public static long insert(Realm realm, me.selledex.uc.model.NewsFeedCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedCardColumnInfo columnInfo = (NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row with the same id is an error here: throwDuplicatePrimaryKeyException is called,
        // whereas insertOrUpdate reuses the row. A null id looks for the row with a null key, so
        // two null-id objects cannot both be inserted.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is written, so a cycle leading back to this object
        // resolves to this key instead of inserting it a second time.
        cache.put(object, objKey);

        me.selledex.uc.model.User authorObj = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            // For example, for two cards sharing one unmanaged User, the first insert stores the
            // User and caches its key, and the second finds that key and only links to it.
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_UserRealmProxy.insert(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
        }
        // Null strings are skipped rather than written, so the new row keeps the initial value of
        // those columns. The trailing false marks each write as not a default.
        String realmGet$text = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        String realmGet$createAt = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createAtColKey, objKey, realmGet$createAt, false);
        }
        // isBlur is always written because a boolean has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlurColKey, objKey, ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$isBlur(), false);
        return objKey;
    }

    /**
     * The table, its native pointer and the column info are fetched once for the whole batch, and
     * each element then goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedCardColumnInfo columnInfo = (NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.NewsFeedCard object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.NewsFeedCard) objects.next();
            // An object already in the cache was stored earlier in this operation, so it is not
            // inserted again and cannot trip the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm only records its existing key, so later links
            // in the batch can refer to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$id();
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

            me.selledex.uc.model.User authorObj = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_UserRealmProxy.insert(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
            }
            String realmGet$text = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            }
            String realmGet$createAt = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createAtColKey, objKey, realmGet$createAt, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlurColKey, objKey, ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$isBlur(), false);
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of raising an error. Every
     * column is then overwritten, including being cleared where the object holds null.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.NewsFeedCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedCardColumnInfo columnInfo = (NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$id();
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

        me.selledex.uc.model.User authorObj = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
        } else {
            // For example, if the stored row has an author and text "hi" and the object has a null
            // author and null text, the link is nullified and text set to null, so the row mirrors
            // the object instead of keeping the old values.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, objKey);
        }
        String realmGet$text = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String realmGet$createAt = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createAtColKey, objKey, realmGet$createAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createAtColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlurColKey, objKey, ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$isBlur(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup. Matching ids update their rows
     * rather than throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedCardColumnInfo columnInfo = (NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.NewsFeedCard.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.NewsFeedCard object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.NewsFeedCard) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$id();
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

            me.selledex.uc.model.User authorObj = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, objKey, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, objKey);
            }
            String realmGet$text = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String realmGet$createAt = ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createAtColKey, objKey, realmGet$createAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlurColKey, objKey, ((me_selledex_uc_model_NewsFeedCardRealmProxyInterface) object).realmGet$isBlur(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. For example,
     * with maxDepth 0 the card's own fields are copied, but author becomes null because depth 1
     * exceeds 0.
     */
    public static me.selledex.uc.model.NewsFeedCard createDetachedCopy(me.selledex.uc.model.NewsFeedCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.NewsFeedCard unmanagedObject;
        // A new copy is cached with its depth before its fields are filled, so a cycle back to
        // this card gets the same unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.NewsFeedCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.NewsFeedCard) cachedObject.object;
            }
            // When an object is reached again closer to the root, the same instance is refilled
            // and its depth lowered. For example, with maxDepth 2, a card first met at depth 2 has
            // a null author; met again at depth 1, it is refilled and its author copied at depth
            // 2.
            unmanagedObject = (me.selledex.uc.model.NewsFeedCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_NewsFeedCardRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_NewsFeedCardRealmProxyInterface realmSource = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain NewsFeedCard made with new, so the proxy's id setter, which
        // throws after construction, is not the one called here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of author
        unmanagedCopy.realmSet$author(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$isBlur(realmSource.realmGet$isBlur());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the source's values. Every column, including id
     * and a possibly null link, is collected and then written in one updateExistingTopLevelObject
     * call, and the same managed instance passed in is returned.
     */
    static me.selledex.uc.model.NewsFeedCard update(Realm realm, NewsFeedCardColumnInfo columnInfo, me.selledex.uc.model.NewsFeedCard realmObject, me.selledex.uc.model.NewsFeedCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_NewsFeedCardRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) realmObject;
        me_selledex_uc_model_NewsFeedCardRealmProxyInterface realmObjectSource = (me_selledex_uc_model_NewsFeedCardRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.NewsFeedCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        me.selledex.uc.model.User authorObj = realmObjectSource.realmGet$author();
        if (authorObj == null) {
            // A null author becomes addNull, which clears the stored link.
            builder.addNull(columnInfo.authorColKey);
        } else {
            me.selledex.uc.model.User cacheauthor = (me.selledex.uc.model.User) cache.get(authorObj);
            if (cacheauthor != null) {
                builder.addObject(columnInfo.authorColKey, cacheauthor);
            } else {
                // Update is passed as true here whatever flag the caller had, so the linked User
                // is merged into its stored row as well.
                builder.addObject(columnInfo.authorColKey, me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.User.class), authorObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addBoolean(columnInfo.isBlurColKey, realmObjectSource.realmGet$isBlur());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first, so the getters below are only called on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsFeedCard = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // Only the type name is printed for a linked author, so printing does not walk into the
        // User's fields.
        stringBuilder.append(realmGet$author() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt() != null ? realmGet$createAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBlur:");
        stringBuilder.append(realmGet$isBlur());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so that static helpers can reach another object's Realm and row
        // through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, table name and object key, not field values, so it
        // stays constant while fields change. Objects that equals accepts share all three and so
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for example, objKey 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged NewsFeedCard is never equal to a proxy,
        // even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_NewsFeedCardRealmProxy aNewsFeedCard = (me_selledex_uc_model_NewsFeedCardRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNewsFeedCard.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions are unequal; for example, two frozen snapshots
        // of the same row taken at different versions differ here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewsFeedCard.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, frozen state, version and table, plus the same object key, means both proxies
        // refer to one row.
        if (proxyState.getRow$realm().getObjectKey() != aNewsFeedCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
