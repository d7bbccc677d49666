/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Carousel: the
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
import io.realm.internal.OsList;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed-object proxy for Carousel. Each instance is bound to one row of the "Carousel" table
 * through proxyState and reads and writes columns by the keys held in columnInfo. The static
 * methods convert between unmanaged Carousel objects, JSON and stored rows. Instances are built
 * only after BaseRealm.objectContext has been filled, because realm$injectObjectContext takes the
 * Realm, row and column keys from that thread-local. The copy, insert and detach helpers pass one
 * cache map through every nested call, so a source object maps to at most one target row or copy,
 * which also ends recursion on cyclic graphs.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_CarouselRealmProxy extends me.selledex.uc.model.Carousel
    implements RealmObjectProxy, me_selledex_uc_model_CarouselRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted Carousel fields for one schema; the accessors
     * and static helpers index every read and write by these keys instead of by field name.
     */
    static final class CarouselColumnInfo extends ColumnInfo {
        long idColKey;
        long contentTypeColKey;
        long titleColKey;
        long imageUrlColKey;
        /**
         * Key of the list-of-links column that holds the CarouselButton references, read through
         * getModelList and OsList rather than as a plain value.
         */
        long buttonsColKey;

        /**
         * Resolves each key by looking up the property name in the "Carousel" object schema, where
         * the Java name and the stored name are the same string for all five fields.
         */
        CarouselColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the column count and matches both the five addColumnDetails calls below and
            // the five persisted properties declared in createExpectedObjectSchemaInfo; adding a
            // field means changing all three together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Carousel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.buttonsColKey = addColumnDetails("buttons", "buttons", objectSchemaInfo);
        }

        /**
         * The base class copies its own state with the requested mutability, then copy(src, this)
         * transfers the five keys, so a copy resolves the same columns as its source.
         */
        CarouselColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, with the given mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarouselColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to CarouselColumnInfo, so passing column info of another model
         * class fails with ClassCastException; a new field needs its key copied here too, or
         * copies would keep that key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarouselColumnInfo src = (CarouselColumnInfo) rawSrc;
            final CarouselColumnInfo dst = (CarouselColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.titleColKey = src.titleColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.buttonsColKey = src.buttonsColKey;
        }
    }

    /**
     * Passed as the alias argument in every OsObjectSchemaInfo.Builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; every
     * accessor dereferences them without a check.
     */
    private CarouselColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Carousel> proxyState;
    /**
     * Cached wrapper around the stored buttons list, created on the first realmGet$buttons call
     * and reused afterwards so callers see the same RealmList instance.
     */
    private RealmList<me.selledex.uc.model.CarouselButton> buttonsRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have been called earlier in construction; each new proxy in this class is preceded by
     * objectContext.set for that reason. Until setConstructionFinished runs, the setters treat
     * writes as default values governed by acceptDefaultValue.
     */
    me_selledex_uc_model_CarouselRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into this proxy's own state. A second call returns at once, so
     * the first context seen wins and a later context on the same thread cannot rebind an existing
     * proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values come from the most recent objectContext.set on this thread, which is why
        // callers set the context immediately before constructing a proxy and clear it right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarouselColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Carousel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The Realm validity check runs before every read, so reading from a proxy whose Realm can
        // no longer be used fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the stored id is null; the column is declared nullable in
        // createExpectedObjectSchemaInfo.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey, so this setter never writes to the row.
     */
    @Override
    public void realmSet$id(String value) {
        // Returning here lets a default id assignment made during construction pass silently
        // instead of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on an unusable Realm the caller sees that error
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is true, going through
     * the table with the object key and a trailing true that marks it as a default-value write;
     * after construction it goes straight to the row. In both paths null is stored with setNull,
     * which the nullable column allows.
     */
    @Override
    public void realmSet$contentType(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups set acceptDefaultValue to false, so a
            // default assigned while wrapping an existing row is dropped and the stored value
            // survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path for a constructed proxy: check the Realm, then write to the row; for example
        // realmSet$contentType(null) clears the column and realmGet$contentType() then returns
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same scheme as realmSet$contentType: defaults are honoured only when acceptDefaultValue is
     * true during construction, and null is stored through setNull.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same scheme as realmSet$contentType, applied to the imageUrl column.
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
     * Returns a live view of the stored list: the first call wraps the row's OsList in a RealmList
     * bound to this Realm and caches it, and every later call returns that same object, so changes
     * made through it write to the row.
     */
    @Override
    public RealmList<me.selledex.uc.model.CarouselButton> realmGet$buttons() {
        // The check runs even when the cached wrapper exists, so a cached list is never handed out
        // once the Realm is unusable.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (buttonsRealmList != null) {
            return buttonsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
            buttonsRealmList = new RealmList<me.selledex.uc.model.CarouselButton>(me.selledex.uc.model.CarouselButton.class, osList, proxyState.getRealm$realm());
            return buttonsRealmList;
        }
    }

    /**
     * Replaces the stored button links with the items of value, in order. During construction the
     * call is dropped unless defaults are accepted and "buttons" is not among the excluded fields;
     * createOrUpdateUsingJsonObject excludes it when its JSON carries buttons, so the JSON list is
     * not mixed with a default list.
     */
    @Override
    public void realmSet$buttons(RealmList<me.selledex.uc.model.CarouselButton> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("buttons")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // For an unmanaged list, items that are null or already managed are kept, the rest
                // are stored with copyToRealmOrUpdate, and the results fill a new list that
                // replaces value; the cast requires the proxy's Realm to be a Realm instance.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<me.selledex.uc.model.CarouselButton> original = value;
                value = new RealmList<me.selledex.uc.model.CarouselButton>();
                for (me.selledex.uc.model.CarouselButton item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here, so a default list that passed
        // the checks above is written to the row like any other value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: value holds 2 items and the stored list holds 2, so slots 0 and 1 are
            // overwritten with setRow; if the stored list held 3, the else branch empties it and
            // appends both items with addRow.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                me.selledex.uc.model.CarouselButton linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is read; the cast to
                // RealmObjectProxy on the next line relies on the item being a managed proxy of
                // this Realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value empties the stored list and stops, so assigning null clears the buttons
            // rather than leaving them.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                me.selledex.uc.model.CarouselButton linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema Realm expects for "Carousel": a top-level class (the false flag) with 5
     * persisted and 0 computed properties. id is a nullable string primary key without a separate
     * index flag, the other three strings are nullable, and buttons is a list of links to the
     * "CarouselButton" class; the property names must match those looked up in CarouselColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Carousel", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "buttons", RealmFieldType.LIST, "CarouselButton");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema; the keys depend on that schema, unlike the
     * shared expected schema above.
     */
    public static CarouselColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarouselColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Carousel";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Carousel";
    }

    /**
     * Applies a JSON object to the Realm. With update true it first looks for a row whose id
     * equals the JSON id and wraps it without defaults; otherwise, or when none matches, it
     * creates a row with the JSON id. It then writes only the keys present in the JSON, so absent
     * keys keep the stored or default value. Example: {"id":"a","title":"T"} with update true and
     * a stored row "a" changes only title; with no stored "a" a new row is created.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Carousel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because buttons is the only field that can be excluded from defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        me.selledex.uc.model.Carousel obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
            CarouselColumnInfo columnInfo = (CarouselColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so with
            // update true and no "id" key the lookup searches for the row with a null id; if none
            // exists, creation below throws because the key is absent.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Table.NO_MATCH marks a failed lookup; obj then stays null and the creation branch
            // runs.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields: wrapping an existing row
                    // must not overwrite any stored value with defaults.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_CarouselRealmProxy();
                } finally {
                    // Clearing in finally keeps this row out of the thread-local context even if
                    // construction throws, so a later proxy cannot pick it up.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON has its own buttons, the default list is excluded from creation, and
            // the buttons block below fills the list.
            if (json.has("buttons")) {
                excludeFields.add("buttons");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null JSON id creates the row with a null primary key; excludeFields is
                    // handed over so the buttons setter skips the default list, as checked in
                    // realmSet$buttons.
                    obj = (io.realm.me_selledex_uc_model_CarouselRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Carousel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_CarouselRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Carousel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was wrapped and the JSON has no "id" key at
                // all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is a managed proxy, so every setter below writes straight to the row.
        final me_selledex_uc_model_CarouselRealmProxyInterface objProxy = (me_selledex_uc_model_CarouselRealmProxyInterface) obj;
        // Each field follows the same rule: a missing key leaves the column alone, an explicit
        // null stores null, and any other value is read with getString.
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                objProxy.realmSet$contentType(null);
            } else {
                objProxy.realmSet$contentType((String) json.getString("contentType"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // An explicit null clears the list through realmSet$buttons. An array first empties the
        // stored list, then appends each element after the CarouselButton proxy creates or updates
        // it with the same update flag, so the stored order follows the array.
        if (json.has("buttons")) {
            if (json.isNull("buttons")) {
                objProxy.realmSet$buttons(null);
            } else {
                objProxy.realmGet$buttons().clear();
                JSONArray array = json.getJSONArray("buttons");
                for (int i = 0; i < array.length(); i++) {
                    me.selledex.uc.model.CarouselButton item = me_selledex_uc_model_CarouselButtonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$buttons().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged Carousel and only then stores it
     * with copyToRealmOrUpdate, so the result updates a stored row with the same id rather than
     * failing on it. Keys other than the five fields are skipped, and the object must contain an
     * "id" key, possibly null.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Carousel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Working copy that is not bound to any row; nothing reaches the Realm until the final
        // copyToRealmOrUpdate.
        final me.selledex.uc.model.Carousel obj = new me.selledex.uc.model.Carousel();
        final me_selledex_uc_model_CarouselRealmProxyInterface objProxy = (me_selledex_uc_model_CarouselRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty if (false) branch has no effect; it only lets every field test below be
            // written as an else-if.
            if (false) {
            } else if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue, otherwise the reader would stay
                // on the null token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both a string and a null id, so {"id":null} counts as having a primary
                // key and is stored with a null id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("contentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("buttons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttons(null);
                } else {
                    // A fresh unmanaged list is attached before the array is read, and each
                    // element is parsed by the CarouselButton proxy's createUsingJsonStream and
                    // appended in array order; an empty array leaves an empty list.
                    objProxy.realmSet$buttons(new RealmList<me.selledex.uc.model.CarouselButton>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        me.selledex.uc.model.CarouselButton item = me_selledex_uc_model_CarouselButtonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$buttons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys, including any nested objects or arrays under them, are skipped
                // whole, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the whole object is consumed; on failure nothing has been written,
        // since the copy into the Realm is not reached.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Upsert: with the id "a" already stored, the stored row is updated instead of raising a
        // duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with acceptDefaultValue false and no excluded fields,
     * so defaults assigned while constructing do not overwrite the row; copy uses it for the row
     * it has just created.
     */
    static me_selledex_uc_model_CarouselRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_CarouselRealmProxy obj = new io.realm.me_selledex_uc_model_CarouselRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from binding
        // to the same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Carousel for object within this Realm. A non-frozen object already managed
     * by a Realm with the same path is returned unchanged, and one managed on another thread is
     * rejected. Otherwise the cache is consulted, and with update true a stored row with the same
     * id is overwritten through update; every other case goes to copy. Example: update true and id
     * "x" not stored sets canUpdate false, and copy still receives update true so nested buttons
     * are handled in update mode.
     */
    public static me.selledex.uc.model.Carousel copyOrUpdate(Realm realm, CarouselColumnInfo columnInfo, me.selledex.uc.model.Carousel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged objects, frozen objects and proxies without a Realm skip this block and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm on another thread are rejected before the paths are
            // compared, even when the file is the same.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm, so no
            // copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation; a
        // source met twice, for instance through two parents, yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Carousel) cachedRealmObject;
        }

        me.selledex.uc.model.Carousel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is matched against a stored null primary key, so the row holding a null id
            // can be found and updated.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No stored row has this id, so the copy path creates one.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.me_selledex_uc_model_CarouselRealmProxy();
                    // The existing row is cached before update runs, so a reference cycle that
                    // leads back to this source resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with the source's values; copy creates a row, and the
        // update flag is passed on so nested buttons follow the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Carousel row from a source object: scalar columns, including the id, are
     * staged in one OsObjectBuilder, the row is created and wrapped, and the button links are
     * added last. If the source is already in the cache, the cached managed object is returned and
     * nothing is written.
     */
    public static me.selledex.uc.model.Carousel copy(Realm realm, CarouselColumnInfo columnInfo, me.selledex.uc.model.Carousel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Carousel) cachedRealmObject;
        }

        me_selledex_uc_model_CarouselRealmProxyInterface unmanagedSource = (me_selledex_uc_model_CarouselRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        // The import flags given by the caller are handed to the builder, which applies them when
        // the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // Only the scalar columns are staged here; they reach the table when createNewObject runs.
        builder.addString(columnInfo.contentTypeColKey, unmanagedSource.realmGet$contentType());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.me_selledex_uc_model_CarouselRealmProxy managedCopy = newProxyInstance(realm, row);
        // The managed copy is cached before any button is processed, so a button that links back
        // to this source finds the new row in the cache instead of copying it again.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<me.selledex.uc.model.CarouselButton> buttonsUnmanagedList = unmanagedSource.realmGet$buttons();
        // A null source list leaves the new row's list as created.
        if (buttonsUnmanagedList != null) {
            RealmList<me.selledex.uc.model.CarouselButton> buttonsManagedList = managedCopy.realmGet$buttons();
            buttonsManagedList.clear();
            for (int i = 0; i < buttonsUnmanagedList.size(); i++) {
                me.selledex.uc.model.CarouselButton buttonsUnmanagedItem = buttonsUnmanagedList.get(i);
                // A button already handled in this operation is reused from the cache; otherwise
                // it is copied or updated through the CarouselButton proxy with the same update
                // flag, cache and flags.
                me.selledex.uc.model.CarouselButton cachebuttons = (me.selledex.uc.model.CarouselButton) cache.get(buttonsUnmanagedItem);
                if (cachebuttons != null) {
                    buttonsManagedList.add(cachebuttons);
                } else {
                    buttonsManagedList.add(me_selledex_uc_model_CarouselButtonRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselButtonRealmProxy.CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class), buttonsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Stores one Carousel as a new row without building a managed proxy and returns its object
     * key. A non-frozen object already managed by a Realm with the same path returns its own key.
     * Otherwise the id must not exist yet, and finding it throws a duplicate primary key
     * exception. Null strings are not written, and each button is linked with a key from the cache
     * or from inserting it.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Carousel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        long tableNativePtr = table.getNativePtr();
        CarouselColumnInfo columnInfo = (CarouselColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Example: inserting two objects that both have id "a" stores the first and throws
            // here for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the buttons are processed, so a button graph that reaches this
        // object again reuses the key instead of inserting it twice.
        cache.put(object, objKey);
        String realmGet$contentType = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        }
        String realmGet$title = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }

        RealmList<me.selledex.uc.model.CarouselButton> buttonsList = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$buttons();
        if (buttonsList != null) {
            // The new row's list is only appended to, in the source list's order; a button seen
            // earlier in this operation is linked by its cached key.
            OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
            for (me.selledex.uc.model.CarouselButton buttonsItem : buttonsList) {
                Long cacheItemIndexbuttons = cache.get(buttonsItem);
                if (cacheItemIndexbuttons == null) {
                    cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insert(realm, buttonsItem, cache);
                }
                buttonsOsList.addRow(cacheItemIndexbuttons);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once for the whole
     * iterator, and each object is handled as in the single-object insert. Objects already in the
     * cache are skipped, so a duplicate entry in the iterator is stored once, while a second
     * object with an already stored id still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        long tableNativePtr = table.getNativePtr();
        CarouselColumnInfo columnInfo = (CarouselColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Carousel object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Carousel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in this Realm are not written again; their existing keys are
            // recorded so later links can use them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$id();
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
            String realmGet$contentType = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            }
            String realmGet$title = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            }

            RealmList<me.selledex.uc.model.CarouselButton> buttonsList = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$buttons();
            if (buttonsList != null) {
                OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
                for (me.selledex.uc.model.CarouselButton buttonsItem : buttonsList) {
                    Long cacheItemIndexbuttons = cache.get(buttonsItem);
                    if (cacheItemIndexbuttons == null) {
                        cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insert(realm, buttonsItem, cache);
                    }
                    buttonsOsList.addRow(cacheItemIndexbuttons);
                }
            }
        }
    }

    /**
     * Works like insert, but a stored row with the same id is reused instead of rejected, and
     * every column is written: a null source string clears the column, and the buttons list is
     * made to match the source. Example: stored title "x" and source title null give a stored null
     * title after this call.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Carousel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        long tableNativePtr = table.getNativePtr();
        CarouselColumnInfo columnInfo = (CarouselColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$id();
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
        String realmGet$contentType = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        } else {
            // Unlike insert, null is written explicitly, because a reused row may hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
        }
        String realmGet$title = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$imageUrl = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }

        // The stored list is opened before the source list is read so their sizes can be compared.
        OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
        RealmList<me.selledex.uc.model.CarouselButton> buttonsList = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$buttons();
        // Equal sizes overwrite each slot in place, e.g. stored [A,B] and source [C,D] become
        // [C,D] with two setRow calls. Different sizes or a null source empty the list, then
        // append the source items if any, so a null source leaves an empty list.
        if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = buttonsList.size();
            for (int i = 0; i < objectCount; i++) {
                me.selledex.uc.model.CarouselButton buttonsItem = buttonsList.get(i);
                Long cacheItemIndexbuttons = cache.get(buttonsItem);
                if (cacheItemIndexbuttons == null) {
                    // Buttons not yet in the cache get their key from the CarouselButton proxy's
                    // insertOrUpdate.
                    cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                }
                buttonsOsList.setRow(i, cacheItemIndexbuttons);
            }
        } else {
            buttonsOsList.removeAll();
            if (buttonsList != null) {
                for (me.selledex.uc.model.CarouselButton buttonsItem : buttonsList) {
                    Long cacheItemIndexbuttons = cache.get(buttonsItem);
                    if (cacheItemIndexbuttons == null) {
                        cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.addRow(cacheItemIndexbuttons);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: table data is resolved once, objects already in the cache are
     * skipped, managed objects of this Realm only record their keys, and every other object is
     * upserted with its columns and buttons list overwritten as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        long tableNativePtr = table.getNativePtr();
        CarouselColumnInfo columnInfo = (CarouselColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Carousel.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Carousel object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Carousel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$id();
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
            String realmGet$contentType = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
            }
            String realmGet$title = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$imageUrl = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }

            OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
            RealmList<me.selledex.uc.model.CarouselButton> buttonsList = ((me_selledex_uc_model_CarouselRealmProxyInterface) object).realmGet$buttons();
            // Same in-place versus rebuild choice as the single-object form: matching sizes reuse
            // slots with setRow, anything else empties the list first.
            if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = buttonsList.size();
                for (int i = 0; i < objectCount; i++) {
                    me.selledex.uc.model.CarouselButton buttonsItem = buttonsList.get(i);
                    Long cacheItemIndexbuttons = cache.get(buttonsItem);
                    if (cacheItemIndexbuttons == null) {
                        cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.setRow(i, cacheItemIndexbuttons);
                }
            } else {
                buttonsOsList.removeAll();
                if (buttonsList != null) {
                    for (me.selledex.uc.model.CarouselButton buttonsItem : buttonsList) {
                        Long cacheItemIndexbuttons = cache.get(buttonsItem);
                        if (cacheItemIndexbuttons == null) {
                            cacheItemIndexbuttons = me_selledex_uc_model_CarouselButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                        }
                        buttonsOsList.addRow(cacheItemIndexbuttons);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Carousel, following button links down to maxDepth, and
     * returns null for a null object or when currentDepth exceeds maxDepth. The cache records, for
     * each managed object, its copy and the smallest depth at which it was reached. Each object is
     * therefore copied once, yet reaching it again at a shallower depth refills the same copy with
     * the deeper links that depth allows.
     */
    public static me.selledex.uc.model.Carousel createDetachedCopy(me.selledex.uc.model.Carousel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Carousel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Carousel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the earlier copy already holds at
                // least as much, so it is returned as is.
                return (me.selledex.uc.model.Carousel) cachedObject.object;
            }
            // Example: first reached at depth 2 and now at depth 1, the same unmanaged instance is
            // refilled, minDepth becomes 1, and its buttons can now be copied one level further.
            unmanagedObject = (me.selledex.uc.model.Carousel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_CarouselRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_CarouselRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_CarouselRealmProxyInterface realmSource = (me_selledex_uc_model_CarouselRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth, including maxDepth; only the buttons list
        // depends on the depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of buttons
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so no button is
            // copied from this object.
            unmanagedCopy.realmSet$buttons(null);
        } else {
            RealmList<me.selledex.uc.model.CarouselButton> managedbuttonsList = realmSource.realmGet$buttons();
            RealmList<me.selledex.uc.model.CarouselButton> unmanagedbuttonsList = new RealmList<me.selledex.uc.model.CarouselButton>();
            // The new list is attached to the copy before it is filled, and each button is copied
            // at nextDepth with the same cache and maxDepth; for example, with maxDepth 1 a
            // Carousel at depth 0 gets its buttons copied at depth 1.
            unmanagedCopy.realmSet$buttons(unmanagedbuttonsList);
            int nextDepth = currentDepth + 1;
            int size = managedbuttonsList.size();
            for (int i = 0; i < size; i++) {
                me.selledex.uc.model.CarouselButton item = me_selledex_uc_model_CarouselButtonRealmProxy.createDetachedCopy(managedbuttonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbuttonsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row realmObject with every field of newObject and returns realmObject.
     * All scalar columns, including the id, are staged in one OsObjectBuilder together with a
     * managed button list. A null source list is staged as an empty list, so it clears the stored
     * buttons.
     */
    static me.selledex.uc.model.Carousel update(Realm realm, CarouselColumnInfo columnInfo, me.selledex.uc.model.Carousel realmObject, me.selledex.uc.model.Carousel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_CarouselRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_CarouselRealmProxyInterface) realmObject;
        me_selledex_uc_model_CarouselRealmProxyInterface realmObjectSource = (me_selledex_uc_model_CarouselRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Carousel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.contentTypeColKey, realmObjectSource.realmGet$contentType());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());

        RealmList<me.selledex.uc.model.CarouselButton> buttonsUnmanagedList = realmObjectSource.realmGet$buttons();
        if (buttonsUnmanagedList != null) {
            RealmList<me.selledex.uc.model.CarouselButton> buttonsManagedCopy = new RealmList<me.selledex.uc.model.CarouselButton>();
            for (int i = 0; i < buttonsUnmanagedList.size(); i++) {
                me.selledex.uc.model.CarouselButton buttonsItem = buttonsUnmanagedList.get(i);
                // Each source button is taken from the cache or copied or updated through the
                // CarouselButton proxy with update true, since this method only runs in update
                // mode.
                me.selledex.uc.model.CarouselButton cachebuttons = (me.selledex.uc.model.CarouselButton) cache.get(buttonsItem);
                if (cachebuttons != null) {
                    buttonsManagedCopy.add(cachebuttons);
                } else {
                    buttonsManagedCopy.add(me_selledex_uc_model_CarouselButtonRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselButtonRealmProxy.CarouselButtonColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.CarouselButton.class), buttonsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.buttonsColKey, buttonsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.buttonsColKey, new RealmList<me.selledex.uc.model.CarouselButton>());
        }

        // The staged values reach the existing row only here, and the same managed instance is
        // returned to the caller.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the row, or returns "Invalid object" once the object is no longer valid. Example
     * output: Carousel =
     * proxy[{id:a},{contentType:null},{title:T},{imageUrl:null},{buttons:RealmList<CarouselButton>[2]}];
     * the buttons entry shows only the list size, not the items.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Carousel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttons:");
        stringBuilder.append("RealmList<CarouselButton>[").append(realmGet$buttons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key), not the field values, so
     * a proxy's hash does not change when its fields are edited. It stays consistent with equals,
     * which requires these three to match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, the same fold
        // Long.hashCode uses.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, frozen state, Realm
     * version, table and object key. Field values are not compared, so a frozen proxy and a live
     * proxy of the same row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_CarouselRealmProxy aCarousel = (me_selledex_uc_model_CarouselRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCarousel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps proxies read from different snapshots of the same file apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCarousel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCarousel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
