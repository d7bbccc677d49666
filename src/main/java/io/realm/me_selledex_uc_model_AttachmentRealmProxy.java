/*
 * The proxy that Realm's annotation processor (realm-annotations-processor 10.19.0) generates for model Attachment: the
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
 * A managed Attachment: each getter and setter reads or writes one column of the row that
 * proxyState points at, so values are never held in the object itself. The static helpers copy,
 * insert, upsert, build from JSON and detach Attachment objects for a Realm. Every path that takes
 * a primary key looks the row up by id first, and a null id is a legal key.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_AttachmentRealmProxy extends me.selledex.uc.model.Attachment
    implements RealmObjectProxy, me_selledex_uc_model_AttachmentRealmProxyInterface {

    /**
     * Per-schema column keys, one per persisted property. Accessors reach a column through these
     * keys instead of by name, so every instance that shares this info reads the same columns.
     */
    static final class AttachmentColumnInfo extends ColumnInfo {
        long idColKey;
        long typeColKey;
        long mimeTypeColKey;
        long thumbnailColKey;
        long urlColKey;
        long widthColKey;
        long heightColKey;
        long createAtColKey;
        long unlockTypeColKey;
        long filePathColKey;
        long blurPathColKey;
        long audioInfoColKey;

        /**
         * Looks each property up by name in the "Attachment" object schema of an opened file and
         * keeps the key it returns. super(12) matches the twelve columns added below; a new
         * persisted field needs a key field, a line here and a line in copy.
         */
        AttachmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attachment");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.mimeTypeColKey = addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.unlockTypeColKey = addColumnDetails("unlockType", "unlockType", objectSchemaInfo);
            this.filePathColKey = addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.blurPathColKey = addColumnDetails("blurPath", "blurPath", objectSchemaInfo);
            this.audioInfoColKey = addColumnDetails("audioInfo", "audioInfo", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another info: the base constructor takes the shared details and the
         * mutable flag, and copy then fills in the twelve keys.
         */
        AttachmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base make a mutable or immutable duplicate of this type without
         * knowing its fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttachmentColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field. A key field that is left out here keeps Java's default
         * of 0 in the duplicate, so every key field needs its line.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttachmentColumnInfo src = (AttachmentColumnInfo) rawSrc;
            final AttachmentColumnInfo dst = (AttachmentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.mimeTypeColKey = src.mimeTypeColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.urlColKey = src.urlColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.unlockTypeColKey = src.unlockTypeColKey;
            dst.filePathColKey = src.filePathColKey;
            dst.blurPathColKey = src.blurPathColKey;
            dst.audioInfoColKey = src.audioInfoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor and equals, hashCode
     * and toString dereference them.
     */
    private AttachmentColumnInfo columnInfo;
    private ProxyState<me.selledex.uc.model.Attachment> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that call must have run before
     * this body or this line fails. Each static helper here sets the thread-local object context
     * first, then constructs, then clears it. Once construction is marked finished, setters write
     * straight to the row and realmSet$id throws.
     */
    me_selledex_uc_model_AttachmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that the constructing code set on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so the proxy stays on the row it was created for.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttachmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<me.selledex.uc.model.Attachment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before any row access, so an unusable Realm fails here instead of
     * returning a stale value; the cast does not change the value, and a null cell comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While under construction the call is dropped, since the row was already created with its
     * key. After construction every call throws, even one that passes the current id, so an id can
     * only change by creating a new object.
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
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Two modes. Under construction, a value is written only when the context accepted default
     * values, and it goes through the table with the default flag set. With acceptDefaultValue
     * false, as newProxyInstance and copyOrUpdate set it, a call during construction leaves the
     * stored row as it was. After construction the value is written directly, with null mapped to
     * setNull.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable, so null is stored as a null cell rather than rejected.
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Only normal writes reach here, after construction; the null branch comes before
        // setString, which takes a non-null value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mimeTypeColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the mimeType column.
     */
    @Override
    public void realmSet$mimeType(String value) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mimeTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mimeTypeColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the thumbnail column.
     */
    @Override
    public void realmSet$thumbnail(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the url column.
     */
    @Override
    public void realmSet$url(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * The column holds a 64-bit integer, and the int cast keeps only the low 32 bits: a stored
     * 4294967297 (two to the 32nd plus one) would read as 1. Values written through realmSet$width
     * are ints, so they read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    /**
     * There is no null branch: the parameter is a primitive and the schema marks width as
     * required.
     */
    @Override
    public void realmSet$width(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
    }

    /**
     * Read like width: the low 32 bits of the stored integer.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    /**
     * Same write as realmSet$width, on the height column; required, so never null.
     */
    @Override
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
    }

    /**
     * The stored value is already a long, so the cast does not change it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createAtColKey);
    }

    /**
     * Same write as realmSet$width, with the full 64-bit value kept.
     */
    @Override
    public void realmSet$createAt(long value) {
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

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unlockType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unlockTypeColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the unlockType column.
     */
    @Override
    public void realmSet$unlockType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlockTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlockTypeColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filePathColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the filePath column.
     */
    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filePathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filePathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filePathColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$blurPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.blurPathColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the blurPath column.
     */
    @Override
    public void realmSet$blurPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blurPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.blurPathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blurPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.blurPathColKey, value);
    }

    /**
     * Nullable string column, read like type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$audioInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioInfoColKey);
    }

    /**
     * Same two-mode write as realmSet$type, on the audioInfo column.
     */
    @Override
    public void realmSet$audioInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.audioInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioInfoColKey, value);
    }

    /**
     * The schema this class expects to find in a file: twelve persisted properties and no computed
     * ones. The names and order here match AttachmentColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Attachment", false, 12, 0);
        // id is the primary key and is not required, so a null id is allowed. This is why the
        // lookups in this class branch to findFirstNull when the id is null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mimeType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "thumbnail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // width, height and createAt are required integers. This matches the
        // IllegalArgumentException that both JSON paths throw for a JSON null in these fields.
        builder.addPersistedProperty(NO_ALIAS, "width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unlockType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "filePath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "blurPath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "audioInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against the schema of an opened file. It uses the keys that file assigns,
     * which can differ from file to file.
     */
    public static AttachmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentColumnInfo(schemaInfo);
    }

    /**
     * The class name used in the schema. It must agree with INTERNAL_CLASS_NAME and with the names
     * passed to the schema builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Attachment";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Attachment";
    }

    /**
     * Builds or updates a managed Attachment from a JSONObject. With update true, it first looks
     * for a row whose id matches and wraps it; otherwise, or when none is found, it creates a row
     * with that id. Then it sets only the keys that are present. Example: update true,
     * {"id":"a1","width":5} with "a1" stored: only width changes. Realm allows these writes only
     * inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static me.selledex.uc.model.Attachment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        me.selledex.uc.model.Attachment obj = null;
        if (update) {
            Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
            AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. So with update true and no
            // "id" key, the row with a null id is looked up; if none exists, the has("id") check
            // below throws.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument turns off default values, so constructing the proxy
                    // cannot overwrite the found row's columns.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_AttachmentRealmProxy();
                } finally {
                    // Cleared in finally so a failing construction does not leave this row in the
                    // thread-local context for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The new row gets the JSON id, which may
        // be null; default values are accepted this time.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.me_selledex_uc_model_AttachmentRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Attachment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_AttachmentRealmProxy) realm.createObjectInternal(me.selledex.uc.model.Attachment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a proxy at this point on both paths, so each setter below writes to the row at
        // once.
        final me_selledex_uc_model_AttachmentRealmProxyInterface objProxy = (me_selledex_uc_model_AttachmentRealmProxyInterface) obj;
        // A key missing from the JSON leaves the column untouched: on an updated row it keeps its
        // old value, and on a new row it keeps whatever creation stored. A JSON null clears a
        // nullable column.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                objProxy.realmSet$mimeType(null);
            } else {
                objProxy.realmSet$mimeType((String) json.getString("mimeType"));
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
        // A JSON null in a required field throws after earlier fields have already been written to
        // the row. getInt also accepts a numeric string such as "640" and throws JSONException for
        // other text.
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
        // getLong keeps the full 64-bit value for createAt.
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            } else {
                objProxy.realmSet$createAt((long) json.getLong("createAt"));
            }
        }
        if (json.has("unlockType")) {
            if (json.isNull("unlockType")) {
                objProxy.realmSet$unlockType(null);
            } else {
                objProxy.realmSet$unlockType((String) json.getString("unlockType"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                objProxy.realmSet$filePath(null);
            } else {
                objProxy.realmSet$filePath((String) json.getString("filePath"));
            }
        }
        if (json.has("blurPath")) {
            if (json.isNull("blurPath")) {
                objProxy.realmSet$blurPath(null);
            } else {
                objProxy.realmSet$blurPath((String) json.getString("blurPath"));
            }
        }
        if (json.has("audioInfo")) {
            if (json.isNull("audioInfo")) {
                objProxy.realmSet$audioInfo(null);
            } else {
                objProxy.realmSet$audioInfo((String) json.getString("audioInfo"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged Attachment, then stores it
     * with copyToRealmOrUpdate. This path therefore always inserts or overwrites by id, unlike
     * createOrUpdateUsingJsonObject, which updates only when asked to. Keys may come in any order,
     * and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static me.selledex.uc.model.Attachment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Not a proxy, so the setters below are the model's own. They only hold values in memory,
        // and nothing reaches the Realm before the copy at the end.
        final me.selledex.uc.model.Attachment obj = new me.selledex.uc.model.Attachment();
        final me_selledex_uc_model_AttachmentRealmProxyInterface objProxy = (me_selledex_uc_model_AttachmentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively; "ID" would fall through to the skip
            // at the end.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, so the reader stays
                    // positioned at the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id too, so {"id":null} passes the check below and is stored under
                // a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mimeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mimeType(null);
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$width((int) reader.nextInt());
                } else {
                    // The exception abandons the in-memory object before anything has been written
                    // to the Realm.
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
            } else if (name.equals("createAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
                }
            } else if (name.equals("unlockType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unlockType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unlockType(null);
                }
            } else if (name.equals("filePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$filePath(null);
                }
            } else if (name.equals("blurPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blurPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$blurPath(null);
                }
            } else if (name.equals("audioInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audioInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audioInfo(null);
                }
            } else {
                // Skips the whole value of an unknown key, including a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported even when
        // it was the only key left out.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts a new row, or overwrites the row that has the same id, and returns the managed
        // copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. Setting the context first is what lets the constructor's injection
     * find this row; clearing it afterwards keeps it from reaching the next object built on the
     * same thread.
     */
    static me_selledex_uc_model_AttachmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument drops any setter calls made during construction, so the row keeps its
        // stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class), false, Collections.<String>emptyList());
        io.realm.me_selledex_uc_model_AttachmentRealmProxy obj = new io.realm.me_selledex_uc_model_AttachmentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Attachment for object in realm. An object already managed by this same,
     * unfrozen file is returned as is. One owned by another thread throws. One from a different
     * file on this thread is copied like an unmanaged object. With update true and a matching id,
     * the existing row is overwritten through update(); otherwise copy() creates a new row.
     */
    public static me.selledex.uc.model.Attachment copyOrUpdate(Realm realm, AttachmentColumnInfo columnInfo, me.selledex.uc.model.Attachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice during one copy is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Attachment) cachedRealmObject;
        }

        me.selledex.uc.model.Attachment realmObject = null;
        // Starts as the caller's wish and drops to false when no row has the id. Example: update
        // true and id "a1" not stored leads to copy(), which makes a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$id();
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
                    realmObject = new io.realm.me_selledex_uc_model_AttachmentRealmProxy();
                    // Cached before update runs, so any later lookup of the same source during
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject in one builder step, with the id set at
     * creation; the flags are handed to the builder unchanged. A cached copy of the same source is
     * returned instead of creating a second row.
     */
    public static me.selledex.uc.model.Attachment copy(Realm realm, AttachmentColumnInfo columnInfo, me.selledex.uc.model.Attachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (me.selledex.uc.model.Attachment) cachedRealmObject;
        }

        // The source may be unmanaged or managed by another file, so it is read through the
        // accessor interface.
        me_selledex_uc_model_AttachmentRealmProxyInterface unmanagedSource = (me_selledex_uc_model_AttachmentRealmProxyInterface) newObject;

        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.mimeTypeColKey, unmanagedSource.realmGet$mimeType());
        builder.addString(columnInfo.thumbnailColKey, unmanagedSource.realmGet$thumbnail());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addInteger(columnInfo.widthColKey, unmanagedSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, unmanagedSource.realmGet$height());
        builder.addInteger(columnInfo.createAtColKey, unmanagedSource.realmGet$createAt());
        builder.addString(columnInfo.unlockTypeColKey, unmanagedSource.realmGet$unlockType());
        builder.addString(columnInfo.filePathColKey, unmanagedSource.realmGet$filePath());
        builder.addString(columnInfo.blurPathColKey, unmanagedSource.realmGet$blurPath());
        builder.addString(columnInfo.audioInfoColKey, unmanagedSource.realmGet$audioInfo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy and the cache entry are made after the row exists, so they point at the
        // created row.
        io.realm.me_selledex_uc_model_AttachmentRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its key, without building a proxy. An object already
     * managed by this file returns its own key. If the id is already stored,
     * throwDuplicatePrimaryKeyException throws, so this method never overwrites a row.
     */
    public static long insert(Realm realm, me.selledex.uc.model.Attachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        // The native table pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$id();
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
        // Recorded before the fields are written, so a collection insert that meets this object
        // again skips it.
        cache.put(object, objKey);
        // Null strings are skipped, leaving the new row's default for that column. The trailing
        // false marks each write as a normal value, not a default.
        String realmGet$type = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$mimeType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
        }
        String realmGet$thumbnail = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        }
        String realmGet$url = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        // Primitive fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$createAt(), false);
        String realmGet$unlockType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, objKey, realmGet$unlockType, false);
        }
        String realmGet$filePath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
        }
        String realmGet$blurPath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$blurPath();
        if (realmGet$blurPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blurPathColKey, objKey, realmGet$blurPath, false);
        }
        String realmGet$audioInfo = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$audioInfo();
        if (realmGet$audioInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioInfoColKey, objKey, realmGet$audioInfo, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert, with one table and column-info lookup shared by every object. An
     * object already in the cache is skipped, so [x, x] writes x once. An object managed by this
     * file is only recorded. Two different objects with id "a1" make the second throw after the
     * first row has been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Attachment object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Attachment) objects.next();
            // The cache may already hold objects from an earlier call that shares it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$id();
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
            String realmGet$type = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$mimeType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
            }
            String realmGet$thumbnail = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            }
            String realmGet$url = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$createAt(), false);
            String realmGet$unlockType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$unlockType();
            if (realmGet$unlockType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, objKey, realmGet$unlockType, false);
            }
            String realmGet$filePath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
            }
            String realmGet$blurPath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$blurPath();
            if (realmGet$blurPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blurPathColKey, objKey, realmGet$blurPath, false);
            }
            String realmGet$audioInfo = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$audioInfo();
            if (realmGet$audioInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioInfoColKey, objKey, realmGet$audioInfo, false);
            }
        }
    }

    /**
     * Upsert by id: an existing row is reused instead of rejected, and every column is
     * overwritten, including nulls. Example: a stored url "u" and an object whose url is null
     * leave the row with a null url.
     */
    public static long insertOrUpdate(Realm realm, me.selledex.uc.model.Attachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no else branch: an existing key is simply reused, which is the difference from
        // insert.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$type = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            // setNull is needed here because a reused row may still hold an old value, which a
            // skip would keep.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$mimeType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, objKey, false);
        }
        String realmGet$thumbnail = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
        }
        String realmGet$url = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$createAt(), false);
        String realmGet$unlockType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, objKey, realmGet$unlockType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeColKey, objKey, false);
        }
        String realmGet$filePath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathColKey, objKey, false);
        }
        String realmGet$blurPath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$blurPath();
        if (realmGet$blurPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blurPathColKey, objKey, realmGet$blurPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blurPathColKey, objKey, false);
        }
        String realmGet$audioInfo = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$audioInfo();
        if (realmGet$audioInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioInfoColKey, objKey, realmGet$audioInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioInfoColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It shares the lookups across all objects, skips objects
     * already in the cache, records objects managed by this file without writing them, and upserts
     * every other object by id, clearing its null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentColumnInfo columnInfo = (AttachmentColumnInfo) realm.getSchema().getColumnInfo(me.selledex.uc.model.Attachment.class);
        long pkColumnKey = columnInfo.idColKey;
        me.selledex.uc.model.Attachment object = null;
        while (objects.hasNext()) {
            object = (me.selledex.uc.model.Attachment) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$id();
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
            String realmGet$type = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$mimeType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, objKey, realmGet$mimeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, objKey, false);
            }
            String realmGet$thumbnail = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, objKey, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, objKey, false);
            }
            String realmGet$url = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$createAt(), false);
            String realmGet$unlockType = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$unlockType();
            if (realmGet$unlockType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, objKey, realmGet$unlockType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeColKey, objKey, false);
            }
            String realmGet$filePath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filePathColKey, objKey, false);
            }
            String realmGet$blurPath = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$blurPath();
            if (realmGet$blurPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blurPathColKey, objKey, realmGet$blurPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blurPathColKey, objKey, false);
            }
            String realmGet$audioInfo = ((me_selledex_uc_model_AttachmentRealmProxyInterface) object).realmGet$audioInfo();
            if (realmGet$audioInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioInfoColKey, objKey, realmGet$audioInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioInfoColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy that can be used without the Realm. Past maxDepth, or for null, it
     * returns null. The cache keeps the shallowest depth at which each source was met. Example:
     * met first at depth 2, so minDepth is 2; met again at depth 1, so the same instance is
     * refilled and minDepth becomes 1; met at depth 3, the cached copy is returned as is.
     */
    public static me.selledex.uc.model.Attachment createDetachedCopy(me.selledex.uc.model.Attachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        me.selledex.uc.model.Attachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new me.selledex.uc.model.Attachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (me.selledex.uc.model.Attachment) cachedObject.object;
            }
            unmanagedObject = (me.selledex.uc.model.Attachment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_AttachmentRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_AttachmentRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_AttachmentRealmProxyInterface realmSource = (me_selledex_uc_model_AttachmentRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain Attachment, so its own setter takes the id; the throwing
        // realmSet$id of this class is not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$mimeType(realmSource.realmGet$mimeType());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$unlockType(realmSource.realmGet$unlockType());
        unmanagedCopy.realmSet$filePath(realmSource.realmGet$filePath());
        unmanagedCopy.realmSet$blurPath(realmSource.realmGet$blurPath());
        unmanagedCopy.realmSet$audioInfo(realmSource.realmGet$audioInfo());

        return unmanagedObject;
    }

    /**
     * Overwrites the row that copyOrUpdate found with every field of newObject. The builder
     * carries the same id the row was found by, so the key stays the same. The proxy passed in is
     * returned, and it now reads the new values.
     */
    static me.selledex.uc.model.Attachment update(Realm realm, AttachmentColumnInfo columnInfo, me.selledex.uc.model.Attachment realmObject, me.selledex.uc.model.Attachment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_AttachmentRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_AttachmentRealmProxyInterface) realmObject;
        me_selledex_uc_model_AttachmentRealmProxyInterface realmObjectSource = (me_selledex_uc_model_AttachmentRealmProxyInterface) newObject;
        Table table = realm.getTable(me.selledex.uc.model.Attachment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.mimeTypeColKey, realmObjectSource.realmGet$mimeType());
        builder.addString(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.widthColKey, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, realmObjectSource.realmGet$height());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addString(columnInfo.unlockTypeColKey, realmObjectSource.realmGet$unlockType());
        builder.addString(columnInfo.filePathColKey, realmObjectSource.realmGet$filePath());
        builder.addString(columnInfo.blurPathColKey, realmObjectSource.realmGet$blurPath());
        builder.addString(columnInfo.audioInfoColKey, realmObjectSource.realmGet$audioInfo());

        // Writes all twelve values into the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats as "Attachment = proxy[{id:a1},{type:null},...,{width:640},...]", with null fields
     * shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a deleted object, or one whose Realm is closed, gives a fixed text
        // instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Attachment = proxy[");
        stringBuilder.append("{id:");
        // Each nullable field is read twice, and each read goes back to the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType() != null ? realmGet$mimeType() : "null");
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
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockType:");
        stringBuilder.append(realmGet$unlockType() != null ? realmGet$unlockType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blurPath:");
        stringBuilder.append(realmGet$blurPath() != null ? realmGet$blurPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioInfo:");
        stringBuilder.append(realmGet$audioInfo() != null ? realmGet$audioInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers read the realm and row of other objects through this method to decide
     * whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the file path, table name and object key, not from field values, so two
     * proxies on the same row hash alike. The last step folds the 64-bit key into 32 bits: key 5
     * gives 5, and key 4294967297 gives 0.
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
     * Equal only for the same proxy class, the same file, the same frozen state, the same
     * transaction version, the same table and the same object key. The checks in hashCode are a
     * subset of these, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_AttachmentRealmProxy aAttachment = (me_selledex_uc_model_AttachmentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAttachment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy on the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different transaction versions differ even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttachment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; by this point path, frozen state, version and table
        // already match.
        if (proxyState.getRow$realm().getObjectKey() != aAttachment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
