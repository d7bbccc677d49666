/*
 * Maps the Message model onto rows of the "Message" table in a Realm database. MessageColumnInfo
 * resolves each property's column key once from the opened schema. Each proxy holds a ProxyState
 * (Realm, row, default-value flag, excluded fields), and its realmGet$/realmSet$ overrides read
 * and write that row's cells through those keys. The static methods bring objects in from JSON
 * objects, JSON streams, copyOrUpdate/copy/update through OsObjectBuilder, or
 * insert/insertOrUpdate through native table calls, and createDetachedCopy turns a managed object
 * back into an unmanaged one. Every import path first searches the csrfToken primary-key column.
 * Linked objects go to their own proxies' matching methods, with a shared cache so each source
 * object maps to one row.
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

import me.selledex.uc.model.Attachment;
import me.selledex.uc.model.Carousel;
import me.selledex.uc.model.Cosplay;
import me.selledex.uc.model.Message;
import me.selledex.uc.model.NewsFeedCard;
import me.selledex.uc.model.QuickReply;
import me.selledex.uc.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed Message can be returned wherever the model type is expected.
 * Every accessor override below works on the bound database row instead of on Java fields, so
 * reading or writing a field needs the owning Realm to be open and valid at that moment.
 */
@SuppressWarnings("all")
public class me_selledex_uc_model_MessageRealmProxy extends me.selledex.uc.model.Message
    implements RealmObjectProxy, me_selledex_uc_model_MessageRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the 28 persisted Message properties, so accessors
     * find cells by key instead of looking up names on every call. The count passed to super must
     * match the number of addColumnDetails calls and the 28 properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class MessageColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved at runtime from the opened file's schema, so its value can differ
         * between Realm files; always read keys from a MessageColumnInfo obtained through the
         * schema rather than storing them elsewhere.
         */
        long idColKey;
        /**
         * Key of the primary-key column: copyOrUpdate, both JSON importers, insert and
         * insertOrUpdate all search this column first to decide whether a row already exists.
         */
        long csrfTokenColKey;
        long chatRoomIdColKey;
        long senderColKey;
        long recipientColKey;
        long messageTypeColKey;
        long textColKey;
        long attachmentColKey;
        long carouselsColKey;
        long newsFeedCardColKey;
        long quickRepliesColKey;
        long selectColKey;
        long isWhisperColKey;
        long createAtColKey;
        long updatedAtColKey;
        long cosplayColKey;
        long showNotificationColKey;
        long replyUserMessageIdColKey;
        long messageColKey;
        long friendSeenAtColKey;
        long unlockTypeColKey;
        long isPaidUnlockedColKey;
        long statusColKey;
        long directionColKey;
        long retryCountColKey;
        long replyMessageIdColKey;
        long readStatusColKey;
        long isPoorReplyColKey;

        /**
         * Fetches the "Message" object schema once and resolves every property to its column key;
         * both name arguments are the same string for every column, so the stored property names
         * match the Java field names.
         */
        MessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Message");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.csrfTokenColKey = addColumnDetails("csrfToken", "csrfToken", objectSchemaInfo);
            this.chatRoomIdColKey = addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            this.senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
            this.recipientColKey = addColumnDetails("recipient", "recipient", objectSchemaInfo);
            this.messageTypeColKey = addColumnDetails("messageType", "messageType", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.attachmentColKey = addColumnDetails("attachment", "attachment", objectSchemaInfo);
            this.carouselsColKey = addColumnDetails("carousels", "carousels", objectSchemaInfo);
            this.newsFeedCardColKey = addColumnDetails("newsFeedCard", "newsFeedCard", objectSchemaInfo);
            this.quickRepliesColKey = addColumnDetails("quickReplies", "quickReplies", objectSchemaInfo);
            this.selectColKey = addColumnDetails("select", "select", objectSchemaInfo);
            this.isWhisperColKey = addColumnDetails("isWhisper", "isWhisper", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.cosplayColKey = addColumnDetails("cosplay", "cosplay", objectSchemaInfo);
            this.showNotificationColKey = addColumnDetails("showNotification", "showNotification", objectSchemaInfo);
            this.replyUserMessageIdColKey = addColumnDetails("replyUserMessageId", "replyUserMessageId", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.friendSeenAtColKey = addColumnDetails("friendSeenAt", "friendSeenAt", objectSchemaInfo);
            this.unlockTypeColKey = addColumnDetails("unlockType", "unlockType", objectSchemaInfo);
            this.isPaidUnlockedColKey = addColumnDetails("isPaidUnlocked", "isPaidUnlocked", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.directionColKey = addColumnDetails("direction", "direction", objectSchemaInfo);
            this.retryCountColKey = addColumnDetails("retryCount", "retryCount", objectSchemaInfo);
            this.replyMessageIdColKey = addColumnDetails("replyMessageId", "replyMessageId", objectSchemaInfo);
            this.readStatusColKey = addColumnDetails("readStatus", "readStatus", objectSchemaInfo);
            this.isPoorReplyColKey = addColumnDetails("isPoorReply", "isPoorReply", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing instance: the base constructor handles the shared
         * ColumnInfo state and the mutable flag, then copy(src, this) transfers the 28
         * Message-specific keys.
         */
        MessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            final MessageColumnInfo dst = (MessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.csrfTokenColKey = src.csrfTokenColKey;
            dst.chatRoomIdColKey = src.chatRoomIdColKey;
            dst.senderColKey = src.senderColKey;
            dst.recipientColKey = src.recipientColKey;
            dst.messageTypeColKey = src.messageTypeColKey;
            dst.textColKey = src.textColKey;
            dst.attachmentColKey = src.attachmentColKey;
            dst.carouselsColKey = src.carouselsColKey;
            dst.newsFeedCardColKey = src.newsFeedCardColKey;
            dst.quickRepliesColKey = src.quickRepliesColKey;
            dst.selectColKey = src.selectColKey;
            dst.isWhisperColKey = src.isWhisperColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.cosplayColKey = src.cosplayColKey;
            dst.showNotificationColKey = src.showNotificationColKey;
            dst.replyUserMessageIdColKey = src.replyUserMessageIdColKey;
            dst.messageColKey = src.messageColKey;
            dst.friendSeenAtColKey = src.friendSeenAtColKey;
            dst.unlockTypeColKey = src.unlockTypeColKey;
            dst.isPaidUnlockedColKey = src.isPaidUnlockedColKey;
            dst.statusColKey = src.statusColKey;
            dst.directionColKey = src.directionColKey;
            dst.retryCountColKey = src.retryCountColKey;
            dst.replyMessageIdColKey = src.replyMessageIdColKey;
            dst.readStatusColKey = src.readStatusColKey;
            dst.isPoorReplyColKey = src.isPoorReplyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Bound in realm$injectObjectContext; every accessor dereferences it, so it must be set before
     * any realmGet$ or realmSet$ call.
     */
    private MessageColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names this proxy
     * works against. It stays null until realm$injectObjectContext runs, which is why that method
     * treats a non-null value as already injected.
     */
    private ProxyState<Message> proxyState;
    /**
     * Lazily created wrapper around the carousels link list; once built, realmGet$carousels
     * returns this same instance for the life of the proxy.
     */
    private RealmList<Carousel> carouselsRealmList;
    /**
     * Same lazy wrapper as carouselsRealmList, for the quickReplies column.
     */
    private RealmList<QuickReply> quickRepliesRealmList;

    /**
     * Expects proxyState to be populated already when this body runs, since it is dereferenced
     * directly. Marking construction finished moves every setter from the default-value branch to
     * the normal write branch.
     */
    me_selledex_uc_model_MessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only carries what was set on this same thread before
        // construction started.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Message>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$csrfToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.csrfTokenColKey);
    }

    @Override
    public void realmSet$csrfToken(String value) {
        if (proxyState.isUnderConstruction()) {
            // csrfToken is a @PrimaryKey and cannot be changed after its value is set.
            return;
        }
        // Validation runs before the throw, so an invalid Realm reports that problem instead of
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'csrfToken' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$chatRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chatRoomIdColKey);
    }

    @Override
    public void realmSet$chatRoomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatRoomIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chatRoomIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chatRoomIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chatRoomIdColKey, value);
        }
    }

    @Override
    public User realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.senderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.senderColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$sender(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "sender" in the excluded set whenever its JSON
            // carries that key, so no default link is written here and the JSON value is set
            // afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("sender")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged User is stored first;
            // copyToRealmOrUpdate reuses the row with the same primary key if one exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.senderColKey);
            } else {
                // checkValidObject runs before the cast to RealmObjectProxy, so a value that
                // cannot be used from this proxy's Realm is rejected before its key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.senderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction no copy is made, so the value must already be a managed object; an
        // unmanaged User reaches checkValidObject as it is.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.senderColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.senderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public User realmGet$recipient() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recipientColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.recipientColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$recipient(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recipient")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recipientColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recipientColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recipientColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.recipientColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$messageType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageTypeColKey);
    }

    @Override
    public void realmSet$messageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageTypeColKey, value);
        }
    }

    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textColKey, value);
        }
    }

    @Override
    public Attachment realmGet$attachment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attachmentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Attachment.class, proxyState.getRow$realm().getLink(columnInfo.attachmentColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$attachment(Attachment value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attachmentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.attachmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attachmentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.attachmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Carousel> realmGet$carousels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carouselsRealmList != null) {
            return carouselsRealmList;
        } else {
            // getModelList binds to the link-list column of the current row, so the wrapper
            // follows whatever that row holds at each access.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselsColKey);
            carouselsRealmList = new RealmList<Carousel>(Carousel.class, osList, proxyState.getRealm$realm());
            return carouselsRealmList;
        }
    }

    @Override
    public void realmSet$carousels(RealmList<Carousel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carousels")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: nulls and already managed items are
            // kept as they are, and each unmanaged Carousel is stored with copyToRealmOrUpdate, so
            // the list written below holds only managed objects or nulls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Carousel> original = value;
                value = new RealmList<Carousel>();
                for (Carousel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches end here. Outside construction the list is not converted, so its items
        // must already be managed for checkValidObject to accept them.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselsColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Example: a stored list of 3 and a new list of 3 give setRow calls on slots 0, 1 and
            // 2, and the length stays 3.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null, so the stored list is emptied first. A null value
            // therefore leaves an empty list rather than a null cell. Example: stored 3 and new 2
            // give removeAll and then two addRow calls in the new order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public NewsFeedCard realmGet$newsFeedCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.newsFeedCardColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NewsFeedCard.class, proxyState.getRow$realm().getLink(columnInfo.newsFeedCardColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$newsFeedCard(NewsFeedCard value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newsFeedCard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.newsFeedCardColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.newsFeedCardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.newsFeedCardColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.newsFeedCardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<QuickReply> realmGet$quickReplies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (quickRepliesRealmList != null) {
            return quickRepliesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickRepliesColKey);
            quickRepliesRealmList = new RealmList<QuickReply>(QuickReply.class, osList, proxyState.getRealm$realm());
            return quickRepliesRealmList;
        }
    }

    @Override
    public void realmSet$quickReplies(RealmList<QuickReply> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quickReplies")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuickReply> original = value;
                value = new RealmList<QuickReply>();
                for (QuickReply item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged QuickReply items are stored with copyToRealm here, where the
                        // carousels setter uses copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write path: slots are overwritten in place when lengths match; otherwise the list
        // is cleared and refilled, and a null value leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickRepliesColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$select() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.selectColKey);
    }

    @Override
    public void realmSet$select(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selectColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selectColKey, value);
        }
    }

    @Override
    public boolean realmGet$isWhisper() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWhisperColKey);
    }

    @Override
    public void realmSet$isWhisper(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWhisperColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWhisperColKey, value);
    }

    @Override
    public long realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createAtColKey);
    }

    @Override
    public void realmSet$createAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createAtColKey, value);
    }

    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
    }

    @Override
    public Cosplay realmGet$cosplay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cosplayColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cosplay.class, proxyState.getRow$realm().getLink(columnInfo.cosplayColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$cosplay(Cosplay value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cosplay")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cosplayColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cosplayColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cosplayColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cosplayColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$showNotification() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showNotificationColKey);
    }

    @Override
    public void realmSet$showNotification(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showNotificationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showNotificationColKey, value);
    }

    @Override
    public String realmGet$replyUserMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replyUserMessageIdColKey);
    }

    @Override
    public void realmSet$replyUserMessageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyUserMessageIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.replyUserMessageIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyUserMessageIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replyUserMessageIdColKey, value);
        }
    }

    @Override
    public Message realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.messageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Message.class, proxyState.getRow$realm().getLink(columnInfo.messageColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$message(Message value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("message")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.messageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.messageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.messageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.messageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Long realmGet$friendSeenAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.friendSeenAtColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.friendSeenAtColKey);
    }

    @Override
    public void realmSet$friendSeenAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public String realmGet$unlockType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlockTypeColKey);
    }

    @Override
    public void realmSet$unlockType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unlockTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unlockTypeColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isPaidUnlocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPaidUnlockedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaidUnlockedColKey);
    }

    @Override
    public void realmSet$isPaidUnlocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaidUnlockedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPaidUnlockedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaidUnlockedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPaidUnlockedColKey, value);
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    public int realmGet$direction() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.directionColKey);
    }

    @Override
    public void realmSet$direction(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.directionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.directionColKey, value);
    }

    @Override
    public int realmGet$retryCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.retryCountColKey);
    }

    @Override
    public void realmSet$retryCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.retryCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.retryCountColKey, value);
    }

    @Override
    public String realmGet$replyMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replyMessageIdColKey);
    }

    @Override
    public void realmSet$replyMessageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public Integer realmGet$readStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.readStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.readStatusColKey);
    }

    @Override
    public void realmSet$readStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.readStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readStatusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.readStatusColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isPoorReply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPoorReplyColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPoorReplyColKey);
    }

    @Override
    public void realmSet$isPoorReply(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPoorReplyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPoorReplyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPoorReplyColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPoorReplyColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the layout this proxy expects: 28 persisted properties and no computed ones, in
        // the same order as MessageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Message", false, 28, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        // This is the only property whose first boolean is true, marking csrfToken as the primary
        // key that every import path searches.
        builder.addPersistedProperty("", "csrfToken", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "chatRoomId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class; OBJECT holds a single link and LIST holds an
        // ordered list of links.
        builder.addPersistedLinkProperty("", "sender", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "recipient", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "messageType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "attachment", RealmFieldType.OBJECT, "Attachment");
        builder.addPersistedLinkProperty("", "carousels", RealmFieldType.LIST, "Carousel");
        builder.addPersistedLinkProperty("", "newsFeedCard", RealmFieldType.OBJECT, "NewsFeedCard");
        builder.addPersistedLinkProperty("", "quickReplies", RealmFieldType.LIST, "QuickReply");
        builder.addPersistedProperty("", "select", RealmFieldType.STRING, false, false, false);
        // The last boolean is true only for primitive fields (isWhisper, createAt, updatedAt,
        // showNotification, status, direction, retryCount), the same fields whose JSON importers
        // reject null.
        builder.addPersistedProperty("", "isWhisper", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "cosplay", RealmFieldType.OBJECT, "Cosplay");
        builder.addPersistedProperty("", "showNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "replyUserMessageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "message", RealmFieldType.OBJECT, "Message");
        builder.addPersistedProperty("", "friendSeenAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unlockType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPaidUnlocked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "direction", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "retryCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "replyMessageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "readStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isPoorReply", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; keys come from that schema, so use the result
     * only with it.
     */
    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name "Message", the same name used to fetch the object schema in
     * MessageColumnInfo.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies a JSON object to a Message row and returns its proxy. With update true, an existing
     * row with the same csrfToken is reused; otherwise, or when none matches, a new row is created
     * holding the key. Every other field is written only when its name appears in the JSON, so
     * absent names leave the row's values untouched.
     */
    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields present in the JSON so that row creation skips their
        // default values; the capacity 8 matches the eight link or list properties.
        final List<String> excludeFields = new ArrayList<String>(8);
        me_selledex_uc_model_MessageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Message.class);
            MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
            // The key column comes from this Realm's own column info, so the search uses the key
            // that is valid for this file.
            long pkColumnKey = columnInfo.csrfTokenColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched against rows whose key is null, using findFirstNull
            // instead of a string search.
            if (json.isNull("csrfToken")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("csrfToken"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context must hold this row while the proxy is constructed; the
                // finally block clears it even if construction throws, so a stale row is never
                // handed to the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are rejected and nothing is excluded, since the row already exists
                    // and only the JSON fields should change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Message.class), false, Collections.<String> emptyList());
                    obj = new me_selledex_uc_model_MessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The primary key is mandatory: its
        // absence throws before any row is created, while an explicit JSON null creates a row
        // keyed by null.
        if (obj == null) {
            if (json.has("sender")) {
                excludeFields.add("sender");
            }
            if (json.has("recipient")) {
                excludeFields.add("recipient");
            }
            if (json.has("attachment")) {
                excludeFields.add("attachment");
            }
            if (json.has("carousels")) {
                excludeFields.add("carousels");
            }
            if (json.has("newsFeedCard")) {
                excludeFields.add("newsFeedCard");
            }
            if (json.has("quickReplies")) {
                excludeFields.add("quickReplies");
            }
            if (json.has("cosplay")) {
                excludeFields.add("cosplay");
            }
            if (json.has("message")) {
                excludeFields.add("message");
            }
            // The key is passed to createObjectInternal so that the row is created holding it;
            // this is the only place in this method where the key value is stored.
            if (json.has("csrfToken")) {
                if (json.isNull("csrfToken")) {
                    obj = (me_selledex_uc_model_MessageRealmProxy) realm.createObjectInternal(Message.class, null, true, excludeFields);
                } else {
                    obj = (me_selledex_uc_model_MessageRealmProxy) realm.createObjectInternal(Message.class, json.getString("csrfToken"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'csrfToken'.");
            }
        }
        // From here on each property goes through the proxy's setters, which are past
        // construction, so writes go straight to the row; csrfToken itself is never set here
        // because the row already carries it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("chatRoomId")) {
            if (json.isNull("chatRoomId")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$chatRoomId(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$chatRoomId((String) json.getString("chatRoomId"));
            }
        }
        // A nested object is created or updated by the User proxy with the same update flag and
        // then linked; a JSON null clears the link.
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$sender(null);
            } else {
                User senderObj = me_selledex_uc_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sender"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$sender(senderObj);
            }
        }
        if (json.has("recipient")) {
            if (json.isNull("recipient")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$recipient(null);
            } else {
                User recipientObj = me_selledex_uc_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipient"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$recipient(recipientObj);
            }
        }
        if (json.has("messageType")) {
            if (json.isNull("messageType")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$messageType(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$messageType((String) json.getString("messageType"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("attachment")) {
            if (json.isNull("attachment")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$attachment(null);
            } else {
                Attachment attachmentObj = me_selledex_uc_model_AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attachment"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
            }
        }
        // The stored list is cleared, then each array element is created or updated in order and
        // appended, so the row ends up with exactly the array's items. Example: stored [c1, c2]
        // and a JSON array of one object leave a list of one.
        if (json.has("carousels")) {
            if (json.isNull("carousels")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$carousels(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$carousels().clear();
                JSONArray array = json.getJSONArray("carousels");
                for (int i = 0; i < array.length(); i++) {
                    Carousel item = me_selledex_uc_model_CarouselRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$carousels().add(item);
                }
            }
        }
        if (json.has("newsFeedCard")) {
            if (json.isNull("newsFeedCard")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$newsFeedCard(null);
            } else {
                NewsFeedCard newsFeedCardObj = me_selledex_uc_model_NewsFeedCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("newsFeedCard"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$newsFeedCard(newsFeedCardObj);
            }
        }
        if (json.has("quickReplies")) {
            if (json.isNull("quickReplies")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$quickReplies(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$quickReplies().clear();
                JSONArray array = json.getJSONArray("quickReplies");
                for (int i = 0; i < array.length(); i++) {
                    QuickReply item = me_selledex_uc_model_QuickReplyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$quickReplies().add(item);
                }
            }
        }
        if (json.has("select")) {
            if (json.isNull("select")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$select(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$select((String) json.getString("select"));
            }
        }
        // Primitive fields reject JSON null with IllegalArgumentException. Fields handled earlier
        // in this method have already been written when that happens, and this method does not
        // undo them.
        if (json.has("isWhisper")) {
            if (json.isNull("isWhisper")) {
                // The exception stops processing, so fields that come after this one are not
                // applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWhisper' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isWhisper((boolean) json.getBoolean("isWhisper"));
            }
        }
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$createAt((long) json.getLong("createAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        if (json.has("cosplay")) {
            if (json.isNull("cosplay")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$cosplay(null);
            } else {
                Cosplay cosplayObj = me_selledex_uc_model_CosplayRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cosplay"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$cosplay(cosplayObj);
            }
        }
        if (json.has("showNotification")) {
            if (json.isNull("showNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showNotification' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$showNotification((boolean) json.getBoolean("showNotification"));
            }
        }
        if (json.has("replyUserMessageId")) {
            if (json.isNull("replyUserMessageId")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyUserMessageId(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyUserMessageId((String) json.getString("replyUserMessageId"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$message(null);
            } else {
                // A nested "message" object recurses into this same method, so each nesting level
                // creates or updates its own row before it is linked to its parent.
                Message messageObj = me_selledex_uc_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("message"), update);
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$message(messageObj);
            }
        }
        if (json.has("friendSeenAt")) {
            if (json.isNull("friendSeenAt")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$friendSeenAt(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$friendSeenAt((long) json.getLong("friendSeenAt"));
            }
        }
        if (json.has("unlockType")) {
            if (json.isNull("unlockType")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$unlockType(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$unlockType((String) json.getString("unlockType"));
            }
        }
        if (json.has("isPaidUnlocked")) {
            if (json.isNull("isPaidUnlocked")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPaidUnlocked(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPaidUnlocked((boolean) json.getBoolean("isPaidUnlocked"));
            }
        }
        // getInt accepts any JSON number org.json can convert, and a fractional number is
        // truncated, so 3.9 stores status 3.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("direction")) {
            if (json.isNull("direction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'direction' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$direction((int) json.getInt("direction"));
            }
        }
        if (json.has("retryCount")) {
            if (json.isNull("retryCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$retryCount((int) json.getInt("retryCount"));
            }
        }
        if (json.has("replyMessageId")) {
            if (json.isNull("replyMessageId")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyMessageId(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyMessageId((String) json.getString("replyMessageId"));
            }
        }
        if (json.has("readStatus")) {
            if (json.isNull("readStatus")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$readStatus(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$readStatus((int) json.getInt("readStatus"));
            }
        }
        if (json.has("isPoorReply")) {
            if (json.isNull("isPoorReply")) {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPoorReply(null);
            } else {
                ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPoorReply((boolean) json.getBoolean("isPoorReply"));
            }
        }
        // Returns the proxy bound to the row written above, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Message, then stores it with
     * copyToRealmOrUpdate. This message's row is not written until the whole object has been read,
     * so a parse error or a rejected null leaves it unwritten.
     */
    @SuppressWarnings("cast")
    public static Message createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged model object, so the setter calls below fill Java fields rather than
        // database cells.
        Message obj = new Message();
        // Set whenever a csrfToken name is seen, even with a null value, so an explicit null key
        // is accepted while a missing one is rejected after reading.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek does not consume the value, so each branch must either read it or call
                // skipValue before the next name is read; otherwise the reader would be out of
                // step.
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("csrfToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$csrfToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$csrfToken(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("chatRoomId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$chatRoomId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$chatRoomId(null);
                }
            } else if (name.equals("sender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$sender(null);
                } else {
                    // Nested objects are read by the User proxy from the same reader, continuing
                    // the stream at the nested object.
                    User senderObj = me_selledex_uc_model_UserRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$sender(senderObj);
                }
            } else if (name.equals("recipient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$recipient(null);
                } else {
                    User recipientObj = me_selledex_uc_model_UserRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$recipient(recipientObj);
                }
            } else if (name.equals("messageType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$messageType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$messageType(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$text(null);
                }
            } else if (name.equals("attachment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$attachment(null);
                } else {
                    Attachment attachmentObj = me_selledex_uc_model_AttachmentRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
                }
            } else if (name.equals("carousels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$carousels(null);
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$carousels(new RealmList<Carousel>());
                    // Array elements are read one by one until hasNext is false; endArray then
                    // consumes the closing bracket so the object loop can continue with the next
                    // name.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Carousel item = me_selledex_uc_model_CarouselRealmProxy.createUsingJsonStream(realm, reader);
                        ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$carousels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("newsFeedCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$newsFeedCard(null);
                } else {
                    NewsFeedCard newsFeedCardObj = me_selledex_uc_model_NewsFeedCardRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$newsFeedCard(newsFeedCardObj);
                }
            } else if (name.equals("quickReplies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$quickReplies(null);
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$quickReplies(new RealmList<QuickReply>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuickReply item = me_selledex_uc_model_QuickReplyRealmProxy.createUsingJsonStream(realm, reader);
                        ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmGet$quickReplies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("select")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$select((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$select(null);
                }
            } else if (name.equals("isWhisper")) {
                // JSON null for a primitive field is consumed and then rejected; the exception
                // aborts the read before this message is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWhisper' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isWhisper((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$createAt((long) reader.nextLong());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("cosplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$cosplay(null);
                } else {
                    Cosplay cosplayObj = me_selledex_uc_model_CosplayRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$cosplay(cosplayObj);
                }
            } else if (name.equals("showNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showNotification' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$showNotification((boolean) reader.nextBoolean());
                }
            } else if (name.equals("replyUserMessageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyUserMessageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyUserMessageId(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    // Nested messages recurse into this method, so each nested level is stored by
                    // its own copyToRealmOrUpdate call before the outer message is.
                    Message messageObj = me_selledex_uc_model_MessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$message(messageObj);
                }
            } else if (name.equals("friendSeenAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$friendSeenAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$friendSeenAt(null);
                }
            } else if (name.equals("unlockType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$unlockType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$unlockType(null);
                }
            } else if (name.equals("isPaidUnlocked")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPaidUnlocked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPaidUnlocked(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("direction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'direction' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$direction((int) reader.nextInt());
                }
            } else if (name.equals("retryCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
                } else {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$retryCount((int) reader.nextInt());
                }
            } else if (name.equals("replyMessageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyMessageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$replyMessageId(null);
                }
            } else if (name.equals("readStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$readStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$readStatus(null);
                }
            } else if (name.equals("isPoorReply")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPoorReply((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((me_selledex_uc_model_MessageRealmProxyInterface) obj).realmSet$isPoorReply(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON keys
                // never fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the closing brace, so a missing csrfToken is reported
        // after all other fields were parsed into the unmanaged object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'csrfToken'.");
        }
        // Stores the unmanaged object and returns the managed result; a row with the same
        // csrfToken is reused instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the context with that row and this class's
     * column info, constructing the proxy, and clearing the context again.
     */
    static me_selledex_uc_model_MessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are rejected and nothing is excluded, so the proxy only reads and writes the
        // row it is given.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Message.class), false, Collections.<String>emptyList());
        me_selledex_uc_model_MessageRealmProxy obj = new me_selledex_uc_model_MessageRealmProxy();
        // Cleared right after construction so no later proxy on this thread picks up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Message for object. Objects already in this Realm are returned unchanged,
     * and objects already handled in this pass come from cache. Otherwise, with update true and a
     * row holding the same csrfToken, that row is updated; in every other case a new row is
     * created by copy.
     */
    public static Message copyOrUpdate(Realm realm, MessageColumnInfo columnInfo, Message object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, non-frozen objects that still have a Realm enter this check; frozen or
        // unmanaged objects go on to the cache and copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Crossing threads throws even when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored here, so it is
            // returned without copying; a managed object from a different file falls through and
            // is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this pass, so an object
        // reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        Message realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by primary key; no match turns the call into a plain copy even though
        // update was requested.
        if (canUpdate) {
            Table table = realm.getTable(Message.class);
            long pkColumnKey = columnInfo.csrfTokenColKey;
            Object value = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$csrfToken();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched against a null key cell rather than a string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String)value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update runs, so links inside update that lead
                    // back to this object resolve to this row instead of starting another lookup.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new me_selledex_uc_model_MessageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalars go into one builder
     * pass that creates the row; links and lists are then set on the new proxy, each resolved
     * through the cache or the linked type's copyOrUpdate with the same update flag and flags.
     */
    public static Message copy(Realm realm, MessageColumnInfo columnInfo, Message newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        me_selledex_uc_model_MessageRealmProxyInterface unmanagedSource = (me_selledex_uc_model_MessageRealmProxyInterface) newObject;

        Table table = realm.getTable(Message.class);
        // The builder gathers every scalar value, csrfToken included, so createNewObject makes the
        // row with its key and columns in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.csrfTokenColKey, unmanagedSource.realmGet$csrfToken());
        builder.addString(columnInfo.chatRoomIdColKey, unmanagedSource.realmGet$chatRoomId());
        builder.addString(columnInfo.messageTypeColKey, unmanagedSource.realmGet$messageType());
        builder.addString(columnInfo.textColKey, unmanagedSource.realmGet$text());
        builder.addString(columnInfo.selectColKey, unmanagedSource.realmGet$select());
        builder.addBoolean(columnInfo.isWhisperColKey, unmanagedSource.realmGet$isWhisper());
        builder.addInteger(columnInfo.createAtColKey, unmanagedSource.realmGet$createAt());
        builder.addInteger(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
        builder.addBoolean(columnInfo.showNotificationColKey, unmanagedSource.realmGet$showNotification());
        builder.addString(columnInfo.replyUserMessageIdColKey, unmanagedSource.realmGet$replyUserMessageId());
        builder.addInteger(columnInfo.friendSeenAtColKey, unmanagedSource.realmGet$friendSeenAt());
        builder.addString(columnInfo.unlockTypeColKey, unmanagedSource.realmGet$unlockType());
        builder.addBoolean(columnInfo.isPaidUnlockedColKey, unmanagedSource.realmGet$isPaidUnlocked());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addInteger(columnInfo.directionColKey, unmanagedSource.realmGet$direction());
        builder.addInteger(columnInfo.retryCountColKey, unmanagedSource.realmGet$retryCount());
        builder.addString(columnInfo.replyMessageIdColKey, unmanagedSource.realmGet$replyMessageId());
        builder.addInteger(columnInfo.readStatusColKey, unmanagedSource.realmGet$readStatus());
        builder.addBoolean(columnInfo.isPoorReplyColKey, unmanagedSource.realmGet$isPoorReply());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        me_selledex_uc_model_MessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before links matters for cycles. Example: a Message whose message field points
        // at itself calls copyOrUpdate on the same object, finds this entry and links the row to
        // itself instead of creating a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User senderObj = unmanagedSource.realmGet$sender();
        if (senderObj == null) {
            // The proxy has finished construction, so this goes through the normal setter branch
            // and needs a managed value, which the cache entry or copyOrUpdate provides.
            realmObjectCopy.realmSet$sender(null);
        } else {
            // Each linked object is looked up in the cache first, so a User already copied in this
            // pass, for example the same User as sender and recipient, is linked rather than
            // copied again.
            User cachesender = (User) cache.get(senderObj);
            if (cachesender != null) {
                realmObjectCopy.realmSet$sender(cachesender);
            } else {
                realmObjectCopy.realmSet$sender(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), senderObj, update, cache, flags));
            }
        }

        User recipientObj = unmanagedSource.realmGet$recipient();
        if (recipientObj == null) {
            realmObjectCopy.realmSet$recipient(null);
        } else {
            User cacherecipient = (User) cache.get(recipientObj);
            if (cacherecipient != null) {
                realmObjectCopy.realmSet$recipient(cacherecipient);
            } else {
                realmObjectCopy.realmSet$recipient(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), recipientObj, update, cache, flags));
            }
        }

        Attachment attachmentObj = unmanagedSource.realmGet$attachment();
        if (attachmentObj == null) {
            realmObjectCopy.realmSet$attachment(null);
        } else {
            Attachment cacheattachment = (Attachment) cache.get(attachmentObj);
            if (cacheattachment != null) {
                realmObjectCopy.realmSet$attachment(cacheattachment);
            } else {
                realmObjectCopy.realmSet$attachment(me_selledex_uc_model_AttachmentRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), attachmentObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it was created; otherwise that list is
        // cleared and refilled in source order.
        RealmList<Carousel> carouselsList = unmanagedSource.realmGet$carousels();
        if (carouselsList != null) {
            RealmList<Carousel> carouselsRealmList = realmObjectCopy.realmGet$carousels();
            carouselsRealmList.clear();
            for (int i = 0; i < carouselsList.size(); i++) {
                Carousel carouselsItem = carouselsList.get(i);
                Carousel cachecarousels = (Carousel) cache.get(carouselsItem);
                if (cachecarousels != null) {
                    carouselsRealmList.add(cachecarousels);
                } else {
                    carouselsRealmList.add(me_selledex_uc_model_CarouselRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselRealmProxy.CarouselColumnInfo) realm.getSchema().getColumnInfo(Carousel.class), carouselsItem, update, cache, flags));
                }
            }
        }

        NewsFeedCard newsFeedCardObj = unmanagedSource.realmGet$newsFeedCard();
        if (newsFeedCardObj == null) {
            realmObjectCopy.realmSet$newsFeedCard(null);
        } else {
            NewsFeedCard cachenewsFeedCard = (NewsFeedCard) cache.get(newsFeedCardObj);
            if (cachenewsFeedCard != null) {
                realmObjectCopy.realmSet$newsFeedCard(cachenewsFeedCard);
            } else {
                realmObjectCopy.realmSet$newsFeedCard(me_selledex_uc_model_NewsFeedCardRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedCardRealmProxy.NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(NewsFeedCard.class), newsFeedCardObj, update, cache, flags));
            }
        }

        // Same list handling as carousels, using the QuickReply proxy's copyOrUpdate for items not
        // already in the cache.
        RealmList<QuickReply> quickRepliesList = unmanagedSource.realmGet$quickReplies();
        if (quickRepliesList != null) {
            RealmList<QuickReply> quickRepliesRealmList = realmObjectCopy.realmGet$quickReplies();
            quickRepliesRealmList.clear();
            for (int i = 0; i < quickRepliesList.size(); i++) {
                QuickReply quickRepliesItem = quickRepliesList.get(i);
                QuickReply cachequickReplies = (QuickReply) cache.get(quickRepliesItem);
                if (cachequickReplies != null) {
                    quickRepliesRealmList.add(cachequickReplies);
                } else {
                    quickRepliesRealmList.add(me_selledex_uc_model_QuickReplyRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_QuickReplyRealmProxy.QuickReplyColumnInfo) realm.getSchema().getColumnInfo(QuickReply.class), quickRepliesItem, update, cache, flags));
                }
            }
        }

        Cosplay cosplayObj = unmanagedSource.realmGet$cosplay();
        if (cosplayObj == null) {
            realmObjectCopy.realmSet$cosplay(null);
        } else {
            Cosplay cachecosplay = (Cosplay) cache.get(cosplayObj);
            if (cachecosplay != null) {
                realmObjectCopy.realmSet$cosplay(cachecosplay);
            } else {
                realmObjectCopy.realmSet$cosplay(me_selledex_uc_model_CosplayRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CosplayRealmProxy.CosplayColumnInfo) realm.getSchema().getColumnInfo(Cosplay.class), cosplayObj, update, cache, flags));
            }
        }

        Message messageObj = unmanagedSource.realmGet$message();
        if (messageObj == null) {
            realmObjectCopy.realmSet$message(null);
        } else {
            Message cachemessage = (Message) cache.get(messageObj);
            if (cachemessage != null) {
                realmObjectCopy.realmSet$message(cachemessage);
            } else {
                // Self links recurse into this class's copyOrUpdate, sharing the cache so the
                // whole chain is copied once.
                realmObjectCopy.realmSet$message(me_selledex_uc_model_MessageRealmProxy.copyOrUpdate(realm, (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls, without building a proxy, and
     * returns the object key of its row. Unlike insertOrUpdate, it refuses an existing key and
     * writes only non-null values, since the row is new.
     */
    public static long insert(Realm realm, Message object, Map<RealmModel,Long> cache) {
        // Already managed by this Realm file: nothing is written, and the existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.csrfTokenColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$csrfToken();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created carrying the key. A match goes to
        // throwDuplicatePrimaryKeyException, so insert never overwrites: if two objects with the
        // same csrfToken are inserted, the second throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked objects are inserted, so a link path that leads back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        String realmGet$id = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$id();
        // Null strings are skipped; no write is made for them on the fresh row.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$chatRoomId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$chatRoomId();
        if (realmGet$chatRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, realmGet$chatRoomId, false);
        }

        User senderObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$sender();
        if (senderObj != null) {
            // Linked objects are looked up in the cache first and otherwise inserted with the User
            // proxy's own insert, so each source User is written once per call.
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = me_selledex_uc_model_UserRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cachesender, false);
        }

        User recipientObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$recipient();
        if (recipientObj != null) {
            Long cacherecipient = cache.get(recipientObj);
            if (cacherecipient == null) {
                cacherecipient = me_selledex_uc_model_UserRealmProxy.insert(realm, recipientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipientColKey, rowIndex, cacherecipient, false);
        }

        String realmGet$messageType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$messageType();
        if (realmGet$messageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, realmGet$messageType, false);
        }
        String realmGet$text = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }

        Attachment attachmentObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = me_selledex_uc_model_AttachmentRealmProxy.insert(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
        }

        RealmList<Carousel> carouselsList = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$carousels();
        if (carouselsList != null) {
            // The list is bound to the new row and filled in source order; a null list leaves it
            // as created.
            OsList carouselsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselsColKey);
            for (Carousel carouselsItem : carouselsList) {
                Long cacheItemIndexcarousels = cache.get(carouselsItem);
                if (cacheItemIndexcarousels == null) {
                    cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insert(realm, carouselsItem, cache);
                }
                carouselsOsList.addRow(cacheItemIndexcarousels);
            }
        }

        NewsFeedCard newsFeedCardObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$newsFeedCard();
        if (newsFeedCardObj != null) {
            Long cachenewsFeedCard = cache.get(newsFeedCardObj);
            if (cachenewsFeedCard == null) {
                cachenewsFeedCard = me_selledex_uc_model_NewsFeedCardRealmProxy.insert(realm, newsFeedCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex, cachenewsFeedCard, false);
        }

        RealmList<QuickReply> quickRepliesList = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$quickReplies();
        if (quickRepliesList != null) {
            OsList quickRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickRepliesColKey);
            for (QuickReply quickRepliesItem : quickRepliesList) {
                Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                if (cacheItemIndexquickReplies == null) {
                    cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insert(realm, quickRepliesItem, cache);
                }
                quickRepliesOsList.addRow(cacheItemIndexquickReplies);
            }
        }

        String realmGet$select = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$select();
        if (realmGet$select != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectColKey, rowIndex, realmGet$select, false);
        }
        // Primitive fields are always written, even when they hold Java defaults such as false or
        // 0.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWhisperColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isWhisper(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$updatedAt(), false);

        Cosplay cosplayObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$cosplay();
        if (cosplayObj != null) {
            Long cachecosplay = cache.get(cosplayObj);
            if (cachecosplay == null) {
                cachecosplay = me_selledex_uc_model_CosplayRealmProxy.insert(realm, cosplayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex, cachecosplay, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showNotificationColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$showNotification(), false);
        String realmGet$replyUserMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyUserMessageId();
        if (realmGet$replyUserMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, realmGet$replyUserMessageId, false);
        }

        Message messageObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$message();
        if (messageObj != null) {
            Long cachemessage = cache.get(messageObj);
            if (cachemessage == null) {
                cachemessage = me_selledex_uc_model_MessageRealmProxy.insert(realm, messageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.messageColKey, rowIndex, cachemessage, false);
        }
        // Boxed numbers are read as Number and skipped when null; otherwise their long value is
        // stored.
        Number realmGetfriendSeenAt = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$friendSeenAt();
        if (realmGetfriendSeenAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, realmGetfriendSeenAt.longValue(), false);
        }
        String realmGet$unlockType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, realmGet$unlockType, false);
        }
        Boolean realmGetisPaidUnlocked = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPaidUnlocked();
        if (realmGetisPaidUnlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, realmGetisPaidUnlocked, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.directionColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$direction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$retryCount(), false);
        String realmGet$replyMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyMessageId();
        if (realmGet$replyMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, realmGet$replyMessageId, false);
        }
        Number realmGetreadStatus = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$readStatus();
        if (realmGetreadStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.readStatusColKey, rowIndex, realmGetreadStatus.longValue(), false);
        }
        Boolean realmGetisPoorReply = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPoorReply();
        if (realmGetisPoorReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, realmGetisPoorReply, false);
        }
        // Returns the same kind of value as the managed shortcut above: the object key used by
        // links and cache entries.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once, then each
     * element is inserted under the same rules, sharing one cache across the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.csrfTokenColKey;
        Message object = null;
        while (objects.hasNext()) {
            object = (Message) objects.next();
            // Elements already in the cache are skipped. Example: for [A, B] where A links to B,
            // inserting A also inserts B and caches it, so B's own turn writes nothing.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file are only recorded in the cache with their key,
            // so later links to them resolve without a write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$csrfToken();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Same duplicate-key rule as the single insert: an existing csrfToken throws and stops
            // the batch at this element, after earlier elements have already been written.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            }
            String realmGet$chatRoomId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$chatRoomId();
            if (realmGet$chatRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, realmGet$chatRoomId, false);
            }

            User senderObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$sender();
            if (senderObj != null) {
                Long cachesender = cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = me_selledex_uc_model_UserRealmProxy.insert(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cachesender, false);
            }

            User recipientObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$recipient();
            if (recipientObj != null) {
                Long cacherecipient = cache.get(recipientObj);
                if (cacherecipient == null) {
                    cacherecipient = me_selledex_uc_model_UserRealmProxy.insert(realm, recipientObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recipientColKey, rowIndex, cacherecipient, false);
            }

            String realmGet$messageType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$messageType();
            if (realmGet$messageType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, realmGet$messageType, false);
            }
            String realmGet$text = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            }

            Attachment attachmentObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$attachment();
            if (attachmentObj != null) {
                Long cacheattachment = cache.get(attachmentObj);
                if (cacheattachment == null) {
                    cacheattachment = me_selledex_uc_model_AttachmentRealmProxy.insert(realm, attachmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
            }

            RealmList<Carousel> carouselsList = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$carousels();
            if (carouselsList != null) {
                // Each element gets its own OsList bound to its new row, filled in source order.
                OsList carouselsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselsColKey);
                for (Carousel carouselsItem : carouselsList) {
                    Long cacheItemIndexcarousels = cache.get(carouselsItem);
                    if (cacheItemIndexcarousels == null) {
                        cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insert(realm, carouselsItem, cache);
                    }
                    carouselsOsList.addRow(cacheItemIndexcarousels);
                }
            }

            NewsFeedCard newsFeedCardObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$newsFeedCard();
            if (newsFeedCardObj != null) {
                Long cachenewsFeedCard = cache.get(newsFeedCardObj);
                if (cachenewsFeedCard == null) {
                    cachenewsFeedCard = me_selledex_uc_model_NewsFeedCardRealmProxy.insert(realm, newsFeedCardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex, cachenewsFeedCard, false);
            }

            RealmList<QuickReply> quickRepliesList = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$quickReplies();
            if (quickRepliesList != null) {
                OsList quickRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickRepliesColKey);
                for (QuickReply quickRepliesItem : quickRepliesList) {
                    Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                    if (cacheItemIndexquickReplies == null) {
                        cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insert(realm, quickRepliesItem, cache);
                    }
                    quickRepliesOsList.addRow(cacheItemIndexquickReplies);
                }
            }

            String realmGet$select = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$select();
            if (realmGet$select != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectColKey, rowIndex, realmGet$select, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWhisperColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isWhisper(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$updatedAt(), false);

            Cosplay cosplayObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$cosplay();
            if (cosplayObj != null) {
                Long cachecosplay = cache.get(cosplayObj);
                if (cachecosplay == null) {
                    cachecosplay = me_selledex_uc_model_CosplayRealmProxy.insert(realm, cosplayObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex, cachecosplay, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showNotificationColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$showNotification(), false);
            String realmGet$replyUserMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyUserMessageId();
            if (realmGet$replyUserMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, realmGet$replyUserMessageId, false);
            }

            // Self links use this class's single-object insert, which shares the same cache.
            Message messageObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$message();
            if (messageObj != null) {
                Long cachemessage = cache.get(messageObj);
                if (cachemessage == null) {
                    cachemessage = me_selledex_uc_model_MessageRealmProxy.insert(realm, messageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.messageColKey, rowIndex, cachemessage, false);
            }
            Number realmGetfriendSeenAt = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$friendSeenAt();
            if (realmGetfriendSeenAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, realmGetfriendSeenAt.longValue(), false);
            }
            String realmGet$unlockType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$unlockType();
            if (realmGet$unlockType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, realmGet$unlockType, false);
            }
            Boolean realmGetisPaidUnlocked = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPaidUnlocked();
            if (realmGetisPaidUnlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, realmGetisPaidUnlocked, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.directionColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$direction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$retryCount(), false);
            String realmGet$replyMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyMessageId();
            if (realmGet$replyMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, realmGet$replyMessageId, false);
            }
            Number realmGetreadStatus = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$readStatus();
            if (realmGetreadStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.readStatusColKey, rowIndex, realmGetreadStatus.longValue(), false);
            }
            Boolean realmGetisPoorReply = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPoorReply();
            if (realmGetisPoorReply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, realmGetisPoorReply, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same csrfToken is reused and every column is
     * written, nulls included, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Message object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.csrfTokenColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$csrfToken();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check: a found row is overwritten in place, and only a missing key creates
        // a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$id();
        // Null is written explicitly because a reused row may still hold an old value. Example:
        // stored text "hi" with object text null leaves the cell null.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$chatRoomId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$chatRoomId();
        if (realmGet$chatRoomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, realmGet$chatRoomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, false);
        }

        // Linked objects are written with their own type's insertOrUpdate, so existing linked rows
        // are updated as well.
        User senderObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$sender();
        if (senderObj != null) {
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cachesender, false);
        } else {
            // A null link clears any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
        }

        User recipientObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$recipient();
        if (recipientObj != null) {
            Long cacherecipient = cache.get(recipientObj);
            if (cacherecipient == null) {
                cacherecipient = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, recipientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipientColKey, rowIndex, cacherecipient, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientColKey, rowIndex);
        }

        String realmGet$messageType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$messageType();
        if (realmGet$messageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, realmGet$messageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, false);
        }
        String realmGet$text = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }

        Attachment attachmentObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = me_selledex_uc_model_AttachmentRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex);
        }

        // The list binding is made before the check because an existing row may already hold
        // items. Equal lengths overwrite slot by slot; otherwise the list is cleared and refilled,
        // and a null list leaves it empty. Example: stored two, new three: removeAll, then three
        // addRow calls.
        OsList carouselsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselsColKey);
        RealmList<Carousel> carouselsList = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$carousels();
        if (carouselsList != null && carouselsList.size() == carouselsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = carouselsList.size();
            for (int i = 0; i < objects; i++) {
                Carousel carouselsItem = carouselsList.get(i);
                Long cacheItemIndexcarousels = cache.get(carouselsItem);
                if (cacheItemIndexcarousels == null) {
                    cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insertOrUpdate(realm, carouselsItem, cache);
                }
                carouselsOsList.setRow(i, cacheItemIndexcarousels);
            }
        } else {
            carouselsOsList.removeAll();
            if (carouselsList != null) {
                for (Carousel carouselsItem : carouselsList) {
                    Long cacheItemIndexcarousels = cache.get(carouselsItem);
                    if (cacheItemIndexcarousels == null) {
                        cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insertOrUpdate(realm, carouselsItem, cache);
                    }
                    carouselsOsList.addRow(cacheItemIndexcarousels);
                }
            }
        }

        NewsFeedCard newsFeedCardObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$newsFeedCard();
        if (newsFeedCardObj != null) {
            Long cachenewsFeedCard = cache.get(newsFeedCardObj);
            if (cachenewsFeedCard == null) {
                cachenewsFeedCard = me_selledex_uc_model_NewsFeedCardRealmProxy.insertOrUpdate(realm, newsFeedCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex, cachenewsFeedCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex);
        }

        // Same replace rules as carousels, on the quickReplies list.
        OsList quickRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickRepliesColKey);
        RealmList<QuickReply> quickRepliesList = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$quickReplies();
        if (quickRepliesList != null && quickRepliesList.size() == quickRepliesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = quickRepliesList.size();
            for (int i = 0; i < objects; i++) {
                QuickReply quickRepliesItem = quickRepliesList.get(i);
                Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                if (cacheItemIndexquickReplies == null) {
                    cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insertOrUpdate(realm, quickRepliesItem, cache);
                }
                quickRepliesOsList.setRow(i, cacheItemIndexquickReplies);
            }
        } else {
            quickRepliesOsList.removeAll();
            if (quickRepliesList != null) {
                for (QuickReply quickRepliesItem : quickRepliesList) {
                    Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                    if (cacheItemIndexquickReplies == null) {
                        cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insertOrUpdate(realm, quickRepliesItem, cache);
                    }
                    quickRepliesOsList.addRow(cacheItemIndexquickReplies);
                }
            }
        }

        String realmGet$select = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$select();
        if (realmGet$select != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectColKey, rowIndex, realmGet$select, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectColKey, rowIndex, false);
        }
        // Primitive fields are always overwritten with the object's values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWhisperColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isWhisper(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$updatedAt(), false);

        Cosplay cosplayObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$cosplay();
        if (cosplayObj != null) {
            Long cachecosplay = cache.get(cosplayObj);
            if (cachecosplay == null) {
                cachecosplay = me_selledex_uc_model_CosplayRealmProxy.insertOrUpdate(realm, cosplayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex, cachecosplay, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showNotificationColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$showNotification(), false);
        String realmGet$replyUserMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyUserMessageId();
        if (realmGet$replyUserMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, realmGet$replyUserMessageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, false);
        }

        Message messageObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$message();
        if (messageObj != null) {
            Long cachemessage = cache.get(messageObj);
            if (cachemessage == null) {
                cachemessage = me_selledex_uc_model_MessageRealmProxy.insertOrUpdate(realm, messageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.messageColKey, rowIndex, cachemessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.messageColKey, rowIndex);
        }
        Number realmGetfriendSeenAt = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$friendSeenAt();
        if (realmGetfriendSeenAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, realmGetfriendSeenAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, false);
        }
        String realmGet$unlockType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$unlockType();
        if (realmGet$unlockType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, realmGet$unlockType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, false);
        }
        // A null Boolean clears the cell, keeping isPaidUnlocked's three states intact on a reused
        // row.
        Boolean realmGetisPaidUnlocked = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPaidUnlocked();
        if (realmGetisPaidUnlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, realmGetisPaidUnlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.directionColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$direction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$retryCount(), false);
        String realmGet$replyMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyMessageId();
        if (realmGet$replyMessageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, realmGet$replyMessageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, false);
        }
        Number realmGetreadStatus = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$readStatus();
        if (realmGetreadStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.readStatusColKey, rowIndex, realmGetreadStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readStatusColKey, rowIndex, false);
        }
        Boolean realmGetisPoorReply = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPoorReply();
        if (realmGetisPoorReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, realmGetisPoorReply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-element rules; column info is resolved once
     * and the cache is shared by all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnKey = columnInfo.csrfTokenColKey;
        Message object = null;
        while (objects.hasNext()) {
            object = (Message) objects.next();
            // Skips elements already written, for example ones reached earlier as a link of
            // another element.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same managed shortcut as the single-object form, plus a cache entry so later links
            // resolve to that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$csrfToken();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Existing rows are reused, so repeated keys in one batch do not throw; a later
            // element with the same csrfToken overwrites the earlier one's values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            String realmGet$chatRoomId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$chatRoomId();
            if (realmGet$chatRoomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, realmGet$chatRoomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatRoomIdColKey, rowIndex, false);
            }

            User senderObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$sender();
            if (senderObj != null) {
                Long cachesender = cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cachesender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
            }

            User recipientObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$recipient();
            if (recipientObj != null) {
                Long cacherecipient = cache.get(recipientObj);
                if (cacherecipient == null) {
                    cacherecipient = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, recipientObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recipientColKey, rowIndex, cacherecipient, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientColKey, rowIndex);
            }

            String realmGet$messageType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$messageType();
            if (realmGet$messageType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, realmGet$messageType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageTypeColKey, rowIndex, false);
            }
            String realmGet$text = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
            }

            Attachment attachmentObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$attachment();
            if (attachmentObj != null) {
                Long cacheattachment = cache.get(attachmentObj);
                if (cacheattachment == null) {
                    cacheattachment = me_selledex_uc_model_AttachmentRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex);
            }

            // The size variable is named objects2 because the iterator parameter already uses the
            // name objects.
            OsList carouselsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselsColKey);
            RealmList<Carousel> carouselsList = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$carousels();
            if (carouselsList != null && carouselsList.size() == carouselsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objects2 = carouselsList.size();
                for (int i = 0; i < objects2; i++) {
                    Carousel carouselsItem = carouselsList.get(i);
                    Long cacheItemIndexcarousels = cache.get(carouselsItem);
                    if (cacheItemIndexcarousels == null) {
                        cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insertOrUpdate(realm, carouselsItem, cache);
                    }
                    carouselsOsList.setRow(i, cacheItemIndexcarousels);
                }
            } else {
                carouselsOsList.removeAll();
                if (carouselsList != null) {
                    for (Carousel carouselsItem : carouselsList) {
                        Long cacheItemIndexcarousels = cache.get(carouselsItem);
                        if (cacheItemIndexcarousels == null) {
                            cacheItemIndexcarousels = me_selledex_uc_model_CarouselRealmProxy.insertOrUpdate(realm, carouselsItem, cache);
                        }
                        carouselsOsList.addRow(cacheItemIndexcarousels);
                    }
                }
            }

            NewsFeedCard newsFeedCardObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$newsFeedCard();
            if (newsFeedCardObj != null) {
                Long cachenewsFeedCard = cache.get(newsFeedCardObj);
                if (cachenewsFeedCard == null) {
                    cachenewsFeedCard = me_selledex_uc_model_NewsFeedCardRealmProxy.insertOrUpdate(realm, newsFeedCardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex, cachenewsFeedCard, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.newsFeedCardColKey, rowIndex);
            }

            OsList quickRepliesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickRepliesColKey);
            RealmList<QuickReply> quickRepliesList = ((me_selledex_uc_model_MessageRealmProxyInterface) object).realmGet$quickReplies();
            if (quickRepliesList != null && quickRepliesList.size() == quickRepliesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objects2 = quickRepliesList.size();
                for (int i = 0; i < objects2; i++) {
                    QuickReply quickRepliesItem = quickRepliesList.get(i);
                    Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                    if (cacheItemIndexquickReplies == null) {
                        cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insertOrUpdate(realm, quickRepliesItem, cache);
                    }
                    quickRepliesOsList.setRow(i, cacheItemIndexquickReplies);
                }
            } else {
                quickRepliesOsList.removeAll();
                if (quickRepliesList != null) {
                    for (QuickReply quickRepliesItem : quickRepliesList) {
                        Long cacheItemIndexquickReplies = cache.get(quickRepliesItem);
                        if (cacheItemIndexquickReplies == null) {
                            cacheItemIndexquickReplies = me_selledex_uc_model_QuickReplyRealmProxy.insertOrUpdate(realm, quickRepliesItem, cache);
                        }
                        quickRepliesOsList.addRow(cacheItemIndexquickReplies);
                    }
                }
            }

            String realmGet$select = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$select();
            if (realmGet$select != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectColKey, rowIndex, realmGet$select, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWhisperColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isWhisper(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$updatedAt(), false);

            Cosplay cosplayObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$cosplay();
            if (cosplayObj != null) {
                Long cachecosplay = cache.get(cosplayObj);
                if (cachecosplay == null) {
                    cachecosplay = me_selledex_uc_model_CosplayRealmProxy.insertOrUpdate(realm, cosplayObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex, cachecosplay, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cosplayColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showNotificationColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$showNotification(), false);
            String realmGet$replyUserMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyUserMessageId();
            if (realmGet$replyUserMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, realmGet$replyUserMessageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replyUserMessageIdColKey, rowIndex, false);
            }

            Message messageObj = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$message();
            if (messageObj != null) {
                Long cachemessage = cache.get(messageObj);
                if (cachemessage == null) {
                    cachemessage = me_selledex_uc_model_MessageRealmProxy.insertOrUpdate(realm, messageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.messageColKey, rowIndex, cachemessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.messageColKey, rowIndex);
            }
            Number realmGetfriendSeenAt = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$friendSeenAt();
            if (realmGetfriendSeenAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, realmGetfriendSeenAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.friendSeenAtColKey, rowIndex, false);
            }
            String realmGet$unlockType = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$unlockType();
            if (realmGet$unlockType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, realmGet$unlockType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unlockTypeColKey, rowIndex, false);
            }
            Boolean realmGetisPaidUnlocked = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPaidUnlocked();
            if (realmGetisPaidUnlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, realmGetisPaidUnlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPaidUnlockedColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.directionColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$direction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$retryCount(), false);
            String realmGet$replyMessageId = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$replyMessageId();
            if (realmGet$replyMessageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, realmGet$replyMessageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageIdColKey, rowIndex, false);
            }
            Number realmGetreadStatus = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$readStatus();
            if (realmGetreadStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.readStatusColKey, rowIndex, realmGetreadStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readStatusColKey, rowIndex, false);
            }
            Boolean realmGetisPoorReply = ((me_selledex_uc_model_MessageRealmProxyInterface)object).realmGet$isPoorReply();
            if (realmGetisPoorReply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, realmGetisPoorReply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPoorReplyColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Message, following links down to maxDepth levels.
     * Links beyond that come back null, and lists at the last level are set to null. The cache
     * keeps one copy per source object and records the shallowest depth at which it was reached.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only this message's scalars; sender and other links are
        // requested at depth 1 and return null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up the entry recorded for this source object, if any, to decide between a new copy
        // and reuse.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Message unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Message();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns this instance instead of recursing without end.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Message) cachedObject.object;
            }
            // First reached at a deeper level, the copy was cut off too early, so the same
            // instance is refilled from this shallower depth. Example: maxDepth 2, first met at
            // depth 2 with its links null, then at depth 1: minDepth becomes 1, and its links are
            // copied at depth 2.
            unmanagedObject = (Message) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_MessageRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_MessageRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_MessageRealmProxyInterface realmSource = (me_selledex_uc_model_MessageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // unmanagedCopy is the plain Message created above, not a proxy, so this call reaches the
        // model's own setter rather than the throwing override in this class.
        unmanagedCopy.realmSet$csrfToken(realmSource.realmGet$csrfToken());
        unmanagedCopy.realmSet$chatRoomId(realmSource.realmGet$chatRoomId());
        // Each link is copied one level deeper; when that level passes maxDepth, the nested call
        // returns null and the link stays empty in the copy.
        unmanagedCopy.realmSet$sender(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(realmSource.realmGet$sender(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$recipient(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(realmSource.realmGet$recipient(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$messageType(realmSource.realmGet$messageType());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$attachment(me_selledex_uc_model_AttachmentRealmProxy.createDetachedCopy(realmSource.realmGet$attachment(), currentDepth + 1, maxDepth, cache));
        // At maxDepth lists are set to null rather than empty, so a detached copy separates an
        // unfollowed list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$carousels(null);
        } else {
            RealmList<Carousel> managedcarouselsList = realmSource.realmGet$carousels();
            // A fresh list is attached before filling, and each element is detached at nextDepth
            // through the Carousel proxy, sharing the same cache.
            RealmList<Carousel> unmanagedcarouselsList = new RealmList<Carousel>();
            unmanagedCopy.realmSet$carousels(unmanagedcarouselsList);
            int nextDepth = currentDepth + 1;
            int size = managedcarouselsList.size();
            for (int i = 0; i < size; i++) {
                Carousel item = me_selledex_uc_model_CarouselRealmProxy.createDetachedCopy(managedcarouselsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcarouselsList.add(item);
            }
        }
        unmanagedCopy.realmSet$newsFeedCard(me_selledex_uc_model_NewsFeedCardRealmProxy.createDetachedCopy(realmSource.realmGet$newsFeedCard(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$quickReplies(null);
        } else {
            RealmList<QuickReply> managedquickRepliesList = realmSource.realmGet$quickReplies();
            RealmList<QuickReply> unmanagedquickRepliesList = new RealmList<QuickReply>();
            unmanagedCopy.realmSet$quickReplies(unmanagedquickRepliesList);
            int nextDepth = currentDepth + 1;
            int size = managedquickRepliesList.size();
            for (int i = 0; i < size; i++) {
                QuickReply item = me_selledex_uc_model_QuickReplyRealmProxy.createDetachedCopy(managedquickRepliesList.get(i), nextDepth, maxDepth, cache);
                unmanagedquickRepliesList.add(item);
            }
        }
        unmanagedCopy.realmSet$select(realmSource.realmGet$select());
        unmanagedCopy.realmSet$isWhisper(realmSource.realmGet$isWhisper());
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$cosplay(me_selledex_uc_model_CosplayRealmProxy.createDetachedCopy(realmSource.realmGet$cosplay(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$showNotification(realmSource.realmGet$showNotification());
        unmanagedCopy.realmSet$replyUserMessageId(realmSource.realmGet$replyUserMessageId());
        // Self links recurse with depth + 1, so a long reply chain is cut off at maxDepth.
        unmanagedCopy.realmSet$message(me_selledex_uc_model_MessageRealmProxy.createDetachedCopy(realmSource.realmGet$message(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$friendSeenAt(realmSource.realmGet$friendSeenAt());
        unmanagedCopy.realmSet$unlockType(realmSource.realmGet$unlockType());
        unmanagedCopy.realmSet$isPaidUnlocked(realmSource.realmGet$isPaidUnlocked());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$direction(realmSource.realmGet$direction());
        unmanagedCopy.realmSet$retryCount(realmSource.realmGet$retryCount());
        unmanagedCopy.realmSet$replyMessageId(realmSource.realmGet$replyMessageId());
        unmanagedCopy.realmSet$readStatus(realmSource.realmGet$readStatus());
        unmanagedCopy.realmSet$isPoorReply(realmSource.realmGet$isPoorReply());
        return unmanagedObject;
    }

    /**
     * Writes all of newObject's values onto the existing row that realmObject is bound to, and
     * returns realmObject. Every column is included, so nulls and empty lists in the source
     * overwrite stored values, and linked objects are resolved with copyOrUpdate using update true
     * regardless of the caller's flag.
     */
    static Message update(Realm realm, MessageColumnInfo columnInfo, Message realmObject, Message newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_MessageRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_MessageRealmProxyInterface) realmObject;
        me_selledex_uc_model_MessageRealmProxyInterface realmObjectSource = (me_selledex_uc_model_MessageRealmProxyInterface) newObject;
        Table table = realm.getTable(Message.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // csrfToken is written with the source's value, which equals the key copyOrUpdate used to
        // find this row.
        builder.addString(columnInfo.csrfTokenColKey, realmObjectSource.realmGet$csrfToken());
        builder.addString(columnInfo.chatRoomIdColKey, realmObjectSource.realmGet$chatRoomId());

        User senderObj = realmObjectSource.realmGet$sender();
        if (senderObj == null) {
            // A null link is written as null, clearing any link the row held.
            builder.addNull(columnInfo.senderColKey);
        } else {
            User cachesender = (User) cache.get(senderObj);
            if (cachesender != null) {
                builder.addObject(columnInfo.senderColKey, cachesender);
            } else {
                builder.addObject(columnInfo.senderColKey, me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), senderObj, true, cache, flags));
            }
        }

        User recipientObj = realmObjectSource.realmGet$recipient();
        if (recipientObj == null) {
            builder.addNull(columnInfo.recipientColKey);
        } else {
            User cacherecipient = (User) cache.get(recipientObj);
            if (cacherecipient != null) {
                builder.addObject(columnInfo.recipientColKey, cacherecipient);
            } else {
                builder.addObject(columnInfo.recipientColKey, me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), recipientObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.messageTypeColKey, realmObjectSource.realmGet$messageType());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());

        Attachment attachmentObj = realmObjectSource.realmGet$attachment();
        if (attachmentObj == null) {
            builder.addNull(columnInfo.attachmentColKey);
        } else {
            Attachment cacheattachment = (Attachment) cache.get(attachmentObj);
            if (cacheattachment != null) {
                builder.addObject(columnInfo.attachmentColKey, cacheattachment);
            } else {
                builder.addObject(columnInfo.attachmentColKey, me_selledex_uc_model_AttachmentRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), attachmentObj, true, cache, flags));
            }
        }

        RealmList<Carousel> carouselsList = realmObjectSource.realmGet$carousels();
        if (carouselsList != null) {
            // The list is rebuilt from managed copies, then handed to the builder, which replaces
            // the stored list as a whole.
            RealmList<Carousel> carouselsManagedCopy = new RealmList<Carousel>();
            for (int i = 0; i < carouselsList.size(); i++) {
                Carousel carouselsItem = carouselsList.get(i);
                Carousel cachecarousels = (Carousel) cache.get(carouselsItem);
                if (cachecarousels != null) {
                    carouselsManagedCopy.add(cachecarousels);
                } else {
                    carouselsManagedCopy.add(me_selledex_uc_model_CarouselRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselRealmProxy.CarouselColumnInfo) realm.getSchema().getColumnInfo(Carousel.class), carouselsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.carouselsColKey, carouselsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored carousels are removed.
            builder.addObjectList(columnInfo.carouselsColKey, new RealmList<Carousel>());
        }

        NewsFeedCard newsFeedCardObj = realmObjectSource.realmGet$newsFeedCard();
        if (newsFeedCardObj == null) {
            builder.addNull(columnInfo.newsFeedCardColKey);
        } else {
            NewsFeedCard cachenewsFeedCard = (NewsFeedCard) cache.get(newsFeedCardObj);
            if (cachenewsFeedCard != null) {
                builder.addObject(columnInfo.newsFeedCardColKey, cachenewsFeedCard);
            } else {
                builder.addObject(columnInfo.newsFeedCardColKey, me_selledex_uc_model_NewsFeedCardRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedCardRealmProxy.NewsFeedCardColumnInfo) realm.getSchema().getColumnInfo(NewsFeedCard.class), newsFeedCardObj, true, cache, flags));
            }
        }

        RealmList<QuickReply> quickRepliesList = realmObjectSource.realmGet$quickReplies();
        if (quickRepliesList != null) {
            RealmList<QuickReply> quickRepliesManagedCopy = new RealmList<QuickReply>();
            for (int i = 0; i < quickRepliesList.size(); i++) {
                QuickReply quickRepliesItem = quickRepliesList.get(i);
                QuickReply cachequickReplies = (QuickReply) cache.get(quickRepliesItem);
                if (cachequickReplies != null) {
                    quickRepliesManagedCopy.add(cachequickReplies);
                } else {
                    quickRepliesManagedCopy.add(me_selledex_uc_model_QuickReplyRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_QuickReplyRealmProxy.QuickReplyColumnInfo) realm.getSchema().getColumnInfo(QuickReply.class), quickRepliesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.quickRepliesColKey, quickRepliesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.quickRepliesColKey, new RealmList<QuickReply>());
        }

        builder.addString(columnInfo.selectColKey, realmObjectSource.realmGet$select());
        builder.addBoolean(columnInfo.isWhisperColKey, realmObjectSource.realmGet$isWhisper());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());

        Cosplay cosplayObj = realmObjectSource.realmGet$cosplay();
        if (cosplayObj == null) {
            builder.addNull(columnInfo.cosplayColKey);
        } else {
            Cosplay cachecosplay = (Cosplay) cache.get(cosplayObj);
            if (cachecosplay != null) {
                builder.addObject(columnInfo.cosplayColKey, cachecosplay);
            } else {
                builder.addObject(columnInfo.cosplayColKey, me_selledex_uc_model_CosplayRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CosplayRealmProxy.CosplayColumnInfo) realm.getSchema().getColumnInfo(Cosplay.class), cosplayObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.showNotificationColKey, realmObjectSource.realmGet$showNotification());
        builder.addString(columnInfo.replyUserMessageIdColKey, realmObjectSource.realmGet$replyUserMessageId());

        Message messageObj = realmObjectSource.realmGet$message();
        if (messageObj == null) {
            builder.addNull(columnInfo.messageColKey);
        } else {
            Message cachemessage = (Message) cache.get(messageObj);
            if (cachemessage != null) {
                builder.addObject(columnInfo.messageColKey, cachemessage);
            } else {
                builder.addObject(columnInfo.messageColKey, me_selledex_uc_model_MessageRealmProxy.copyOrUpdate(realm, (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.friendSeenAtColKey, realmObjectSource.realmGet$friendSeenAt());
        builder.addString(columnInfo.unlockTypeColKey, realmObjectSource.realmGet$unlockType());
        builder.addBoolean(columnInfo.isPaidUnlockedColKey, realmObjectSource.realmGet$isPaidUnlocked());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.directionColKey, realmObjectSource.realmGet$direction());
        builder.addInteger(columnInfo.retryCountColKey, realmObjectSource.realmGet$retryCount());
        builder.addString(columnInfo.replyMessageIdColKey, realmObjectSource.realmGet$replyMessageId());
        builder.addInteger(columnInfo.readStatusColKey, realmObjectSource.realmGet$readStatus());
        builder.addBoolean(columnInfo.isPoorReplyColKey, realmObjectSource.realmGet$isPoorReply());
        // All collected values are written onto the existing row in one step; no row is created
        // here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading cells that are no
        // longer readable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{csrfToken:");
        stringBuilder.append(realmGet$csrfToken() != null ? realmGet$csrfToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatRoomId:");
        stringBuilder.append(realmGet$chatRoomId() != null ? realmGet$chatRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipient:");
        stringBuilder.append(realmGet$recipient() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageType:");
        stringBuilder.append(realmGet$messageType() != null ? realmGet$messageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment:");
        stringBuilder.append(realmGet$attachment() != null ? "Attachment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carousels:");
        // realmGet$carousels on a valid proxy always returns a list wrapper, never null, so size
        // can be called directly.
        stringBuilder.append("RealmList<Carousel>[").append(realmGet$carousels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsFeedCard:");
        stringBuilder.append(realmGet$newsFeedCard() != null ? "NewsFeedCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickReplies:");
        stringBuilder.append("RealmList<QuickReply>[").append(realmGet$quickReplies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{select:");
        stringBuilder.append(realmGet$select() != null ? realmGet$select() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWhisper:");
        stringBuilder.append(realmGet$isWhisper());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cosplay:");
        stringBuilder.append(realmGet$cosplay() != null ? "Cosplay" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showNotification:");
        stringBuilder.append(realmGet$showNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyUserMessageId:");
        stringBuilder.append(realmGet$replyUserMessageId() != null ? realmGet$replyUserMessageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? "Message" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendSeenAt:");
        // Boxed fields print their value, or null when the cell is null.
        stringBuilder.append(realmGet$friendSeenAt() != null ? realmGet$friendSeenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockType:");
        stringBuilder.append(realmGet$unlockType() != null ? realmGet$unlockType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaidUnlocked:");
        stringBuilder.append(realmGet$isPaidUnlocked() != null ? realmGet$isPaidUnlocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retryCount:");
        stringBuilder.append(realmGet$retryCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageId:");
        stringBuilder.append(realmGet$replyMessageId() != null ? realmGet$replyMessageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readStatus:");
        stringBuilder.append(realmGet$readStatus() != null ? realmGet$readStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPoorReply:");
        stringBuilder.append(realmGet$isPoorReply() != null ? realmGet$isPoorReply() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // 17 seeds the result and each part is multiplied in with 31, so order matters: swapping
        // path and table name would change the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into the low half. Example:
        // key 5 contributes 5, and key 4294967301 (2^32 + 5) gives 4294967300 before the cast and
        // 4 after it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is used rather than instanceof, so an unmanaged Message never equals a proxy,
        // even for matching data.
        if (getClass() != o.getClass()) return false;
        me_selledex_uc_model_MessageRealmProxy aMessage = (me_selledex_uc_model_MessageRealmProxy)o;

        BaseRealm otherRealm = aMessage.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids are compared, so proxies for the same row from Realms at different versions
        // are not equal even if their values match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object key must match; equal keys in different tables were already ruled out
        // by the table-name check above.
        if (proxyState.getRow$realm().getObjectKey() != aMessage.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the internal table name "Message", returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Message";
    }
}
