/*
 * Maps the ChatRoom model onto a Realm table: each proxy reads and writes one stored row through
 * column keys held in ChatRoomColumnInfo, and the static methods move ChatRoom data into and out
 * of the database. A proxy can only be built while BaseRealm.objectContext holds the realm, row
 * and column info, because realm$injectObjectContext copies that per-thread state into proxyState.
 * JSON import, copy, update, bulk insert and detached copy all walk the same 31 fields and recurse
 * into the User proxy for roomUsers. A shared cache passed down every recursive call maps each
 * source object to one target, so repeated or cyclic references resolve to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

import me.selledex.uc.model.ChatRoom;
import me.selledex.uc.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class me_selledex_uc_model_ChatRoomRealmProxy extends ChatRoom
    implements RealmObjectProxy, me_selledex_uc_model_ChatRoomRealmProxyInterface {

    /**
     * Holds one column key per persisted ChatRoom property, resolved by name from the schema. The
     * keys are opaque longs that only mean something for the schema they were read from, which is
     * why every row access in this class goes through these fields and never through hard-coded
     * numbers.
     */
    static final class ChatRoomColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column to decide between finding
         * an existing row and creating a new one.
         */
        long idColKey;
        long titleColKey;
        long themeImageUrlColKey;
        long createAtColKey;
        long updateAtColKey;
        long expireAtColKey;
        long seenAtColKey;
        long activeAtColKey;
        /**
         * Key of the link-list column to User rows; it is read with getModelList or wrapped in an
         * OsList rather than with the scalar getters used for the other keys.
         */
        long roomUsersColKey;
        long statusColKey;
        long privacyColKey;
        long replyMessageIdColKey;
        long promptTextColKey;
        long iconImageUrlColKey;
        long botButtonImageUrlColKey;
        long themeStyleColKey;
        long inviteStatusColKey;
        long orderColKey;
        long mutualMessageDaysColKey;
        long lastMutualMessageAtColKey;
        long unreadCountColKey;
        long lastMessageTextColKey;
        long lastMessageAtColKey;
        long chatroomThemeColKey;
        long chatToEarnProgressColKey;
        long friendSeenAtColKey;
        long isSponsorColKey;
        long savedMutualMessageDaysColKey;
        long savedMutualMessageDaysBuyerColKey;
        long flowTypeColKey;
        long isPinColKey;

        /**
         * Resolves every column key from the live schema, so the keys stay correct even when the
         * stored column order differs from the declaration order here.
         */
        ChatRoomColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity must equal the number of addColumnDetails calls below (31 here); adding
            // or removing a persisted field means changing this count, the schema builder and the
            // copy method together.
            super(31);
            // Looks the class up under its internal name "ChatRoom", the same string returned by
            // getSimpleClassName and ClassNameHelper, so those three must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRoom");
            // Each call passes the Java field name and the stored column name; both are identical
            // for every property of this class, so renaming a Java field also renames the stored
            // column unless one of the two arguments is changed.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.themeImageUrlColKey = addColumnDetails("themeImageUrl", "themeImageUrl", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.updateAtColKey = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.expireAtColKey = addColumnDetails("expireAt", "expireAt", objectSchemaInfo);
            this.seenAtColKey = addColumnDetails("seenAt", "seenAt", objectSchemaInfo);
            this.activeAtColKey = addColumnDetails("activeAt", "activeAt", objectSchemaInfo);
            this.roomUsersColKey = addColumnDetails("roomUsers", "roomUsers", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.privacyColKey = addColumnDetails("privacy", "privacy", objectSchemaInfo);
            this.replyMessageIdColKey = addColumnDetails("replyMessageId", "replyMessageId", objectSchemaInfo);
            this.promptTextColKey = addColumnDetails("promptText", "promptText", objectSchemaInfo);
            this.iconImageUrlColKey = addColumnDetails("iconImageUrl", "iconImageUrl", objectSchemaInfo);
            this.botButtonImageUrlColKey = addColumnDetails("botButtonImageUrl", "botButtonImageUrl", objectSchemaInfo);
            this.themeStyleColKey = addColumnDetails("themeStyle", "themeStyle", objectSchemaInfo);
            this.inviteStatusColKey = addColumnDetails("inviteStatus", "inviteStatus", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.mutualMessageDaysColKey = addColumnDetails("mutualMessageDays", "mutualMessageDays", objectSchemaInfo);
            this.lastMutualMessageAtColKey = addColumnDetails("lastMutualMessageAt", "lastMutualMessageAt", objectSchemaInfo);
            this.unreadCountColKey = addColumnDetails("unreadCount", "unreadCount", objectSchemaInfo);
            this.lastMessageTextColKey = addColumnDetails("lastMessageText", "lastMessageText", objectSchemaInfo);
            this.lastMessageAtColKey = addColumnDetails("lastMessageAt", "lastMessageAt", objectSchemaInfo);
            this.chatroomThemeColKey = addColumnDetails("chatroomTheme", "chatroomTheme", objectSchemaInfo);
            this.chatToEarnProgressColKey = addColumnDetails("chatToEarnProgress", "chatToEarnProgress", objectSchemaInfo);
            this.friendSeenAtColKey = addColumnDetails("friendSeenAt", "friendSeenAt", objectSchemaInfo);
            this.isSponsorColKey = addColumnDetails("isSponsor", "isSponsor", objectSchemaInfo);
            this.savedMutualMessageDaysColKey = addColumnDetails("savedMutualMessageDays", "savedMutualMessageDays", objectSchemaInfo);
            this.savedMutualMessageDaysBuyerColKey = addColumnDetails("savedMutualMessageDaysBuyer", "savedMutualMessageDaysBuyer", objectSchemaInfo);
            this.flowTypeColKey = addColumnDetails("flowType", "flowType", objectSchemaInfo);
            this.isPinColKey = addColumnDetails("isPin", "isPin", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the shared details from src
         * with the requested mutability, then the typed keys are filled in from src.
         */
        ChatRoomColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the 31 typed key fields of the new instance would stay 0 and every
            // read through it would hit whatever column has key 0.
            copy(src, this);
        }

        /**
         * Produces an independent copy so that a caller can hold a frozen or mutable snapshot of
         * the keys without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatRoomColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of all 31 keys. It must list every key field declared above; a
         * key left out here would silently keep its old or zero value in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if a ColumnInfo of another model class is
            // passed, so callers must pair this with ChatRoom column info only.
            final ChatRoomColumnInfo src = (ChatRoomColumnInfo) rawSrc;
            final ChatRoomColumnInfo dst = (ChatRoomColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.themeImageUrlColKey = src.themeImageUrlColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.updateAtColKey = src.updateAtColKey;
            dst.expireAtColKey = src.expireAtColKey;
            dst.seenAtColKey = src.seenAtColKey;
            dst.activeAtColKey = src.activeAtColKey;
            dst.roomUsersColKey = src.roomUsersColKey;
            dst.statusColKey = src.statusColKey;
            dst.privacyColKey = src.privacyColKey;
            dst.replyMessageIdColKey = src.replyMessageIdColKey;
            dst.promptTextColKey = src.promptTextColKey;
            dst.iconImageUrlColKey = src.iconImageUrlColKey;
            dst.botButtonImageUrlColKey = src.botButtonImageUrlColKey;
            dst.themeStyleColKey = src.themeStyleColKey;
            dst.inviteStatusColKey = src.inviteStatusColKey;
            dst.orderColKey = src.orderColKey;
            dst.mutualMessageDaysColKey = src.mutualMessageDaysColKey;
            dst.lastMutualMessageAtColKey = src.lastMutualMessageAtColKey;
            dst.unreadCountColKey = src.unreadCountColKey;
            dst.lastMessageTextColKey = src.lastMessageTextColKey;
            dst.lastMessageAtColKey = src.lastMessageAtColKey;
            dst.chatroomThemeColKey = src.chatroomThemeColKey;
            dst.chatToEarnProgressColKey = src.chatToEarnProgressColKey;
            dst.friendSeenAtColKey = src.friendSeenAtColKey;
            dst.isSponsorColKey = src.isSponsorColKey;
            dst.savedMutualMessageDaysColKey = src.savedMutualMessageDaysColKey;
            dst.savedMutualMessageDaysBuyerColKey = src.savedMutualMessageDaysBuyerColKey;
            dst.flowTypeColKey = src.flowTypeColKey;
            dst.isPinColKey = src.isPinColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; assigned once in realm$injectObjectContext
     * and read by every accessor.
     */
    private ChatRoomColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it without a null check.
     */
    private ProxyState<ChatRoom> proxyState;
    /**
     * Lazily created wrapper around the roomUsers link list, kept so repeated calls to
     * realmGet$roomUsers return the same RealmList object instead of building a new one each time.
     */
    private RealmList<User> roomUsersRealmList;

    /**
     * proxyState must already be set when this body runs, otherwise the call below throws
     * NullPointerException; that is why every creation site in this class fills
     * BaseRealm.objectContext before using new. Marking construction finished switches the setters
     * from the default-value path to the normal managed path.
     */
    me_selledex_uc_model_ChatRoomRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context (realm, row, column info, default-value flag, excluded
     * fields) into this proxy. The context must have been set by the creating code just before
     * construction; afterwards that code clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call, once proxyState exists, leaves the
        // already bound row untouched.
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is per thread, so the values read here are those set on the
        // constructing thread just before new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatRoomColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatRoom>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write into the row;
        // newProxyInstance and the lookup paths pass false, so existing rows keep their stored
        // values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names whose construction-time defaults must be skipped; only realmSet$roomUsers
        // consults it, when createOrUpdateUsingJsonObject has excluded "roomUsers".
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key directly from the row; the string may be null, since the schema marks
     * id as primary key but not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is written only when the row is created (through createObjectInternal,
     * OsObject.createRowWithPrimaryKey or OsObjectBuilder), never through this setter.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction any assignment to id is ignored rather than rejected, so
        // construction-time assignments of id do not throw.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Not allowed to change primary key
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even when value equals the stored key; the validity
        // check above runs first, so an unusable realm is reported before this error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored title, or null when the nullable column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Shared pattern for nullable setters: while under construction it writes only if default
     * values are accepted, going through the row's table by object key and returning before any
     * validity check; after construction it validates the realm and writes through the Row,
     * mapping null to setNull.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // For proxies built over an existing row the flag is false, so construction-time
            // assignments leave the stored title as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction-time write goes through the table with the row's object key and a
            // trailing true argument, unlike the managed branch below, which calls the Row
            // directly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path for a live object; any write here needs the caller to be inside a write
        // transaction on the owning realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Nullable string column; a null result means the row stores null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$themeImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeImageUrlColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$title: null becomes setNull, anything else
     * setString, on either the construction-time or the managed path.
     */
    @Override
    public void realmSet$themeImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.themeImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.themeImageUrlColKey, value);
        }
    }

    /**
     * Required integer column, so it is read with getLong and never checked for null; a row never
     * holds null here.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createAtColKey);
    }

    /**
     * Primitive setter: no null branch exists because a long cannot be null; the construction
     * branch writes by object key, the managed branch through the Row.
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
     * Required integer column read straight into a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateAtColKey);
    }

    /**
     * Same shape as realmSet$createAt; JSON imports that carry null for updateAt are rejected
     * before they reach this setter.
     */
    @Override
    public void realmSet$updateAt(long value) {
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

    /**
     * Nullable integer column exposed as Long; the isNull check comes first because getLong on a
     * null cell would not return null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$expireAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Returning null here is what lets createDetachedCopy and the insert paths tell "no expiry
        // stored" apart from 0.
        if (proxyState.getRow$realm().isNull(columnInfo.expireAtColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireAtColKey);
    }

    /**
     * Boxed setter: null writes an explicit null, any other value is auto-unboxed into setLong on
     * either path.
     */
    @Override
    public void realmSet$expireAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.expireAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireAtColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.expireAtColKey, value);
        }
    }

    /**
     * Required integer column; a value never written reads back as whatever the row holds,
     * typically 0 for a fresh row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$seenAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.seenAtColKey);
    }

    /**
     * Primitive setter following the createAt shape; JSON null for seenAt is rejected by both JSON
     * readers instead of reaching here.
     */
    @Override
    public void realmSet$seenAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seenAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seenAtColKey, value);
    }

    /**
     * Required integer column read as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$activeAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.activeAtColKey);
    }

    /**
     * Same primitive pattern; construction-time writes are dropped when the proxy is built for an
     * existing row.
     */
    @Override
    public void realmSet$activeAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.activeAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.activeAtColKey, value);
    }

    /**
     * Returns a live RealmList over the stored link list, so additions and removals on the result
     * go straight into the database row.
     */
    @Override
    public RealmList<User> realmGet$roomUsers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roomUsersRealmList != null) {
            return roomUsersRealmList;
        } else {
            Class<User> clazz = User.class;
            // getModelList opens the link list of this row; wrapping it with User.class lets
            // RealmList hand back User proxies for each linked row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roomUsersColKey);
            roomUsersRealmList = new RealmList<User>(clazz, osList, proxyState.getRealm$realm());
            return roomUsersRealmList;
        }
    }

    /**
     * Replaces the whole link list. Under construction, an unmanaged list is first rebuilt from
     * managed User objects; then the stored list is either overwritten in place or cleared and
     * refilled to match value.
     */
    @Override
    public void realmSet$roomUsers(RealmList<User> value) {
        // With default values refused, the construction path leaves the stored links alone,
        // matching the scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the caller excluded "roomUsers" (createOrUpdateUsingJsonObject does so if the
            // JSON has that key), the construction-time value is dropped so the JSON list can fill
            // it later.
            if (!proxyState.getExcludeFields$realm().contains("roomUsers")) {
                // A managed value already points at rows, so only an unmanaged list needs its
                // elements brought into the realm first.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<User> original = value;
                    value = new RealmList<User>();
                    for (User item : original) {
                        // Nulls and already managed users are kept as they are; only unmanaged
                        // users are copied in.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // copyToRealmOrUpdate turns each unmanaged User into a managed one so
                            // its object key can be linked below.
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                // Reached only for an excluded field; note that the non-excluded construction
                // branch does not return and falls through to the write below.
                return;
            }
        }

        // The list write below needs the realm usable, so it is checked even on the construction
        // path that fell through.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.roomUsersColKey);
        // A null value counts as zero elements, which forces the clear-and-refill branch.
        int objects = (value != null) ? value.size() : 0;
        // Worked case: stored list has 3 links, value has 3 users, so setRow rewrites slots 0, 1
        // and 2 in place; if value had 2 users, the list is cleared and 2 rows appended instead.
        if ((value != null) && (objects == osList.size())) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (User object : value) {
                proxyState.checkValidObject(object);
                // The cast requires every element to be a managed proxy; an unmanaged User in a
                // managed value would fail here with ClassCastException, after checkValidObject
                // runs.
                osList.setRow(i++, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears all links but never deletes the User rows themselves, only this room's
            // references to them.
            osList.removeAll();
            // Null leaves the list empty: after removeAll the method returns with no links stored.
            if (value == null) {
                return;
            }
            // Appends in iteration order, so the stored order equals the order of value.
            for (User object : value) {
                proxyState.checkValidObject(object);
                osList.addRow(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column; null in the row comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Nullable-string setter with the same two paths as realmSet$title.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Nullable string column read directly from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyColKey);
    }

    /**
     * Same nullable-string pattern; null is stored as an explicit null rather than an empty
     * string.
     */
    @Override
    public void realmSet$privacy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.privacyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.privacyColKey, value);
        }
    }

    /**
     * Nullable string column, returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$replyMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.replyMessageIdColKey);
    }

    /**
     * Nullable-string setter; on the construction path it writes only when defaults are accepted.
     */
    @Override
    public void realmSet$replyMessageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyMessageIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.replyMessageIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyMessageIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replyMessageIdColKey, value);
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promptText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promptTextColKey);
    }

    /**
     * Same nullable-string pattern as the other optional text fields.
     */
    @Override
    public void realmSet$promptText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promptTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promptTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promptTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promptTextColKey, value);
        }
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconImageUrlColKey);
    }

    /**
     * Nullable-string setter with construction-time and managed branches.
     */
    @Override
    public void realmSet$iconImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconImageUrlColKey, value);
        }
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$botButtonImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botButtonImageUrlColKey);
    }

    /**
     * Same nullable-string pattern; both branches map null to setNull.
     */
    @Override
    public void realmSet$botButtonImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botButtonImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.botButtonImageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botButtonImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.botButtonImageUrlColKey, value);
        }
    }

    /**
     * Required string column, so the value read is not expected to be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$themeStyle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeStyleColKey);
    }

    /**
     * Required-string setter: null throws IllegalArgumentException on both paths instead of being
     * written, which is how the schema's required flag is kept for this field.
     */
    @Override
    public void realmSet$themeStyle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Even a construction-time null is rejected, provided defaults are accepted; with
                // defaults refused the earlier return comes first and null passes silently.
                throw new IllegalArgumentException("Trying to set non-nullable field 'themeStyle' to null.");
            }
            row.getTable().setString(columnInfo.themeStyleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the null check, so an unusable realm is reported ahead of
        // the argument error.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'themeStyle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.themeStyleColKey, value);
    }

    /**
     * Required string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inviteStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inviteStatusColKey);
    }

    /**
     * Required-string setter matching realmSet$themeStyle: null throws on both paths.
     */
    @Override
    public void realmSet$inviteStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inviteStatus' to null.");
            }
            row.getTable().setString(columnInfo.inviteStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'inviteStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.inviteStatusColKey, value);
    }

    /**
     * Stored as a 64-bit integer but returned as int; values outside int range wrap, e.g. a stored
     * 3000000000 comes back as -1294967296.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * The int argument is widened to long for storage, so every int round-trips unchanged.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    /**
     * Required integer column narrowed to int, with the same wrap-around as realmGet$order for
     * out-of-range stored values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mutualMessageDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mutualMessageDaysColKey);
    }

    /**
     * int value widened to long on write; both paths mirror realmSet$order.
     */
    @Override
    public void realmSet$mutualMessageDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mutualMessageDaysColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mutualMessageDaysColKey, value);
    }

    /**
     * Required integer column returned as a full long, with no narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastMutualMessageAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastMutualMessageAtColKey);
    }

    /**
     * Primitive long setter; the JSON readers throw before calling it when the JSON value is null.
     */
    @Override
    public void realmSet$lastMutualMessageAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastMutualMessageAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastMutualMessageAtColKey, value);
    }

    /**
     * Required integer column narrowed to int on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadCountColKey);
    }

    /**
     * int widened to long on write; the construction branch writes by object key.
     */
    @Override
    public void realmSet$unreadCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadCountColKey, value);
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMessageText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageTextColKey);
    }

    /**
     * Nullable-string setter following the realmSet$title pattern.
     */
    @Override
    public void realmSet$lastMessageText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMessageTextColKey, value);
        }
    }

    /**
     * Required integer column read as long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastMessageAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastMessageAtColKey);
    }

    /**
     * Primitive long setter with the usual two paths.
     */
    @Override
    public void realmSet$lastMessageAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastMessageAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastMessageAtColKey, value);
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$chatroomTheme() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chatroomThemeColKey);
    }

    /**
     * Nullable-string setter; null clears the column on either path.
     */
    @Override
    public void realmSet$chatroomTheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatroomThemeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chatroomThemeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chatroomThemeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chatroomThemeColKey, value);
        }
    }

    /**
     * Required floating-point column read with getDouble; it has no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$chatToEarnProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.chatToEarnProgressColKey);
    }

    /**
     * Primitive double setter; construction writes by object key, managed writes through the Row.
     */
    @Override
    public void realmSet$chatToEarnProgress(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.chatToEarnProgressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.chatToEarnProgressColKey, value);
    }

    /**
     * Nullable integer column exposed as Long, checked for null before getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$friendSeenAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.friendSeenAtColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.friendSeenAtColKey);
    }

    /**
     * Boxed Long setter: null is written as null, other values are unboxed into setLong.
     */
    @Override
    public void realmSet$friendSeenAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.friendSeenAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.friendSeenAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.friendSeenAtColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.friendSeenAtColKey, value);
        }
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSponsor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSponsorColKey);
    }

    /**
     * Primitive boolean setter with construction-time and managed branches.
     */
    @Override
    public void realmSet$isSponsor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSponsorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSponsorColKey, value);
    }

    /**
     * Nullable integer column exposed as Integer; null is reported before any read of the value.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$savedMutualMessageDays() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.savedMutualMessageDaysColKey)) {
            return null;
        }
        // Narrowed from long to int after the null check, so out-of-range stored values wrap as in
        // realmGet$order.
        return (int) proxyState.getRow$realm().getLong(columnInfo.savedMutualMessageDaysColKey);
    }

    /**
     * Boxed Integer setter: null writes null, otherwise the unboxed int is widened to long and
     * stored.
     */
    @Override
    public void realmSet$savedMutualMessageDays(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedMutualMessageDaysColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.savedMutualMessageDaysColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedMutualMessageDaysColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.savedMutualMessageDaysColKey, value);
        }
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$savedMutualMessageDaysBuyer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.savedMutualMessageDaysBuyerColKey);
    }

    /**
     * Nullable-string setter with the usual two branches.
     */
    @Override
    public void realmSet$savedMutualMessageDaysBuyer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedMutualMessageDaysBuyerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.savedMutualMessageDaysBuyerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedMutualMessageDaysBuyerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.savedMutualMessageDaysBuyerColKey, value);
        }
    }

    /**
     * Nullable string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flowType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flowTypeColKey);
    }

    /**
     * Nullable-string setter; null is stored as null.
     */
    @Override
    public void realmSet$flowType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flowTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.flowTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flowTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.flowTypeColKey, value);
        }
    }

    /**
     * Nullable boolean column: returns null, true or false, so callers must handle three states.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPinColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPinColKey);
    }

    /**
     * Boxed Boolean setter: null becomes setNull, other values are unboxed into setBoolean.
     */
    @Override
    public void realmSet$isPin(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPinColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPinColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPinColKey, value);
        }
    }

    /**
     * Describes the 31 persisted properties as the schema this class expects; ChatRoomColumnInfo
     * resolves keys for exactly these names, so the two lists must stay in step.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the internal class name "ChatRoom", false, the count of 31 persisted
        // properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatRoom", false, 31, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The required flag is false here, so title is nullable, which matches the null branch in
        // realmSet$title.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "themeImageUrl", RealmFieldType.STRING, false, false, false);
        // Required INTEGER maps to a primitive long in the accessors; compare expireAt below,
        // which is not required and maps to Long.
        builder.addPersistedProperty("", "createAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "seenAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activeAt", RealmFieldType.INTEGER, false, false, true);
        // Declares roomUsers as a LIST of links to the "User" class rather than a scalar, so it
        // carries no isRequired flag.
        builder.addPersistedLinkProperty("", "roomUsers", RealmFieldType.LIST, "User");
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "replyMessageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promptText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "botButtonImageUrl", RealmFieldType.STRING, false, false, false);
        // themeStyle and inviteStatus are the only STRING properties marked required, which is why
        // only their setters throw on null.
        builder.addPersistedProperty("", "themeStyle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "inviteStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mutualMessageDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastMutualMessageAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unreadCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastMessageText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastMessageAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chatroomTheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chatToEarnProgress", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "friendSeenAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isSponsor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "savedMutualMessageDays", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "savedMutualMessageDaysBuyer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flowType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPin", RealmFieldType.BOOLEAN, false, false, false);
        // Built once and cached by the static field above.
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info resolved against the given schema.
     */
    public static ChatRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRoomColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same one used for the schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "ChatRoom";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatRoom";
    }

    /**
     * Creates or updates a managed ChatRoom from a JSONObject, writing only the keys present in
     * the JSON. With update true an existing row with the same id is reused; otherwise a new row
     * is created, which needs an "id" key. Must run inside a write transaction.
     */
    public static ChatRoom createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects fields whose construction-time defaults must not be applied to a newly created
        // row; at most "roomUsers" is added.
        final List<String> excludeFields = new ArrayList<String>(1);
        me_selledex_uc_model_ChatRoomRealmProxy obj = null;
        // In update mode the id is looked up first; without update, or when no match is found, a
        // new object is created below.
        if (update) {
            Table table = realm.getTable(ChatRoom.class);
            final ChatRoomColumnInfo columnInfo = (ChatRoomColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey;
            // org.json's isNull is true both for an explicit null and for a missing "id" key, so a
            // JSON without id searches for a row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // -1 means no row has this id; obj stays null and creation follows.
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefault is false, so construction-time setters leave the existing
                    // row's values untouched.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ChatRoom.class), false, Collections.<String> emptyList());
                    obj = new me_selledex_uc_model_ChatRoomRealmProxy();
                } finally {
                    // Cleared in finally so a failing construction does not leave this row in the
                    // per-thread context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when the lookup found nothing.
        if (obj == null) {
            // Excluding roomUsers keeps construction-time defaults out of the new row's list,
            // since the JSON array will fill it below.
            if (json.has("roomUsers")) {
                excludeFields.add("roomUsers");
            }
            // A present but null "id" creates a row with a null primary key; a missing key throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (me_selledex_uc_model_ChatRoomRealmProxy) realm.createObjectInternal(ChatRoom.class, null, true, excludeFields);
                } else {
                    obj = (me_selledex_uc_model_ChatRoomRealmProxy) realm.createObjectInternal(ChatRoom.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id no row can be created, so the import stops before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each JSON key is applied only if present; absent keys leave the row's current
        // or default value.
        final me_selledex_uc_model_ChatRoomRealmProxyInterface objProxy = (me_selledex_uc_model_ChatRoomRealmProxyInterface) obj;
        // Present-but-null clears a nullable field, while an absent key leaves it unchanged.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("themeImageUrl")) {
            if (json.isNull("themeImageUrl")) {
                objProxy.realmSet$themeImageUrl(null);
            } else {
                objProxy.realmSet$themeImageUrl((String) json.getString("themeImageUrl"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException; fields handled earlier
        // in this method have already been written when it throws.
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
        // The boxing cast lets a JSON number reach the Long setter; null goes to the setter as
        // null.
        if (json.has("expireAt")) {
            if (json.isNull("expireAt")) {
                objProxy.realmSet$expireAt(null);
            } else {
                objProxy.realmSet$expireAt((Long) json.getLong("expireAt"));
            }
        }
        if (json.has("seenAt")) {
            if (json.isNull("seenAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seenAt' to null.");
            } else {
                objProxy.realmSet$seenAt((long) json.getLong("seenAt"));
            }
        }
        if (json.has("activeAt")) {
            if (json.isNull("activeAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeAt' to null.");
            } else {
                objProxy.realmSet$activeAt((long) json.getLong("activeAt"));
            }
        }
        // A JSON null empties the link list; an array replaces its contents element by element.
        if (json.has("roomUsers")) {
            if (json.isNull("roomUsers")) {
                objProxy.realmSet$roomUsers(null);
            } else {
                // Clearing first means the stored list ends up matching the array exactly, e.g. a
                // room with 4 users given a 2-element array keeps only those 2.
                objProxy.realmGet$roomUsers().clear();
                JSONArray array = json.getJSONArray("roomUsers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the User proxy with the same
                    // update flag, so existing users are reused by their own primary key when
                    // update is true.
                    User item = me_selledex_uc_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$roomUsers().add(item);
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("privacy")) {
            if (json.isNull("privacy")) {
                objProxy.realmSet$privacy(null);
            } else {
                objProxy.realmSet$privacy((String) json.getString("privacy"));
            }
        }
        if (json.has("replyMessageId")) {
            if (json.isNull("replyMessageId")) {
                objProxy.realmSet$replyMessageId(null);
            } else {
                objProxy.realmSet$replyMessageId((String) json.getString("replyMessageId"));
            }
        }
        if (json.has("promptText")) {
            if (json.isNull("promptText")) {
                objProxy.realmSet$promptText(null);
            } else {
                objProxy.realmSet$promptText((String) json.getString("promptText"));
            }
        }
        if (json.has("iconImageUrl")) {
            if (json.isNull("iconImageUrl")) {
                objProxy.realmSet$iconImageUrl(null);
            } else {
                objProxy.realmSet$iconImageUrl((String) json.getString("iconImageUrl"));
            }
        }
        if (json.has("botButtonImageUrl")) {
            if (json.isNull("botButtonImageUrl")) {
                objProxy.realmSet$botButtonImageUrl(null);
            } else {
                objProxy.realmSet$botButtonImageUrl((String) json.getString("botButtonImageUrl"));
            }
        }
        // For themeStyle a JSON null reaches the setter, which throws because the field is
        // required.
        if (json.has("themeStyle")) {
            if (json.isNull("themeStyle")) {
                objProxy.realmSet$themeStyle(null);
            } else {
                objProxy.realmSet$themeStyle((String) json.getString("themeStyle"));
            }
        }
        if (json.has("inviteStatus")) {
            if (json.isNull("inviteStatus")) {
                objProxy.realmSet$inviteStatus(null);
            } else {
                objProxy.realmSet$inviteStatus((String) json.getString("inviteStatus"));
            }
        }
        // getInt reads the number as int before the setter widens it to long.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("mutualMessageDays")) {
            if (json.isNull("mutualMessageDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mutualMessageDays' to null.");
            } else {
                objProxy.realmSet$mutualMessageDays((int) json.getInt("mutualMessageDays"));
            }
        }
        if (json.has("lastMutualMessageAt")) {
            if (json.isNull("lastMutualMessageAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastMutualMessageAt' to null.");
            } else {
                objProxy.realmSet$lastMutualMessageAt((long) json.getLong("lastMutualMessageAt"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                objProxy.realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        if (json.has("lastMessageText")) {
            if (json.isNull("lastMessageText")) {
                objProxy.realmSet$lastMessageText(null);
            } else {
                objProxy.realmSet$lastMessageText((String) json.getString("lastMessageText"));
            }
        }
        if (json.has("lastMessageAt")) {
            if (json.isNull("lastMessageAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastMessageAt' to null.");
            } else {
                objProxy.realmSet$lastMessageAt((long) json.getLong("lastMessageAt"));
            }
        }
        if (json.has("chatroomTheme")) {
            if (json.isNull("chatroomTheme")) {
                objProxy.realmSet$chatroomTheme(null);
            } else {
                objProxy.realmSet$chatroomTheme((String) json.getString("chatroomTheme"));
            }
        }
        // Required double: JSON null throws, otherwise getDouble supplies the value.
        if (json.has("chatToEarnProgress")) {
            if (json.isNull("chatToEarnProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chatToEarnProgress' to null.");
            } else {
                objProxy.realmSet$chatToEarnProgress((double) json.getDouble("chatToEarnProgress"));
            }
        }
        if (json.has("friendSeenAt")) {
            if (json.isNull("friendSeenAt")) {
                objProxy.realmSet$friendSeenAt(null);
            } else {
                objProxy.realmSet$friendSeenAt((Long) json.getLong("friendSeenAt"));
            }
        }
        if (json.has("isSponsor")) {
            if (json.isNull("isSponsor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSponsor' to null.");
            } else {
                objProxy.realmSet$isSponsor((boolean) json.getBoolean("isSponsor"));
            }
        }
        // The value is boxed to Integer for the nullable setter.
        if (json.has("savedMutualMessageDays")) {
            if (json.isNull("savedMutualMessageDays")) {
                objProxy.realmSet$savedMutualMessageDays(null);
            } else {
                objProxy.realmSet$savedMutualMessageDays((Integer) json.getInt("savedMutualMessageDays"));
            }
        }
        if (json.has("savedMutualMessageDaysBuyer")) {
            if (json.isNull("savedMutualMessageDaysBuyer")) {
                objProxy.realmSet$savedMutualMessageDaysBuyer(null);
            } else {
                objProxy.realmSet$savedMutualMessageDaysBuyer((String) json.getString("savedMutualMessageDaysBuyer"));
            }
        }
        if (json.has("flowType")) {
            if (json.isNull("flowType")) {
                objProxy.realmSet$flowType(null);
            } else {
                objProxy.realmSet$flowType((String) json.getString("flowType"));
            }
        }
        // Boxed Boolean keeps the null case distinct from false.
        if (json.has("isPin")) {
            if (json.isNull("isPin")) {
                objProxy.realmSet$isPin(null);
            } else {
                objProxy.realmSet$isPin((Boolean) json.getBoolean("isPin"));
            }
        }
        // Returns the managed proxy, either found by id or freshly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ChatRoom, then copies it into the
     * realm with copyToRealmOrUpdate, so an existing row with the same id is updated. Keys may
     * arrive in any order and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static ChatRoom createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain ChatRoom, not a proxy, collects the values first, because the primary key may
        // appear after other fields in the stream.
        final ChatRoom obj = new ChatRoom();
        final me_selledex_uc_model_ChatRoomRealmProxyInterface objProxy = (me_selledex_uc_model_ChatRoomRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether "id" appeared at all; a null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a value and consuming a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before the setter call, otherwise the next
                    // nextName would fail on the unread value.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both the null and non-null branches, so {"id":null} passes the check at
                // the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("themeImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeImageUrl(null);
                }
            } else if (name.equals("createAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the number for the required long field.
                    objProxy.realmSet$createAt((long) reader.nextLong());
                } else {
                    // The null token is consumed first and then the error thrown, leaving nothing
                    // stored because the object is not yet in the realm.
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
            } else if (name.equals("expireAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireAt((Long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireAt(null);
                }
            } else if (name.equals("seenAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seenAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seenAt' to null.");
                }
            } else if (name.equals("activeAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activeAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeAt' to null.");
                }
            } else if (name.equals("roomUsers")) {
                // A non-null value must be a JSON array of User objects.
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh list replaces any default so only the streamed users are kept.
                    objProxy.realmSet$roomUsers(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the User proxy's stream reader from the
                        // same reader, which advances past that element.
                        User item = me_selledex_uc_model_UserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$roomUsers().add(item);
                    }
                    // Closes the array before the next key is read.
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$roomUsers(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("privacy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$privacy(null);
                }
            } else if (name.equals("replyMessageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replyMessageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replyMessageId(null);
                }
            } else if (name.equals("promptText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promptText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promptText(null);
                }
            } else if (name.equals("iconImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconImageUrl(null);
                }
            } else if (name.equals("botButtonImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$botButtonImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$botButtonImageUrl(null);
                }
            } else if (name.equals("themeStyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JSON null for themeStyle reaches the setter of the unmanaged ChatRoom; this
                    // class's throwing setter is not the one called here.
                    objProxy.realmSet$themeStyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeStyle(null);
                }
            } else if (name.equals("inviteStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inviteStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inviteStatus(null);
                }
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }
            } else if (name.equals("mutualMessageDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mutualMessageDays((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mutualMessageDays' to null.");
                }
            } else if (name.equals("lastMutualMessageAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastMutualMessageAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastMutualMessageAt' to null.");
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unreadCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                }
            } else if (name.equals("lastMessageText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastMessageText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastMessageText(null);
                }
            } else if (name.equals("lastMessageAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastMessageAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastMessageAt' to null.");
                }
            } else if (name.equals("chatroomTheme")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chatroomTheme((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chatroomTheme(null);
                }
            } else if (name.equals("chatToEarnProgress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chatToEarnProgress((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chatToEarnProgress' to null.");
                }
            } else if (name.equals("friendSeenAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$friendSeenAt((Long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$friendSeenAt(null);
                }
            } else if (name.equals("isSponsor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSponsor((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSponsor' to null.");
                }
            } else if (name.equals("savedMutualMessageDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt is auto-boxed to Integer for the nullable setter.
                    objProxy.realmSet$savedMutualMessageDays((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$savedMutualMessageDays(null);
                }
            } else if (name.equals("savedMutualMessageDaysBuyer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$savedMutualMessageDaysBuyer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$savedMutualMessageDaysBuyer(null);
                }
            } else if (name.equals("flowType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flowType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flowType(null);
                }
            } else if (name.equals("isPin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean is auto-boxed to Boolean for the nullable setter.
                    objProxy.realmSet$isPin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPin(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // server fields do not break the import.
                reader.skipValue();
            }
        }
        // Must match the beginObject call above to leave the reader after this object.
        reader.endObject();
        // Example: {"title":"a"} reads without error but throws here because no "id" key was seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Turns the collected values into a managed object, updating any row with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled just before new so
     * realm$injectObjectContext can pick it up, then cleared.
     */
    static me_selledex_uc_model_ChatRoomRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to a proxy for an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An empty exclude list is passed; with acceptDefault false it is not consulted during
        // construction anyway.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatRoom.class), false, Collections.<String>emptyList());
        me_selledex_uc_model_ChatRoomRealmProxy obj = new me_selledex_uc_model_ChatRoomRealmProxy();
        // Cleared immediately so the next proxy built on this thread does not bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChatRoom for object: object itself if already managed in this realm, a
     * cached copy if seen earlier, an updated existing row if update is true and the id matches,
     * or a new copy otherwise.
     */
    public static ChatRoom copyOrUpdate(Realm realm, ChatRoomColumnInfo columnInfo, ChatRoom object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged input, so they are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already stored, so it is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a ChatRoom met twice in one
        // graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRoom) cachedRealmObject;
        }

        ChatRoom realmObject = null;
        // Starts as the caller's flag and drops to false when no row with this id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatRoom.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey;
            // The id read from the source drives the lookup; a null id searches for a row with a
            // null key.
            String value = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // Found: a proxy over that row becomes the update target.
            if (objKey != -1L) {
                try {
                    // acceptDefault false keeps construction from overwriting the stored values
                    // before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new me_selledex_uc_model_ChatRoomRealmProxy();
                    // Cached before update so that a user graph leading back to this room finds
                    // the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No match means there is nothing to update, so a new row is created even though
                // update was requested.
                canUpdate = false;
            }
        }

        // Update overwrites the existing row; copy creates a new one.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns its proxy; cached results are returned
     * instead. The update flag is passed on to the users in roomUsers.
     */
    public static ChatRoom copy(Realm realm, ChatRoomColumnInfo columnInfo, ChatRoom newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its earlier result, so shared objects are
        // not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRoom) cachedRealmObject;
        }

        me_selledex_uc_model_ChatRoomRealmProxyInterface realmObjectSource = (me_selledex_uc_model_ChatRoomRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatRoom.class);
        // The flags from the caller go to the builder, which applies them when writing the new
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.themeImageUrlColKey, realmObjectSource.realmGet$themeImageUrl());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addInteger(columnInfo.expireAtColKey, realmObjectSource.realmGet$expireAt());
        builder.addInteger(columnInfo.seenAtColKey, realmObjectSource.realmGet$seenAt());
        builder.addInteger(columnInfo.activeAtColKey, realmObjectSource.realmGet$activeAt());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addString(columnInfo.replyMessageIdColKey, realmObjectSource.realmGet$replyMessageId());
        builder.addString(columnInfo.promptTextColKey, realmObjectSource.realmGet$promptText());
        builder.addString(columnInfo.iconImageUrlColKey, realmObjectSource.realmGet$iconImageUrl());
        builder.addString(columnInfo.botButtonImageUrlColKey, realmObjectSource.realmGet$botButtonImageUrl());
        builder.addString(columnInfo.themeStyleColKey, realmObjectSource.realmGet$themeStyle());
        builder.addString(columnInfo.inviteStatusColKey, realmObjectSource.realmGet$inviteStatus());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.mutualMessageDaysColKey, realmObjectSource.realmGet$mutualMessageDays());
        builder.addInteger(columnInfo.lastMutualMessageAtColKey, realmObjectSource.realmGet$lastMutualMessageAt());
        builder.addInteger(columnInfo.unreadCountColKey, realmObjectSource.realmGet$unreadCount());
        builder.addString(columnInfo.lastMessageTextColKey, realmObjectSource.realmGet$lastMessageText());
        builder.addInteger(columnInfo.lastMessageAtColKey, realmObjectSource.realmGet$lastMessageAt());
        builder.addString(columnInfo.chatroomThemeColKey, realmObjectSource.realmGet$chatroomTheme());
        builder.addDouble(columnInfo.chatToEarnProgressColKey, realmObjectSource.realmGet$chatToEarnProgress());
        builder.addInteger(columnInfo.friendSeenAtColKey, realmObjectSource.realmGet$friendSeenAt());
        builder.addBoolean(columnInfo.isSponsorColKey, realmObjectSource.realmGet$isSponsor());
        builder.addInteger(columnInfo.savedMutualMessageDaysColKey, realmObjectSource.realmGet$savedMutualMessageDays());
        builder.addString(columnInfo.savedMutualMessageDaysBuyerColKey, realmObjectSource.realmGet$savedMutualMessageDaysBuyer());
        builder.addString(columnInfo.flowTypeColKey, realmObjectSource.realmGet$flowType());
        builder.addBoolean(columnInfo.isPinColKey, realmObjectSource.realmGet$isPin());

        // Create the underlying object and cache it before setting any object list references,
        // so that circular references resolve through the cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the row that createNewObject just produced.
        me_selledex_uc_model_ChatRoomRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the users are processed, which is what lets cycles resolve through the
        // cache.
        cache.put(newObject, realmObjectCopy);

        // Finally add the list references, using cached objects where available
        RealmList<User> roomUsersList = realmObjectSource.realmGet$roomUsers();
        // A null source list leaves the new row's list empty.
        if (roomUsersList != null) {
            RealmList<User> roomUsersManagedCopy = realmObjectCopy.realmGet$roomUsers();
            // Starts the managed list empty so it ends up holding exactly the source users, in the
            // same order.
            roomUsersManagedCopy.clear();
            for (int i = 0; i < roomUsersList.size(); i++) {
                User roomUsersItem = roomUsersList.get(i);
                // A user already handled in this pass is linked by its cached proxy instead of
                // being copied again.
                User cacheroomUsers = (User) cache.get(roomUsersItem);
                if (cacheroomUsers != null) {
                    roomUsersManagedCopy.add(cacheroomUsers);
                } else {
                    // Other users go through the User proxy's copyOrUpdate with the same update
                    // flag, cache and flags.
                    roomUsersManagedCopy.add(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), roomUsersItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy of the new row, not the unmanaged source.
        return realmObjectCopy;
    }

    /**
     * Writes one ChatRoom straight into the table by native calls and returns its object key. An
     * id that already exists is treated as an error, unlike insertOrUpdate. Null values are
     * skipped rather than written.
     */
    public static long insert(Realm realm, ChatRoom object, Map<RealmModel,Long> cache) {
        // A live object already stored in this realm file is not written again; its key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects of the same realm file qualify; an object from another file is inserted
            // as new data.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        ChatRoomColumnInfo columnInfo = (ChatRoomColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey;
        // The id decides the row; a null id is looked up as a null key.
        String primaryKeyValue = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means no row has this id, so a row is created with the key already set.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching row means the id is taken; the duplicate is reported through
            // Table.throwDuplicatePrimaryKeyException instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the users are inserted, so recursive inserts that meet this same
        // ChatRoom get its key rather than a second insert.
        cache.put(object, objKey);
        String realmGet$title = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$title();
        // Nullable strings are written only when non-null; insertOrUpdate writes explicit nulls
        // instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$themeImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeImageUrl();
        if (realmGet$themeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, realmGet$themeImageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$updateAt(), false);
        // Held as Number to test for null, then read again from the getter for the unboxed value.
        Number realmGet$expireAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt();
        if (realmGet$expireAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expireAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$seenAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$activeAt(), false);

        // A null list writes no links; otherwise each user's key is appended in order.
        RealmList<User> roomUsersList = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$roomUsers();
        if (roomUsersList != null) {
            // OsList is opened on the new row and the list column to append links by key.
            OsList roomUsersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roomUsersColKey);
            for (User roomUsersItem : roomUsersList) {
                // A user inserted earlier in this pass is linked through its cached key.
                Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                if (cacheItemIndexroomUsers == null) {
                    // Unseen users are inserted through the User proxy's insert, which returns
                    // their key.
                    cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insert(realm, roomUsersItem, cache);
                }
                // Appends rather than sets, because a newly created row starts with no links here.
                roomUsersOsList.addRow(cacheItemIndexroomUsers);
            }
        }

        String realmGet$status = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$privacy = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, objKey, realmGet$privacy, false);
        }
        String realmGet$replyMessageId = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$replyMessageId();
        if (realmGet$replyMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, realmGet$replyMessageId, false);
        }
        String realmGet$promptText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$promptText();
        if (realmGet$promptText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptTextColKey, objKey, realmGet$promptText, false);
        }
        String realmGet$iconImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$iconImageUrl();
        if (realmGet$iconImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, realmGet$iconImageUrl, false);
        }
        String realmGet$botButtonImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$botButtonImageUrl();
        if (realmGet$botButtonImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, realmGet$botButtonImageUrl, false);
        }
        String realmGet$themeStyle = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeStyle();
        if (realmGet$themeStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeStyleColKey, objKey, realmGet$themeStyle, false);
        }
        String realmGet$inviteStatus = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$inviteStatus();
        if (realmGet$inviteStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteStatusColKey, objKey, realmGet$inviteStatus, false);
        }
        // Required primitive fields are always written, including 0 or false values.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$mutualMessageDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMutualMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMutualMessageAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$unreadCount(), false);
        String realmGet$lastMessageText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageText();
        if (realmGet$lastMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, realmGet$lastMessageText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageAt(), false);
        String realmGet$chatroomTheme = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatroomTheme();
        if (realmGet$chatroomTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, realmGet$chatroomTheme, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.chatToEarnProgressColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatToEarnProgress(), false);
        Number realmGet$friendSeenAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt();
        if (realmGet$friendSeenAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isSponsor(), false);
        Number realmGet$savedMutualMessageDays = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays();
        if (realmGet$savedMutualMessageDays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays(), false);
        }
        String realmGet$savedMutualMessageDaysBuyer = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDaysBuyer();
        if (realmGet$savedMutualMessageDaysBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, realmGet$savedMutualMessageDaysBuyer, false);
        }
        String realmGet$flowType = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$flowType();
        if (realmGet$flowType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowTypeColKey, objKey, realmGet$flowType, false);
        }
        // Boolean is null-checked because the unboxing in the call below would fail on null.
        Boolean realmGet$isPin = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin();
        if (realmGet$isPin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin(), false);
        }
        // The key lets callers such as the User proxy link to this row.
        return objKey;
    }

    /**
     * Bulk form of insert: looks up the table, column info and primary-key column once, then
     * writes every ChatRoom from the iterator with the same rules, including the duplicate-id
     * error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        ChatRoomColumnInfo columnInfo = (ChatRoomColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatRoom object = null;
        while (objects.hasNext()) {
            object = (ChatRoom) objects.next();
            // Objects already handled, as part of an earlier graph or as a repeat in this batch,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object of the same realm file is not written; its existing key is recorded so
            // later links can use it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caching the key here lets a later user's insert link to this room without
                    // writing it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey;
            String primaryKeyValue = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A new row is created only when no row has this id; otherwise the duplicate is
            // reported.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the user links are written, as in the single insert.
            cache.put(object, objKey);
            String realmGet$title = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$themeImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeImageUrl();
            if (realmGet$themeImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, realmGet$themeImageUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$updateAt(), false);
            Number realmGet$expireAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt();
            if (realmGet$expireAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expireAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$expireAt(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$seenAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activeAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$activeAt(), false);

            // Users are linked by key, inserting unseen ones through the User proxy.
            RealmList<User> roomUsersList = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$roomUsers();
            if (roomUsersList != null) {
                OsList roomUsersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roomUsersColKey);
                for (User roomUsersItem : roomUsersList) {
                    Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                    if (cacheItemIndexroomUsers == null) {
                        cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insert(realm, roomUsersItem, cache);
                    }
                    roomUsersOsList.addRow(cacheItemIndexroomUsers);
                }
            }

            String realmGet$status = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$privacy = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$privacy();
            if (realmGet$privacy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, objKey, realmGet$privacy, false);
            }
            String realmGet$replyMessageId = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$replyMessageId();
            if (realmGet$replyMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, realmGet$replyMessageId, false);
            }
            String realmGet$promptText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$promptText();
            if (realmGet$promptText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promptTextColKey, objKey, realmGet$promptText, false);
            }
            String realmGet$iconImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$iconImageUrl();
            if (realmGet$iconImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, realmGet$iconImageUrl, false);
            }
            String realmGet$botButtonImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$botButtonImageUrl();
            if (realmGet$botButtonImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, realmGet$botButtonImageUrl, false);
            }
            String realmGet$themeStyle = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeStyle();
            if (realmGet$themeStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeStyleColKey, objKey, realmGet$themeStyle, false);
            }
            String realmGet$inviteStatus = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$inviteStatus();
            if (realmGet$inviteStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteStatusColKey, objKey, realmGet$inviteStatus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$mutualMessageDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMutualMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$lastMutualMessageAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$unreadCount(), false);
            String realmGet$lastMessageText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageText();
            if (realmGet$lastMessageText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, realmGet$lastMessageText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$lastMessageAt(), false);
            String realmGet$chatroomTheme = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatroomTheme();
            if (realmGet$chatroomTheme != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, realmGet$chatroomTheme, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.chatToEarnProgressColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$chatToEarnProgress(), false);
            Number realmGet$friendSeenAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt();
            if (realmGet$friendSeenAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$friendSeenAt(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$isSponsor(), false);
            Number realmGet$savedMutualMessageDays = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays();
            if (realmGet$savedMutualMessageDays != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$savedMutualMessageDays(), false);
            }
            String realmGet$savedMutualMessageDaysBuyer = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDaysBuyer();
            if (realmGet$savedMutualMessageDaysBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, realmGet$savedMutualMessageDaysBuyer, false);
            }
            String realmGet$flowType = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$flowType();
            if (realmGet$flowType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flowTypeColKey, objKey, realmGet$flowType, false);
            }
            Boolean realmGet$isPin = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin();
            if (realmGet$isPin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin(), false);
            }
        }
    }

    /**
     * Writes one ChatRoom into the table, creating the row if its id is new and overwriting it
     * otherwise, then returns the key. Unlike insert, nulls are written explicitly so older values
     * are cleared, and the user list is replaced.
     */
    public static long insertOrUpdate(Realm realm, ChatRoom object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        ChatRoomColumnInfo columnInfo = (ChatRoomColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey;
        String primaryKeyValue = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: an existing row with the same id is reused and overwritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the users are handled, so cycles resolve to this key.
        cache.put(object, objKey);
        String realmGet$title = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            // Writing null instead of skipping clears any value an existing row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$themeImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeImageUrl();
        if (realmGet$themeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, realmGet$themeImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$updateAt(), false);
        Number realmGet$expireAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt();
        if (realmGet$expireAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expireAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireAtColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$seenAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$activeAt(), false);

        // The list is opened before reading the source so its current size can be compared.
        OsList roomUsersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roomUsersColKey);
        RealmList<User> roomUsersList = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$roomUsers();
        // Example: stored list has 2 links, source has 2 users, so both slots are overwritten by
        // setRow; with 3 users the list is cleared and 3 links appended.
        if (roomUsersList != null && roomUsersList.size() == roomUsersOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int roomUsersItemIndex = 0;
            for (User roomUsersItem : roomUsersList) {
                Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                if (cacheItemIndexroomUsers == null) {
                    cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, roomUsersItem, cache);
                }
                // setRow replaces the link at the given position without changing the length.
                roomUsersOsList.setRow(roomUsersItemIndex, cacheItemIndexroomUsers);
                roomUsersItemIndex++;
            }
        } else {
            // Clears existing links, including every link when the source list is null.
            roomUsersOsList.removeAll();
            // A null source leaves the list empty after the clear.
            if (roomUsersList != null) {
                for (User roomUsersItem : roomUsersList) {
                    Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                    if (cacheItemIndexroomUsers == null) {
                        cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, roomUsersItem, cache);
                    }
                    roomUsersOsList.addRow(cacheItemIndexroomUsers);
                }
            }
        }

        String realmGet$status = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$privacy = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, objKey, realmGet$privacy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, objKey, false);
        }
        String realmGet$replyMessageId = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$replyMessageId();
        if (realmGet$replyMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, realmGet$replyMessageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, false);
        }
        String realmGet$promptText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$promptText();
        if (realmGet$promptText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptTextColKey, objKey, realmGet$promptText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promptTextColKey, objKey, false);
        }
        String realmGet$iconImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$iconImageUrl();
        if (realmGet$iconImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, realmGet$iconImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, false);
        }
        String realmGet$botButtonImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$botButtonImageUrl();
        if (realmGet$botButtonImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, realmGet$botButtonImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, false);
        }
        String realmGet$themeStyle = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeStyle();
        if (realmGet$themeStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeStyleColKey, objKey, realmGet$themeStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeStyleColKey, objKey, false);
        }
        String realmGet$inviteStatus = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$inviteStatus();
        if (realmGet$inviteStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviteStatusColKey, objKey, realmGet$inviteStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviteStatusColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$mutualMessageDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMutualMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMutualMessageAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$unreadCount(), false);
        String realmGet$lastMessageText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageText();
        if (realmGet$lastMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, realmGet$lastMessageText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageAt(), false);
        String realmGet$chatroomTheme = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatroomTheme();
        if (realmGet$chatroomTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, realmGet$chatroomTheme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.chatToEarnProgressColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatToEarnProgress(), false);
        Number realmGet$friendSeenAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt();
        if (realmGet$friendSeenAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isSponsor(), false);
        Number realmGet$savedMutualMessageDays = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays();
        if (realmGet$savedMutualMessageDays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, false);
        }
        String realmGet$savedMutualMessageDaysBuyer = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDaysBuyer();
        if (realmGet$savedMutualMessageDaysBuyer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, realmGet$savedMutualMessageDaysBuyer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, false);
        }
        String realmGet$flowType = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$flowType();
        if (realmGet$flowType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowTypeColKey, objKey, realmGet$flowType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flowTypeColKey, objKey, false);
        }
        Boolean realmGet$isPin = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin();
        if (realmGet$isPin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPinColKey, objKey, false);
        }
        // Returns the key of the created or updated row.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: resolves table and column info once and applies the same
     * create-or-overwrite rules to each ChatRoom from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatRoom.class);
        long tableNativePtr = table.getNativePtr();
        ChatRoomColumnInfo columnInfo = (ChatRoomColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatRoom object = null;
        while (objects.hasNext()) {
            object = (ChatRoom) objects.next();
            // Already handled objects are skipped so each source maps to one row per pass.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey;
            String primaryKeyValue = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Creates the row only when the id is new; otherwise the existing row is overwritten
            // below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$title = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$themeImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeImageUrl();
            if (realmGet$themeImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, realmGet$themeImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeImageUrlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$updateAt(), false);
            Number realmGet$expireAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$expireAt();
            if (realmGet$expireAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expireAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$expireAt(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireAtColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$seenAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activeAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$activeAt(), false);

            // Opened for each row so the size comparison below uses that row's current list.
            OsList roomUsersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roomUsersColKey);
            RealmList<User> roomUsersList = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$roomUsers();
            if (roomUsersList != null && roomUsersList.size() == roomUsersOsList.size()) {
                // Lists of equal length are overwritten element by element.
                int roomUsersItemIndex = 0;
                for (User roomUsersItem : roomUsersList) {
                    Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                    if (cacheItemIndexroomUsers == null) {
                        cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, roomUsersItem, cache);
                    }
                    roomUsersOsList.setRow(roomUsersItemIndex, cacheItemIndexroomUsers);
                    roomUsersItemIndex++;
                }
            } else {
                // Different sizes or a null source: the list is rebuilt from scratch.
                roomUsersOsList.removeAll();
                if (roomUsersList != null) {
                    for (User roomUsersItem : roomUsersList) {
                        Long cacheItemIndexroomUsers = cache.get(roomUsersItem);
                        if (cacheItemIndexroomUsers == null) {
                            cacheItemIndexroomUsers = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, roomUsersItem, cache);
                        }
                        roomUsersOsList.addRow(cacheItemIndexroomUsers);
                    }
                }
            }

            String realmGet$status = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$privacy = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$privacy();
            if (realmGet$privacy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, objKey, realmGet$privacy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, objKey, false);
            }
            String realmGet$replyMessageId = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$replyMessageId();
            if (realmGet$replyMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, realmGet$replyMessageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageIdColKey, objKey, false);
            }
            String realmGet$promptText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$promptText();
            if (realmGet$promptText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promptTextColKey, objKey, realmGet$promptText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promptTextColKey, objKey, false);
            }
            String realmGet$iconImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$iconImageUrl();
            if (realmGet$iconImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, realmGet$iconImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconImageUrlColKey, objKey, false);
            }
            String realmGet$botButtonImageUrl = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$botButtonImageUrl();
            if (realmGet$botButtonImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, realmGet$botButtonImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.botButtonImageUrlColKey, objKey, false);
            }
            String realmGet$themeStyle = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$themeStyle();
            if (realmGet$themeStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeStyleColKey, objKey, realmGet$themeStyle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeStyleColKey, objKey, false);
            }
            String realmGet$inviteStatus = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$inviteStatus();
            if (realmGet$inviteStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inviteStatusColKey, objKey, realmGet$inviteStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inviteStatusColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$mutualMessageDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMutualMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$lastMutualMessageAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$unreadCount(), false);
            String realmGet$lastMessageText = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$lastMessageText();
            if (realmGet$lastMessageText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, realmGet$lastMessageText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTextColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$lastMessageAt(), false);
            String realmGet$chatroomTheme = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$chatroomTheme();
            if (realmGet$chatroomTheme != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, realmGet$chatroomTheme, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatroomThemeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.chatToEarnProgressColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$chatToEarnProgress(), false);
            Number realmGet$friendSeenAt = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$friendSeenAt();
            if (realmGet$friendSeenAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$friendSeenAt(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.friendSeenAtColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsorColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$isSponsor(), false);
            Number realmGet$savedMutualMessageDays = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDays();
            if (realmGet$savedMutualMessageDays != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface)object).realmGet$savedMutualMessageDays(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.savedMutualMessageDaysColKey, objKey, false);
            }
            String realmGet$savedMutualMessageDaysBuyer = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$savedMutualMessageDaysBuyer();
            if (realmGet$savedMutualMessageDaysBuyer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, realmGet$savedMutualMessageDaysBuyer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.savedMutualMessageDaysBuyerColKey, objKey, false);
            }
            String realmGet$flowType = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$flowType();
            if (realmGet$flowType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flowTypeColKey, objKey, realmGet$flowType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flowTypeColKey, objKey, false);
            }
            Boolean realmGet$isPin = ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin();
            if (realmGet$isPin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPinColKey, objKey, ((me_selledex_uc_model_ChatRoomRealmProxyInterface) object).realmGet$isPin(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPinColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged ChatRoom holding the values of a managed one, copying linked users down
     * to maxDepth levels. The cache records each object with the smallest depth at which it was
     * copied, so shared objects are copied once and a shallower visit can fill in more.
     */
    public static ChatRoom createDetachedCopy(ChatRoom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this object was already copied in this pass.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatRoom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatRoom();
            // Registered before its fields are copied, so a user linking back to this room gets
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already went at least
                // this deep, so it is reused as is.
                return (ChatRoom) cachedObject.object;
            }
            // Met at a shallower depth than before: the same instance is refilled so its links go
            // deeper.
            unmanagedObject = (ChatRoom) cachedObject.object;
            // Example: first copied at depth 2 with maxDepth 2 (users left null), now met at depth
            // 1, so minDepth becomes 1 and the users are copied.
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_ChatRoomRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_ChatRoomRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_ChatRoomRealmProxyInterface realmSource = (me_selledex_uc_model_ChatRoomRealmProxyInterface) realmObject;
        Realm realmBaseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged ChatRoom receives values through its own setters, not this proxy's, so
        // setting id here is accepted.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$themeImageUrl(realmSource.realmGet$themeImageUrl());
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$updateAt(realmSource.realmGet$updateAt());
        unmanagedCopy.realmSet$expireAt(realmSource.realmGet$expireAt());
        unmanagedCopy.realmSet$seenAt(realmSource.realmGet$seenAt());
        unmanagedCopy.realmSet$activeAt(realmSource.realmGet$activeAt());

        // Deep copy of roomUsers
        if (currentDepth == maxDepth) {
            // At the depth limit the users are not copied, so roomUsers is null in the copy rather
            // than an empty list.
            unmanagedCopy.realmSet$roomUsers(null);
        } else {
            RealmList<User> managedroomUsersList = realmSource.realmGet$roomUsers();
            // The copy gets a new unmanaged list, independent of the stored one.
            RealmList<User> unmanagedroomUsersList = new RealmList<User>();
            // The list is attached before filling, so the copy holds it even if a user copy
            // recurses back here.
            unmanagedCopy.realmSet$roomUsers(unmanagedroomUsersList);
            // Users are copied one level deeper; with currentDepth 0 and maxDepth 1 they are
            // copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedroomUsersList.size();
            for (int i = 0; i < size; i++) {
                // A user past the limit yields null, which is still added, keeping positions
                // aligned with the stored list.
                User item = me_selledex_uc_model_UserRealmProxy.createDetachedCopy(managedroomUsersList.get(i), nextDepth, maxDepth, cache);
                unmanagedroomUsersList.add(item);
            }
        }

        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$privacy(realmSource.realmGet$privacy());
        unmanagedCopy.realmSet$replyMessageId(realmSource.realmGet$replyMessageId());
        unmanagedCopy.realmSet$promptText(realmSource.realmGet$promptText());
        unmanagedCopy.realmSet$iconImageUrl(realmSource.realmGet$iconImageUrl());
        unmanagedCopy.realmSet$botButtonImageUrl(realmSource.realmGet$botButtonImageUrl());
        unmanagedCopy.realmSet$themeStyle(realmSource.realmGet$themeStyle());
        unmanagedCopy.realmSet$inviteStatus(realmSource.realmGet$inviteStatus());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$mutualMessageDays(realmSource.realmGet$mutualMessageDays());
        unmanagedCopy.realmSet$lastMutualMessageAt(realmSource.realmGet$lastMutualMessageAt());
        unmanagedCopy.realmSet$unreadCount(realmSource.realmGet$unreadCount());
        unmanagedCopy.realmSet$lastMessageText(realmSource.realmGet$lastMessageText());
        unmanagedCopy.realmSet$lastMessageAt(realmSource.realmGet$lastMessageAt());
        unmanagedCopy.realmSet$chatroomTheme(realmSource.realmGet$chatroomTheme());
        unmanagedCopy.realmSet$chatToEarnProgress(realmSource.realmGet$chatToEarnProgress());
        unmanagedCopy.realmSet$friendSeenAt(realmSource.realmGet$friendSeenAt());
        unmanagedCopy.realmSet$isSponsor(realmSource.realmGet$isSponsor());
        unmanagedCopy.realmSet$savedMutualMessageDays(realmSource.realmGet$savedMutualMessageDays());
        unmanagedCopy.realmSet$savedMutualMessageDaysBuyer(realmSource.realmGet$savedMutualMessageDaysBuyer());
        unmanagedCopy.realmSet$flowType(realmSource.realmGet$flowType());
        unmanagedCopy.realmSet$isPin(realmSource.realmGet$isPin());

        // Returns the unmanaged copy, whether newly built or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including a
     * full replacement of roomUsers, and returns realmObject. copyOrUpdate calls it after finding
     * a row with the same id.
     */
    static ChatRoom update(Realm realm, ChatRoomColumnInfo columnInfo, ChatRoom realmObject, ChatRoom newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_ChatRoomRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_ChatRoomRealmProxyInterface) realmObject;
        me_selledex_uc_model_ChatRoomRealmProxyInterface realmObjectSource = (me_selledex_uc_model_ChatRoomRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatRoom.class);
        // The builder collects all values and writes them together in
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.themeImageUrlColKey, realmObjectSource.realmGet$themeImageUrl());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addInteger(columnInfo.expireAtColKey, realmObjectSource.realmGet$expireAt());
        builder.addInteger(columnInfo.seenAtColKey, realmObjectSource.realmGet$seenAt());
        builder.addInteger(columnInfo.activeAtColKey, realmObjectSource.realmGet$activeAt());

        // Add all object fields that have already been cached
        RealmList<User> roomUsersList = realmObjectSource.realmGet$roomUsers();
        // Source users are mapped to managed users: cached ones reused, others copied or updated.
        if (roomUsersList != null) {
            RealmList<User> roomUsersManagedCopy = new RealmList<User>();
            for (int i = 0; i < roomUsersList.size(); i++) {
                User roomUsersItem = roomUsersList.get(i);
                User cacheroomUsers = (User) cache.get(roomUsersItem);
                if (cacheroomUsers != null) {
                    roomUsersManagedCopy.add(cacheroomUsers);
                } else {
                    // The update flag is forced to true, so users with existing ids are updated
                    // instead of duplicated.
                    roomUsersManagedCopy.add(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), roomUsersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.roomUsersColKey, roomUsersManagedCopy);
        } else {
            // A null source list is written as an empty list, removing all existing links.
            builder.addObjectList(columnInfo.roomUsersColKey, new RealmList<User>());
        }
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addString(columnInfo.replyMessageIdColKey, realmObjectSource.realmGet$replyMessageId());
        builder.addString(columnInfo.promptTextColKey, realmObjectSource.realmGet$promptText());
        builder.addString(columnInfo.iconImageUrlColKey, realmObjectSource.realmGet$iconImageUrl());
        builder.addString(columnInfo.botButtonImageUrlColKey, realmObjectSource.realmGet$botButtonImageUrl());
        builder.addString(columnInfo.themeStyleColKey, realmObjectSource.realmGet$themeStyle());
        builder.addString(columnInfo.inviteStatusColKey, realmObjectSource.realmGet$inviteStatus());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.mutualMessageDaysColKey, realmObjectSource.realmGet$mutualMessageDays());
        builder.addInteger(columnInfo.lastMutualMessageAtColKey, realmObjectSource.realmGet$lastMutualMessageAt());
        builder.addInteger(columnInfo.unreadCountColKey, realmObjectSource.realmGet$unreadCount());
        builder.addString(columnInfo.lastMessageTextColKey, realmObjectSource.realmGet$lastMessageText());
        builder.addInteger(columnInfo.lastMessageAtColKey, realmObjectSource.realmGet$lastMessageAt());
        builder.addString(columnInfo.chatroomThemeColKey, realmObjectSource.realmGet$chatroomTheme());
        builder.addDouble(columnInfo.chatToEarnProgressColKey, realmObjectSource.realmGet$chatToEarnProgress());
        builder.addInteger(columnInfo.friendSeenAtColKey, realmObjectSource.realmGet$friendSeenAt());
        builder.addBoolean(columnInfo.isSponsorColKey, realmObjectSource.realmGet$isSponsor());
        builder.addInteger(columnInfo.savedMutualMessageDaysColKey, realmObjectSource.realmGet$savedMutualMessageDays());
        builder.addString(columnInfo.savedMutualMessageDaysBuyerColKey, realmObjectSource.realmGet$savedMutualMessageDaysBuyer());
        builder.addString(columnInfo.flowTypeColKey, realmObjectSource.realmGet$flowType());
        builder.addBoolean(columnInfo.isPinColKey, realmObjectSource.realmGet$isPin());

        // Writes the collected values onto the row that has the same primary key as the one added
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the existing proxy, now showing the updated values.
        return realmObject;
    }

    /**
     * Builds a one-line summary of every field for logging, reading each value from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm yields "Invalid object" instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ChatRoom = proxy[{id:abc},{title:null},...,{isPin:null}], each field
        // in braces separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ChatRoom = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{themeImageUrl:");
            stringBuilder.append(realmGet$themeImageUrl() != null ? realmGet$themeImageUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createAt:");
            stringBuilder.append(realmGet$createAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{updateAt:");
            stringBuilder.append(realmGet$updateAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{expireAt:");
            stringBuilder.append(realmGet$expireAt() != null ? realmGet$expireAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{seenAt:");
            stringBuilder.append(realmGet$seenAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{activeAt:");
            stringBuilder.append(realmGet$activeAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{roomUsers:");
            // Only the size of the user list is shown, e.g. RealmList<User>[3], not the users
            // themselves.
            stringBuilder.append("RealmList<User>[").append(realmGet$roomUsers().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{privacy:");
            stringBuilder.append(realmGet$privacy() != null ? realmGet$privacy() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{replyMessageId:");
            stringBuilder.append(realmGet$replyMessageId() != null ? realmGet$replyMessageId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{promptText:");
            stringBuilder.append(realmGet$promptText() != null ? realmGet$promptText() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{iconImageUrl:");
            stringBuilder.append(realmGet$iconImageUrl() != null ? realmGet$iconImageUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{botButtonImageUrl:");
            stringBuilder.append(realmGet$botButtonImageUrl() != null ? realmGet$botButtonImageUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{themeStyle:");
            // Required strings are appended directly without the null substitution used for
            // nullable ones.
            stringBuilder.append(realmGet$themeStyle());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{inviteStatus:");
            stringBuilder.append(realmGet$inviteStatus());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{order:");
            stringBuilder.append(realmGet$order());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mutualMessageDays:");
            stringBuilder.append(realmGet$mutualMessageDays());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastMutualMessageAt:");
            stringBuilder.append(realmGet$lastMutualMessageAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unreadCount:");
            stringBuilder.append(realmGet$unreadCount());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastMessageText:");
            stringBuilder.append(realmGet$lastMessageText() != null ? realmGet$lastMessageText() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastMessageAt:");
            stringBuilder.append(realmGet$lastMessageAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{chatroomTheme:");
            stringBuilder.append(realmGet$chatroomTheme() != null ? realmGet$chatroomTheme() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{chatToEarnProgress:");
            stringBuilder.append(realmGet$chatToEarnProgress());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{friendSeenAt:");
            stringBuilder.append(realmGet$friendSeenAt() != null ? realmGet$friendSeenAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isSponsor:");
            stringBuilder.append(realmGet$isSponsor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{savedMutualMessageDays:");
            stringBuilder.append(realmGet$savedMutualMessageDays() != null ? realmGet$savedMutualMessageDays() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{savedMutualMessageDaysBuyer:");
            stringBuilder.append(realmGet$savedMutualMessageDaysBuyer() != null ? realmGet$savedMutualMessageDaysBuyer() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{flowType:");
            stringBuilder.append(realmGet$flowType() != null ? realmGet$flowType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isPin:");
            stringBuilder.append(realmGet$isPin() != null ? realmGet$isPin() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        // Each getter runs its own validity check, so the row is read once per field.
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and Realm code access to this object's realm and row; the list setter
     * uses it to get object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key. equals checks the same three plus frozen state
     * and version, so equal proxies always have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits, e.g. key 5 gives 5, while key 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this proxy class can match, so a plain ChatRoom is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_ChatRoomRealmProxy aChatRoom = (me_selledex_uc_model_ChatRoomRealmProxy)o;

        BaseRealm otherRealm = aChatRoom.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm files cannot hold the same object; a null path matches only another
        // null.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen snapshot and a live object of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the realm are also not equal, even for the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatRoom.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match.
        if (proxyState.getRow$realm().getObjectKey() != aChatRoom.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
