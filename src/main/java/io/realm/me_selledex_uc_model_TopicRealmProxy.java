/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Topic: the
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
 * Managed proxy for a Topic row. Every getter reads the bound row through column keys held in
 * TopicColumnInfo, and every setter writes to it. The static methods move Topic data into a Realm
 * from JSON, from unmanaged objects, or by raw native inserts, and copy managed rows back out into
 * detached objects. The one link column, feature, is handed to the TopicFeature proxy's matching
 * methods at each step.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_TopicRealmProxy extends me.selledex.uc.model.Topic
    implements RealmObjectProxy, me_selledex_uc_model_TopicRealmProxyInterface {

    /**
     * Caches the native column key of each Topic property so accessors never look a column up by
     * name; the keys stay valid for the schema version they were read from.
     */
    static final class TopicColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long isPublishableColKey;
        long isSubscribableColKey;
        long sortColKey;
        long typeColKey;
        long featureColKey;
        long languageColKey;
        long isNewsFeedListDefaultColKey;
        long isCreatePostDefaultColKey;
        long statusColKey;

        TopicColumnInfo(OsSchemaInfo schemaInfo) {
            // Eleven column slots are reserved, one per persisted property registered below.
            super(11);
            // The keys are read from the live schema's Topic class, so they match the columns
            // actually present in the opened file.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Topic");
            // The Java field name and the column name are passed separately; they are identical
            // here because no property has an alias.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.isPublishableColKey = addColumnDetails("isPublishable", "isPublishable", objectSchemaInfo);
            this.isSubscribableColKey = addColumnDetails("isSubscribable", "isSubscribable", objectSchemaInfo);
            this.sortColKey = addColumnDetails("sort", "sort", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.featureColKey = addColumnDetails("feature", "feature", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.isNewsFeedListDefaultColKey = addColumnDetails("isNewsFeedListDefault", "isNewsFeedListDefault", objectSchemaInfo);
            this.isCreatePostDefaultColKey = addColumnDetails("isCreatePostDefault", "isCreatePostDefault", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object; the base constructor handles what
         * ColumnInfo itself stores, and copy(src, this) then brings over the eleven Topic-specific
         * keys, which the base class does not know about.
         */
        TopicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance, marked mutable or not, carrying the same column keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopicColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be TopicColumnInfo; the casts throw ClassCastException
         * otherwise. Each key field is assigned one by one, so a property added to the class also
         * needs a line here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopicColumnInfo src = (TopicColumnInfo) rawSrc;
            final TopicColumnInfo dst = (TopicColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.isPublishableColKey = src.isPublishableColKey;
            dst.isSubscribableColKey = src.isSubscribableColKey;
            dst.sortColKey = src.sortColKey;
            dst.typeColKey = src.typeColKey;
            dst.featureColKey = src.featureColKey;
            dst.languageColKey = src.languageColKey;
            dst.isNewsFeedListDefaultColKey = src.isNewsFeedListDefaultColKey;
            dst.isCreatePostDefaultColKey = src.isCreatePostDefaultColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Empty public name passed to the schema builders, meaning the class and its properties use
     * their internal names unchanged.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null on an instance that was never bound to a
     * row.
     */
    private TopicColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the exclude list for this instance; a
     * null value is what tells realm$injectObjectContext that binding has not happened yet.
     */
    private ProxyState<me.selledex.uc.model.Topic> proxyState;

    /**
     * proxyState can be non-null here only if realm$injectObjectContext ran earlier in
     * construction. Each creation site in this class fills BaseRealm.objectContext just before
     * calling new, so the binding data is ready at that moment.
     */
    me_selledex_uc_model_TopicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the instance to the row described by the thread's current object context; the early
     * return makes a second call a no-op, so the first binding wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry Topic column info. The sites here always supply
        // realm.getSchema().getColumnInfo(Topic.class) or the columnInfo passed in.
        this.columnInfo = (TopicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Topic>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters invoked during construction are ignored, so class defaults never
        // overwrite a row that already has data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names the setters must skip during construction; createOrUpdateUsingJsonObject
        // uses it so that feature is not filled from a default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a closed Realm or a wrong thread fails here instead
     * of inside the row access.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can only be given when the row is created. During construction the call is
     * silently dropped; afterwards it throws, even when the value equals the current one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes first, so a closed or wrong-thread Realm reports that problem
        // rather than the primary-key message.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * While the object is being built and defaults are accepted, the value goes through the Table
     * with the default flag set to true. After construction it goes through the Row with no flag;
     * null clears the nullable name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping here keeps the model's own field default from overwriting a row that
            // already holds stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            // The final true marks the write as a default value rather than an explicit change.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction path: validity is checked again because the setter can be called long
        // after the object was bound.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPublishable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublishableColKey);
    }

    /**
     * Same construction and default handling as the string setters; a primitive boolean cannot be
     * null, so no null branch exists.
     */
    @Override
    public void realmSet$isPublishable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPublishableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPublishableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSubscribable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribableColKey);
    }

    @Override
    public void realmSet$isSubscribable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubscribableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubscribableColKey, value);
    }

    /**
     * The column stores a 64-bit integer; the cast to int keeps the low 32 bits, so a stored
     * 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortColKey);
    }

    @Override
    public void realmSet$sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Nullable string column, handled like name: null becomes a stored null in both the
     * construction path and the normal path.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it builds a fresh TopicFeature proxy for the
     * linked object key each time, so two calls give two distinct Java objects for the same row.
     */
    @Override
    public me.selledex.uc.model.TopicFeature realmGet$feature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.featureColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(me.selledex.uc.model.TopicFeature.class, proxyState.getRow$realm().getLink(columnInfo.featureColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a TopicFeature. An unmanaged value is copied into the Realm first, but only in the
     * construction path. A managed value must pass checkValidObject, which rejects objects that
     * are invalid or belong to another Realm.
     */
    @Override
    public void realmSet$feature(me.selledex.uc.model.TopicFeature value) {
        // The cast assumes a typed Realm; the copyToRealm call below needs it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by createOrUpdateUsingJsonObject when the JSON carries its own feature, so no
            // default TopicFeature object is created only to be replaced right away.
            if (proxyState.getExcludeFields$realm().contains("feature")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Turns an unmanaged default feature into a stored object so its object key can be
                // linked.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.featureColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores only the target's object key, read from the proxy's row, and it is
            // flagged as a default value.
            row.getTable().setLink(columnInfo.featureColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.featureColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction, value must already be a managed proxy. An unmanaged one is not
        // copied here, so checkValidObject decides whether it is accepted.
        proxyState.getRow$realm().setLink(columnInfo.featureColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColKey);
    }

    /**
     * language is a required column: null throws IllegalArgumentException in both paths, before
     * anything is written.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Throws even though this is a default-value write, so a class default of null for
                // language fails when the object is created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(columnInfo.languageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.languageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNewsFeedListDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNewsFeedListDefaultColKey);
    }

    @Override
    public void realmSet$isNewsFeedListDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNewsFeedListDefaultColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewsFeedListDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCreatePostDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreatePostDefaultColKey);
    }

    @Override
    public void realmSet$isCreatePostDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreatePostDefaultColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreatePostDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status is required like language, so null is rejected both during and after construction.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Describes the schema this class expects: the primary key, the nullable and required columns,
     * and the link. The caller compares it with the file's schema or uses it to create the table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts size the builder: eleven persisted properties are added below and none
        // computed. The false marks Topic as a top-level class, not an embedded one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Topic", false, 11, 0);
        // id is the primary key and is not required, so a single null id is allowed as a key
        // value; the lookups below search for it with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED on primitive columns means they cannot hold null; the JSON readers reject null
        // for exactly these fields.
        builder.addPersistedProperty(NO_ALIAS, "isPublishable", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSubscribable", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sort", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link column to the TopicFeature class; link properties carry no required or index flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "feature", RealmFieldType.OBJECT, "TopicFeature");
        // language and status are REQUIRED strings, unlike name and type, which explains the null
        // checks in their setters.
        builder.addPersistedProperty(NO_ALIAS, "language", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNewsFeedListDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isCreatePostDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands out the single instance built when the class loaded; callers get the same object each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the opened schema; the keys it holds are valid only for that
     * schema.
     */
    public static TopicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopicColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, shared with ClassNameHelper, which exposes it as a constant.
     */
    public static String getSimpleClassName() {
        return "Topic";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Topic";
    }

    /**
     * With update true, a row whose id matches the JSON is reused and only the keys present in the
     * JSON change; otherwise a new row is created. Missing keys leave columns untouched, and JSON
     * null in a primitive column throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Topic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, feature, so the ArrayList is sized for one.
        final List<String> excludeFields = new ArrayList<String>(1);
        me.selledex.uc.model.Topic obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Topic.class);
            TopicColumnInfo columnInfo = (TopicColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // isNull also returns true when the key is absent, so a JSON without id searches for
            // the null-key row here and then still fails at the missing-key check below.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // False for accept-default: binding an existing row must not let class
                    // defaults overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_TopicRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row bound in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Excluding feature before creation stops
        // the setter from storing a default TopicFeature that the JSON value would replace.
        if (obj == null) {
            if (json.has("feature")) {
                excludeFields.add("feature");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal is asked to accept defaults, so class defaults are
                    // written first and then overwritten by whatever the JSON contains.
                    obj = (io.realm.me_selledex_uc_model_TopicRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Topic.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_TopicRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Topic.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without the primary key no row can be created, so the whole import fails before
                // any column is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the setters run after construction, so each write goes straight to the row.
        final me_selledex_uc_model_TopicRealmProxyInterface objProxy = (me_selledex_uc_model_TopicRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Primitive columns cannot take null; an explicit JSON null throws, while an absent key
        // leaves the stored value alone.
        if (json.has("isPublishable")) {
            if (json.isNull("isPublishable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublishable' to null.");
            } else {
                objProxy.realmSet$isPublishable((boolean) json.getBoolean("isPublishable"));
            }
        }
        if (json.has("isSubscribable")) {
            if (json.isNull("isSubscribable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribable' to null.");
            } else {
                objProxy.realmSet$isSubscribable((boolean) json.getBoolean("isSubscribable"));
            }
        }
        if (json.has("sort")) {
            if (json.isNull("sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
            } else {
                // org.json's getInt converts a numeric string or a double, truncating, so 3.7
                // arrives as 3.
                objProxy.realmSet$sort((int) json.getInt("sort"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // A nested JSON object is imported recursively with the same update flag, so an existing
        // TopicFeature can be updated in place before it is linked.
        if (json.has("feature")) {
            if (json.isNull("feature")) {
                objProxy.realmSet$feature(null);
            } else {
                me.selledex.uc.model.TopicFeature featureObj = me_selledex_uc_model_TopicFeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("feature"), update);
                objProxy.realmSet$feature(featureObj);
            }
        }
        if (json.has("language")) {
            // An explicit null here reaches realmSet$language, which throws because language is
            // required.
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("isNewsFeedListDefault")) {
            if (json.isNull("isNewsFeedListDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewsFeedListDefault' to null.");
            } else {
                objProxy.realmSet$isNewsFeedListDefault((boolean) json.getBoolean("isNewsFeedListDefault"));
            }
        }
        if (json.has("isCreatePostDefault")) {
            if (json.isNull("isCreatePostDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCreatePostDefault' to null.");
            } else {
                objProxy.realmSet$isCreatePostDefault((boolean) json.getBoolean("isCreatePostDefault"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Topic, then stores it with copyToRealmOrUpdate, so a
     * row with the same id is overwritten rather than duplicated. Unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Topic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged, so the setters below only fill Java fields; nothing touches the
        // Realm until the final copy.
        final me.selledex.uc.model.Topic obj = new me.selledex.uc.model.Topic();
        final me_selledex_uc_model_TopicRealmProxyInterface objProxy = (me_selledex_uc_model_TopicRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch only lets every field test below be an else-if.
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even for a null id, because the null key is a legal primary-key value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("isPublishable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPublishable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublishable' to null.");
                }
            } else if (name.equals("isSubscribable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSubscribable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribable' to null.");
                }
            } else if (name.equals("sort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sort((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("feature")) {
                // Null means no link. Otherwise the reader is handed over positioned at the nested
                // object, and parsing of this Topic resumes after that call returns.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$feature(null);
                } else {
                    me.selledex.uc.model.TopicFeature featureObj = me_selledex_uc_model_TopicFeatureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$feature(featureObj);
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // On the unmanaged object this only stores null in a field; the
                    // required-column check happens when the copy reaches the Realm.
                    objProxy.realmSet$language(null);
                }
            } else if (name.equals("isNewsFeedListDefault")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNewsFeedListDefault((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNewsFeedListDefault' to null.");
                }
            } else if (name.equals("isCreatePostDefault")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCreatePostDefault((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCreatePostDefault' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else {
                // Values of unknown keys are consumed whole, nested objects included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so the failure comes only after the stream has
        // moved past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with defaults disabled, so the constructor cannot
     * overwrite stored columns or create linked objects from model defaults.
     */
    static me_selledex_uc_model_TopicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_TopicRealmProxy obj = new io.realm.me_selledex_uc_model_TopicRealmProxy();
        // Not in a finally block, so an exception from the constructor leaves the context set.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Topic for the given object. An object already managed in this same Realm
     * file is returned unchanged. With update and a matching id, the existing row is rewritten
     * through update; otherwise a new row is created through copy.
     */
    public static me.selledex.uc.model.Topic copyOrUpdate(Realm realm, TopicColumnInfo columnInfo, me.selledex.uc.model.Topic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Live objects cannot cross threads, so this check runs before the path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation; a hit means
        // the object was reached before, perhaps through a link, and is returned as is.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Topic) cachedRealmObject;
        }

        me.selledex.uc.model.Topic realmObject = null;
        // Falls back to false when no row has the id, so update=true with a new id still inserts.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Topic.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is matched against the row whose key is null, the same rule the JSON
            // import uses.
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
                    realmObject = new io.realm.me_selledex_uc_model_TopicRealmProxy();
                    // Cached before update runs, so a link cycle that comes back to this Topic
                    // finds the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites every column, so the result always mirrors the source object in full,
        // not a merge.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all of the source's values. It first writes the scalar columns
     * through one OsObjectBuilder, then creates the row, caches the proxy and finally resolves the
     * feature link. The update flag is only passed on to the nested TopicFeature copy.
     */
    public static me.selledex.uc.model.Topic copy(Realm realm, TopicColumnInfo columnInfo, me.selledex.uc.model.Topic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Topic) cachedRealmObject;
        }

        me_selledex_uc_model_TopicRealmProxyInterface unmanagedSource = (me_selledex_uc_model_TopicRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        // The import flags travel with the builder and shape how it writes values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addBoolean(columnInfo.isPublishableColKey, unmanagedSource.realmGet$isPublishable());
        builder.addBoolean(columnInfo.isSubscribableColKey, unmanagedSource.realmGet$isSubscribable());
        builder.addInteger(columnInfo.sortColKey, unmanagedSource.realmGet$sort());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.languageColKey, unmanagedSource.realmGet$language());
        builder.addBoolean(columnInfo.isNewsFeedListDefaultColKey, unmanagedSource.realmGet$isNewsFeedListDefault());
        builder.addBoolean(columnInfo.isCreatePostDefaultColKey, unmanagedSource.realmGet$isCreatePostDefault());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds with defaults off, so the class defaults cannot replace the
        // values the builder just wrote.
        io.realm.me_selledex_uc_model_TopicRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        me.selledex.uc.model.TopicFeature featureObj = unmanagedSource.realmGet$feature();
        // managedCopy is past construction now, so these setter calls write the link directly to
        // the row.
        if (featureObj == null) {
            managedCopy.realmSet$feature(null);
        } else {
            // A feature already copied in this operation, for example one shared by two Topics, is
            // linked again instead of copied twice.
            me.selledex.uc.model.TopicFeature cachefeature = (me.selledex.uc.model.TopicFeature) cache.get(featureObj);
            if (cachefeature != null) {
                managedCopy.realmSet$feature(cachefeature);
            } else {
                // The nested copy follows the same update flag, so with update true an existing
                // TopicFeature with the same key is updated rather than duplicated.
                managedCopy.realmSet$feature(me_selledex_uc_model_TopicFeatureRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class), featureObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight through native Table calls without building proxies. It throws if
     * the id already exists and returns the new object key. A managed object from the same file is
     * not copied; its own key is returned.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Topic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        // The native pointer lets the static Table calls below write without going through a Row
        // object.
        long tableNativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The only accepted case is a new id. A match raises the duplicate-key exception, so
        // insert never modifies existing rows.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is followed so a TopicFeature path leading back to this object
        // reuses objKey.
        cache.put(object, objKey);
        String realmGet$name = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped, since a new row already starts empty; insertOrUpdate writes an
        // explicit null instead because it may be reusing an old row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isPublishable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isSubscribable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$sort(), false);
        String realmGet$type = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }

        me.selledex.uc.model.TopicFeature featureObj = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$feature();
        if (featureObj != null) {
            // The cache holds object keys, so a TopicFeature already inserted in this batch is
            // linked by its key and not inserted twice.
            Long cachefeature = cache.get(featureObj);
            if (cachefeature == null) {
                cachefeature = me_selledex_uc_model_TopicFeatureRealmProxy.insert(realm, featureObj, cache);
            }
            // No else branch: a new row has no link, so a null feature needs no write.
            Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, objKey, cachefeature, false);
        }
        String realmGet$language = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, objKey, realmGet$language, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsFeedListDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isNewsFeedListDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatePostDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isCreatePostDefault(), false);
        String realmGet$status = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole run, and each element is handled like the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        long tableNativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Topic object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Topic) objects.next();
            // Skips objects already handled earlier in this batch or reached as a nested object of
            // an earlier one.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file is only recorded with its existing key, so later links
            // to it still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // One duplicate id stops the batch with an exception. Rows written before it stay
                // in place unless the caller's transaction is cancelled.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isPublishable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isSubscribable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$sort(), false);
            String realmGet$type = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }

            me.selledex.uc.model.TopicFeature featureObj = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$feature();
            if (featureObj != null) {
                Long cachefeature = cache.get(featureObj);
                if (cachefeature == null) {
                    cachefeature = me_selledex_uc_model_TopicFeatureRealmProxy.insert(realm, featureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, objKey, cachefeature, false);
            }
            String realmGet$language = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, objKey, realmGet$language, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsFeedListDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isNewsFeedListDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatePostDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isCreatePostDefault(), false);
            String realmGet$status = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses that row, and every column is then written. Nulls are
     * written explicitly and an absent feature clears the link, so no stale value survives from
     * the old row.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Topic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        long tableNativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates a row only when the id is new; an existing row is overwritten, never rejected.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The explicit null clears what an earlier version of this row stored; skipping it
            // would keep the old name.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isPublishable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isSubscribable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$sort(), false);
        String realmGet$type = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }

        me.selledex.uc.model.TopicFeature featureObj = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$feature();
        if (featureObj != null) {
            Long cachefeature = cache.get(featureObj);
            if (cachefeature == null) {
                cachefeature = me_selledex_uc_model_TopicFeatureRealmProxy.insertOrUpdate(realm, featureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, objKey, cachefeature, false);
        } else {
            // Clears any link the reused row held when the new object has no feature.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.featureColKey, objKey);
        }
        String realmGet$language = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, objKey, realmGet$language, false);
        } else {
            // Writing null into the required language column is left to the native layer to accept
            // or reject.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsFeedListDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isNewsFeedListDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatePostDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isCreatePostDefault(), false);
        String realmGet$status = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and the same shared cache, so
     * nested features and repeated objects are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        long tableNativePtr = table.getNativePtr();
        TopicColumnInfo columnInfo = (TopicColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Topic.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Topic object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Topic) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Reused rows keep their object key, so links from other objects to this Topic remain
            // valid.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isPublishable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribableColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isSubscribable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$sort(), false);
            String realmGet$type = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }

            me.selledex.uc.model.TopicFeature featureObj = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$feature();
            if (featureObj != null) {
                Long cachefeature = cache.get(featureObj);
                if (cachefeature == null) {
                    cachefeature = me_selledex_uc_model_TopicFeatureRealmProxy.insertOrUpdate(realm, featureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.featureColKey, objKey, cachefeature, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.featureColKey, objKey);
            }
            String realmGet$language = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, objKey, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewsFeedListDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isNewsFeedListDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatePostDefaultColKey, objKey, ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$isCreatePostDefault(), false);
            String realmGet$status = ((me_selledex_uc_model_TopicRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Topic down to maxDepth levels of links. For example,
     * with maxDepth 0 the Topic is copied but its feature call runs at depth 1 and returns null,
     * so the copy has no feature.
     */
    public static me.selledex.uc.model.Topic createDetachedCopy(me.selledex.uc.model.Topic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how an empty feature link becomes a null field
        // in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source, so the same row reached twice yields one shared unmanaged
        // object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Topic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Topic();
            // The depth at which the object was first built is recorded; later visits compare
            // against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so its links were already copied
                // at least this deep. For example, cached at depth 1 and met again at depth 2, it
                // is returned as is.
                return (me.selledex.uc.model.Topic) cachedObject.object;
            }
            // Met again at a shallower depth, for example depth 1 after depth 2, so the same
            // object is refilled below with more link levels and minDepth drops to 1.
            unmanagedObject = (me.selledex.uc.model.Topic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_TopicRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_TopicRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_TopicRealmProxyInterface realmSource = (me_selledex_uc_model_TopicRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so realmSet$id here only sets a field and does not hit the
        // primary-key restriction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isPublishable(realmSource.realmGet$isPublishable());
        unmanagedCopy.realmSet$isSubscribable(realmSource.realmGet$isSubscribable());
        unmanagedCopy.realmSet$sort(realmSource.realmGet$sort());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of feature
        unmanagedCopy.realmSet$feature(me_selledex_uc_model_TopicFeatureRealmProxy.createDetachedCopy(realmSource.realmGet$feature(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$isNewsFeedListDefault(realmSource.realmGet$isNewsFeedListDefault());
        unmanagedCopy.realmSet$isCreatePostDefault(realmSource.realmGet$isCreatePostDefault());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row with all of newObject's values through OsObjectBuilder and returns
     * the same proxy that copyOrUpdate cached. Unlike copy, the feature link is placed in the
     * builder, so the whole object is written in one step.
     */
    static me.selledex.uc.model.Topic update(Realm realm, TopicColumnInfo columnInfo, me.selledex.uc.model.Topic realmObject, me.selledex.uc.model.Topic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_TopicRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_TopicRealmProxyInterface) realmObject;
        me_selledex_uc_model_TopicRealmProxyInterface realmObjectSource = (me_selledex_uc_model_TopicRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Topic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included so the builder can find the row it updates.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isPublishableColKey, realmObjectSource.realmGet$isPublishable());
        builder.addBoolean(columnInfo.isSubscribableColKey, realmObjectSource.realmGet$isSubscribable());
        builder.addInteger(columnInfo.sortColKey, realmObjectSource.realmGet$sort());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());

        me.selledex.uc.model.TopicFeature featureObj = realmObjectSource.realmGet$feature();
        if (featureObj == null) {
            // A null feature writes an empty link, which clears any feature the row had before.
            builder.addNull(columnInfo.featureColKey);
        } else {
            me.selledex.uc.model.TopicFeature cachefeature = (me.selledex.uc.model.TopicFeature) cache.get(featureObj);
            if (cachefeature != null) {
                builder.addObject(columnInfo.featureColKey, cachefeature);
            } else {
                // Nested features are always copied with update true, whatever flag the caller
                // used at the top level.
                builder.addObject(columnInfo.featureColKey, me_selledex_uc_model_TopicFeatureRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.TopicFeature.class), featureObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addBoolean(columnInfo.isNewsFeedListDefaultColKey, realmObjectSource.realmGet$isNewsFeedListDefault());
        builder.addBoolean(columnInfo.isCreatePostDefaultColKey, realmObjectSource.realmGet$isCreatePostDefault());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // Columns are written only here; until this call nothing has changed in the row.
        builder.updateExistingTopLevelObject();
        // realmObject already points at the updated row, so no new proxy is needed.
        return realmObject;
    }

    /**
     * Describes a deleted or closed-Realm object as "Invalid object" rather than reading its
     * columns, which would throw.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Topic = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublishable:");
        stringBuilder.append(realmGet$isPublishable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubscribable:");
        stringBuilder.append(realmGet$isSubscribable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feature:");
        // Only marks whether a feature is linked, without printing its contents.
        stringBuilder.append(realmGet$feature() != null ? "TopicFeature" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewsFeedListDefault:");
        stringBuilder.append(realmGet$isNewsFeedListDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCreatePostDefault:");
        stringBuilder.append(realmGet$isCreatePostDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state that the static helpers read to get this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key, so two proxies for the same row get equal
     * hashes. The key is folded to 32 bits: 0x100000002 gives 1 XOR 2 = 3.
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
     * Two proxies are equal only for the same row in the same file, the same frozen state and the
     * same version. Because of the getClass check, an unmanaged Topic never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_TopicRealmProxy aTopic = (me_selledex_uc_model_TopicRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTopic.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different snapshot versions are treated as different, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last; path, version and table must all match before it counts.
        if (proxyState.getRow$realm().getObjectKey() != aTopic.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
