/*
 * Backs a stored MissionAttribute with a live database row: each realmGet$/realmSet$ accessor
 * reads or writes one column of that row instead of a Java field. Column keys are resolved once
 * per schema into MissionAttributeColumnInfo and shared by every proxy of this type, while each
 * instance holds its own ProxyState (realm and row) and a cached list view of roobies. The static
 * methods move data in and out: JSON parsing, copyOrUpdate/copy and the insert family build rows
 * from unmanaged objects, and createDetachedCopy builds unmanaged objects from rows. Linked
 * MissionAttributeRoobies objects are always handed to their own proxy class, with an identity map
 * threaded through so shared or repeated objects are stored once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

import me.selledex.uc.model.MissionAttribute;
import me.selledex.uc.model.MissionAttributeRoobies;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class me_selledex_uc_model_MissionAttributeRealmProxy extends MissionAttribute
    implements RealmObjectProxy, me_selledex_uc_model_MissionAttributeRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the open schema, so the accessors can
     * address columns by key rather than by name on every read and write.
     */
    static final class MissionAttributeColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, filled in by the schema constructor and carried over
         * field by field by copy(ColumnInfo, ColumnInfo); any new property needs a field here and
         * a line in both places.
         */
        long activeDayColKey;
        long roobiesColKey;
        long watchAdMaxTimesColKey;
        long watchAdCurrentTimesColKey;
        long canWatchAdAtColKey;

        MissionAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five properties registered below; it has to change whenever a
            // property is added or removed.
            super(5);
            // Properties are looked up under the class name "MissionAttribute", the same name the
            // schema builder and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MissionAttribute");
            this.activeDayColKey = this.addColumnDetails("activeDay", "activeDay", objectSchemaInfo);
            this.roobiesColKey = this.addColumnDetails("roobies", "roobies", objectSchemaInfo);
            this.watchAdMaxTimesColKey = this.addColumnDetails("watchAdMaxTimes", "watchAdMaxTimes", objectSchemaInfo);
            this.watchAdCurrentTimesColKey = this.addColumnDetails("watchAdCurrentTimes", "watchAdCurrentTimes", objectSchemaInfo);
            this.canWatchAdAtColKey = this.addColumnDetails("canWatchAdAt", "canWatchAdAt", objectSchemaInfo);
        }

        /**
         * Makes a copy with the given mutability; super copies the base state and copy() then
         * fills in the five keys, which the base class cannot know about.
         */
        MissionAttributeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MissionAttributeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are MissionAttributeColumnInfo; any other ColumnInfo
            // subclass makes them throw ClassCastException.
            final MissionAttributeColumnInfo src = (MissionAttributeColumnInfo) rawSrc;
            final MissionAttributeColumnInfo dst = (MissionAttributeColumnInfo) rawDst;
            dst.activeDayColKey = src.activeDayColKey;
            dst.roobiesColKey = src.roobiesColKey;
            dst.watchAdMaxTimesColKey = src.watchAdMaxTimesColKey;
            dst.watchAdCurrentTimesColKey = src.watchAdCurrentTimesColKey;
            dst.canWatchAdAtColKey = src.canWatchAdAtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; all accessors dereference it without a null check.
     */
    private MissionAttributeColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to and whether it is still being constructed;
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<MissionAttribute> proxyState;
    /**
     * Lazily built wrapper around the roobies list column, reused by later realmGet$roobies calls
     * on this instance.
     */
    private RealmList<MissionAttributeRoobies> roobiesRealmList;

    me_selledex_uc_model_MissionAttributeRealmProxy() {
        // This body dereferences proxyState, so realm$injectObjectContext must already have run
        // from the thread-local context that newProxyInstance fills in; once construction is
        // marked finished, setters write straight to the row instead of taking the default-value
        // path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set means a second call never rebinds the
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and only holds values between newProxyInstance's set and clear
        // calls; reading it at any other time gets whatever that thread last left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MissionAttributeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MissionAttribute>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$activeDay() {
        // Throws if the realm is closed or used from the wrong thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Rows store integers as long, so the value is narrowed to int; a stored value outside int
        // range keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.activeDayColKey);
    }

    @Override
    public void realmSet$activeDay(int value) {
        // While the proxy is still being constructed, writes are dropped unless the context
        // allowed default values; newProxyInstance passes false, so field initializers run then
        // never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction path writes through the table with the row's object key and passes
            // true as the last argument, where the insert methods pass false.
            row.getTable().setLong(columnInfo.activeDayColKey, row.getObjectKey(), value, true);
        } else {
            // Past construction, each write checks the realm first, so a closed realm or foreign
            // thread fails before the row changes.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.activeDayColKey, value);
        }
    }

    @Override
    public RealmList<MissionAttributeRoobies> realmGet$roobies() {
        // Validity is checked even when a cached list exists, so a stale proxy still fails fast.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roobiesRealmList != null) {
            return roobiesRealmList;
        } else {
            // The OsList is a live view of the row's link column, so the cached RealmList reflects
            // later changes to the stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roobiesColKey);
            roobiesRealmList = new RealmList<MissionAttributeRoobies>(MissionAttributeRoobies.class, osList, proxyState.getRealm$realm());
            return roobiesRealmList;
        }
    }

    @Override
    public void realmSet$roobies(RealmList<MissionAttributeRoobies> value) {
        // Under construction, unmanaged input is first turned into managed objects, because the
        // row can only link to objects that already exist in this realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded, such as roobies when createOrUpdateUsingJsonObject will
            // fill it from JSON, are left alone here.
            if (proxyState.getExcludeFields$realm().contains("roobies")) {
                return;
            }
            // Items already managed, and null items, are kept as they are; each unmanaged item is
            // stored with copyToRealm and the managed copy goes into a fresh list, leaving the
            // caller's list untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MissionAttributeRoobies> original = value;
                value = new RealmList<MissionAttributeRoobies>();
                for (MissionAttributeRoobies item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roobiesColKey);
        // Equal sizes: overwrite each element in place instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MissionAttributeRoobies linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm before its object key
                // is linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or a null value empty the stored list; null leaves it empty, and
            // any other value is appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MissionAttributeRoobies linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$watchAdMaxTimes() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int the same way as activeDay.
        return (int) proxyState.getRow$realm().getLong(columnInfo.watchAdMaxTimesColKey);
    }

    @Override
    public void realmSet$watchAdMaxTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.watchAdMaxTimesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.watchAdMaxTimesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$watchAdCurrentTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.watchAdCurrentTimesColKey);
    }

    @Override
    public void realmSet$watchAdCurrentTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.watchAdCurrentTimesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.watchAdCurrentTimesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$canWatchAdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // This column is read as a full long, so no narrowing happens here.
        return (long) proxyState.getRow$realm().getLong(columnInfo.canWatchAdAtColKey);
    }

    @Override
    public void realmSet$canWatchAdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.canWatchAdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.canWatchAdAtColKey, value);
        }
    }

    /**
     * Describes the layout the schema must have: four integer properties and a roobies list
     * linking to MissionAttributeRoobies; the 5 passed to the builder matches these five
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MissionAttribute", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "activeDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "roobies", RealmFieldType.LIST, "MissionAttributeRoobies");
        builder.addPersistedProperty(NO_ALIAS, "watchAdMaxTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "watchAdCurrentTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "canWatchAdAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MissionAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MissionAttributeColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "MissionAttribute" name used for the schema and column lookups above.
     */
    public static String getSimpleClassName() {
        return "MissionAttribute";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MissionAttribute";
    }

    /**
     * Creates a new managed object and sets only the keys present in json; absent keys keep what
     * createObjectInternal gave the row. The update flag is not used for this object itself and is
     * only passed on to each roobies element.
     */
    public static MissionAttribute createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Listing roobies as excluded when the JSON has it stops the construction-time setter from
        // writing a default list that would at once be replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("roobies")) {
            excludeFields.add("roobies");
        }
        MissionAttribute obj = realm.createObjectInternal(MissionAttribute.class, true, excludeFields);

        final me_selledex_uc_model_MissionAttributeRealmProxyInterface objProxy = (me_selledex_uc_model_MissionAttributeRealmProxyInterface) obj;
        if (json.has("activeDay")) {
            // The four integer properties cannot hold null, so an explicit JSON null throws
            // IllegalArgumentException; the object created above stays in the realm.
            if (json.isNull("activeDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeDay' to null.");
            } else {
                objProxy.realmSet$activeDay((int) json.getInt("activeDay"));
            }
        }
        if (json.has("roobies")) {
            if (json.isNull("roobies")) {
                // A JSON null empties the stored list through the setter rather than failing.
                objProxy.realmSet$roobies(null);
            } else {
                // The list is cleared first, then each array element is turned into a managed
                // MissionAttributeRoobies and appended, so the stored order follows the array
                // order.
                objProxy.realmGet$roobies().clear();
                JSONArray array = json.getJSONArray("roobies");
                for (int i = 0; i < array.length(); i++) {
                    MissionAttributeRoobies item = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$roobies().add(item);
                }
            }
        }
        if (json.has("watchAdMaxTimes")) {
            if (json.isNull("watchAdMaxTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watchAdMaxTimes' to null.");
            } else {
                // getInt returns an int, so the cast changes nothing; a value too large for int is
                // handled by the JSON library, not here.
                objProxy.realmSet$watchAdMaxTimes((int) json.getInt("watchAdMaxTimes"));
            }
        }
        if (json.has("watchAdCurrentTimes")) {
            if (json.isNull("watchAdCurrentTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watchAdCurrentTimes' to null.");
            } else {
                objProxy.realmSet$watchAdCurrentTimes((int) json.getInt("watchAdCurrentTimes"));
            }
        }
        if (json.has("canWatchAdAt")) {
            if (json.isNull("canWatchAdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canWatchAdAt' to null.");
            } else {
                objProxy.realmSet$canWatchAdAt((long) json.getLong("canWatchAdAt"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static MissionAttribute createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MissionAttribute obj = new MissionAttribute();
        final me_selledex_uc_model_MissionAttributeRealmProxyInterface objProxy = (me_selledex_uc_model_MissionAttributeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("activeDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeDay' to null.");
                } else {
                    objProxy.realmSet$activeDay((int) reader.nextInt());
                }
            } else if (name.equals("roobies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roobies(null);
                } else {
                    // A fresh unmanaged list is installed first so that realmGet$roobies returns a
                    // list to append each parsed element to, in array order.
                    objProxy.realmSet$roobies(new RealmList<MissionAttributeRoobies>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MissionAttributeRoobies item = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$roobies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("watchAdMaxTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watchAdMaxTimes' to null.");
                } else {
                    objProxy.realmSet$watchAdMaxTimes((int) reader.nextInt());
                }
            } else if (name.equals("watchAdCurrentTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watchAdCurrentTimes' to null.");
                } else {
                    objProxy.realmSet$watchAdCurrentTimes((int) reader.nextInt());
                }
            } else if (name.equals("canWatchAdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canWatchAdAt' to null.");
                } else {
                    objProxy.realmSet$canWatchAdAt((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields never
                // cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();

        // copyToRealm stores the parsed object together with its roobies and returns the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context, running the
     * constructor, which picks the context up, and clearing it again.
     */
    static me_selledex_uc_model_MissionAttributeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values makes the construction-path setters ignore writes, and
        // the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MissionAttribute.class), false, Collections.<String> emptyList());
        me_selledex_uc_model_MissionAttributeRealmProxy obj = new me_selledex_uc_model_MissionAttributeRealmProxy();
        // Clearing right after construction keeps the context from leaking into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path;
     * otherwise returns a copy made earlier in this operation or makes a new one. Frozen objects
     * always go to copy.
     */
    public static MissionAttribute copyOrUpdate(Realm realm, MissionAttributeColumnInfo columnInfo,
            MissionAttribute object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm opened on another thread are rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MissionAttribute) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar fields, binds a proxy to it and then copies the
     * roobies links, recursing through the roobies proxy for items not yet copied.
     */
    public static MissionAttribute copy(Realm realm, MissionAttributeColumnInfo columnInfo,
            MissionAttribute newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MissionAttribute) cachedRealmObject;
        }

        me_selledex_uc_model_MissionAttributeRealmProxyInterface realmObjectSource = (me_selledex_uc_model_MissionAttributeRealmProxyInterface) newObject;

        Table table = realm.getTable(MissionAttribute.class);
        // The builder gathers the column values so the new row is created with all four integers
        // set in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.activeDayColKey, realmObjectSource.realmGet$activeDay());
        builder.addInteger(columnInfo.watchAdMaxTimesColKey, realmObjectSource.realmGet$watchAdMaxTimes());
        builder.addInteger(columnInfo.watchAdCurrentTimesColKey, realmObjectSource.realmGet$watchAdCurrentTimes());
        builder.addInteger(columnInfo.canWatchAdAtColKey, realmObjectSource.realmGet$canWatchAdAt());

        // Create the underlying object and cache it before setting the list references
        Row row = builder.createNewObject();
        // The row comes into being in createNewObject on the line above, with scalars only; the
        // list is filled afterwards because links need the row to exist.
        me_selledex_uc_model_MissionAttributeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before its list is filled, so a roobies item that leads back to
        // newObject resolves to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add the list of referenced Realm objects
        RealmList<MissionAttributeRoobies> roobiesList = realmObjectSource.realmGet$roobies();
        // A null source list leaves the new row's list as created; an empty one just clears it.
        if (roobiesList != null) {
            RealmList<MissionAttributeRoobies> roobiesRealmList = realmObjectCopy.realmGet$roobies();
            roobiesRealmList.clear();
            for (int i = 0; i < roobiesList.size(); i++) {
                MissionAttributeRoobies roobiesItem = roobiesList.get(i);
                // Items already copied in this operation are linked again instead of copied twice;
                // for example, one item appearing twice in the list is stored once and linked at
                // both positions.
                MissionAttributeRoobies cacheroobies = (MissionAttributeRoobies) cache.get(roobiesItem);
                if (cacheroobies != null) {
                    roobiesRealmList.add(cacheroobies);
                } else {
                    roobiesRealmList.add(me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.MissionAttributeRoobiesColumnInfo) realm.getSchema().getColumnInfo(MissionAttributeRoobies.class), roobiesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object to a new row and returns its object key, without building a proxy for it;
     * an object already managed by a realm at the same path returns its existing key and nothing
     * is written.
     */
    public static long insert(Realm realm, MissionAttribute object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MissionAttribute.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeColumnInfo columnInfo = (MissionAttributeColumnInfo) realm.getSchema().getColumnInfo(MissionAttribute.class);
        // A new row is always created here; there is no lookup for an existing one.
        long objKey = OsObject.createRow(table);
        // The key is cached before the roobies are written, so a roobies item that leads back to
        // this object reuses this row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeDayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$activeDay(), false);
        RealmList<MissionAttributeRoobies> roobiesList = ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$roobies();
        // A null list leaves the new row's list untouched; otherwise each item is linked in order,
        // inserting items not already in the cache through the roobies proxy.
        if (roobiesList != null) {
            OsList roobiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roobiesColKey);
            for (MissionAttributeRoobies roobiesItem : roobiesList) {
                Long cacheItemIndexroobies = cache.get(roobiesItem);
                if (cacheItemIndexroobies == null) {
                    cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insert(realm, roobiesItem, cache);
                }
                // Items are linked by object key; the same key can appear more than once when the
                // source list repeats an item.
                roobiesOsList.addRow(cacheItemIndexroobies);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchAdMaxTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdMaxTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.watchAdCurrentTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdCurrentTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canWatchAdAtColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$canWatchAdAt(), false);
        return objKey;
    }

    /**
     * Writes many objects in one pass, with the table, native pointer and column info looked up
     * once for the whole batch instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MissionAttribute.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeColumnInfo columnInfo = (MissionAttributeColumnInfo) realm.getSchema().getColumnInfo(MissionAttribute.class);
        MissionAttribute object = null;
        while (objects.hasNext()) {
            object = (MissionAttribute) objects.next();
            // An object already in the cache was written earlier in this operation, so repeats
            // within the iterator are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed by a realm at the same path are recorded under their
                // existing key and not written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.activeDayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$activeDay(), false);
            RealmList<MissionAttributeRoobies> roobiesList = ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$roobies();
            if (roobiesList != null) {
                OsList roobiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roobiesColKey);
                for (MissionAttributeRoobies roobiesItem : roobiesList) {
                    Long cacheItemIndexroobies = cache.get(roobiesItem);
                    if (cacheItemIndexroobies == null) {
                        cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insert(realm, roobiesItem, cache);
                    }
                    roobiesOsList.addRow(cacheItemIndexroobies);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.watchAdMaxTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdMaxTimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.watchAdCurrentTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdCurrentTimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canWatchAdAtColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$canWatchAdAt(), false);
        }
    }

    /**
     * Like insert, returns the key of an object already managed by a realm at the same path;
     * otherwise always creates a new row, writing the roobies list with the insertOrUpdate variant
     * for its items.
     */
    public static long insertOrUpdate(Realm realm, MissionAttribute object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MissionAttribute.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeColumnInfo columnInfo = (MissionAttributeColumnInfo) realm.getSchema().getColumnInfo(MissionAttribute.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeDayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$activeDay(), false);
        // The OsList is opened before the sizes are compared, since the comparison is made against
        // its current length.
        OsList roobiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roobiesColKey);
        RealmList<MissionAttributeRoobies> roobiesList = ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$roobies();
        // Equal sizes overwrite each position with setRow; any other case empties the list and
        // appends. A null source list therefore leaves it empty.
        if (roobiesList != null && roobiesList.size() == roobiesOsList.size()) {
            int objects = roobiesList.size();
            for (int i = 0; i < objects; i++) {
                MissionAttributeRoobies roobiesItem = roobiesList.get(i);
                Long cacheItemIndexroobies = cache.get(roobiesItem);
                if (cacheItemIndexroobies == null) {
                    // Items not yet in the cache are written through the roobies proxy's
                    // insertOrUpdate, which returns the key to link.
                    cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insertOrUpdate(realm, roobiesItem, cache);
                }
                roobiesOsList.setRow(i, cacheItemIndexroobies);
            }
        } else {
            roobiesOsList.removeAll();
            if (roobiesList != null) {
                for (MissionAttributeRoobies roobiesItem : roobiesList) {
                    Long cacheItemIndexroobies = cache.get(roobiesItem);
                    if (cacheItemIndexroobies == null) {
                        cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insertOrUpdate(realm, roobiesItem, cache);
                    }
                    roobiesOsList.addRow(cacheItemIndexroobies);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchAdMaxTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdMaxTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.watchAdCurrentTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdCurrentTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.canWatchAdAtColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$canWatchAdAt(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps, with lookups shared across the
     * iterator and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MissionAttribute.class);
        long tableNativePtr = table.getNativePtr();
        MissionAttributeColumnInfo columnInfo = (MissionAttributeColumnInfo) realm.getSchema().getColumnInfo(MissionAttribute.class);
        MissionAttribute object = null;
        while (objects.hasNext()) {
            object = (MissionAttribute) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.activeDayColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$activeDay(), false);
            // Each object gets its own new row and list view; the list is then filled with the
            // same equal-size rule as the single-object method.
            OsList roobiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roobiesColKey);
            RealmList<MissionAttributeRoobies> roobiesList = ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$roobies();
            if (roobiesList != null && roobiesList.size() == roobiesOsList.size()) {
                int objectsSize = roobiesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    MissionAttributeRoobies roobiesItem = roobiesList.get(i);
                    Long cacheItemIndexroobies = cache.get(roobiesItem);
                    if (cacheItemIndexroobies == null) {
                        cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insertOrUpdate(realm, roobiesItem, cache);
                    }
                    roobiesOsList.setRow(i, cacheItemIndexroobies);
                }
            } else {
                roobiesOsList.removeAll();
                if (roobiesList != null) {
                    for (MissionAttributeRoobies roobiesItem : roobiesList) {
                        Long cacheItemIndexroobies = cache.get(roobiesItem);
                        if (cacheItemIndexroobies == null) {
                            cacheItemIndexroobies = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.insertOrUpdate(realm, roobiesItem, cache);
                        }
                        roobiesOsList.addRow(cacheItemIndexroobies);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.watchAdMaxTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdMaxTimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.watchAdCurrentTimesColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$watchAdCurrentTimes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.canWatchAdAtColKey, objKey, ((me_selledex_uc_model_MissionAttributeRealmProxyInterface) object).realmGet$canWatchAdAt(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following roobies links down to maxDepth; the
     * cache keeps shared objects shared and stops cycles.
     */
    public static MissionAttribute createDetachedCopy(MissionAttribute realmObject, int current,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, the result is null; callers place that null where
        // the link would be.
        if (current > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MissionAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MissionAttribute();
            // The new object is cached with the depth where it was first reached, before any
            // fields are copied, so a cycle back to it returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(current, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (current >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is returned as is. If
                // it was first reached deeper, for example at depth 2 and now again at depth 1, it
                // is filled again so its links go one level further.
                return (MissionAttribute) cachedObject.object;
            }
            unmanagedObject = (MissionAttribute) cachedObject.object;
            cachedObject.minDepth = current;
        }
        me_selledex_uc_model_MissionAttributeRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_MissionAttributeRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_MissionAttributeRealmProxyInterface realmSource = (me_selledex_uc_model_MissionAttributeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of activeDay
        unmanagedCopy.realmSet$activeDay(realmSource.realmGet$activeDay());
        // At the depth limit the list itself is set to null; for example, with maxDepth 0 the top
        // object is copied with a null roobies list and none of its items.
        if (current == maxDepth) {
            unmanagedCopy.realmSet$roobies(null);
        } else {
            RealmList<MissionAttributeRoobies> managedroobiesList = realmSource.realmGet$roobies();
            RealmList<MissionAttributeRoobies> unmanagedroobiesList = new RealmList<MissionAttributeRoobies>();
            unmanagedCopy.realmSet$roobies(unmanagedroobiesList);
            // Each element is copied one level deeper; elements whose depth would exceed maxDepth
            // come back null and are still added, so the copy keeps the same length.
            int nextDepth = current + 1;
            int size = managedroobiesList.size();
            for (int i = 0; i < size; i++) {
                MissionAttributeRoobies item = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.createDetachedCopy(managedroobiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedroobiesList.add(item);
            }
        }
        // Deep copy of watchAdMaxTimes
        unmanagedCopy.realmSet$watchAdMaxTimes(realmSource.realmGet$watchAdMaxTimes());
        // Deep copy of watchAdCurrentTimes
        unmanagedCopy.realmSet$watchAdCurrentTimes(realmSource.realmGet$watchAdCurrentTimes());
        // Deep copy of canWatchAdAt
        unmanagedCopy.realmSet$canWatchAdAt(realmSource.realmGet$canWatchAdAt());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one deleted or from a closed realm, prints a fixed text
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MissionAttribute = proxy[");
        stringBuilder.append("{activeDay:");
        stringBuilder.append(realmGet$activeDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roobies:");
        // The list is shown only by size; for 3 items the part reads
        // {roobies:RealmList<MissionAttributeRoobies>[3]}.
        stringBuilder.append("RealmList<MissionAttributeRoobies>[").append(realmGet$roobies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchAdMaxTimes:");
        stringBuilder.append(realmGet$watchAdMaxTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchAdCurrentTimes:");
        stringBuilder.append(realmGet$watchAdCurrentTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canWatchAdAt:");
        stringBuilder.append(realmGet$canWatchAdAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, the same three things equals compares, so
     * equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row: same realm path, same frozen
     * state, same realm version, same table and same object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // A proxy is never equal to an unmanaged MissionAttribute or a subclass instance, even
        // with equal field values.
        if (getClass() != o.getClass()) return false;
        me_selledex_uc_model_MissionAttributeRealmProxy aMissionAttribute = (me_selledex_uc_model_MissionAttributeRealmProxy) o;

        BaseRealm otherRealm = this.proxyState.getRealm$realm();
        BaseRealm thisRealm = aMissionAttribute.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2))
            return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions, for example two frozen snapshots,
        // are treated as unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMissionAttribute.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // With path, version and table already matching, the object key alone decides; for
        // example, keys 5 and 6 in the same table are different objects.
        if (proxyState.getRow$realm().getObjectKey() != aMissionAttribute.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

}
