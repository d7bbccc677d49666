/*
 * Maps the NewsFeed model onto a Realm table. An inner holder resolves each of the 26 property
 * names to a column key, and the proxy's realmGet$/realmSet$ accessors read and write the current
 * row through those keys instead of Java fields. Static helpers bring data in: JSON objects and
 * streams are parsed into rows, unmanaged graphs are copied or merged by the primary key id
 * through copyOrUpdate, copy and update, and insert/insertOrUpdate write straight to the native
 * table without building proxies. createDetachedCopy moves data back out into plain NewsFeed
 * objects down to a chosen depth. Every place that builds a proxy first fills the shared object
 * context with a realm, row and column info, then constructs the proxy, which reads that context,
 * and then clears it.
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

import me.selledex.uc.model.Geocode;
import me.selledex.uc.model.Like;
import me.selledex.uc.model.Location;
import me.selledex.uc.model.Media;
import me.selledex.uc.model.NewsFeed;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class me_selledex_uc_model_NewsFeedRealmProxy extends NewsFeed
    implements RealmObjectProxy, me_selledex_uc_model_NewsFeedRealmProxyInterface {

    /**
     * Holds the column key of every NewsFeed property as looked up in the opened file's schema.
     * Keys come from that schema rather than being fixed numbers, so accessors always go through
     * this holder. A new instance can be split off through copy(boolean) when a separate mutable
     * or immutable copy is needed.
     */
    static final class NewsFeedColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled once, by the schema constructor or by the copy path, and is
         * then read by every accessor and static helper. Adding a model property means adding a
         * key here, a lookup in the schema constructor, a line in copy, a higher count in both
         * places and an entry in createExpectedObjectSchemaInfo.
         */
        long idColKey;
        long authorColKey;
        long textColKey;
        long topicsColKey;
        long likeCountColKey;
        long replyCountColKey;
        long likeColKey;
        long mediaColKey;
        long createAtColKey;
        long updateAtColKey;
        long statusColKey;
        long locationColKey;
        long geocodeColKey;
        long likeByColKey;
        long privacyColKey;
        long directMessageCostColKey;
        long shareUrlColKey;
        long avatarUrlColKey;
        long isCustomAvatarColKey;
        long directMessageFreeTimeColKey;
        long typeColKey;
        long isFriendColKey;
        long isSelfColKey;
        long isLensColKey;
        long monetizationTypeColKey;
        long isFarcasterColKey;

        /**
         * Resolves all 26 keys from the live schema. The 26 passed to the base constructor sizes
         * its column map and must equal the number of addColumnDetails calls below. The schema
         * builder also declares 26 persisted properties, so the three counts have to change
         * together.
         */
        NewsFeedColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Looks up the object schema by the internal name "NewsFeed", the same string that
            // getSimpleClassName and ClassNameHelper return. addColumnDetails then takes the Java
            // field name and the stored column name, which are identical for every property here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsFeed");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.topicsColKey = addColumnDetails("topics", "topics", objectSchemaInfo);
            this.likeCountColKey = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.replyCountColKey = addColumnDetails("replyCount", "replyCount", objectSchemaInfo);
            this.likeColKey = addColumnDetails("like", "like", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.createAtColKey = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.updateAtColKey = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.geocodeColKey = addColumnDetails("geocode", "geocode", objectSchemaInfo);
            this.likeByColKey = addColumnDetails("likeBy", "likeBy", objectSchemaInfo);
            this.privacyColKey = addColumnDetails("privacy", "privacy", objectSchemaInfo);
            this.directMessageCostColKey = addColumnDetails("directMessageCost", "directMessageCost", objectSchemaInfo);
            this.shareUrlColKey = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.isCustomAvatarColKey = addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            this.directMessageFreeTimeColKey = addColumnDetails("directMessageFreeTime", "directMessageFreeTime", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.isFriendColKey = addColumnDetails("isFriend", "isFriend", objectSchemaInfo);
            this.isSelfColKey = addColumnDetails("isSelf", "isSelf", objectSchemaInfo);
            this.isLensColKey = addColumnDetails("isLens", "isLens", objectSchemaInfo);
            this.monetizationTypeColKey = addColumnDetails("monetizationType", "monetizationType", objectSchemaInfo);
            this.isFarcasterColKey = addColumnDetails("isFarcaster", "isFarcaster", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own column-detail map and records
         * mutability, then copy(src, this) moves over the 26 typed keys that the base class knows
         * nothing about.
         */
        NewsFeedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called when a duplicate is needed. It returns a fresh instance, so changing one copy's
         * keys never shows up in the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewsFeedColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field by field. Both arguments are cast to NewsFeedColumnInfo, so
         * column info for any other model throws ClassCastException. A key missing from this list
         * would keep whatever the destination already held, which is 0 for a fresh copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsFeedColumnInfo src = (NewsFeedColumnInfo) rawSrc;
            final NewsFeedColumnInfo dst = (NewsFeedColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.authorColKey = src.authorColKey;
            dst.textColKey = src.textColKey;
            dst.topicsColKey = src.topicsColKey;
            dst.likeCountColKey = src.likeCountColKey;
            dst.replyCountColKey = src.replyCountColKey;
            dst.likeColKey = src.likeColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.createAtColKey = src.createAtColKey;
            dst.updateAtColKey = src.updateAtColKey;
            dst.statusColKey = src.statusColKey;
            dst.locationColKey = src.locationColKey;
            dst.geocodeColKey = src.geocodeColKey;
            dst.likeByColKey = src.likeByColKey;
            dst.privacyColKey = src.privacyColKey;
            dst.directMessageCostColKey = src.directMessageCostColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.isCustomAvatarColKey = src.isCustomAvatarColKey;
            dst.directMessageFreeTimeColKey = src.directMessageFreeTimeColKey;
            dst.typeColKey = src.typeColKey;
            dst.isFriendColKey = src.isFriendColKey;
            dst.isSelfColKey = src.isSelfColKey;
            dst.isLensColKey = src.isLensColKey;
            dst.monetizationTypeColKey = src.monetizationTypeColKey;
            dst.isFarcasterColKey = src.isFarcasterColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo. It
     * describes the table this proxy expects and does not depend on any open file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with these keys.
     */
    private NewsFeedColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It holds the realm, the backing row, the
     * construction flag, and the default-value and exclude-field settings that the setters check.
     */
    private ProxyState<NewsFeed> proxyState;
    /**
     * Wrapper around the native topics list that is built lazily. It is created on the first
     * realmGet$topics call and reused afterwards, so repeated reads return the same RealmList
     * object.
     */
    private RealmList<Topic> topicsRealmList;

    /**
     * Package-private, so proxies are built only by the static helpers here, and each of them
     * fills the object context first. setConstructionFinished turns isUnderConstruction off, after
     * which setters stop taking their construction branch. Anything assigned before this point is
     * therefore treated as a default value.
     */
    me_selledex_uc_model_NewsFeedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the object context into this proxy. The null check makes it take effect only once, so
     * a second call keeps the first realm and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller must already have called objectContext.set(...). newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject all do this and clear the context
        // straight after construction, so the values read here belong to the proxy being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsFeedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewsFeed>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, which every construction site in this class passes,
        // each setter returns at once during construction, so assignments made while constructing
        // leave the row's stored values alone. The exclude list lets link setters skip fields that
        // the caller is about to set itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row on every call, with no caching. checkIfValid runs first so that
     * a read on a Realm that can no longer be used throws instead of touching the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the primary key (see createExpectedObjectSchemaInfo), so this setter never writes
     * anything to the row.
     */
    @Override
    public void realmSet$id(String value) {
        // This is a primary key, so we just need to make sure we are not modifying it.
        if (proxyState.isUnderConstruction()) return;
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the current value. The only
        // way to get a different id is to create a new object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link returns null. Otherwise realm.get builds a new User proxy for the linked object
     * key on every call, so two reads give separate proxy instances. The false and the empty list
     * mean that proxy is built without accepting default values.
     */
    @Override
    public User realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While this proxy is under construction, the setter writes only when default
     * values are accepted and author is not excluded, and it first copies an unmanaged User into
     * the Realm. Once construction is done, the value must already be a valid managed object of
     * this Realm, and checkValidObject rejects anything else rather than copying it.
     */
    @Override
    public void realmSet$author(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            // An unmanaged User is first stored with copyToRealmOrUpdate, and the managed result
            // replaces value so that the link below can use the object key of its row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table, using this row's object key instead of the
                // row itself. The final true marks the write as a default value.
                row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction, null clears the link, and a non-null value is checked by
            // checkValidObject and then linked by the object key of its own row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    /**
     * text is nullable, so null is stored as a real null rather than rejected. The construction
     * branch again writes through the table with the default flag, and the normal branch writes
     * through the row.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textColKey, value);
            }
        }
    }

    /**
     * Returns the cached list after the first call. The wrapper reads the native list live, so
     * later changes to topics still show through the cached object.
     */
    @Override
    public RealmList<Topic> realmGet$topics() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topicsRealmList != null) {
            return topicsRealmList;
        } else {
            // getModelList returns the native link list for this row's topics column. Wrapping it
            // together with this realm makes the RealmList managed.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topicsColKey);
            topicsRealmList = new RealmList<Topic>(Topic.class, osList, proxyState.getRealm$realm());
            return topicsRealmList;
        }
    }

    /**
     * Replaces the whole topics list. During construction it first honours acceptDefaultValue and
     * the exclude list and turns an unmanaged list into managed objects. After that, both paths
     * share the list write below.
     */
    @Override
    public void realmSet$topics(RealmList<Topic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topics")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list in which every unmanaged Topic is stored
            // with copyToRealmOrUpdate, while managed items are kept as they are. Outside
            // construction this conversion never happens, so an unmanaged Topic passed there fails
            // checkValidObject.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Topic> original = value;
                value = new RealmList<Topic>();
                for (Topic item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // This validity check runs on both paths, so the construction branch above falls through
        // to the same list write.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.topicsColKey);
        // objects is 0 for a null value, so the loops below do nothing and a null argument leaves
        // topics empty.
        int objects = (value == null) ? 0 : value.size();

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the
        // input and target list are the same.
        if (value != null && value.size() == links.size()) {
            // Example: the stored list is [A,B] and value is [B,A]. setRow(0,B) and setRow(1,A)
            // overwrite in place, and both lengths stay at 2 throughout.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The lengths differ, or value is null. removeAll empties the stored list, the null
            // case stops there, and otherwise each element is validated and appended in order.
            // Example: stored [A,B,C] with value [D] ends as [D].
            links.removeAll();

            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int. Every writer in this class passes an int, so
     * narrowing loses nothing for those rows, but a larger stored value such as 4294967297 would
     * read back as 1.
     */
    @Override
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountColKey);
    }

    /**
     * Primitive setter, so there is no null case. Under construction it writes only when defaults
     * are accepted. The int widens to long for storage.
     */
    @Override
    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likeCountColKey, value);
        }
    }

    /**
     * Same narrowing read as realmGet$likeCount.
     */
    @Override
    public int realmGet$replyCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.replyCountColKey);
    }

    /**
     * Same two-branch write as realmSet$likeCount.
     */
    @Override
    public void realmSet$replyCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.replyCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.replyCountColKey, value);
        }
    }

    /**
     * Same lookup as realmGet$author, building a Like proxy for the linked object key or returning
     * null for an empty link.
     */
    @Override
    public Like realmGet$like() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.likeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Like.class, proxyState.getRow$realm().getLink(columnInfo.likeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and managed branches as realmSet$author, with the exclude check on "like"
     * and copyToRealmOrUpdate for an unmanaged value.
     */
    @Override
    public void realmSet$like(Like value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("like")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.likeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.likeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.likeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.likeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$author, building a Media proxy for the linked object key.
     */
    @Override
    public Media realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Media.class, proxyState.getRow$realm().getLink(columnInfo.mediaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as realmSet$author, with the exclude check on "media".
     */
    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediaColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Full 64-bit read, so unlike the int fields nothing is narrowed.
     */
    @Override
    public long realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createAtColKey);
    }

    /**
     * Primitive long setter with the usual construction and managed branches.
     */
    @Override
    public void realmSet$createAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createAtColKey, value);
        }
    }

    /**
     * Full 64-bit read, like realmGet$createAt.
     */
    @Override
    public long realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateAtColKey);
    }

    /**
     * Same two-branch write as realmSet$createAt.
     */
    @Override
    public void realmSet$updateAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateAtColKey, value);
        }
    }

    /**
     * Read as stored. status is declared required in the schema.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * status is required, so both branches reject null with IllegalArgumentException. Under
     * construction with acceptDefaultValue false the method returns before that check, so a null
     * assignment at that moment passes silently.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Same lookup as realmGet$author, building a Location proxy.
     */
    @Override
    public Location realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Location.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$author with one difference. An unmanaged Location is stored with
     * copyToRealm rather than copyToRealmOrUpdate, so it is inserted as a new object and never
     * merged into a stored one.
     */
    @Override
    public void realmSet$location(Location value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$author, building a Geocode proxy.
     */
    @Override
    public Geocode realmGet$geocode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.geocodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Geocode.class, proxyState.getRow$realm().getLink(columnInfo.geocodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as realmSet$author, with the exclude check on "geocode" and
     * copyToRealmOrUpdate for an unmanaged value.
     */
    @Override
    public void realmSet$geocode(Geocode value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("geocode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.geocodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.geocodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.geocodeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.geocodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string read.
     */
    @Override
    public String realmGet$likeBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeByColKey);
    }

    /**
     * Nullable string setter with the same pattern as realmSet$text, where null becomes a stored
     * null.
     */
    @Override
    public void realmSet$likeBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.likeByColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.likeByColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.likeByColKey, value);
            }
        }
    }

    /**
     * Nullable string read.
     */
    @Override
    public String realmGet$privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.privacyColKey);
    }

    /**
     * Nullable string setter with the same pattern as realmSet$text.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.privacyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.privacyColKey, value);
            }
        }
    }

    /**
     * Narrowed from the stored long, like realmGet$likeCount.
     */
    @Override
    public int realmGet$directMessageCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.directMessageCostColKey);
    }

    /**
     * Primitive int setter with the usual two branches.
     */
    @Override
    public void realmSet$directMessageCost(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.directMessageCostColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.directMessageCostColKey, value);
        }
    }

    /**
     * Nullable string read.
     */
    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlColKey);
    }

    /**
     * Nullable string setter with the same pattern as realmSet$text.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlColKey, value);
            }
        }
    }

    /**
     * Nullable string read.
     */
    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Nullable string setter with the same pattern as realmSet$text.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
            }
        }
    }

    /**
     * Booleans are stored natively, so the cast changes nothing.
     */
    @Override
    public boolean realmGet$isCustomAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomAvatarColKey);
    }

    /**
     * Primitive boolean setter with the usual two branches.
     */
    @Override
    public void realmSet$isCustomAvatar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomAvatarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isCustomAvatarColKey, value);
        }
    }

    /**
     * Narrowed from the stored long, like realmGet$likeCount.
     */
    @Override
    public int realmGet$directMessageFreeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.directMessageFreeTimeColKey);
    }

    /**
     * Primitive int setter with the usual two branches.
     */
    @Override
    public void realmSet$directMessageFreeTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.directMessageFreeTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.directMessageFreeTimeColKey, value);
        }
    }

    /**
     * Read as stored. type is declared required in the schema.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same as realmSet$status. type is required, so null throws in both branches unless the
     * construction branch has already returned because defaults are not accepted.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Native boolean read.
     */
    @Override
    public boolean realmGet$isFriend() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFriendColKey);
    }

    /**
     * Primitive boolean setter with the usual two branches.
     */
    @Override
    public void realmSet$isFriend(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFriendColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFriendColKey, value);
        }
    }

    /**
     * Native boolean read.
     */
    @Override
    public boolean realmGet$isSelf() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelfColKey);
    }

    /**
     * Primitive boolean setter with the usual two branches.
     */
    @Override
    public void realmSet$isSelf(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelfColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSelfColKey, value);
        }
    }

    /**
     * Native boolean read.
     */
    @Override
    public boolean realmGet$isLens() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLensColKey);
    }

    /**
     * Primitive boolean setter with the usual two branches.
     */
    @Override
    public void realmSet$isLens(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLensColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLensColKey, value);
        }
    }

    /**
     * Nullable string read.
     */
    @Override
    public String realmGet$monetizationType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.monetizationTypeColKey);
    }

    /**
     * Nullable string setter with the same pattern as realmSet$text.
     */
    @Override
    public void realmSet$monetizationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monetizationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monetizationTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.monetizationTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.monetizationTypeColKey, value);
            }
        }
    }

    /**
     * Native boolean read.
     */
    @Override
    public boolean realmGet$isFarcaster() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFarcasterColKey);
    }

    /**
     * Primitive boolean setter with the usual two branches.
     */
    @Override
    public void realmSet$isFarcaster(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFarcasterColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFarcasterColKey, value);
        }
    }

    /**
     * Declares the table this class expects: 26 persisted properties and no computed ones. In
     * addPersistedProperty the three flags are primary key, indexed and required. Only id is the
     * primary key, and it is not required, which is why lookups elsewhere also search for a null
     * id. Every INTEGER and BOOLEAN column, plus status and type, is required, matching the
     * setters that reject null. Link and list properties name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The empty first argument means no public alias. The counts of 26 persisted and 0
        // computed properties must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsFeed", false, 26, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "topics", RealmFieldType.LIST, "Topic");
        builder.addPersistedProperty("", "likeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "replyCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "like", RealmFieldType.OBJECT, "Like");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "Media");
        builder.addPersistedProperty("", "createAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedLinkProperty("", "geocode", RealmFieldType.OBJECT, "Geocode");
        builder.addPersistedProperty("", "likeBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "directMessageCost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCustomAvatar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "directMessageFreeTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isFriend", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSelf", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLens", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "monetizationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFarcaster", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built once at class initialization instead of building it
     * again on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Each call returns a new holder whose keys
     * come from that schema.
     */
    public static NewsFeedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsFeedColumnInfo(schemaInfo);
    }

    /**
     * Name under which the table is stored. It matches the object schema name looked up in
     * NewsFeedColumnInfo.
     */
    public static String getSimpleClassName() {
        return "NewsFeed";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewsFeed";
    }

    /**
     * Builds or updates a managed NewsFeed from a JSONObject. With update true, an existing row
     * with the same id is reused. Otherwise a new row is created, and a missing id key fails.
     * Every key present in the JSON is then applied through the proxy setters: nested objects and
     * topics are created recursively with the same update flag, explicit JSON nulls clear nullable
     * fields and throw for required ones, and absent keys leave the row untouched.
     */
    public static NewsFeed createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link and list properties, which are the only names
        // ever added below: author, topics, like, media, location and geocode.
        final List<String> excludeFields = new ArrayList<String>(6);
        NewsFeed obj = null;
        // When update is false no lookup happens at all, so obj stays null and the creation branch
        // below always runs.
        if (update) {
            Table table = realm.getTable(NewsFeed.class);
            NewsFeedColumnInfo columnInfo = (NewsFeedColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose primary key is null. Any other id is read
            // as a string and searched for.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a match, the proxy is built over the existing row with acceptDefaultValue false,
            // so construction leaves stored values alone. The finally block clears the context
            // even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NewsFeed.class), false, Collections.<String> emptyList());
                    obj = new me_selledex_uc_model_NewsFeedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links that the JSON will supply are excluded from construction-time defaults, so the
            // setters called during construction do not create linked objects that the code below
            // would immediately replace.
            if (json.has("author")) {
                excludeFields.add("author");
            }
            if (json.has("topics")) {
                excludeFields.add("topics");
            }
            if (json.has("like")) {
                excludeFields.add("like");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("geocode")) {
                excludeFields.add("geocode");
            }
            // The row is created only after the exclude list is complete. createObjectInternal
            // receives the id, which is null for a JSON null, together with the list, and true
            // means defaults are accepted for every other field.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (me_selledex_uc_model_NewsFeedRealmProxy) realm.createObjectInternal(NewsFeed.class, null, true, excludeFields);
                } else {
                    obj = (me_selledex_uc_model_NewsFeedRealmProxy) realm.createObjectInternal(NewsFeed.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key at all is rejected. An id that is present but null
                // is allowed and stored as a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Setters are called through the interface, so the same code serves both the existing-row
        // proxy and the new-row proxy.
        me_selledex_uc_model_NewsFeedRealmProxyInterface objProxy = (me_selledex_uc_model_NewsFeedRealmProxyInterface) obj;
        if (json.has("author")) {
            if (json.isNull("author")) {
                objProxy.realmSet$author(null);
            } else {
                // The nested User is resolved recursively with the same update flag, and the
                // resulting managed object is linked. A JSON null instead clears the link.
                User authorObj = me_selledex_uc_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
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
        if (json.has("topics")) {
            if (json.isNull("topics")) {
                objProxy.realmSet$topics(null);
            } else {
                // Existing topics are cleared first, then every array element is created or
                // updated and appended in order, so the stored list matches the JSON array
                // exactly, and an empty array leaves it empty. Each realmGet$topics call returns
                // the same cached list.
                objProxy.realmGet$topics().clear();
                JSONArray array = json.getJSONArray("topics");
                for (int i = 0; i < array.length(); i++) {
                    Topic item = me_selledex_uc_model_TopicRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$topics().add(item);
                }
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                // Required numeric fields reject an explicit JSON null. The exception leaves in
                // place whatever this method has already written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                // getInt converts the JSON value, so the (int) cast changes nothing.
                objProxy.realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        if (json.has("replyCount")) {
            if (json.isNull("replyCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyCount' to null.");
            } else {
                objProxy.realmSet$replyCount((int) json.getInt("replyCount"));
            }
        }
        if (json.has("like")) {
            if (json.isNull("like")) {
                objProxy.realmSet$like(null);
            } else {
                // Like is resolved recursively with the same update flag, just as author is.
                Like likeObj = me_selledex_uc_model_LikeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("like"), update);
                objProxy.realmSet$like(likeObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                Media mediaObj = me_selledex_uc_model_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("createAt")) {
            if (json.isNull("createAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            } else {
                // getLong keeps the full 64-bit value for the timestamp-like fields.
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
        if (json.has("status")) {
            if (json.isNull("status")) {
                // For status, a JSON null is passed on to realmSet$status, which throws
                // IllegalArgumentException because the column is required. The effect matches the
                // explicit throws used for the numeric fields.
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // Location goes through its own JSON helper with the same update flag.
                Location locationObj = me_selledex_uc_model_LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("geocode")) {
            if (json.isNull("geocode")) {
                objProxy.realmSet$geocode(null);
            } else {
                Geocode geocodeObj = me_selledex_uc_model_GeocodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("geocode"), update);
                objProxy.realmSet$geocode(geocodeObj);
            }
        }
        if (json.has("likeBy")) {
            if (json.isNull("likeBy")) {
                objProxy.realmSet$likeBy(null);
            } else {
                objProxy.realmSet$likeBy((String) json.getString("likeBy"));
            }
        }
        if (json.has("privacy")) {
            if (json.isNull("privacy")) {
                objProxy.realmSet$privacy(null);
            } else {
                objProxy.realmSet$privacy((String) json.getString("privacy"));
            }
        }
        if (json.has("directMessageCost")) {
            if (json.isNull("directMessageCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directMessageCost' to null.");
            } else {
                objProxy.realmSet$directMessageCost((int) json.getInt("directMessageCost"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                objProxy.realmSet$shareUrl(null);
            } else {
                objProxy.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("isCustomAvatar")) {
            if (json.isNull("isCustomAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
            } else {
                // Required boolean, so a JSON null has already thrown above and only a real value
                // reaches the setter.
                objProxy.realmSet$isCustomAvatar((boolean) json.getBoolean("isCustomAvatar"));
            }
        }
        if (json.has("directMessageFreeTime")) {
            if (json.isNull("directMessageFreeTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directMessageFreeTime' to null.");
            } else {
                objProxy.realmSet$directMessageFreeTime((int) json.getInt("directMessageFreeTime"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // As with status, a null type reaches realmSet$type and is rejected there.
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("isFriend")) {
            if (json.isNull("isFriend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFriend' to null.");
            } else {
                objProxy.realmSet$isFriend((boolean) json.getBoolean("isFriend"));
            }
        }
        if (json.has("isSelf")) {
            if (json.isNull("isSelf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelf' to null.");
            } else {
                objProxy.realmSet$isSelf((boolean) json.getBoolean("isSelf"));
            }
        }
        if (json.has("isLens")) {
            if (json.isNull("isLens")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLens' to null.");
            } else {
                objProxy.realmSet$isLens((boolean) json.getBoolean("isLens"));
            }
        }
        if (json.has("monetizationType")) {
            if (json.isNull("monetizationType")) {
                objProxy.realmSet$monetizationType(null);
            } else {
                objProxy.realmSet$monetizationType((String) json.getString("monetizationType"));
            }
        }
        if (json.has("isFarcaster")) {
            if (json.isNull("isFarcaster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFarcaster' to null.");
            } else {
                objProxy.realmSet$isFarcaster((boolean) json.getBoolean("isFarcaster"));
            }
        }
        // Returns the proxy typed as NewsFeed. It is managed in both cases, whether the row was
        // reused or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged NewsFeed and stores it only at the end with
     * copyToRealmOrUpdate, so matching by id and merging happen in one step after reading. Unlike
     * createOrUpdateUsingJsonObject there is no update flag: the final call always updates an
     * existing row that has the same id.
     */
    @SuppressWarnings("cast")
    public static NewsFeed createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an id key is seen, whether its value is null or not. It is checked only after
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance. Nothing is written to any Realm until the final copy.
        final NewsFeed obj = new NewsFeed();
        final me_selledex_uc_model_NewsFeedRealmProxyInterface objProxy = (me_selledex_uc_model_NewsFeedRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token. skipValue
                // must run on the null branch, or the reader would stay on that token and the next
                // nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                } else {
                    // The nested object is read recursively from the same reader, which moves past
                    // the whole nested object before control returns here.
                    User authorObj = me_selledex_uc_model_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$author(authorObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("topics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topics(null);
                } else {
                    // A fresh unmanaged list is installed before reading, then each array element
                    // is parsed recursively and appended. beginArray and endArray must surround
                    // the loop to keep the reader aligned.
                    objProxy.realmSet$topics(new RealmList<Topic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Topic item = me_selledex_uc_model_TopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$topics().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the exception still ends
                    // parsing of the whole stream.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    objProxy.realmSet$likeCount((int) reader.nextInt());
                }
            } else if (name.equals("replyCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'replyCount' to null.");
                } else {
                    objProxy.realmSet$replyCount((int) reader.nextInt());
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$like(null);
                } else {
                    Like likeObj = me_selledex_uc_model_LikeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$like(likeObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    Media mediaObj = me_selledex_uc_model_MediaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("createAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
                } else {
                    objProxy.realmSet$createAt((long) reader.nextLong());
                }
            } else if (name.equals("updateAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
                } else {
                    objProxy.realmSet$updateAt((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    Location locationObj = me_selledex_uc_model_LocationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$location(locationObj);
                }
            } else if (name.equals("geocode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$geocode(null);
                } else {
                    Geocode geocodeObj = me_selledex_uc_model_GeocodeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$geocode(geocodeObj);
                }
            } else if (name.equals("likeBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likeBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likeBy(null);
                }
            } else if (name.equals("privacy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$privacy(null);
                }
            } else if (name.equals("directMessageCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directMessageCost' to null.");
                } else {
                    objProxy.realmSet$directMessageCost((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shareUrl(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("isCustomAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
                } else {
                    objProxy.realmSet$isCustomAvatar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("directMessageFreeTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directMessageFreeTime' to null.");
                } else {
                    objProxy.realmSet$directMessageFreeTime((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("isFriend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFriend' to null.");
                } else {
                    objProxy.realmSet$isFriend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSelf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelf' to null.");
                } else {
                    objProxy.realmSet$isSelf((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLens")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLens' to null.");
                } else {
                    objProxy.realmSet$isLens((boolean) reader.nextBoolean());
                }
            } else if (name.equals("monetizationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$monetizationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$monetizationType(null);
                }
            } else if (name.equals("isFarcaster")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFarcaster' to null.");
                } else {
                    objProxy.realmSet$isFarcaster((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so id may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the unmanaged graph and returns the managed copy, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    static me_selledex_uc_model_NewsFeedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with acceptDefaultValue false and no exclusions, the proxy reads it
        // during construction, and the context is cleared straight afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsFeed.class), false, Collections.<String> emptyList());
        me_selledex_uc_model_NewsFeedRealmProxy obj = new me_selledex_uc_model_NewsFeedRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object graph rooted at one NewsFeed into realm. A managed, unfrozen object of this
     * same file is returned unchanged. Otherwise the cache is checked. Then, with update true, the
     * id is looked up and a found row is overwritten by update, while a missing row or update
     * false sends the object to copy, which creates a new row.
     */
    public static NewsFeed copyOrUpdate(Realm realm, NewsFeedColumnInfo columnInfo, NewsFeed object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied as data, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm instance on another thread is rejected instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so it is returned as it
                // is, with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole copy. A hit means
        // this object was already reached through another link, so the earlier result is reused
        // and a cycle ends here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsFeed) cachedRealmObject;
        }

        NewsFeed realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with this id
        // exists, which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NewsFeed.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id matches the stored row whose primary key is null, if there is one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row in a proxy and caches it before update runs, so links
                    // that lead back to this source resolve to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new me_selledex_uc_model_NewsFeedRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that is not yet in the cache. All plain values go into one
     * OsObjectBuilder, so the row is created in a single step with its primary key and required
     * values set. Links are added afterwards through the new proxy.
     */
    public static NewsFeed copy(Realm realm, NewsFeedColumnInfo columnInfo, NewsFeed newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsFeed) cachedRealmObject;
        }

        me_selledex_uc_model_NewsFeedRealmProxyInterface realmObjectSource = (me_selledex_uc_model_NewsFeedRealmProxyInterface) newObject;

        Table table = realm.getTable(NewsFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's accessors, so the source may be unmanaged or a
        // proxy from another Realm.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.replyCountColKey, realmObjectSource.realmGet$replyCount());
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.likeByColKey, realmObjectSource.realmGet$likeBy());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addInteger(columnInfo.directMessageCostColKey, realmObjectSource.realmGet$directMessageCost());
        builder.addString(columnInfo.shareUrlColKey, realmObjectSource.realmGet$shareUrl());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, realmObjectSource.realmGet$isCustomAvatar());
        builder.addInteger(columnInfo.directMessageFreeTimeColKey, realmObjectSource.realmGet$directMessageFreeTime());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.isFriendColKey, realmObjectSource.realmGet$isFriend());
        builder.addBoolean(columnInfo.isSelfColKey, realmObjectSource.realmGet$isSelf());
        builder.addBoolean(columnInfo.isLensColKey, realmObjectSource.realmGet$isLens());
        builder.addString(columnInfo.monetizationTypeColKey, realmObjectSource.realmGet$monetizationType());
        builder.addBoolean(columnInfo.isFarcasterColKey, realmObjectSource.realmGet$isFarcaster());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with acceptDefaultValue false, so its construction does not overwrite
        // the values just written.
        me_selledex_uc_model_NewsFeedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object before any link is followed.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User authorObj = realmObjectSource.realmGet$author();
        // A null author on the source explicitly clears the link on the new row.
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            // An author already copied during this operation is linked directly. Otherwise it is
            // copied or updated recursively with the same update flag and cache, and that call may
            // reach back to this NewsFeed through the cache.
            User cachedauthor = (User) cache.get(authorObj);
            if (cachedauthor != null) {
                realmObjectCopy.realmSet$author(cachedauthor);
            } else {
                realmObjectCopy.realmSet$author(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), authorObj, update, cache, flags));
            }
        }

        RealmList<Topic> topicsList = realmObjectSource.realmGet$topics();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in order, resolving each Topic through the cache or copyOrUpdate.
        // An item that appears twice maps to the same managed Topic and is added twice.
        if (topicsList != null) {
            RealmList<Topic> topicsRealmList = realmObjectCopy.realmGet$topics();
            topicsRealmList.clear();
            for (int i = 0; i < topicsList.size(); i++) {
                Topic topicsItem = topicsList.get(i);
                Topic cachetopics = (Topic) cache.get(topicsItem);
                if (cachetopics != null) {
                    topicsRealmList.add(cachetopics);
                } else {
                    topicsRealmList.add(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicsItem, update, cache, flags));
                }
            }
        }

        // like, media, location and geocode follow the same steps as author: null clears, a cached
        // copy is reused, and anything else is copied recursively.
        Like likeObj = realmObjectSource.realmGet$like();
        if (likeObj == null) {
            realmObjectCopy.realmSet$like(null);
        } else {
            Like cachedlike = (Like) cache.get(likeObj);
            if (cachedlike != null) {
                realmObjectCopy.realmSet$like(cachedlike);
            } else {
                realmObjectCopy.realmSet$like(me_selledex_uc_model_LikeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LikeRealmProxy.LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class), likeObj, update, cache, flags));
            }
        }

        Media mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            Media cachedmedia = (Media) cache.get(mediaObj);
            if (cachedmedia != null) {
                realmObjectCopy.realmSet$media(cachedmedia);
            } else {
                realmObjectCopy.realmSet$media(me_selledex_uc_model_MediaRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, update, cache, flags));
            }
        }

        Location locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            Location cachedlocation = (Location) cache.get(locationObj);
            if (cachedlocation != null) {
                realmObjectCopy.realmSet$location(cachedlocation);
            } else {
                realmObjectCopy.realmSet$location(me_selledex_uc_model_LocationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), locationObj, update, cache, flags));
            }
        }

        Geocode geocodeObj = realmObjectSource.realmGet$geocode();
        if (geocodeObj == null) {
            realmObjectCopy.realmSet$geocode(null);
        } else {
            Geocode cachedgeocode = (Geocode) cache.get(geocodeObj);
            if (cachedgeocode != null) {
                realmObjectCopy.realmSet$geocode(cachedgeocode);
            } else {
                realmObjectCopy.realmSet$geocode(me_selledex_uc_model_GeocodeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_GeocodeRealmProxy.GeocodeColumnInfo) realm.getSchema().getColumnInfo(Geocode.class), geocodeObj, update, cache, flags));
            }
        }
        // Returns the new proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without creating proxies and returns the
     * object key of its row. It throws when a row with the same id already exists. The cache maps
     * each written model object to its key, so objects shared through links are written only once.
     */
    public static long insert(Realm realm, NewsFeed object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by this file, so nothing is written and its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsFeed.class);
        // Native handle used by the direct Table.native* setters below.
        long tableNativePtr = table.getNativePtr();
        NewsFeedColumnInfo columnInfo = (NewsFeedColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with the id already set. A match means a duplicate, and
        // throwDuplicatePrimaryKeyException throws, so an existing row is never written here.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a link chain that comes back to this object gets
        // this key instead of inserting the object again.
        cache.put(object, rowIndex);
        User authorObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_UserRealmProxy.insert(realm, authorObj, cache);
            }
            // The trailing false is the default-value flag, so values written by insert are never
            // marked as defaults.
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        }
        // Null strings and null links are simply not written, and the new row keeps the column's
        // initial value.
        String realmGet$text = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }
        RealmList<Topic> topicsList = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$topics();
        // A null list writes nothing. Otherwise every Topic, either written now or found through
        // the cache, is appended in source order to the row's native list.
        if (topicsList != null) {
            OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
            for (Topic topicsItem : topicsList) {
                Long cacheItemIndextopics = cache.get(topicsItem);
                if (cacheItemIndextopics == null) {
                    cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insert(realm, topicsItem, cache);
                }
                topicsOsList.addRow(cacheItemIndextopics);
            }
        }
        // Primitive fields are always written, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$replyCount(), false);
        Like likeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cacheauthor = cache.get(likeObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_LikeRealmProxy.insert(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeColKey, rowIndex, cacheauthor, false);
        }
        Media mediaObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheauthor = cache.get(mediaObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_MediaRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cacheauthor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$updateAt(), false);
        String realmGet$status = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Location locationObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cacheauthor = cache.get(locationObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_LocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cacheauthor, false);
        }
        Geocode geocodeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$geocode();
        if (geocodeObj != null) {
            Long cacheauthor = cache.get(geocodeObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_GeocodeRealmProxy.insert(realm, geocodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex, cacheauthor, false);
        }
        String realmGet$likeBy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeBy();
        if (realmGet$likeBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeByColKey, rowIndex, realmGet$likeBy, false);
        }
        String realmGet$privacy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.directMessageCostColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageCost(), false);
        String realmGet$shareUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$avatarUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.directMessageFreeTimeColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageFreeTime(), false);
        String realmGet$type = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFriend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelfColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isSelf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLensColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isLens(), false);
        String realmGet$monetizationType = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$monetizationType();
        if (realmGet$monetizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, realmGet$monetizationType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFarcasterColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFarcaster(), false);
        // Named rowIndex, but it holds the object key returned by createRowWithPrimaryKey, which
        // callers store in their cache and use for links.
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, column info and native handle once and then
     * runs the same steps for each object. Objects already in the cache are skipped, and managed
     * objects of this file are cached with their key without being written. A duplicate id throws
     * partway through the batch, leaving the earlier objects already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewsFeed.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedColumnInfo columnInfo = (NewsFeedColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class);
        long pkColumnKey = columnInfo.idColKey;
        NewsFeed object = null;
        while (objects.hasNext()) {
            object = (NewsFeed) objects.next();
            // Skips objects written earlier in this batch or reached through another object's
            // links.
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
            String primaryKeyValue = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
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
            User authorObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_UserRealmProxy.insert(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
            }
            String realmGet$text = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            }
            RealmList<Topic> topicsList = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$topics();
            if (topicsList != null) {
                OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
                for (Topic topicsItem : topicsList) {
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insert(realm, topicsItem, cache);
                    }
                    topicsOsList.addRow(cacheItemIndextopics);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$replyCount(), false);
            Like likeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$like();
            if (likeObj != null) {
                Long cacheauthor = cache.get(likeObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_LikeRealmProxy.insert(realm, likeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.likeColKey, rowIndex, cacheauthor, false);
            }
            Media mediaObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cacheauthor = cache.get(mediaObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_MediaRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cacheauthor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$updateAt(), false);
            String realmGet$status = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Location locationObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cacheauthor = cache.get(locationObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_LocationRealmProxy.insert(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cacheauthor, false);
            }
            Geocode geocodeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$geocode();
            if (geocodeObj != null) {
                Long cacheauthor = cache.get(geocodeObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_GeocodeRealmProxy.insert(realm, geocodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex, cacheauthor, false);
            }
            String realmGet$likeBy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeBy();
            if (realmGet$likeBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeByColKey, rowIndex, realmGet$likeBy, false);
            }
            String realmGet$privacy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$privacy();
            if (realmGet$privacy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.directMessageCostColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageCost(), false);
            String realmGet$shareUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
            }
            String realmGet$avatarUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.directMessageFreeTimeColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageFreeTime(), false);
            String realmGet$type = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFriend(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelfColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isSelf(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLensColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isLens(), false);
            String realmGet$monetizationType = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$monetizationType();
            if (realmGet$monetizationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, realmGet$monetizationType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFarcasterColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFarcaster(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected. Every field is
     * written, with nulls clearing links and strings, so the row ends up matching the object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, NewsFeed object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsFeed.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedColumnInfo columnInfo = (NewsFeedColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here, so a found row is overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        User authorObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        } else {
            // An explicit nullify is needed here, unlike in insert, because a reused row may still
            // hold an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
        }
        String realmGet$text = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            // Null also clears a string that a reused row may still hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }
        // The row's native topics list is read first so its length can be compared with the source
        // list.
        OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
        RealmList<Topic> topicsList = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$topics();
        if (topicsList != null && topicsList.size() == topicsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = topicsList.size();
            // Example: stored [T1,T2] and source [T2,T3]. Index 0 becomes T2 and index 1 becomes
            // T3, without the list ever being emptied.
            for (int i = 0; i < objects; i++) {
                Topic topicsItem = topicsList.get(i);
                Long cacheItemIndextopics = cache.get(topicsItem);
                if (cacheItemIndextopics == null) {
                    cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                }
                topicsOsList.setRow(i, cacheItemIndextopics);
            }
        } else {
            // The lengths differ or the source is null, so the stored list is emptied. A null
            // source leaves it empty. Otherwise items are appended in order after each one is
            // written or updated.
            topicsOsList.removeAll();
            if (topicsList != null) {
                for (Topic topicsItem : topicsList) {
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                    }
                    topicsOsList.addRow(cacheItemIndextopics);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$replyCount(), false);
        Like likeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$like();
        if (likeObj != null) {
            Long cacheauthor = cache.get(likeObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_LikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.likeColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.likeColKey, rowIndex);
        }
        Media mediaObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheauthor = cache.get(mediaObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$createAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$updateAt(), false);
        String realmGet$status = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Location locationObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cacheauthor = cache.get(locationObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
        }
        Geocode geocodeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$geocode();
        if (geocodeObj != null) {
            Long cacheauthor = cache.get(geocodeObj);
            if (cacheauthor == null) {
                cacheauthor = me_selledex_uc_model_GeocodeRealmProxy.insertOrUpdate(realm, geocodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex);
        }
        String realmGet$likeBy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeBy();
        if (realmGet$likeBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeByColKey, rowIndex, realmGet$likeBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeByColKey, rowIndex, false);
        }
        String realmGet$privacy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.directMessageCostColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageCost(), false);
        String realmGet$shareUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.directMessageFreeTimeColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageFreeTime(), false);
        String realmGet$type = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFriend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelfColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isSelf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLensColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isLens(), false);
        String realmGet$monetizationType = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$monetizationType();
        if (realmGet$monetizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, realmGet$monetizationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFarcasterColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFarcaster(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares the table lookups across objects. For each object
     * it follows the single-object steps, skipping objects already in the cache and caching
     * managed objects of this file without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NewsFeed.class);
        long tableNativePtr = table.getNativePtr();
        NewsFeedColumnInfo columnInfo = (NewsFeedColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class);
        long pkColumnKey = columnInfo.idColKey;
        NewsFeed object = null;
        while (objects.hasNext()) {
            object = (NewsFeed) objects.next();
            // Objects reached earlier, either in this batch or through links, are not written a
            // second time.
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
            String primaryKeyValue = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            User authorObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_UserRealmProxy.insertOrUpdate(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
            }
            String realmGet$text = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
            }
            OsList topicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.topicsColKey);
            RealmList<Topic> topicsList = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$topics();
            if (topicsList != null && topicsList.size() == topicsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = topicsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Topic topicsItem = topicsList.get(i);
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                    }
                    topicsOsList.setRow(i, cacheItemIndextopics);
                }
            } else {
                topicsOsList.removeAll();
                if (topicsList != null) {
                    for (Topic topicsItem : topicsList) {
                        Long cacheItemIndextopics = cache.get(topicsItem);
                        if (cacheItemIndextopics == null) {
                            cacheItemIndextopics = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, topicsItem, cache);
                        }
                        topicsOsList.addRow(cacheItemIndextopics);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.replyCountColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$replyCount(), false);
            Like likeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$like();
            if (likeObj != null) {
                Long cacheauthor = cache.get(likeObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_LikeRealmProxy.insertOrUpdate(realm, likeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.likeColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.likeColKey, rowIndex);
            }
            Media mediaObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cacheauthor = cache.get(mediaObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$createAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateAtColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$updateAt(), false);
            String realmGet$status = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Location locationObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cacheauthor = cache.get(locationObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_LocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
            }
            Geocode geocodeObj = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$geocode();
            if (geocodeObj != null) {
                Long cacheauthor = cache.get(geocodeObj);
                if (cacheauthor == null) {
                    cacheauthor = me_selledex_uc_model_GeocodeRealmProxy.insertOrUpdate(realm, geocodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.geocodeColKey, rowIndex);
            }
            String realmGet$likeBy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$likeBy();
            if (realmGet$likeBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeByColKey, rowIndex, realmGet$likeBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeByColKey, rowIndex, false);
            }
            String realmGet$privacy = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$privacy();
            if (realmGet$privacy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.directMessageCostColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageCost(), false);
            String realmGet$shareUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
            }
            String realmGet$avatarUrl = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.directMessageFreeTimeColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$directMessageFreeTime(), false);
            String realmGet$type = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFriend(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelfColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isSelf(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLensColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isLens(), false);
            String realmGet$monetizationType = ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$monetizationType();
            if (realmGet$monetizationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, realmGet$monetizationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monetizationTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFarcasterColKey, rowIndex, ((me_selledex_uc_model_NewsFeedRealmProxyInterface) object).realmGet$isFarcaster(), false);
        }
    }

    /**
     * Copies a managed NewsFeed into a plain object, following links down to maxDepth, with
     * currentDepth 0 meaning the object itself. At currentDepth == maxDepth plain values are still
     * copied, but links come back null and topics is set to null. The cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so an object reached several
     * times becomes one unmanaged instance.
     */
    public static NewsFeed createDetachedCopy(NewsFeed realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the result is null, and callers store that null as
        // the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsFeed unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsFeed();
            // Cached before the fields are filled, so a cycle back to this object returns this
            // same instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsFeed) cachedObject.object;
            }
            // Example: an object first reached at depth 3 with maxDepth 3 had its links left null.
            // Reached again at depth 1, it is refilled in place with links copied two more levels,
            // and minDepth drops to 1.
            unmanagedObject = (NewsFeed) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        me_selledex_uc_model_NewsFeedRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_NewsFeedRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_NewsFeedRealmProxyInterface realmSource = (me_selledex_uc_model_NewsFeedRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain fields are copied at every depth. Only links and lists depend on the depth check.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of author
        unmanagedCopy.realmSet$author(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        // Deep copy of topics
        if (currentDepth == maxDepth) {
            // At the depth limit topics becomes null rather than an empty list, so an uncopied
            // list reads as null while an empty stored list reads as an empty list.
            unmanagedCopy.realmSet$topics(null);
        } else {
            RealmList<Topic> managedtopicsList = realmSource.realmGet$topics();
            RealmList<Topic> unmanagedtopicsList = new RealmList<Topic>();
            // The new list is installed before it is filled. Each item is copied one level deeper,
            // so with maxDepth 1 starting at depth 0, the Topic copies themselves have no links.
            unmanagedCopy.realmSet$topics(unmanagedtopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedtopicsList.size();
            for (int i = 0; i < size; i++) {
                Topic item = me_selledex_uc_model_TopicRealmProxy.createDetachedCopy(managedtopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopicsList.add(item);
            }
        }

        unmanagedCopy.realmSet$likeCount(realmSource.realmGet$likeCount());
        unmanagedCopy.realmSet$replyCount(realmSource.realmGet$replyCount());

        // Deep copy of like
        unmanagedCopy.realmSet$like(me_selledex_uc_model_LikeRealmProxy.createDetachedCopy(realmSource.realmGet$like(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedCopy.realmSet$media(me_selledex_uc_model_MediaRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createAt(realmSource.realmGet$createAt());
        unmanagedCopy.realmSet$updateAt(realmSource.realmGet$updateAt());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of location
        unmanagedCopy.realmSet$location(me_selledex_uc_model_LocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));

        // Deep copy of geocode
        unmanagedCopy.realmSet$geocode(me_selledex_uc_model_GeocodeRealmProxy.createDetachedCopy(realmSource.realmGet$geocode(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$likeBy(realmSource.realmGet$likeBy());
        unmanagedCopy.realmSet$privacy(realmSource.realmGet$privacy());
        unmanagedCopy.realmSet$directMessageCost(realmSource.realmGet$directMessageCost());
        unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$isCustomAvatar(realmSource.realmGet$isCustomAvatar());
        unmanagedCopy.realmSet$directMessageFreeTime(realmSource.realmGet$directMessageFreeTime());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$isFriend(realmSource.realmGet$isFriend());
        unmanagedCopy.realmSet$isSelf(realmSource.realmGet$isSelf());
        unmanagedCopy.realmSet$isLens(realmSource.realmGet$isLens());
        unmanagedCopy.realmSet$monetizationType(realmSource.realmGet$monetizationType());
        unmanagedCopy.realmSet$isFarcaster(realmSource.realmGet$isFarcaster());

        // Returns the filled copy, which is the same instance that was stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject in one builder pass. Links
     * are resolved through the cache or through copyOrUpdate with update forced to true, null
     * links are cleared, and a null source topics list empties the stored list. Returns the same
     * proxy it was given.
     */
    static NewsFeed update(Realm realm, NewsFeedColumnInfo columnInfo, NewsFeed realmObject, NewsFeed newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_NewsFeedRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_NewsFeedRealmProxyInterface) realmObject;
        me_selledex_uc_model_NewsFeedRealmProxyInterface realmObjectSource = (me_selledex_uc_model_NewsFeedRealmProxyInterface) newObject;
        Table table = realm.getTable(NewsFeed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written along with the other fields. It equals the value that copyOrUpdate
        // searched with, so the primary key does not change.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        User authorObj = realmObjectSource.realmGet$author();
        if (authorObj == null) {
            // addNull on a link column clears that link on the existing row.
            builder.addNull(columnInfo.authorColKey);
        } else {
            User cacheauthor = (User) cache.get(authorObj);
            if (cacheauthor != null) {
                builder.addObject(columnInfo.authorColKey, cacheauthor);
            } else {
                // Nested objects are always updated here rather than only copied, because update
                // is passed as true regardless of the caller's flag.
                builder.addObject(columnInfo.authorColKey, me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), authorObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());

        RealmList<Topic> topicsList = realmObjectSource.realmGet$topics();
        if (topicsList != null) {
            // Builds a list of managed Topics in source order, resolving each through the cache or
            // through copyOrUpdate with update true.
            RealmList<Topic> topicsManagedCopy = new RealmList<Topic>();
            for (int i = 0; i < topicsList.size(); i++) {
                Topic topicsItem = topicsList.get(i);
                Topic cachetopics = (Topic) cache.get(topicsItem);
                if (cachetopics != null) {
                    topicsManagedCopy.add(cachetopics);
                } else {
                    topicsManagedCopy.add(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), topicsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.topicsColKey, topicsManagedCopy);
        } else {
            // A null list is written as an empty list, so it clears the stored topics instead of
            // leaving them in place.
            builder.addObjectList(columnInfo.topicsColKey, new RealmList<Topic>());
        }
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.replyCountColKey, realmObjectSource.realmGet$replyCount());

        Like likeObj = realmObjectSource.realmGet$like();
        if (likeObj == null) {
            builder.addNull(columnInfo.likeColKey);
        } else {
            Like cachelike = (Like) cache.get(likeObj);
            if (cachelike != null) {
                builder.addObject(columnInfo.likeColKey, cachelike);
            } else {
                builder.addObject(columnInfo.likeColKey, me_selledex_uc_model_LikeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LikeRealmProxy.LikeColumnInfo) realm.getSchema().getColumnInfo(Like.class), likeObj, true, cache, flags));
            }
        }

        Media mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.addNull(columnInfo.mediaColKey);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaColKey, cachemedia);
            } else {
                builder.addObject(columnInfo.mediaColKey, me_selledex_uc_model_MediaRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.createAtColKey, realmObjectSource.realmGet$createAt());
        builder.addInteger(columnInfo.updateAtColKey, realmObjectSource.realmGet$updateAt());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        Location locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            builder.addNull(columnInfo.locationColKey);
        } else {
            Location cachelocation = (Location) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.locationColKey, cachelocation);
            } else {
                builder.addObject(columnInfo.locationColKey, me_selledex_uc_model_LocationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), locationObj, true, cache, flags));
            }
        }

        Geocode geocodeObj = realmObjectSource.realmGet$geocode();
        if (geocodeObj == null) {
            builder.addNull(columnInfo.geocodeColKey);
        } else {
            Geocode cachegeocode = (Geocode) cache.get(geocodeObj);
            if (cachegeocode != null) {
                builder.addObject(columnInfo.geocodeColKey, cachegeocode);
            } else {
                builder.addObject(columnInfo.geocodeColKey, me_selledex_uc_model_GeocodeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_GeocodeRealmProxy.GeocodeColumnInfo) realm.getSchema().getColumnInfo(Geocode.class), geocodeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.likeByColKey, realmObjectSource.realmGet$likeBy());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addInteger(columnInfo.directMessageCostColKey, realmObjectSource.realmGet$directMessageCost());
        builder.addString(columnInfo.shareUrlColKey, realmObjectSource.realmGet$shareUrl());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, realmObjectSource.realmGet$isCustomAvatar());
        builder.addInteger(columnInfo.directMessageFreeTimeColKey, realmObjectSource.realmGet$directMessageFreeTime());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.isFriendColKey, realmObjectSource.realmGet$isFriend());
        builder.addBoolean(columnInfo.isSelfColKey, realmObjectSource.realmGet$isSelf());
        builder.addBoolean(columnInfo.isLensColKey, realmObjectSource.realmGet$isLens());
        builder.addString(columnInfo.monetizationTypeColKey, realmObjectSource.realmGet$monetizationType());
        builder.addBoolean(columnInfo.isFarcasterColKey, realmObjectSource.realmGet$isFarcaster());
        // Applies all the collected values to the existing object in one step. No field is written
        // before this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, and it now reflects the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsFeed = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // Linked objects show only their class name, not their contents, so printing never walks
        // the object graph.
        stringBuilder.append(realmGet$author() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topics:");
        // topics shows only its size, for example RealmList<Topic>[3].
        stringBuilder.append("RealmList<Topic>[").append(realmGet$topics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyCount:");
        stringBuilder.append(realmGet$replyCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like:");
        stringBuilder.append(realmGet$like() != null ? "Like" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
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
        stringBuilder.append("{status:");
        // status and type are required and are appended directly, without a null check.
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geocode:");
        stringBuilder.append(realmGet$geocode() != null ? "Geocode" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeBy:");
        stringBuilder.append(realmGet$likeBy() != null ? realmGet$likeBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacy:");
        stringBuilder.append(realmGet$privacy() != null ? realmGet$privacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directMessageCost:");
        stringBuilder.append(realmGet$directMessageCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomAvatar:");
        stringBuilder.append(realmGet$isCustomAvatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directMessageFreeTime:");
        stringBuilder.append(realmGet$directMessageFreeTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFriend:");
        stringBuilder.append(realmGet$isFriend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelf:");
        stringBuilder.append(realmGet$isSelf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLens:");
        stringBuilder.append(realmGet$isLens());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monetizationType:");
        stringBuilder.append(realmGet$monetizationType() != null ? realmGet$monetizationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFarcaster:");
        stringBuilder.append(realmGet$isFarcaster());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Used by the static helpers here, and by code handling RealmObjectProxy, to reach this
        // proxy's realm and row.
        return proxyState;
    }

    /**
     * Hashes identity, not content: the file path, the table name and the object key. Two proxies
     * for the same row hash alike even after field changes, while equal values in different rows
     * hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ?  realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?  tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both belong to this class and point to the same object key
     * in the same table, file, frozen state and Realm version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged NewsFeed never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        me_selledex_uc_model_NewsFeedRealmProxy aNewsFeed = (me_selledex_uc_model_NewsFeedRealmProxy)o;

        final BaseRealm otherRealm = aNewsFeed.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live view, or two snapshots at different versions, compare
        // unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewsFeed.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last identity check. Everything before it only rules out different
        // files, versions and tables.
        if (proxyState.getRow$realm().getObjectKey() != aNewsFeed.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
