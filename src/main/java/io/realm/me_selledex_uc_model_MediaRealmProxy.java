/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Media: the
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
 * Managed subclass of Media. Each realmGet$ accessor checks the realm, then reads the bound row
 * through proxyState, using the column keys held in columnInfo. Each realmSet$ accessor does the
 * same for writes, and the static helpers build, copy, insert and detach Media rows.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_MediaRealmProxy extends me.selledex.uc.model.Media
    implements RealmObjectProxy, me_selledex_uc_model_MediaRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted Media fields, resolved by name from the
     * schema. Every accessor and static helper in this class addresses the row through these keys,
     * never by field name.
     */
    static final class MediaColumnInfo extends ColumnInfo {
        long idColKey;
        long thumbnailColKey;
        long urlColKey;
        long widthColKey;
        long heightColKey;
        long attachmentTypeColKey;
        long mimeTypeColKey;
        long isPaidUnlockedColKey;

        /**
         * super(8) sizes the base for eight columns. Each addColumnDetails call looks up the
         * field, whose Java name and internal name are identical here, in the "Media" object
         * schema and returns its column key. A field added to the model needs a new key field, a
         * new call here, a line in copy and a larger count, all kept in step.
         */
        MediaColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Media");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.attachmentTypeColKey = addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            this.mimeTypeColKey = addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
            this.isPaidUnlockedColKey = addColumnDetails("isPaidUnlocked", "isPaidUnlocked", objectSchemaInfo);
        }

        /**
         * The base constructor takes the source's shared state and the mutability flag. copy(src,
         * this) then transfers the eight keys, so the new instance addresses the same columns as
         * src.
         */
        MediaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MediaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MediaColumnInfo src = (MediaColumnInfo) rawSrc;
            final MediaColumnInfo dst = (MediaColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.urlColKey = src.urlColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.attachmentTypeColKey = src.attachmentTypeColKey;
            dst.mimeTypeColKey = src.mimeTypeColKey;
            dst.isPaidUnlockedColKey = src.isPaidUnlockedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * object context. Every accessor dereferences them, so it may only run after injection.
     */
    private MediaColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Media> proxyState;

    /**
     * Marks construction as done. From then on, setters take the checked write path through the
     * row instead of the under-construction path that consults the accept-default-value flag.
     */
    me_selledex_uc_model_MediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and exclude list that
     * newProxyInstance placed in the thread-local context just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state returns at once, so a repeated call cannot rebind it to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Media>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The validity check comes before touching the row, so a read against an invalid realm
        // fails in checkIfValid rather than in the native row access. The same check-then-read
        // order is used by every getter below.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction, a write takes effect only if the context accepted default
        // values. newProxyInstance passes false, so values assigned while a proxy for an existing
        // row is built are dropped and the stored values survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes made during construction go through the row's Table with the object key, not
            // through the Row setters used once construction has finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, a null clears the nullable string column and a non-null value
        // overwrites it. Any write here requires a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        // Like the id setter's under-construction path, this ends the write without further
        // checks.
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailColKey);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        // Same construction gate as the id setter: with default values refused, the assignment is
        // silently skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check runs before any write, so on an invalid realm neither the null nor
        // the string path is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Same construction gate and nullable handling as the other optional string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        // A null value stores a null cell rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and cast to int here. A stored value outside the int
        // range keeps only its low 32 bits, so 4294967301 would read as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(int value) {
        // The int widens to long for storage. There is no null branch, because the column is
        // required and the parameter is a primitive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the write requires a valid realm and replaces the stored integer.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as the width getter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(int value) {
        // Same construction gate as the width setter, with no null case for the primitive value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the write requires a valid realm before replacing the stored
        // integer.
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentTypeColKey);
    }

    /**
     * attachmentType is declared required in the schema, so a null is rejected with
     * IllegalArgumentException on both paths. During construction with default values refused, the
     * early return comes first, so a null passes there without an error.
     */
    @Override
    public void realmSet$attachmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Throws before the row is written, so the stored value is left as it was.
                throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentType' to null.");
            }
            row.getTable().setString(columnInfo.attachmentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Throws after the validity check but before the row is written.
            throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.attachmentTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mimeTypeColKey);
    }

    @Override
    public void realmSet$mimeType(String value) {
        // Optional string with the same construction gate and null handling as url.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mimeTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mimeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null clears the cell, matching the column's optional declaration.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mimeTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mimeTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPaidUnlocked() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell must be tested before getBoolean, because a primitive boolean cannot express
        // it. For example, an unset cell returns null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.isPaidUnlockedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidUnlockedColKey);
    }

    @Override
    public void realmSet$isPaidUnlocked(Boolean value) {
        // Nullable Boolean: a null clears the column and a value is stored unboxed. The
        // construction gate matches the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaidUnlockedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPaidUnlockedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the null test comes before the boolean write so that unboxing is
        // never attempted on null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaidUnlockedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidUnlockedColKey, value);
    }

    /**
     * Declares the "Media" class as not embedded, with room for eight persisted and zero computed
     * properties. width, height and attachmentType are required; the others are optional. No field
     * is a primary key or indexed, so the update helpers below cannot match an existing row and
     * always add a new one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Media", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "thumbnail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "attachmentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mimeType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isPaidUnlocked", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the cached schema description built at class initialisation, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the eight column keys against the given schema. Callers pass the result into
     * copyOrUpdate and copy.
     */
    public static MediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaColumnInfo(schemaInfo);
    }

    /**
     * The class name used in the schema for this model.
     */
    public static String getSimpleClassName() {
        return "Media";
    }

    /**
     * The internal table class name, the same "Media" string the schema builder uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Media";
    }

    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Media createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is left out when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created before any JSON key is read, with default values accepted. It
        // therefore exists even if a later key makes the method throw, and the update flag is not
        // consulted.
        me.selledex.uc.model.Media obj = realm.createObjectInternal(me.selledex.uc.model.Media.class, true, excludeFields);

        final me_selledex_uc_model_MediaRealmProxyInterface objProxy = (me_selledex_uc_model_MediaRealmProxyInterface) obj;
        // Only keys present in the JSON are applied, and absent keys leave the new row's values
        // untouched. For example, {"url":"u"} sets url alone.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                objProxy.realmSet$thumbnail((String) json.getString("thumbnail"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        // A JSON null for a required integer throws at this point, after the row has been created.
        // A numeric string such as "640" is accepted, because getInt converts it.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        // A JSON null here reaches realmSet$attachmentType, which rejects it because the field is
        // required.
        if (json.has("attachmentType")) {
            if (json.isNull("attachmentType")) {
                objProxy.realmSet$attachmentType(null);
            } else {
                objProxy.realmSet$attachmentType((String) json.getString("attachmentType"));
            }
        }
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                objProxy.realmSet$mimeType(null);
            } else {
                objProxy.realmSet$mimeType((String) json.getString("mimeType"));
            }
        }
        if (json.has("isPaidUnlocked")) {
            if (json.isNull("isPaidUnlocked")) {
                objProxy.realmSet$isPaidUnlocked(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case, and
                // stores them as booleans.
                objProxy.realmSet$isPaidUnlocked((boolean) json.getBoolean("isPaidUnlocked"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Media createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain Media object first. Nothing reaches the realm until the
        // whole JSON object has been read.
        final me.selledex.uc.model.Media obj = new me.selledex.uc.model.Media();
        final me_selledex_uc_model_MediaRealmProxyInterface objProxy = (me_selledex_uc_model_MediaRealmProxyInterface) obj;
        reader.beginObject();
        // Each name is matched against the eight fields. A name that matches none has its value
        // skipped, whatever its type, so the reader stays aligned with the stream.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // The value is peeked rather than read, so a JSON null can be consumed with
                // skipValue and stored as null. Calling nextString on it would not work.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbnail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("width")) {
                // A null for a required integer is consumed and then rejected. Because the copy
                // into the realm is never reached, no row is added.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$width((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
            } else if (name.equals("attachmentType")) {
                // A null is forwarded to the plain object's setter. Whether it is refused is left
                // to realmSet$attachmentType on the unmanaged object or to the later copy.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attachmentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentType(null);
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mimeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mimeType(null);
                }
            } else if (name.equals("isPaidUnlocked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPaidUnlocked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPaidUnlocked(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole.
                reader.skipValue();
            }
        }
        // endObject must follow the loop to consume the closing brace. copyToRealm then turns the
        // filled plain object into a managed row and returns that managed object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static me_selledex_uc_model_MediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, not from a parameter, and default values are
        // refused so that construction cannot overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Media.class), false, Collections.<String>emptyList());
        // Constructing the proxy consumes the context just set; realm$injectObjectContext reads
        // the realm, row and flags from it.
        io.realm.me_selledex_uc_model_MediaRealmProxy obj = new io.realm.me_selledex_uc_model_MediaRealmProxy();
        // The context is cleared at once, so a later construction on this thread does not bind to
        // this row.
        objectContext.clear();
        return obj;
    }

    public static me.selledex.uc.model.Media copyOrUpdate(Realm realm, MediaColumnInfo columnInfo, me.selledex.uc.model.Media object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object is considered here: a proxy that is not frozen and already
        // has a realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm opened on another thread is refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in a realm with the same path is returned unchanged,
            // without copying. Frozen objects and objects from other paths fall through and are
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Media) cachedRealmObject;
        }

        // There is no primary key to look up, so both update and plain copy go through copy, which
        // always creates a row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static me.selledex.uc.model.Media copy(Realm realm, MediaColumnInfo columnInfo, me.selledex.uc.model.Media newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so callers that enter copy directly still reuse an existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Media) cachedRealmObject;
        }

        me_selledex_uc_model_MediaRealmProxyInterface unmanagedSource = (me_selledex_uc_model_MediaRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Media.class);
        // The builder gathers column values and applies the import flags before the object exists,
        // so all eight values are written when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.thumbnailColKey, unmanagedSource.realmGet$thumbnail());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addInteger(columnInfo.widthColKey, unmanagedSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, unmanagedSource.realmGet$height());
        builder.addString(columnInfo.attachmentTypeColKey, unmanagedSource.realmGet$attachmentType());
        builder.addString(columnInfo.mimeTypeColKey, unmanagedSource.realmGet$mimeType());
        // A null Boolean is passed through, and the builder records it as a null cell.
        builder.addBoolean(columnInfo.isPaidUnlockedColKey, unmanagedSource.realmGet$isPaidUnlocked());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy bound to this realm. The source object itself stays
        // unmanaged.
        io.realm.me_selledex_uc_model_MediaRealmProxy managedCopy = newProxyInstance(realm, row);
        // The source is mapped to its managed copy before returning, so later lookups in the same
        // operation reuse it.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key. A live managed object
     * already in a realm with the same path is not copied; its existing key is returned.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Media object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Media.class);
        // The key is cached right after the row is created, so other references to the same object
        // during this insert reuse the key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$id();
        // Null strings are skipped rather than written, so those cells keep whatever value a new
        // row starts with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$thumbnail = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        }
        String realmGet$url = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        // Required integers are always written. The trailing false passed to every native setter
        // marks the write as not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$attachmentType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, realmGet$attachmentType, false);
        }
        String realmGet$mimeType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
        }
        // A null Boolean is skipped, like the null strings above.
        Boolean realmGet$isPaidUnlocked = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$isPaidUnlocked();
        if (realmGet$isPaidUnlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, realmGet$isPaidUnlocked, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are resolved once, outside the
     * loop, and each object then gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Media.class);
        me.selledex.uc.model.Media object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Media) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator, or objects
            // inserted earlier in the same call, produce one row each.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed object in a realm with the same path is recorded under its existing
            // key and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The row is created and cached before its fields are set, the same order as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$thumbnail = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            }
            String realmGet$url = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
            // Required integers are written unconditionally, and nulls in the optional fields are
            // skipped as in the single form.
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$height(), false);
            String realmGet$attachmentType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$attachmentType();
            if (realmGet$attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, realmGet$attachmentType, false);
            }
            String realmGet$mimeType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
            }
            Boolean realmGet$isPaidUnlocked = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$isPaidUnlocked();
            if (realmGet$isPaidUnlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, realmGet$isPaidUnlocked, false);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null for every null optional value instead
     * of skipping it. With no primary key, it still creates a new row each time and never updates
     * an existing one.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Media object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Media.class);
        // A fresh row is created for every unmanaged object, even one whose id matches a stored
        // row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // An explicit null is written so the cell ends null regardless of the new row's
            // initial content.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$thumbnail = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
        }
        String realmGet$url = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$attachmentType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, false);
        }
        String realmGet$mimeType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, objKey, false);
        }
        Boolean realmGet$isPaidUnlocked = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$isPaidUnlocked();
        // A null Boolean is stored as a null cell, so the three-state value round-trips.
        if (realmGet$isPaidUnlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, realmGet$isPaidUnlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate with the same cache rules as bulk insert: already cached objects are
     * skipped, and managed objects in the same realm are recorded under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Media.class);
        me.selledex.uc.model.Media object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Media) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, because no primary key exists to match
            // against.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                // As in the single form, a null optional value is written explicitly as null.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$thumbnail = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
            }
            String realmGet$url = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$height(), false);
            String realmGet$attachmentType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$attachmentType();
            if (realmGet$attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, realmGet$attachmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColKey, objKey, false);
            }
            String realmGet$mimeType = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, objKey, false);
            }
            Boolean realmGet$isPaidUnlocked = ((me_selledex_uc_model_MediaRealmProxyInterface) object).realmGet$isPaidUnlocked();
            if (realmGet$isPaidUnlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, realmGet$isPaidUnlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPaidUnlockedColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Media. The cache stores each copy with the shallowest
     * depth at which it was reached.
     */
    public static me.selledex.uc.model.Media createDetachedCopy(me.selledex.uc.model.Media realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null. For example, with maxDepth 0, the call at depth 0
        // copies and a call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Media unmanagedObject;
        // First encounter: a new plain object is created and cached with the current depth as its
        // minimum.
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Media();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the cached copy is returned as it
                // stands. If it is reached at a shallower depth, for example 1 after 2, it is
                // refilled below and its recorded minimum lowered to 1.
                return (me.selledex.uc.model.Media) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Media) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_MediaRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_MediaRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_MediaRealmProxyInterface realmSource = (me_selledex_uc_model_MediaRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is read from the managed source and written to the plain copy. The source's
        // realm must still be valid, because each getter checks it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$attachmentType(realmSource.realmGet$attachmentType());
        unmanagedCopy.realmSet$mimeType(realmSource.realmGet$mimeType());
        unmanagedCopy.realmSet$isPaidUnlocked(realmSource.realmGet$isPaidUnlocked());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object has no readable row, so it prints a fixed marker instead of calling
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output takes the form "Media = proxy[{id:a1},{thumbnail:null},...]", with fields in
        // schema order and nulls printed as "null".
        StringBuilder stringBuilder = new StringBuilder("Media = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        // attachmentType is required and is appended without a null check.
        stringBuilder.append(realmGet$attachmentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType() != null ? realmGet$mimeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaidUnlocked:");
        stringBuilder.append(realmGet$isPaidUnlocked() != null ? realmGet$isPaidUnlocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and object key, the same identity that equals
        // compares, so proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its high half into its low half, so key 5
        // contributes 5. The realm version is left out, which is allowed, because unequal objects
        // may share a hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another Media proxy can be equal. A plain Media object with the same field values
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_MediaRealmProxy aMedia = (me_selledex_uc_model_MediaRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMedia.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must also agree on frozen state and on the realm version. The same row read
        // through two different versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedia.proxyState.getRow$realm().getTable().getName();
        // Table names must match, with null equal only to null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key, which identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aMedia.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
