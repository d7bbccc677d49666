/*
 * Routes per-class storage work for 48 model types to code written for each type. That work covers
 * copying an object into a Realm or overwriting its stored row, building column-key tables from a
 * schema, and making unmanaged copies of managed objects. It also covers converting between
 * classes and schema names, answering key and embedding questions, and creating managed instances
 * over a row. Each method tests the class against the model list with a chain of checks and ends
 * in an exception when nothing matches. Seven types are copied inline in copyOrUpdate and many
 * more inline in createDetachedCopy; the rest are handed to their proxy classes. Where a proxy is
 * built over an existing row, the thread-local BaseRealm.objectContext is set just before
 * construction and cleared just after, so construction has to stay between those two calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.selledex.uc.model.Attachment;
import me.selledex.uc.model.AttachmentAudioInfo;
import me.selledex.uc.model.Authentication;
import me.selledex.uc.model.BlockUser;
import me.selledex.uc.model.Carousel;
import me.selledex.uc.model.CarouselButton;
import me.selledex.uc.model.ChatRoom;
import me.selledex.uc.model.ChatToEarnChatRoomGiftGift;
import me.selledex.uc.model.Cosplay;
import me.selledex.uc.model.Crypto;
import me.selledex.uc.model.DidScoreRank;
import me.selledex.uc.model.Geocode;
import me.selledex.uc.model.Identity;
import me.selledex.uc.model.InterestTag;
import me.selledex.uc.model.LastSeenChatRoom;
import me.selledex.uc.model.Like;
import me.selledex.uc.model.Location;
import me.selledex.uc.model.Me;
import me.selledex.uc.model.Media;
import me.selledex.uc.model.MeetPreference;
import me.selledex.uc.model.Message;
import me.selledex.uc.model.MessageSyncing;
import me.selledex.uc.model.Mission;
import me.selledex.uc.model.MissionAttribute;
import me.selledex.uc.model.MissionAttributeRoobies;
import me.selledex.uc.model.MonetizationThreshold;
import me.selledex.uc.model.Mood;
import me.selledex.uc.model.NewsFeed;
import me.selledex.uc.model.NewsFeedCard;
import me.selledex.uc.model.NewsFeedDraft;
import me.selledex.uc.model.NewsFeedReply;
import me.selledex.uc.model.NewsFeedReport;
import me.selledex.uc.model.Notification;
import me.selledex.uc.model.PersonalConfig;
import me.selledex.uc.model.PhoneCodeStatus;
import me.selledex.uc.model.PurposeOfUsage;
import me.selledex.uc.model.QuickReply;
import me.selledex.uc.model.RStar;
import me.selledex.uc.model.SelledexNFT;
import me.selledex.uc.model.Settings;
import me.selledex.uc.model.SexualOrientation;
import me.selledex.uc.model.SubscriptionPromotion;
import me.selledex.uc.model.SwipeLimit;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.TopicFeature;
import me.selledex.uc.model.Typing;
import me.selledex.uc.model.UnlockedNewsFeed;
import me.selledex.uc.model.User;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.exceptions.RealmException;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The full set of model classes this mediator serves, filled once by the static block below
     * and exposed by getModelClasses. It is wrapped as unmodifiable, so any add or remove through
     * it throws UnsupportedOperationException, and its contents are fixed once the class has
     * initialized. The same 48 classes appear as branches in the dispatch methods further down,
     * and a class listed here that lacks such a branch fails at runtime instead of at compile
     * time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 48 matches the number of adds that follow. A HashSet keeps no order, so
        // iterating MODEL_CLASSES does not reproduce the reverse-alphabetical order written here;
        // nothing in this file relies on that order.
        Set<Class<? extends RealmModel>> set = new HashSet<>(48);

        // A class added to this list also needs a matching branch in copyOrUpdate,
        // createColumnInfo, createDetachedCopy, getClazzImpl, getSimpleClassNameImpl, isEmbedded,
        // newInstance, updateEmbeddedObject and the schema map. Most of those methods throw for a
        // class they do not test, hasPrimaryKeyImpl quietly answers false, and
        // getExpectedObjectSchemaInfoMap simply has no entry for it.
        set.add(User.class);
        set.add(UnlockedNewsFeed.class);
        set.add(Typing.class);
        set.add(TopicFeature.class);
        set.add(Topic.class);
        set.add(SwipeLimit.class);
        set.add(SubscriptionPromotion.class);
        set.add(SexualOrientation.class);
        set.add(Settings.class);
        set.add(SelledexNFT.class);
        set.add(RStar.class);
        set.add(QuickReply.class);
        set.add(PurposeOfUsage.class);
        set.add(PhoneCodeStatus.class);
        set.add(PersonalConfig.class);
        set.add(Notification.class);
        set.add(NewsFeedReport.class);
        set.add(NewsFeedReply.class);
        set.add(NewsFeedDraft.class);
        set.add(NewsFeedCard.class);
        set.add(NewsFeed.class);
        set.add(Mood.class);
        set.add(MonetizationThreshold.class);
        set.add(MissionAttributeRoobies.class);
        set.add(MissionAttribute.class);
        set.add(Mission.class);
        set.add(MessageSyncing.class);
        set.add(Message.class);
        set.add(MeetPreference.class);
        set.add(Media.class);
        set.add(Me.class);
        set.add(Location.class);
        set.add(Like.class);
        set.add(LastSeenChatRoom.class);
        set.add(InterestTag.class);
        set.add(Identity.class);
        set.add(Geocode.class);
        set.add(DidScoreRank.class);
        set.add(Crypto.class);
        set.add(Cosplay.class);
        set.add(ChatToEarnChatRoomGiftGift.class);
        set.add(ChatRoom.class);
        set.add(CarouselButton.class);
        set.add(Carousel.class);
        set.add(BlockUser.class);
        set.add(Authentication.class);
        set.add(AttachmentAudioInfo.class);
        set.add(Attachment.class);
        // Wrapping only after all 48 adds means the static field is assigned once, fully filled,
        // during class initialization. No code path can reach the mutable set afterwards, because
        // the local variable goes out of scope here.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Holds no instance state. Everything the methods use is either static on this class or on the
     * proxy classes, or comes in through the parameters, so one instance can serve any number of
     * Realms.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies obj into realm as a managed object, or, when update is true and a row with the same
     * primary key exists, overwrites that row and returns a proxy over it. cache maps source
     * objects to the managed results made so far in this operation, so a source met twice yields
     * one result. flags is passed unchanged to each OsObjectBuilder. Whichever branch runs, its
     * result is cast to the model class worked out below before it is returned.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // The configuration and thread id are read once here. The inline branches compare them
        // against the Realm that owns an incoming proxy to decide between rejecting, returning it
        // as is, or copying it.
        RealmConfiguration configuration = realm.configuration;
        long threadId = realm.threadId;
        // This schema supplies column keys and tables to the inline branches. The delegating
        // branches call realm.getSchema() again themselves, so both routes read the same Realm's
        // schema.
        RealmSchema schema = realm.getSchema();
        // obj is either generated by RealmProxy or the original type extending directly from RealmObject
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // User and the other delegating branches pass realm, the type's column info, the cast
        // object, cache and flags to the proxy's static copyOrUpdate and return what it gives
        // back. Only the types that hasPrimaryKeyImpl reports as keyed receive the update
        // argument.
        if (clazz.equals(User.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UnlockedNewsFeed.class)) {
            // Column keys for UnlockedNewsFeed. idColKey is the primary-key column searched in the
            // update lookup, and the other three keys address the fields written by both the
            // update path and the insert path below.
            me_selledex_uc_model_UnlockedNewsFeedRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_UnlockedNewsFeedRealmProxy.ColumnInfo) schema.getColumnInfo(UnlockedNewsFeed.class);
            UnlockedNewsFeed feed = (UnlockedNewsFeed) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (feed instanceof RealmObjectProxy && !RealmObject.isFrozen(feed)) {
                RealmObjectProxy proxy = (RealmObjectProxy) feed;
                // A proxy whose state holds no Realm is handled like an unmanaged object: this
                // test fails, the block ends, and the object goes on to the cache check and then a
                // copy.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread test comes before the path test, so an object from another thread
                    // is rejected even when it belongs to this very file. Moving the checks around
                    // would let a cross-thread object be returned as if it were usable here.
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The file paths are compared as strings. A different configuration that
                    // points at the same path is treated as this Realm and the object is returned
                    // without a copy, whatever its other settings are.
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(feed);
                    }
                }
            }
            // This thread's context object. It is set just before a proxy is constructed over an
            // existing row and cleared in the finally block right after, so the proxy is created
            // while the context names that row.
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A source already handled earlier in the same operation maps to its managed result,
            // which is reused so that no second row is written. Example: if copyOrUpdate is called
            // twice for one unmanaged object with the same cache, the second call returns the
            // first call's proxy and the builder never runs.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(feed);
            if (cachedProxy != null) {
                feed = (UnlockedNewsFeed) cachedProxy;
            } else {
                UnlockedNewsFeed realmObject;
                // Look up the existing row by primary key; without one the object is copied instead
                if (update) {
                    // Example: update is true and the id is "a". If no row holds "a",
                    // findFirstString returns -1, update turns false and the object is inserted as
                    // a new row. If a row holds "a", a proxy over it is made and cached, and then
                    // its four fields are overwritten from the source.
                    Table table = schema.getTable(UnlockedNewsFeed.class);
                    // The search returns the matching row's object key, with -1 meaning no row has
                    // this id. That key is then used to fetch the row for the proxy.
                    long objKey = table.findFirstString(columnInfo.idColKey, feed.realmGet$id());
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            // The context must hold this row while the proxy is constructed. The
                            // empty list means no fields are excluded, and false is passed in the
                            // position that newInstance fills with acceptDefaultValue.
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObject = new me_selledex_uc_model_UnlockedNewsFeedRealmProxy();
                            // The proxy is cached before any field is written, so any later
                            // reference to this same source within the operation resolves to this
                            // proxy rather than starting another lookup.
                            cache.put(feed, realmObject);
                        } finally {
                            // Clearing in finally keeps a stale row out of this thread's context
                            // even when fetching the row or building the proxy throws, so a later
                            // proxy creation on the thread does not pick up this row.
                            objectContext.clear();
                        }
                    } else {
                        // Turning update off sends control to the insert branch below. realmObject
                        // stays null because no stored row exists to return.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }
                if (update) {
                    Table table = schema.getTable(UnlockedNewsFeed.class);
                    // The builder collects the four values and writes them in one step over the
                    // row found above, which is matched by the same id. The id is written again
                    // with the value it was found by, so the key itself does not change.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, feed.realmGet$id());
                    builder.addString(columnInfo.thumbnailUrlColKey, feed.realmGet$thumbnailUrl());
                    builder.addString(columnInfo.mediaUrlColKey, feed.realmGet$mediaUrl());
                    builder.addInteger(columnInfo.unlockedAtColKey, feed.realmGet$unlockedAt());
                    builder.updateExistingTopLevelObject();
                    // The caller receives the proxy made during the lookup, not the source. Later
                    // reads through it therefore see the row as just written.
                    feed = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(feed);
                    if (cachedCopy != null) {
                        feed = (UnlockedNewsFeed) cachedCopy;
                    } else {
                        // Insert path: a new table row is built from the four source values, then
                        // a proxy over it is constructed and recorded in cache under the source
                        // object.
                        Table table = schema.getTable(UnlockedNewsFeed.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, feed.realmGet$id());
                        builder.addString(columnInfo.thumbnailUrlColKey, feed.realmGet$thumbnailUrl());
                        builder.addString(columnInfo.mediaUrlColKey, feed.realmGet$mediaUrl());
                        builder.addInteger(columnInfo.unlockedAtColKey, feed.realmGet$unlockedAt());
                        // createNewObject writes the collected values as a new row and returns
                        // that row. The row is then used for the proxy constructed just below.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(UnlockedNewsFeed.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        UnlockedNewsFeed newObject = new me_selledex_uc_model_UnlockedNewsFeedRealmProxy();
                        // Clearing right after the proxy exists leaves this thread's context empty
                        // for the next proxy creation, matching the finally block on the lookup
                        // path.
                        newObjectContext.clear();
                        // The cache key is the source object. A repeat call with that same source
                        // then hits the check at the top of this branch and returns newObject.
                        cache.put(feed, newObject);
                        feed = newObject;
                    }
                }
            }
            // Whichever path ran, feed now holds the managed result, or the caller's own object if
            // it was already managed by this Realm on this thread.
            return (RealmModel) clazz.cast(feed);
        } else if (clazz.equals(Typing.class)) {
            me_selledex_uc_model_TypingRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_TypingRealmProxy.ColumnInfo) schema.getColumnInfo(Typing.class);
            Typing typing = (Typing) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo;
            // The frozen, thread and path checks run exactly as for UnlockedNewsFeed, so a live
            // managed Typing from this Realm comes back unchanged and a cross-thread one throws.
            if (typing instanceof RealmObjectProxy && !RealmObject.isFrozen(typing)) {
                RealmObjectProxy proxy = (RealmObjectProxy) typing;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(typing);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(typing);
            if (cachedProxy != null) {
                typing = (Typing) cachedProxy;
            } else {
                // Typing has no primary key, so it is always copied
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(typing);
                if (cachedCopy != null) {
                    typing = (Typing) cachedCopy;
                } else {
                    // Each call without a cached result inserts another row. Two different Typing
                    // objects holding the same chatRoomId and userId therefore give two rows,
                    // because no column is searched before inserting.
                    Table table = schema.getTable(Typing.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.chatRoomIdColKey, typing.realmGet$chatRoomId());
                    builder.addString(columnInfo.userIdColKey, typing.realmGet$userId());
                    builder.addBoolean(columnInfo.typingColKey, typing.realmGet$typing());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                    io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(Typing.class);
                    List list = Collections.EMPTY_LIST;
                    newObjectContext.b(realm, row, newColumnInfo, false);
                    // As in the other insert paths, the proxy is constructed after the row exists
                    // and before the context is cleared on the next line.
                    me_selledex_uc_model_TypingRealmProxy newObject = new me_selledex_uc_model_TypingRealmProxy();
                    newObjectContext.clear();
                    cache.put(typing, newObject);
                    typing = newObject;
                }
            }
            return (RealmModel) clazz.cast(typing);
        } else if (clazz.equals(TopicFeature.class)) {
            // TopicFeature's proxy takes no update argument, so the flag has no effect for this
            // type. The same holds for SelledexNFT, QuickReply, Mood, MonetizationThreshold,
            // MissionAttributeRoobies, MissionAttribute, Location, Identity, DidScoreRank, Crypto
            // and AttachmentAudioInfo.
            return (RealmModel) clazz.cast(me_selledex_uc_model_TopicFeatureRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicFeatureRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(TopicFeature.class), (TopicFeature) obj, cache, flags));
        } else if (clazz.equals(Topic.class)) {
            // Every delegating branch that passes update is for a type hasPrimaryKeyImpl reports
            // as keyed. Every delegating branch that leaves it out is for a type it reports as
            // unkeyed, so the flag reaches exactly the proxies whose rows can be found by key.
            return (RealmModel) clazz.cast(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Topic.class), (Topic) obj, update, cache, flags));
        } else if (clazz.equals(SwipeLimit.class)) {
            // Column keys for SwipeLimit's five integer fields. idColKey is the key column
            // searched with the native integer search in the update path.
            me_selledex_uc_model_SwipeLimitRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_SwipeLimitRealmProxy.ColumnInfo) schema.getColumnInfo(SwipeLimit.class);
            SwipeLimit limit = (SwipeLimit) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo;
            // The same ownership rules apply as in the branches above: a frozen object skips the
            // test, another thread throws, and the same file path returns the object unchanged.
            if (limit instanceof RealmObjectProxy && !RealmObject.isFrozen(limit)) {
                RealmObjectProxy proxy = (RealmObjectProxy) limit;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(limit);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(limit);
            if (cachedProxy != null) {
                limit = (SwipeLimit) cachedProxy;
            } else {
                // source keeps the caller's object while limit is reused to hold the result. Every
                // field value below is therefore read from source and never from the proxy that is
                // being written.
                me_selledex_uc_model_SwipeLimitRealmProxyInterface source;
                if (update) {
                    Table table = schema.getTable(SwipeLimit.class);
                    source = limit;
                    long idColKey = columnInfo.idColKey;
                    // The int id is widened to long for the native search. An id of 7 is searched
                    // as 7L in the id column, and a result of -1 means no row has it.
                    int id = source.realmGet$id();
                    long objKey = Table.nativeFindFirstInt(table.getNativePtr(), idColKey, id);
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            limit = new me_selledex_uc_model_SwipeLimitRealmProxy();
                            // The entry is keyed by source, the original argument, because limit
                            // already refers to the new proxy at this point.
                            cache.put(source, limit);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        update = false;
                        // limit is reset to null so the insert path below creates a fresh proxy,
                        // while source still carries the values to write.
                        limit = null;
                    }
                } else {
                    source = limit;
                    limit = null;
                }
                // On update, limit already holds the proxy made during the lookup, so nothing is
                // reassigned after the write. UnlockedNewsFeed, by contrast, keeps its source in
                // feed until after its write.
                if (update) {
                    Table table = schema.getTable(SwipeLimit.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // All five values are written, including id. That id equals the matched row's
                    // key, so the key column keeps its value and only limit, current, cost and
                    // resetAt can change.
                    builder.addInteger(columnInfo.idColKey, source.realmGet$id());
                    builder.addInteger(columnInfo.limitColKey, source.realmGet$limit());
                    builder.addInteger(columnInfo.currentColKey, source.realmGet$current());
                    builder.addInteger(columnInfo.costColKey, source.realmGet$cost());
                    builder.addInteger(columnInfo.resetAtColKey, source.realmGet$resetAt());
                    builder.updateExistingTopLevelObject();
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        limit = (SwipeLimit) cachedCopy;
                    } else {
                        // Insert path for SwipeLimit: the same five integers go into a new row,
                        // and the resulting proxy is cached under source so that a repeat in this
                        // operation reuses it.
                        Table table = schema.getTable(SwipeLimit.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
                        builder.addInteger(columnInfo.limitColKey, source.realmGet$limit());
                        builder.addInteger(columnInfo.currentColKey, source.realmGet$current());
                        builder.addInteger(columnInfo.costColKey, source.realmGet$cost());
                        builder.addInteger(columnInfo.resetAtColKey, source.realmGet$resetAt());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(SwipeLimit.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        me_selledex_uc_model_SwipeLimitRealmProxy newObject = new me_selledex_uc_model_SwipeLimitRealmProxy();
                        newObjectContext.clear();
                        cache.put(source, newObject);
                        limit = newObject;
                    }
                }
            }
            // limit is now either the cached proxy, the proxy over the updated row, the new proxy
            // from the insert, or the caller's own managed object returned earlier.
            return (RealmModel) clazz.cast(limit);
        } else if (clazz.equals(SubscriptionPromotion.class)) {
            // Column keys for SubscriptionPromotion's two fields. The int id is the key searched
            // on update and endAt is the only other value stored.
            me_selledex_uc_model_SubscriptionPromotionRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_SubscriptionPromotionRealmProxy.ColumnInfo) schema.getColumnInfo(SubscriptionPromotion.class);
            SubscriptionPromotion promotion = (SubscriptionPromotion) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo;
            // Ownership is checked exactly as in the other inline branches before any cache or
            // table work is done.
            if (promotion instanceof RealmObjectProxy && !RealmObject.isFrozen(promotion)) {
                RealmObjectProxy proxy = (RealmObjectProxy) promotion;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(promotion);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(promotion);
            if (cachedProxy != null) {
                promotion = (SubscriptionPromotion) cachedProxy;
            } else {
                me_selledex_uc_model_SubscriptionPromotionRealmProxy realmObject;
                if (update) {
                    Table table = schema.getTable(SubscriptionPromotion.class);
                    long idColKey = columnInfo.idColKey;
                    int id = promotion.realmGet$id();
                    // Example: update is true and a row with id 3 exists. objKey is that row's
                    // key, a proxy is cached, and endAt is overwritten. If id 3 is absent, objKey
                    // is -1, update turns false, and a new row with id 3 and the given endAt is
                    // inserted.
                    long objKey = Table.nativeFindFirstInt(table.getNativePtr(), idColKey, id);
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObject = new me_selledex_uc_model_SubscriptionPromotionRealmProxy();
                            cache.put(promotion, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }
                if (update) {
                    Table table = schema.getTable(SubscriptionPromotion.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, promotion.realmGet$id());
                    builder.addInteger(columnInfo.endAtColKey, promotion.realmGet$endAt());
                    builder.updateExistingTopLevelObject();
                    // promotion switches from the source to the proxy only after the builder has
                    // read both values from it. Swapping earlier would make the builder read from
                    // the proxy instead.
                    promotion = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(promotion);
                    if (cachedCopy != null) {
                        promotion = (SubscriptionPromotion) cachedCopy;
                    } else {
                        // Insert path: both values are read from the source before promotion is
                        // replaced by the new proxy and the cache entry is recorded.
                        Table table = schema.getTable(SubscriptionPromotion.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, promotion.realmGet$id());
                        builder.addInteger(columnInfo.endAtColKey, promotion.realmGet$endAt());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(SubscriptionPromotion.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        me_selledex_uc_model_SubscriptionPromotionRealmProxy newObject = new me_selledex_uc_model_SubscriptionPromotionRealmProxy();
                        newObjectContext.clear();
                        cache.put(promotion, newObject);
                        promotion = newObject;
                    }
                }
            }
            // Returns the managed SubscriptionPromotion chosen above, cast to the model class.
            return (RealmModel) clazz.cast(promotion);
        } else if (clazz.equals(SexualOrientation.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_SexualOrientationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_SexualOrientationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SexualOrientation.class), (SexualOrientation) obj, update, cache, flags));
        } else if (clazz.equals(Settings.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_SettingsRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_SettingsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Settings.class), (Settings) obj, update, cache, flags));
        } else if (clazz.equals(SelledexNFT.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_SelledexNFTRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_SelledexNFTRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(SelledexNFT.class), (SelledexNFT) obj, cache, flags));
        } else if (clazz.equals(RStar.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_RStarRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_RStarRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RStar.class), (RStar) obj, update, cache, flags));
        } else if (clazz.equals(QuickReply.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_QuickReplyRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_QuickReplyRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(QuickReply.class), (QuickReply) obj, cache, flags));
        } else if (clazz.equals(PurposeOfUsage.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_PurposeOfUsageRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_PurposeOfUsageRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(PurposeOfUsage.class), (PurposeOfUsage) obj, update, cache, flags));
        } else if (clazz.equals(PhoneCodeStatus.class)) {
            // Column keys for PhoneCodeStatus. Its key is phoneNumber, a string that may be null,
            // and the other columns are phoneType, canSendAt and verificationId.
            me_selledex_uc_model_PhoneCodeStatusRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_PhoneCodeStatusRealmProxy.ColumnInfo) schema.getColumnInfo(PhoneCodeStatus.class);
            PhoneCodeStatus status = (PhoneCodeStatus) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo;
            // The same frozen, thread and path checks as the other inline branches decide whether
            // the object is rejected, returned unchanged, or copied.
            if (status instanceof RealmObjectProxy && !RealmObject.isFrozen(status)) {
                RealmObjectProxy proxy = (RealmObjectProxy) status;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(status);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(status);
            if (cachedProxy != null) {
                status = (PhoneCodeStatus) cachedProxy;
            } else {
                PhoneCodeStatus realmObject;
                if (update) {
                    Table table = schema.getTable(PhoneCodeStatus.class);
                    long phoneNumberColKey = columnInfo.phoneNumberColKey;
                    String phoneNumber = status.realmGet$phoneNumber();
                    long objKey;
                    // A null primary key is looked up with its own native query
                    if (phoneNumber == null) {
                        objKey = Table.nativeFindFirstNull(table.getNativePtr(), phoneNumberColKey);
                    } else {
                        // A non-null number uses the string search, which needs an exact text
                        // match; a number stored with different spacing or prefix is a different
                        // key.
                        objKey = table.findFirstString(phoneNumberColKey, phoneNumber);
                    }
                    // -1 means no row holds this number, null included. The object is then
                    // inserted as a new row instead of overwriting one.
                    if (objKey == -1L) {
                        realmObject = null;
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            // The context holds the found row only while the proxy is constructed,
                            // and the finally block below empties it whether or not construction
                            // succeeds.
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObject = new me_selledex_uc_model_PhoneCodeStatusRealmProxy();
                            cache.put(status, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                if (update) {
                    Table table = schema.getTable(PhoneCodeStatus.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // phoneNumber is written again with the same value it was found by, so the row
                    // keeps its key while the other three columns take the source's values.
                    builder.addString(columnInfo.phoneNumberColKey, status.realmGet$phoneNumber());
                    builder.addString(columnInfo.phoneTypeColKey, status.realmGet$phoneType());
                    builder.addInteger(columnInfo.canSendAtColKey, status.realmGet$canSendAt());
                    builder.addString(columnInfo.verificationIdColKey, status.realmGet$verificationId());
                    builder.updateExistingTopLevelObject();
                    // The caller receives the proxy over the updated row, not the unmanaged
                    // source.
                    status = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(status);
                    if (cachedCopy != null) {
                        status = (PhoneCodeStatus) cachedCopy;
                    } else {
                        // Insert path: a new row is written with all four values, and the proxy
                        // built over it is cached under the source object.
                        Table table = schema.getTable(PhoneCodeStatus.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.phoneNumberColKey, status.realmGet$phoneNumber());
                        builder.addString(columnInfo.phoneTypeColKey, status.realmGet$phoneType());
                        builder.addInteger(columnInfo.canSendAtColKey, status.realmGet$canSendAt());
                        builder.addString(columnInfo.verificationIdColKey, status.realmGet$verificationId());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(PhoneCodeStatus.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        PhoneCodeStatus newObject = new me_selledex_uc_model_PhoneCodeStatusRealmProxy();
                        newObjectContext.clear();
                        cache.put(status, newObject);
                        status = newObject;
                    }
                }
            }
            // Returns the PhoneCodeStatus result of whichever path ran, cast to the model class.
            return (RealmModel) clazz.cast(status);
        } else if (clazz.equals(PersonalConfig.class)) {
            // Column keys for PersonalConfig, which has the single column botId.
            me_selledex_uc_model_PersonalConfigRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_PersonalConfigRealmProxy.ColumnInfo) schema.getColumnInfo(PersonalConfig.class);
            PersonalConfig personalConfig = (PersonalConfig) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo;
            // Ownership checks as in the other inline branches come before any copy is made.
            if (personalConfig instanceof RealmObjectProxy && !RealmObject.isFrozen(personalConfig)) {
                RealmObjectProxy proxy = (RealmObjectProxy) personalConfig;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(personalConfig);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(personalConfig);
            if (cachedProxy != null) {
                personalConfig = (PersonalConfig) cachedProxy;
            } else {
                // PersonalConfig has no primary key, so it is always copied
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(personalConfig);
                if (cachedCopy != null) {
                    personalConfig = (PersonalConfig) cachedCopy;
                } else {
                    Table table = schema.getTable(PersonalConfig.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // botId is the only value written. Two PersonalConfig objects with the same
                    // botId still produce two rows, because nothing is searched by it before
                    // inserting.
                    builder.addString(columnInfo.botIdColKey, personalConfig.realmGet$botId());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                    io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(PersonalConfig.class);
                    List list = Collections.EMPTY_LIST;
                    newObjectContext.b(realm, row, newColumnInfo, false);
                    me_selledex_uc_model_PersonalConfigRealmProxy newObject = new me_selledex_uc_model_PersonalConfigRealmProxy();
                    newObjectContext.clear();
                    cache.put(personalConfig, newObject);
                    personalConfig = newObject;
                }
            }
            // Returns the cached result, the new proxy, or the caller's own managed object.
            return (RealmModel) clazz.cast(personalConfig);
        } else if (clazz.equals(Notification.class)) {
            // Column keys for Notification's fourteen columns. The string id, which may be null,
            // is the key used by the update lookup.
            me_selledex_uc_model_NotificationRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_NotificationRealmProxy.ColumnInfo) schema.getColumnInfo(Notification.class);
            Notification notification = (Notification) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo;
            // A managed Notification from this Realm on this thread is returned before any lookup,
            // and one from another thread throws here.
            if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                RealmObjectProxy proxy = (RealmObjectProxy) notification;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(notification);
                    }
                }
            }
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(notification);
            if (cachedProxy != null) {
                notification = (Notification) cachedProxy;
            } else {
                me_selledex_uc_model_NotificationRealmProxy realmObject;
                if (update) {
                    Table table = schema.getTable(Notification.class);
                    long idColKey = columnInfo.idColKey;
                    String id = notification.realmGet$id();
                    long objKey;
                    // A null id is looked up with the native null search, so the first row whose
                    // id is null is the one matched and overwritten.
                    if (id == null) {
                        objKey = Table.nativeFindFirstNull(table.getNativePtr(), idColKey);
                    } else {
                        // Non-null ids use the exact string search on the id column.
                        objKey = table.findFirstString(idColKey, id);
                    }
                    // -1 means no matching row. Clearing update sends the object to the insert
                    // path with a brand-new row.
                    if (objKey == -1L) {
                        realmObject = null;
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            // The context names the found row while its proxy is constructed, and
                            // the finally block clears it right after.
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObject = new me_selledex_uc_model_NotificationRealmProxy();
                            cache.put(notification, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                if (update) {
                    Table table = schema.getTable(Notification.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The update list writes the same fourteen columns, in the same order, as the
                    // insert list below. Keeping the two lists identical makes an updated row and
                    // a newly inserted one hold the same set of values.
                    builder.addString(columnInfo.idColKey, notification.realmGet$id());
                    builder.addString(columnInfo.typeColKey, notification.realmGet$type());
                    builder.addString(columnInfo.titleColKey, notification.realmGet$title());
                    builder.addString(columnInfo.textColKey, notification.realmGet$text());
                    builder.addString(columnInfo.imageUrlColKey, notification.realmGet$imageUrl());
                    builder.addString(columnInfo.callToActionColKey, notification.realmGet$callToAction());
                    builder.addInteger(columnInfo.createAtColKey, notification.realmGet$createAt());
                    builder.addInteger(columnInfo.updateAtColKey, notification.realmGet$updateAt());
                    builder.addString(columnInfo.statusColKey, notification.realmGet$status());
                    builder.addString(columnInfo.extraColKey, notification.realmGet$extra());
                    // showOnList and isSilent go through addBoolean, createAt and updateAt through
                    // addInteger, and the other ten through addString. Each builder call has to
                    // match its column's stored type.
                    builder.addBoolean(columnInfo.showOnListColKey, notification.realmGet$showOnList());
                    builder.addBoolean(columnInfo.isSilentColKey, notification.realmGet$isSilent());
                    builder.addString(columnInfo.groupColKey, notification.realmGet$group());
                    builder.addString(columnInfo.auraTierColKey, notification.realmGet$auraTier());
                    builder.updateExistingTopLevelObject();
                    // The caller receives the proxy over the updated row, so later reads see the
                    // values just written.
                    notification = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(notification);
                    if (cachedCopy != null) {
                        notification = (Notification) cachedCopy;
                    } else {
                        // Insert path: all fourteen values are read from the source into a new
                        // row, and the proxy is cached under the source.
                        Table table = schema.getTable(Notification.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, notification.realmGet$id());
                        builder.addString(columnInfo.typeColKey, notification.realmGet$type());
                        builder.addString(columnInfo.titleColKey, notification.realmGet$title());
                        builder.addString(columnInfo.textColKey, notification.realmGet$text());
                        builder.addString(columnInfo.imageUrlColKey, notification.realmGet$imageUrl());
                        builder.addString(columnInfo.callToActionColKey, notification.realmGet$callToAction());
                        builder.addInteger(columnInfo.createAtColKey, notification.realmGet$createAt());
                        builder.addInteger(columnInfo.updateAtColKey, notification.realmGet$updateAt());
                        builder.addString(columnInfo.statusColKey, notification.realmGet$status());
                        builder.addString(columnInfo.extraColKey, notification.realmGet$extra());
                        builder.addBoolean(columnInfo.showOnListColKey, notification.realmGet$showOnList());
                        builder.addBoolean(columnInfo.isSilentColKey, notification.realmGet$isSilent());
                        builder.addString(columnInfo.groupColKey, notification.realmGet$group());
                        builder.addString(columnInfo.auraTierColKey, notification.realmGet$auraTier());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(Notification.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        me_selledex_uc_model_NotificationRealmProxy newObject = new me_selledex_uc_model_NotificationRealmProxy();
                        newObjectContext.clear();
                        cache.put(notification, newObject);
                        notification = newObject;
                    }
                }
            }
            // Returns the Notification result from whichever path ran.
            return (RealmModel) clazz.cast(notification);
        } else if (clazz.equals(NewsFeedReport.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_NewsFeedReportRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedReportRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(NewsFeedReport.class), (NewsFeedReport) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeedReply.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_NewsFeedReplyRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedReplyRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(NewsFeedReply.class), (NewsFeedReply) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeedDraft.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_NewsFeedDraftRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedDraftRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(NewsFeedDraft.class), (NewsFeedDraft) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeedCard.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_NewsFeedCardRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedCardRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(NewsFeedCard.class), (NewsFeedCard) obj, update, cache, flags));
        } else if (clazz.equals(NewsFeed.class)) {
            // NewsFeed, Mission, Me and ChatRoom are handed to their proxies here but are copied
            // inline in createDetachedCopy. Changing one of these models means updating two
            // separate places for those types.
            return (RealmModel) clazz.cast(me_selledex_uc_model_NewsFeedRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_NewsFeedRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(NewsFeed.class), (NewsFeed) obj, update, cache, flags));
        } else if (clazz.equals(Mood.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MoodRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MoodRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Mood.class), (Mood) obj, cache, flags));
        } else if (clazz.equals(MonetizationThreshold.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MonetizationThresholdRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MonetizationThresholdRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MonetizationThreshold.class), (MonetizationThreshold) obj, cache, flags));
        } else if (clazz.equals(MissionAttributeRoobies.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MissionAttributeRoobies.class), (MissionAttributeRoobies) obj, cache, flags));
        } else if (clazz.equals(MissionAttribute.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MissionAttributeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MissionAttributeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MissionAttribute.class), (MissionAttribute) obj, cache, flags));
        } else if (clazz.equals(Mission.class)) {
            // Mission passes update through. Its missionAttribute field is a MissionAttribute,
            // whose own proxy takes no update argument, as the earlier list of unkeyed types
            // shows.
            return (RealmModel) clazz.cast(me_selledex_uc_model_MissionRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MissionRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Mission.class), (Mission) obj, update, cache, flags));
        } else if (clazz.equals(MessageSyncing.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MessageSyncingRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MessageSyncingRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MessageSyncing.class), (MessageSyncing) obj, update, cache, flags));
        } else if (clazz.equals(Message.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MessageRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MessageRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else if (clazz.equals(MeetPreference.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MeetPreferenceRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MeetPreferenceRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(MeetPreference.class), (MeetPreference) obj, update, cache, flags));
        } else if (clazz.equals(Media.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_MediaRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MediaRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Media.class), (Media) obj, update, cache, flags));
        } else if (clazz.equals(Me.class)) {
            // Me has 73 columns in createColumnInfo. Its copy here, nested objects included,
            // happens entirely inside its proxy.
            return (RealmModel) clazz.cast(me_selledex_uc_model_MeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Me.class), (Me) obj, update, cache, flags));
        } else if (clazz.equals(Location.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_LocationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LocationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Location.class), (Location) obj, cache, flags));
        } else if (clazz.equals(Like.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_LikeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LikeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Like.class), (Like) obj, update, cache, flags));
        } else if (clazz.equals(LastSeenChatRoom.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_LastSeenChatRoomRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_LastSeenChatRoomRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LastSeenChatRoom.class), (LastSeenChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(InterestTag.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_InterestTagRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_InterestTagRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(InterestTag.class), (InterestTag) obj, update, cache, flags));
        } else if (clazz.equals(Identity.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_IdentityRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_IdentityRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Identity.class), (Identity) obj, cache, flags));
        } else if (clazz.equals(Geocode.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_GeocodeRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_GeocodeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Geocode.class), (Geocode) obj, update, cache, flags));
        } else if (clazz.equals(DidScoreRank.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_DidScoreRankRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_DidScoreRankRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(DidScoreRank.class), (DidScoreRank) obj, cache, flags));
        } else if (clazz.equals(Crypto.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_CryptoRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CryptoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Crypto.class), (Crypto) obj, cache, flags));
        } else if (clazz.equals(Cosplay.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_CosplayRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CosplayRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Cosplay.class), (Cosplay) obj, update, cache, flags));
        } else if (clazz.equals(ChatToEarnChatRoomGiftGift.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ChatToEarnChatRoomGiftGift.class), (ChatToEarnChatRoomGiftGift) obj, update, cache, flags));
        } else if (clazz.equals(ChatRoom.class)) {
            // ChatRoom's column info is also built by its proxy in createColumnInfo. With
            // AttachmentAudioInfo and Attachment, it is one of three types whose column tables are
            // not built inline in this class.
            return (RealmModel) clazz.cast(me_selledex_uc_model_ChatRoomRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_ChatRoomRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(ChatRoom.class), (ChatRoom) obj, update, cache, flags));
        } else if (clazz.equals(CarouselButton.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_CarouselButtonRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselButtonRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(CarouselButton.class), (CarouselButton) obj, update, cache, flags));
        } else if (clazz.equals(Carousel.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_CarouselRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_CarouselRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Carousel.class), (Carousel) obj, update, cache, flags));
        } else if (clazz.equals(BlockUser.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_BlockUserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_BlockUserRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(BlockUser.class), (BlockUser) obj, update, cache, flags));
        } else if (clazz.equals(Authentication.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_AuthenticationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_AuthenticationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Authentication.class), (Authentication) obj, update, cache, flags));
        } else if (clazz.equals(AttachmentAudioInfo.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_AttachmentAudioInfoRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_AttachmentAudioInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(AttachmentAudioInfo.class), (AttachmentAudioInfo) obj, cache, flags));
        } else if (clazz.equals(Attachment.class)) {
            return (RealmModel) clazz.cast(me_selledex_uc_model_AttachmentRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_AttachmentRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), (Attachment) obj, update, cache, flags));
        } else {
            // Reached for any class not tested above, for example an unmanaged instance of a
            // subclass of User, since every test compares classes with equals.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-key table for one model class from the schema passed in. Each branch
     * returns as soon as its class matches, so one call builds at most one ColumnInfo. Matching
     * uses equals, which is exact, so a subclass of a model class matches no branch and ends in
     * the missing-proxy exception at the bottom. The checks run in descending class-name order,
     * which puts SelledexNFT before RStar and Media before Me. User is tested first and Attachment
     * last, so an Attachment lookup makes 48 comparisons.
     */
    @Override
    public final io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The null test comes first because every branch below calls equals on clazz, which would
        // otherwise throw a bare NullPointerException with no message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        if (clazz.equals(User.class)) {
            // Reading the proxy's static schema info initializes the proxy class before its column info is built.
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_UserRealmProxy.expectedObjectSchemaInfo;
            // The 30 passed to the constructor equals the number of addColumnDetails calls that
            // follow. Each call returns a column key, which is stored in the field of the same
            // name.
            me_selledex_uc_model_UserRealmProxy.UserColumnInfo temp = new me_selledex_uc_model_UserRealmProxy.UserColumnInfo(
                    30, true);
            // The table is looked up by the schema name "User", the same string
            // getSimpleClassNameImpl returns and getClazzImpl accepts for this class.
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("User");
            // Each call gives the Java field name and then the stored column name. Here they are
            // identical throughout, so a field's column is found under its own name.
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.displayNameColKey = temp.addColumnDetails("displayName", "displayName", objectSchemaInfo);
            temp.aboutMeColKey = temp.addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            temp.genderColKey = temp.addColumnDetails("gender", "gender", objectSchemaInfo);
            temp.birthdayColKey = temp.addColumnDetails("birthday", "birthday", objectSchemaInfo);
            temp.avatarUrlColKey = temp.addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            temp.auraTierColKey = temp.addColumnDetails("auraTier", "auraTier", objectSchemaInfo);
            temp.isCustomAvatarColKey = temp.addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            temp.socialCreditColKey = temp.addColumnDetails("socialCredit", "socialCredit", objectSchemaInfo);
            temp.likeCountColKey = temp.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            temp.chattyPointColKey = temp.addColumnDetails("chattyPoint", "chattyPoint", objectSchemaInfo);
            temp.chattyPointDescColKey = temp.addColumnDetails("chattyPointDesc", "chattyPointDesc", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.roleColKey = temp.addColumnDetails("role", "role", objectSchemaInfo);
            // interests, interestTags and the later fields such as identity and mood get keys the
            // same way as plain values. This table only records column keys and does not say which
            // columns hold other objects.
            temp.interestsColKey = temp.addColumnDetails("interests", "interests", objectSchemaInfo);
            temp.sexualOrientationColKey = temp.addColumnDetails("sexualOrientation", "sexualOrientation", objectSchemaInfo);
            temp.purposeOfUsageColKey = temp.addColumnDetails("purposeOfUsage", "purposeOfUsage", objectSchemaInfo);
            temp.uCardsUrlColKey = temp.addColumnDetails("uCardsUrl", "uCardsUrl", objectSchemaInfo);
            temp.interestTagsColKey = temp.addColumnDetails("interestTags", "interestTags", objectSchemaInfo);
            temp.replyTimeMinuteColKey = temp.addColumnDetails("replyTimeMinute", "replyTimeMinute", objectSchemaInfo);
            temp.safeModeColKey = temp.addColumnDetails("safeMode", "safeMode", objectSchemaInfo);
            temp.giftInboxUrlColKey = temp.addColumnDetails("giftInboxUrl", "giftInboxUrl", objectSchemaInfo);
            temp.flagEmojiColKey = temp.addColumnDetails("flagEmoji", "flagEmoji", objectSchemaInfo);
            temp.isDIDVerifiedColKey = temp.addColumnDetails("isDIDVerified", "isDIDVerified", objectSchemaInfo);
            temp.safeModeCodeColKey = temp.addColumnDetails("safeModeCode", "safeModeCode", objectSchemaInfo);
            temp.didScoreRankColKey = temp.addColumnDetails("didScoreRank", "didScoreRank", objectSchemaInfo);
            temp.meetPreferenceColKey = temp.addColumnDetails("meetPreference", "meetPreference", objectSchemaInfo);
            temp.identityColKey = temp.addColumnDetails("identity", "identity", objectSchemaInfo);
            temp.moodColKey = temp.addColumnDetails("mood", "mood", objectSchemaInfo);
            return temp;
        }
        // Four columns, the same four that copyOrUpdate writes for this type: id, thumbnailUrl,
        // mediaUrl and unlockedAt. idColKey is the key searched there.
        if (clazz.equals(UnlockedNewsFeed.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_UnlockedNewsFeedRealmProxy.UnlockedNewsFeedColumnInfo temp = new me_selledex_uc_model_UnlockedNewsFeedRealmProxy.UnlockedNewsFeedColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("UnlockedNewsFeed");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.thumbnailUrlColKey = temp.addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            temp.mediaUrlColKey = temp.addColumnDetails("mediaUrl", "mediaUrl", objectSchemaInfo);
            temp.unlockedAtColKey = temp.addColumnDetails("unlockedAt", "unlockedAt", objectSchemaInfo);
            return temp;
        }
        // Three columns, the same three that the inline copy in copyOrUpdate and the detached copy
        // below read and write.
        if (clazz.equals(Typing.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_TypingRealmProxy.TypingColumnInfo temp = new me_selledex_uc_model_TypingRealmProxy.TypingColumnInfo(
                    3, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Typing");
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.userIdColKey = temp.addColumnDetails("userId", "userId", objectSchemaInfo);
            temp.typingColKey = temp.addColumnDetails("typing", "typing", objectSchemaInfo);
            return temp;
        }
        // Two columns, id and name, although hasPrimaryKeyImpl reports TopicFeature as unkeyed. A
        // field named id is not a key just because of its name.
        if (clazz.equals(TopicFeature.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TopicFeatureRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo temp = new me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("TopicFeature");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        // Eleven columns; the constructor's 11 matches the eleven calls below.
        if (clazz.equals(Topic.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TopicRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo temp = new me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo(
                    11, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Topic");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            temp.isPublishableColKey = temp.addColumnDetails("isPublishable", "isPublishable", objectSchemaInfo);
            temp.isSubscribableColKey = temp.addColumnDetails("isSubscribable", "isSubscribable", objectSchemaInfo);
            temp.sortColKey = temp.addColumnDetails("sort", "sort", objectSchemaInfo);
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.featureColKey = temp.addColumnDetails("feature", "feature", objectSchemaInfo);
            temp.languageColKey = temp.addColumnDetails("language", "language", objectSchemaInfo);
            temp.isNewsFeedListDefaultColKey = temp.addColumnDetails("isNewsFeedListDefault", "isNewsFeedListDefault", objectSchemaInfo);
            temp.isCreatePostDefaultColKey = temp.addColumnDetails("isCreatePostDefault", "isCreatePostDefault", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            return temp;
        }
        // Five columns, all written with addInteger in copyOrUpdate. idColKey is the one searched
        // with nativeFindFirstInt there.
        if (clazz.equals(SwipeLimit.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_SwipeLimitRealmProxy.SwipeLimitColumnInfo temp = new me_selledex_uc_model_SwipeLimitRealmProxy.SwipeLimitColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SwipeLimit");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.limitColKey = temp.addColumnDetails("limit", "limit", objectSchemaInfo);
            temp.currentColKey = temp.addColumnDetails("current", "current", objectSchemaInfo);
            temp.costColKey = temp.addColumnDetails("cost", "cost", objectSchemaInfo);
            temp.resetAtColKey = temp.addColumnDetails("resetAt", "resetAt", objectSchemaInfo);
            return temp;
        }
        // Two columns. idColKey is the int key searched in copyOrUpdate, and endAtColKey is the
        // only other value.
        if (clazz.equals(SubscriptionPromotion.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_SubscriptionPromotionRealmProxy.SubscriptionPromotionColumnInfo temp = new me_selledex_uc_model_SubscriptionPromotionRealmProxy.SubscriptionPromotionColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SubscriptionPromotion");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.endAtColKey = temp.addColumnDetails("endAt", "endAt", objectSchemaInfo);
            return temp;
        }
        // SexualOrientation, PurposeOfUsage, MeetPreference and InterestTag are keyed according to
        // hasPrimaryKeyImpl, yet have no id column. Their two columns are code and name.
        if (clazz.equals(SexualOrientation.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SexualOrientationRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo temp = new me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SexualOrientation");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        // Five columns: id and four visibility flags. The 5 in the constructor matches them.
        if (clazz.equals(Settings.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SettingsRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_SettingsRealmProxy.SettingsColumnInfo temp = new me_selledex_uc_model_SettingsRealmProxy.SettingsColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Settings");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.isPurposeOfUsageVisibleColKey = temp.addColumnDetails("isPurposeOfUsageVisible", "isPurposeOfUsageVisible", objectSchemaInfo);
            temp.isSexualOrientationVisibleColKey = temp.addColumnDetails("isSexualOrientationVisible", "isSexualOrientationVisible", objectSchemaInfo);
            temp.isMeetPreferenceVisibleColKey = temp.addColumnDetails("isMeetPreferenceVisible", "isMeetPreferenceVisible", objectSchemaInfo);
            temp.isLgbtqIdentityVisibleColKey = temp.addColumnDetails("isLgbtqIdentityVisible", "isLgbtqIdentityVisible", objectSchemaInfo);
            return temp;
        }
        // Two columns, hasAlphaCell and hasRoo, and no primary key according to hasPrimaryKeyImpl.
        if (clazz.equals(SelledexNFT.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SelledexNFTRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_SelledexNFTRealmProxy.SelledexNFTColumnInfo temp = new me_selledex_uc_model_SelledexNFTRealmProxy.SelledexNFTColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SelledexNFT");
            temp.hasAlphaCellColKey = temp.addColumnDetails("hasAlphaCell", "hasAlphaCell", objectSchemaInfo);
            temp.hasRooColKey = temp.addColumnDetails("hasRoo", "hasRoo", objectSchemaInfo);
            return temp;
        }
        // Four columns for RStar: id, total, expiring and expiredAt.
        if (clazz.equals(RStar.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_RStarRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_RStarRealmProxy.RStarColumnInfo temp = new me_selledex_uc_model_RStarRealmProxy.RStarColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("RStar");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.totalColKey = temp.addColumnDetails("total", "total", objectSchemaInfo);
            temp.expiringColKey = temp.addColumnDetails("expiring", "expiring", objectSchemaInfo);
            temp.expiredAtColKey = temp.addColumnDetails("expiredAt", "expiredAt", objectSchemaInfo);
            return temp;
        }
        // Five columns, with no primary key according to hasPrimaryKeyImpl. wingmanIndex also
        // appears as a column of Message, but the two tables keep separate keys.
        if (clazz.equals(QuickReply.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_QuickReplyRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_QuickReplyRealmProxy.QuickReplyColumnInfo temp = new me_selledex_uc_model_QuickReplyRealmProxy.QuickReplyColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("QuickReply");
            temp.contentTypeColKey = temp.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            temp.imageUrlColKey = temp.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            temp.titleColKey = temp.addColumnDetails("title", "title", objectSchemaInfo);
            temp.payloadColKey = temp.addColumnDetails("payload", "payload", objectSchemaInfo);
            temp.wingmanIndexColKey = temp.addColumnDetails("wingmanIndex", "wingmanIndex", objectSchemaInfo);
            return temp;
        }
        // Two columns, code and name, like the other small code-and-name types.
        if (clazz.equals(PurposeOfUsage.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PurposeOfUsageRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo temp = new me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("PurposeOfUsage");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        // phoneNumber is registered first. It is the column copyOrUpdate searches with its
        // null-aware lookup.
        if (clazz.equals(PhoneCodeStatus.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_PhoneCodeStatusRealmProxy.PhoneCodeStatusColumnInfo temp = new me_selledex_uc_model_PhoneCodeStatusRealmProxy.PhoneCodeStatusColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("PhoneCodeStatus");
            temp.phoneNumberColKey = temp.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            temp.phoneTypeColKey = temp.addColumnDetails("phoneType", "phoneType", objectSchemaInfo);
            temp.canSendAtColKey = temp.addColumnDetails("canSendAt", "canSendAt", objectSchemaInfo);
            temp.verificationIdColKey = temp.addColumnDetails("verificationId", "verificationId", objectSchemaInfo);
            return temp;
        }
        // A single column; the constructor's 1 matches the one call below.
        if (clazz.equals(PersonalConfig.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_PersonalConfigRealmProxy.PersonalConfigColumnInfo temp = new me_selledex_uc_model_PersonalConfigRealmProxy.PersonalConfigColumnInfo(
                    1, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("PersonalConfig");
            temp.botIdColKey = temp.addColumnDetails("botId", "botId", objectSchemaInfo);
            return temp;
        }
        // Fourteen columns, the same fourteen that copyOrUpdate writes in both its update list and
        // its insert list.
        if (clazz.equals(Notification.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_NotificationRealmProxy.NotificationColumnInfo temp = new me_selledex_uc_model_NotificationRealmProxy.NotificationColumnInfo(
                    14, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Notification");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.titleColKey = temp.addColumnDetails("title", "title", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.imageUrlColKey = temp.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            temp.callToActionColKey = temp.addColumnDetails("callToAction", "callToAction", objectSchemaInfo);
            temp.createAtColKey = temp.addColumnDetails("createAt", "createAt", objectSchemaInfo);
            temp.updateAtColKey = temp.addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.extraColKey = temp.addColumnDetails("extra", "extra", objectSchemaInfo);
            temp.showOnListColKey = temp.addColumnDetails("showOnList", "showOnList", objectSchemaInfo);
            temp.isSilentColKey = temp.addColumnDetails("isSilent", "isSilent", objectSchemaInfo);
            temp.groupColKey = temp.addColumnDetails("group", "group", objectSchemaInfo);
            temp.auraTierColKey = temp.addColumnDetails("auraTier", "auraTier", objectSchemaInfo);
            return temp;
        }
        // Seven columns; retryCount sits beside status, just as in NewsFeedDraft and Message.
        if (clazz.equals(NewsFeedReport.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedReportRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_NewsFeedReportRealmProxy.NewsFeedReportColumnInfo temp = new me_selledex_uc_model_NewsFeedReportRealmProxy.NewsFeedReportColumnInfo(
                    7, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("NewsFeedReport");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.newsFeedIdColKey = temp.addColumnDetails("newsFeedId", "newsFeedId", objectSchemaInfo);
            temp.createdAtColKey = temp.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            temp.updatedAtColKey = temp.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            temp.reasonCodeColKey = temp.addColumnDetails("reasonCode", "reasonCode", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.retryCountColKey = temp.addColumnDetails("retryCount", "retryCount", objectSchemaInfo);
            return temp;
        }
        // Five columns, keyed according to hasPrimaryKeyImpl, with id registered first.
        if (clazz.equals(NewsFeedReply.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedReplyRealmProxy.expectedObjectSchemaInfo;
            me_selledex_uc_model_NewsFeedReplyRealmProxy.NewsFeedReplyColumnInfo temp = new me_selledex_uc_model_NewsFeedReplyRealmProxy.NewsFeedReplyColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("NewsFeedReply");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.newsFeedIdColKey = temp.addColumnDetails("newsFeedId", "newsFeedId", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.createAtColKey = temp.addColumnDetails("createAt", "createAt", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(NewsFeedDraft.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedDraftRealmProxy.expectedObjectSchemaInfo;
            // Twenty-four columns, matching the twenty-four fields createDetachedCopy copies one
            // by one for NewsFeedDraft.
            me_selledex_uc_model_NewsFeedDraftRealmProxy.NewsFeedDraftColumnInfo temp = new me_selledex_uc_model_NewsFeedDraftRealmProxy.NewsFeedDraftColumnInfo(
                    24, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("NewsFeedDraft");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.imagePathColKey = temp.addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            temp.originalImagePathColKey = temp.addColumnDetails("originalImagePath", "originalImagePath", objectSchemaInfo);
            temp.videoPathColKey = temp.addColumnDetails("videoPath", "videoPath", objectSchemaInfo);
            temp.stickerIdColKey = temp.addColumnDetails("stickerId", "stickerId", objectSchemaInfo);
            temp.topicsColKey = temp.addColumnDetails("topics", "topics", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.widthColKey = temp.addColumnDetails("width", "width", objectSchemaInfo);
            temp.heightColKey = temp.addColumnDetails("height", "height", objectSchemaInfo);
            temp.mimeTypeColKey = temp.addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.retryCountColKey = temp.addColumnDetails("retryCount", "retryCount", objectSchemaInfo);
            temp.viaColKey = temp.addColumnDetails("via", "via", objectSchemaInfo);
            temp.latColKey = temp.addColumnDetails("lat", "lat", objectSchemaInfo);
            temp.lngColKey = temp.addColumnDetails("lng", "lng", objectSchemaInfo);
            temp.attachmentIdColKey = temp.addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            temp.privacyColKey = temp.addColumnDetails("privacy", "privacy", objectSchemaInfo);
            temp.privateKeyColKey = temp.addColumnDetails("privateKey", "privateKey", objectSchemaInfo);
            temp.monetizationTypeColKey = temp.addColumnDetails("monetizationType", "monetizationType", objectSchemaInfo);
            temp.publishThreadsColKey = temp.addColumnDetails("publishThreads", "publishThreads", objectSchemaInfo);
            temp.publishTwitterColKey = temp.addColumnDetails("publishTwitter", "publishTwitter", objectSchemaInfo);
            temp.additionalTagsColKey = temp.addColumnDetails("additionalTags", "additionalTags", objectSchemaInfo);
            temp.postDefaultTextColKey = temp.addColumnDetails("postDefaultText", "postDefaultText", objectSchemaInfo);
            temp.peekIdColKey = temp.addColumnDetails("peekId", "peekId", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(NewsFeedCard.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedCardRealmProxy.expectedObjectSchemaInfo;
            // Nine columns; NewsFeedCard is copied by its own proxy in both copyOrUpdate and
            // createDetachedCopy.
            me_selledex_uc_model_NewsFeedCardRealmProxy.NewsFeedCardColumnInfo temp = new me_selledex_uc_model_NewsFeedCardRealmProxy.NewsFeedCardColumnInfo(
                    9, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("NewsFeedCard");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.authorColKey = temp.addColumnDetails("author", "author", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.imageUrlColKey = temp.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            temp.createAtColKey = temp.addColumnDetails("createAt", "createAt", objectSchemaInfo);
            temp.isBlurColKey = temp.addColumnDetails("isBlur", "isBlur", objectSchemaInfo);
            temp.isFarcasterNewsFeedColKey = temp.addColumnDetails("isFarcasterNewsFeed", "isFarcasterNewsFeed", objectSchemaInfo);
            temp.isThreadsNewsFeedColKey = temp.addColumnDetails("isThreadsNewsFeed", "isThreadsNewsFeed", objectSchemaInfo);
            temp.isTwitterNewsFeedColKey = temp.addColumnDetails("isTwitterNewsFeed", "isTwitterNewsFeed", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(NewsFeed.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedRealmProxy.expectedObjectSchemaInfo;
            // Thirty-eight columns. In createDetachedCopy, author, topics, like, media and geocode
            // go through other proxies, while the other 33 are copied directly.
            me_selledex_uc_model_NewsFeedRealmProxy.NewsFeedColumnInfo temp = new me_selledex_uc_model_NewsFeedRealmProxy.NewsFeedColumnInfo(
                    38, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("NewsFeed");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.authorIdColKey = temp.addColumnDetails("authorId", "authorId", objectSchemaInfo);
            temp.authorColKey = temp.addColumnDetails("author", "author", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.topicsColKey = temp.addColumnDetails("topics", "topics", objectSchemaInfo);
            temp.likeCountColKey = temp.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            temp.readCountColKey = temp.addColumnDetails("readCount", "readCount", objectSchemaInfo);
            temp.replyCountColKey = temp.addColumnDetails("replyCount", "replyCount", objectSchemaInfo);
            temp.likeColKey = temp.addColumnDetails("like", "like", objectSchemaInfo);
            temp.mediaColKey = temp.addColumnDetails("media", "media", objectSchemaInfo);
            temp.createdAtColKey = temp.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            temp.updatedAtColKey = temp.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            temp.deletedAtColKey = temp.addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.geocodeColKey = temp.addColumnDetails("geocode", "geocode", objectSchemaInfo);
            temp.likeByColKey = temp.addColumnDetails("likeBy", "likeBy", objectSchemaInfo);
            temp.privacyColKey = temp.addColumnDetails("privacy", "privacy", objectSchemaInfo);
            temp.directMessageCostColKey = temp.addColumnDetails("directMessageCost", "directMessageCost", objectSchemaInfo);
            temp.shareUrlColKey = temp.addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            temp.avatarUrlColKey = temp.addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            temp.isCustomAvatarColKey = temp.addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            temp.directMessageFreeTimeColKey = temp.addColumnDetails("directMessageFreeTime", "directMessageFreeTime", objectSchemaInfo);
            temp.genderColKey = temp.addColumnDetails("gender", "gender", objectSchemaInfo);
            temp.displayNameColKey = temp.addColumnDetails("displayName", "displayName", objectSchemaInfo);
            temp.authorBirthdayColKey = temp.addColumnDetails("authorBirthday", "authorBirthday", objectSchemaInfo);
            temp.isAuthorDIDVerifiedColKey = temp.addColumnDetails("isAuthorDIDVerified", "isAuthorDIDVerified", objectSchemaInfo);
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.isFriendColKey = temp.addColumnDetails("isFriend", "isFriend", objectSchemaInfo);
            temp.isSelfColKey = temp.addColumnDetails("isSelf", "isSelf", objectSchemaInfo);
            temp.isLensColKey = temp.addColumnDetails("isLens", "isLens", objectSchemaInfo);
            temp.monetizationTypeColKey = temp.addColumnDetails("monetizationType", "monetizationType", objectSchemaInfo);
            temp.isFarcasterNewsFeedColKey = temp.addColumnDetails("isFarcasterNewsFeed", "isFarcasterNewsFeed", objectSchemaInfo);
            temp.isThreadsNewsFeedColKey = temp.addColumnDetails("isThreadsNewsFeed", "isThreadsNewsFeed", objectSchemaInfo);
            temp.isTwitterNewsFeedColKey = temp.addColumnDetails("isTwitterNewsFeed", "isTwitterNewsFeed", objectSchemaInfo);
            temp.nsfwUnlockedColKey = temp.addColumnDetails("nsfwUnlocked", "nsfwUnlocked", objectSchemaInfo);
            temp.contentLevelColKey = temp.addColumnDetails("contentLevel", "contentLevel", objectSchemaInfo);
            temp.auraTierColKey = temp.addColumnDetails("auraTier", "auraTier", objectSchemaInfo);
            temp.directSuperlikeFreeTimeColKey = temp.addColumnDetails("directSuperlikeFreeTime", "directSuperlikeFreeTime", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Mood.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MoodRealmProxy.expectedObjectSchemaInfo;
            // Four columns, with no primary key according to hasPrimaryKeyImpl. Me's mood field is
            // copied through this type's proxy at depth 1.
            me_selledex_uc_model_MoodRealmProxy.MoodColumnInfo temp = new me_selledex_uc_model_MoodRealmProxy.MoodColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Mood");
            temp.keyColKey = temp.addColumnDetails("key", "key", objectSchemaInfo);
            temp.emojiColKey = temp.addColumnDetails("emoji", "emoji", objectSchemaInfo);
            temp.labelColKey = temp.addColumnDetails("label", "label", objectSchemaInfo);
            temp.expiresAtColKey = temp.addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(MonetizationThreshold.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MonetizationThresholdRealmProxy.expectedObjectSchemaInfo;
            // Four columns; Me's monetizationThreshold field is copied through this type's proxy.
            me_selledex_uc_model_MonetizationThresholdRealmProxy.MonetizationThresholdColumnInfo temp = new me_selledex_uc_model_MonetizationThresholdRealmProxy.MonetizationThresholdColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("MonetizationThreshold");
            temp.registrationTimeColKey = temp.addColumnDetails("registrationTime", "registrationTime", objectSchemaInfo);
            temp.likeCountColKey = temp.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            temp.friendCountColKey = temp.addColumnDetails("friendCount", "friendCount", objectSchemaInfo);
            temp.totalRevenueColKey = temp.addColumnDetails("totalRevenue", "totalRevenue", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(MissionAttributeRoobies.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.expectedObjectSchemaInfo;
            // Two columns, day and roobies, with no primary key.
            me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.MissionAttributeRoobiesColumnInfo temp = new me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.MissionAttributeRoobiesColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("MissionAttributeRoobies");
            temp.dayColKey = temp.addColumnDetails("day", "day", objectSchemaInfo);
            temp.roobiesColKey = temp.addColumnDetails("roobies", "roobies", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(MissionAttribute.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MissionAttributeRealmProxy.expectedObjectSchemaInfo;
            // Five columns. Mission's missionAttribute field is copied through this type's proxy
            // at depth 1.
            me_selledex_uc_model_MissionAttributeRealmProxy.MissionAttributeColumnInfo temp = new me_selledex_uc_model_MissionAttributeRealmProxy.MissionAttributeColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("MissionAttribute");
            temp.activeDayColKey = temp.addColumnDetails("activeDay", "activeDay", objectSchemaInfo);
            temp.roobiesColKey = temp.addColumnDetails("roobies", "roobies", objectSchemaInfo);
            temp.watchAdMaxTimesColKey = temp.addColumnDetails("watchAdMaxTimes", "watchAdMaxTimes", objectSchemaInfo);
            temp.watchAdCurrentTimesColKey = temp.addColumnDetails("watchAdCurrentTimes", "watchAdCurrentTimes", objectSchemaInfo);
            temp.canWatchAdAtColKey = temp.addColumnDetails("canWatchAdAt", "canWatchAdAt", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Mission.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MissionRealmProxy.expectedObjectSchemaInfo;
            // Eleven columns, with missionAttribute registered last.
            me_selledex_uc_model_MissionRealmProxy.MissionColumnInfo temp = new me_selledex_uc_model_MissionRealmProxy.MissionColumnInfo(
                    11, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Mission");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.titleColKey = temp.addColumnDetails("title", "title", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.imageUrlColKey = temp.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            temp.quantityColKey = temp.addColumnDetails("quantity", "quantity", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.callToActionColKey = temp.addColumnDetails("callToAction", "callToAction", objectSchemaInfo);
            temp.sortColKey = temp.addColumnDetails("sort", "sort", objectSchemaInfo);
            temp.extraColKey = temp.addColumnDetails("extra", "extra", objectSchemaInfo);
            temp.missionAttributeColKey = temp.addColumnDetails("missionAttribute", "missionAttribute", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(MessageSyncing.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MessageSyncingRealmProxy.expectedObjectSchemaInfo;
            // Three columns and keyed according to hasPrimaryKeyImpl, yet there is no id column;
            // chatRoomId is registered first.
            me_selledex_uc_model_MessageSyncingRealmProxy.MessageSyncingColumnInfo temp = new me_selledex_uc_model_MessageSyncingRealmProxy.MessageSyncingColumnInfo(
                    3, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("MessageSyncing");
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.hasUpdateColKey = temp.addColumnDetails("hasUpdate", "hasUpdate", objectSchemaInfo);
            temp.lastSyncTimeStampColKey = temp.addColumnDetails("lastSyncTimeStamp", "lastSyncTimeStamp", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Message.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MessageRealmProxy.expectedObjectSchemaInfo;
            // Thirty columns, the same count as User; both constructors receive 30.
            me_selledex_uc_model_MessageRealmProxy.MessageColumnInfo temp = new me_selledex_uc_model_MessageRealmProxy.MessageColumnInfo(
                    30, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Message");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.csrfTokenColKey = temp.addColumnDetails("csrfToken", "csrfToken", objectSchemaInfo);
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.senderColKey = temp.addColumnDetails("sender", "sender", objectSchemaInfo);
            temp.recipientColKey = temp.addColumnDetails("recipient", "recipient", objectSchemaInfo);
            temp.messageTypeColKey = temp.addColumnDetails("messageType", "messageType", objectSchemaInfo);
            temp.textColKey = temp.addColumnDetails("text", "text", objectSchemaInfo);
            temp.attachmentColKey = temp.addColumnDetails("attachment", "attachment", objectSchemaInfo);
            temp.carouselsColKey = temp.addColumnDetails("carousels", "carousels", objectSchemaInfo);
            temp.newsFeedCardColKey = temp.addColumnDetails("newsFeedCard", "newsFeedCard", objectSchemaInfo);
            temp.quickRepliesColKey = temp.addColumnDetails("quickReplies", "quickReplies", objectSchemaInfo);
            temp.selectColKey = temp.addColumnDetails("select", "select", objectSchemaInfo);
            temp.isWhisperColKey = temp.addColumnDetails("isWhisper", "isWhisper", objectSchemaInfo);
            temp.createAtColKey = temp.addColumnDetails("createAt", "createAt", objectSchemaInfo);
            temp.updatedAtColKey = temp.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            temp.cosplayColKey = temp.addColumnDetails("cosplay", "cosplay", objectSchemaInfo);
            temp.showNotificationColKey = temp.addColumnDetails("showNotification", "showNotification", objectSchemaInfo);
            temp.replyUserMessageIdColKey = temp.addColumnDetails("replyUserMessageId", "replyUserMessageId", objectSchemaInfo);
            temp.messageColKey = temp.addColumnDetails("message", "message", objectSchemaInfo);
            temp.friendSeenAtColKey = temp.addColumnDetails("friendSeenAt", "friendSeenAt", objectSchemaInfo);
            temp.unlockTypeColKey = temp.addColumnDetails("unlockType", "unlockType", objectSchemaInfo);
            temp.isPaidUnlockedColKey = temp.addColumnDetails("isPaidUnlocked", "isPaidUnlocked", objectSchemaInfo);
            temp.needPlayAIAnimationColKey = temp.addColumnDetails("needPlayAIAnimation", "needPlayAIAnimation", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.directionColKey = temp.addColumnDetails("direction", "direction", objectSchemaInfo);
            temp.retryCountColKey = temp.addColumnDetails("retryCount", "retryCount", objectSchemaInfo);
            temp.replyMessageIdColKey = temp.addColumnDetails("replyMessageId", "replyMessageId", objectSchemaInfo);
            temp.readStatusColKey = temp.addColumnDetails("readStatus", "readStatus", objectSchemaInfo);
            temp.isPoorReplyColKey = temp.addColumnDetails("isPoorReply", "isPoorReply", objectSchemaInfo);
            temp.wingmanIndexColKey = temp.addColumnDetails("wingmanIndex", "wingmanIndex", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(MeetPreference.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MeetPreferenceRealmProxy.expectedObjectSchemaInfo;
            // Two columns, code and name.
            me_selledex_uc_model_MeetPreferenceRealmProxy.MeetPreferenceColumnInfo temp = new me_selledex_uc_model_MeetPreferenceRealmProxy.MeetPreferenceColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("MeetPreference");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Media.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MediaRealmProxy.expectedObjectSchemaInfo;
            // Eight columns. NewsFeed's media field is copied through this type's proxy at depth
            // 1.
            me_selledex_uc_model_MediaRealmProxy.MediaColumnInfo temp = new me_selledex_uc_model_MediaRealmProxy.MediaColumnInfo(
                    8, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Media");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.thumbnailColKey = temp.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            temp.urlColKey = temp.addColumnDetails("url", "url", objectSchemaInfo);
            temp.widthColKey = temp.addColumnDetails("width", "width", objectSchemaInfo);
            temp.heightColKey = temp.addColumnDetails("height", "height", objectSchemaInfo);
            temp.attachmentTypeColKey = temp.addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            temp.mimeTypeColKey = temp.addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
            temp.isPaidUnlockedColKey = temp.addColumnDetails("isPaidUnlocked", "isPaidUnlocked", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Me.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_MeRealmProxy.expectedObjectSchemaInfo;
            // Seventy-three columns, the largest table here. createDetachedCopy copies 56 of them
            // directly, three lists with addAll, and fourteen fields through proxy copiers.
            me_selledex_uc_model_MeRealmProxy.MeColumnInfo temp = new me_selledex_uc_model_MeRealmProxy.MeColumnInfo(
                    73, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Me");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.displayNameColKey = temp.addColumnDetails("displayName", "displayName", objectSchemaInfo);
            temp.aboutMeColKey = temp.addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            temp.genderColKey = temp.addColumnDetails("gender", "gender", objectSchemaInfo);
            temp.birthdayColKey = temp.addColumnDetails("birthday", "birthday", objectSchemaInfo);
            temp.avatarUrlColKey = temp.addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            temp.auraTierColKey = temp.addColumnDetails("auraTier", "auraTier", objectSchemaInfo);
            temp.isCustomAvatarColKey = temp.addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            temp.likeCountColKey = temp.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            temp.uCoinsColKey = temp.addColumnDetails("uCoins", "uCoins", objectSchemaInfo);
            temp.chattyPointColKey = temp.addColumnDetails("chattyPoint", "chattyPoint", objectSchemaInfo);
            temp.chattyPointDescColKey = temp.addColumnDetails("chattyPointDesc", "chattyPointDesc", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            temp.roleColKey = temp.addColumnDetails("role", "role", objectSchemaInfo);
            temp.interestsColKey = temp.addColumnDetails("interests", "interests", objectSchemaInfo);
            temp.facebookIdColKey = temp.addColumnDetails("facebookId", "facebookId", objectSchemaInfo);
            temp.facebookEmailColKey = temp.addColumnDetails("facebookEmail", "facebookEmail", objectSchemaInfo);
            temp.phoneNumberColKey = temp.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            temp.topicFeaturesColKey = temp.addColumnDetails("topicFeatures", "topicFeatures", objectSchemaInfo);
            temp.replyTimeMinuteColKey = temp.addColumnDetails("replyTimeMinute", "replyTimeMinute", objectSchemaInfo);
            temp.selfTagsColKey = temp.addColumnDetails("selfTags", "selfTags", objectSchemaInfo);
            temp.impressionTagsColKey = temp.addColumnDetails("impressionTags", "impressionTags", objectSchemaInfo);
            temp.interestTagsColKey = temp.addColumnDetails("interestTags", "interestTags", objectSchemaInfo);
            temp.sexualOrientationColKey = temp.addColumnDetails("sexualOrientation", "sexualOrientation", objectSchemaInfo);
            temp.purposeOfUsageColKey = temp.addColumnDetails("purposeOfUsage", "purposeOfUsage", objectSchemaInfo);
            temp.meetPreferenceColKey = temp.addColumnDetails("meetPreference", "meetPreference", objectSchemaInfo);
            temp.settingsColKey = temp.addColumnDetails("settings", "settings", objectSchemaInfo);
            temp.uCardsUrlColKey = temp.addColumnDetails("uCardsUrl", "uCardsUrl", objectSchemaInfo);
            temp.rookiePostColKey = temp.addColumnDetails("rookiePost", "rookiePost", objectSchemaInfo);
            temp.languageColKey = temp.addColumnDetails("language", "language", objectSchemaInfo);
            temp.countryColKey = temp.addColumnDetails("country", "country", objectSchemaInfo);
            temp.safeModeColKey = temp.addColumnDetails("safeMode", "safeMode", objectSchemaInfo);
            temp.testGroupColKey = temp.addColumnDetails("testGroup", "testGroup", objectSchemaInfo);
            temp.isTutoredColKey = temp.addColumnDetails("isTutored", "isTutored", objectSchemaInfo);
            temp.giftInboxUrlColKey = temp.addColumnDetails("giftInboxUrl", "giftInboxUrl", objectSchemaInfo);
            temp.directMessageFreeTimeColKey = temp.addColumnDetails("directMessageFreeTime", "directMessageFreeTime", objectSchemaInfo);
            temp.directSuperlikeFreeTimeColKey = temp.addColumnDetails("directSuperlikeFreeTime", "directSuperlikeFreeTime", objectSchemaInfo);
            temp.isVIPColKey = temp.addColumnDetails("isVIP", "isVIP", objectSchemaInfo);
            temp.isAdFreeColKey = temp.addColumnDetails("isAdFree", "isAdFree", objectSchemaInfo);
            temp.subscriptionPlatformColKey = temp.addColumnDetails("subscriptionPlatform", "subscriptionPlatform", objectSchemaInfo);
            temp.subscriptionIdColKey = temp.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            temp.subscriptionCreatedAtColKey = temp.addColumnDetails("subscriptionCreatedAt", "subscriptionCreatedAt", objectSchemaInfo);
            temp.subscriptionExpiryAtColKey = temp.addColumnDetails("subscriptionExpiryAt", "subscriptionExpiryAt", objectSchemaInfo);
            temp.canUpdateBirthdayAtColKey = temp.addColumnDetails("canUpdateBirthdayAt", "canUpdateBirthdayAt", objectSchemaInfo);
            temp.canUpdateDisplayNameAtColKey = temp.addColumnDetails("canUpdateDisplayNameAt", "canUpdateDisplayNameAt", objectSchemaInfo);
            temp.cryptoColKey = temp.addColumnDetails("crypto", "crypto", objectSchemaInfo);
            temp.passwordSetAtColKey = temp.addColumnDetails("passwordSetAt", "passwordSetAt", objectSchemaInfo);
            temp.rStarColKey = temp.addColumnDetails("rStar", "rStar", objectSchemaInfo);
            temp.selledexNFTColKey = temp.addColumnDetails("selledexNFT", "selledexNFT", objectSchemaInfo);
            temp.promotionPageLikeColKey = temp.addColumnDetails("promotionPageLike", "promotionPageLike", objectSchemaInfo);
            temp.flagEmojiColKey = temp.addColumnDetails("flagEmoji", "flagEmoji", objectSchemaInfo);
            temp.enableMonetizationColKey = temp.addColumnDetails("enableMonetization", "enableMonetization", objectSchemaInfo);
            temp.monetizationThresholdColKey = temp.addColumnDetails("monetizationThreshold", "monetizationThreshold", objectSchemaInfo);
            temp.monetizationStatusColKey = temp.addColumnDetails("monetizationStatus", "monetizationStatus", objectSchemaInfo);
            temp.monetizationUrlColKey = temp.addColumnDetails("monetizationUrl", "monetizationUrl", objectSchemaInfo);
            temp.earningsColKey = temp.addColumnDetails("earnings", "earnings", objectSchemaInfo);
            temp.isDIDVerifiedColKey = temp.addColumnDetails("isDIDVerified", "isDIDVerified", objectSchemaInfo);
            temp.activeBotIdColKey = temp.addColumnDetails("activeBotId", "activeBotId", objectSchemaInfo);
            temp.googleEmailColKey = temp.addColumnDetails("googleEmail", "googleEmail", objectSchemaInfo);
            temp.appleEmailColKey = temp.addColumnDetails("appleEmail", "appleEmail", objectSchemaInfo);
            temp.appleIdColKey = temp.addColumnDetails("appleId", "appleId", objectSchemaInfo);
            temp.safeModeCodeColKey = temp.addColumnDetails("safeModeCode", "safeModeCode", objectSchemaInfo);
            temp.didScoreRankColKey = temp.addColumnDetails("didScoreRank", "didScoreRank", objectSchemaInfo);
            temp.farcasterIdColKey = temp.addColumnDetails("farcasterId", "farcasterId", objectSchemaInfo);
            temp.farcasterSignerUUIDColKey = temp.addColumnDetails("farcasterSignerUUID", "farcasterSignerUUID", objectSchemaInfo);
            temp.worldIdColKey = temp.addColumnDetails("worldId", "worldId", objectSchemaInfo);
            temp.howToKnowColKey = temp.addColumnDetails("howToKnow", "howToKnow", objectSchemaInfo);
            temp.hasBlackCardColKey = temp.addColumnDetails("hasBlackCard", "hasBlackCard", objectSchemaInfo);
            temp.showSensitiveContentColKey = temp.addColumnDetails("showSensitiveContent", "showSensitiveContent", objectSchemaInfo);
            temp.blackCardExpiryAtColKey = temp.addColumnDetails("blackCardExpiryAt", "blackCardExpiryAt", objectSchemaInfo);
            temp.identityColKey = temp.addColumnDetails("identity", "identity", objectSchemaInfo);
            temp.moodColKey = temp.addColumnDetails("mood", "mood", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Location.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_LocationRealmProxy.expectedObjectSchemaInfo;
            // Two columns, lat and lng, with no key. NewsFeedDraft also has lat and lng, but as
            // plain columns of its own table.
            me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo temp = new me_selledex_uc_model_LocationRealmProxy.LocationColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Location");
            temp.latColKey = temp.addColumnDetails("lat", "lat", objectSchemaInfo);
            temp.lngColKey = temp.addColumnDetails("lng", "lng", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Like.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_LikeRealmProxy.expectedObjectSchemaInfo;
            // Six columns; NewsFeed's like field is copied through this type's proxy.
            me_selledex_uc_model_LikeRealmProxy.LikeColumnInfo temp = new me_selledex_uc_model_LikeRealmProxy.LikeColumnInfo(
                    6, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Like");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.newsFeedIdColKey = temp.addColumnDetails("newsFeedId", "newsFeedId", objectSchemaInfo);
            temp.createAtColKey = temp.addColumnDetails("createAt", "createAt", objectSchemaInfo);
            temp.updateAtColKey = temp.addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            temp.isLikeColKey = temp.addColumnDetails("isLike", "isLike", objectSchemaInfo);
            temp.statusColKey = temp.addColumnDetails("status", "status", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(LastSeenChatRoom.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_LastSeenChatRoomRealmProxy.expectedObjectSchemaInfo;
            // Three columns, with chatRoomId first.
            me_selledex_uc_model_LastSeenChatRoomRealmProxy.LastSeenChatRoomColumnInfo temp = new me_selledex_uc_model_LastSeenChatRoomRealmProxy.LastSeenChatRoomColumnInfo(
                    3, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("LastSeenChatRoom");
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.progressColKey = temp.addColumnDetails("progress", "progress", objectSchemaInfo);
            temp.giftColKey = temp.addColumnDetails("gift", "gift", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(InterestTag.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_InterestTagRealmProxy.expectedObjectSchemaInfo;
            // Two columns, code and name. Me's interestTags list is copied element by element
            // through this type's proxy.
            me_selledex_uc_model_InterestTagRealmProxy.InterestTagColumnInfo temp = new me_selledex_uc_model_InterestTagRealmProxy.InterestTagColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("InterestTag");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Identity.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_IdentityRealmProxy.expectedObjectSchemaInfo;
            // Two columns, category and role, with no primary key.
            me_selledex_uc_model_IdentityRealmProxy.IdentityColumnInfo temp = new me_selledex_uc_model_IdentityRealmProxy.IdentityColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Identity");
            temp.categoryColKey = temp.addColumnDetails("category", "category", objectSchemaInfo);
            temp.roleColKey = temp.addColumnDetails("role", "role", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Geocode.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_GeocodeRealmProxy.expectedObjectSchemaInfo;
            // Four columns. NewsFeed's geocode field is copied through this type's proxy at depth
            // 1.
            me_selledex_uc_model_GeocodeRealmProxy.GeocodeColumnInfo temp = new me_selledex_uc_model_GeocodeRealmProxy.GeocodeColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Geocode");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.locationColKey = temp.addColumnDetails("location", "location", objectSchemaInfo);
            temp.cityColKey = temp.addColumnDetails("city", "city", objectSchemaInfo);
            temp.districtColKey = temp.addColumnDetails("district", "district", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(DidScoreRank.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_DidScoreRankRealmProxy.expectedObjectSchemaInfo;
            // Two columns, type and score, with no primary key.
            me_selledex_uc_model_DidScoreRankRealmProxy.DidScoreRankColumnInfo temp = new me_selledex_uc_model_DidScoreRankRealmProxy.DidScoreRankColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("DidScoreRank");
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.scoreColKey = temp.addColumnDetails("score", "score", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Crypto.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CryptoRealmProxy.expectedObjectSchemaInfo;
            // A single column, address, with no primary key.
            me_selledex_uc_model_CryptoRealmProxy.CryptoColumnInfo temp = new me_selledex_uc_model_CryptoRealmProxy.CryptoColumnInfo(
                    1, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Crypto");
            temp.addressColKey = temp.addColumnDetails("address", "address", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Cosplay.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CosplayRealmProxy.expectedObjectSchemaInfo;
            // Four columns, the last two shared in name with BlockUser's avatar fields.
            me_selledex_uc_model_CosplayRealmProxy.CosplayColumnInfo temp = new me_selledex_uc_model_CosplayRealmProxy.CosplayColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Cosplay");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            temp.avatarUrlColKey = temp.addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            temp.isCustomAvatarColKey = temp.addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(ChatToEarnChatRoomGiftGift.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.expectedObjectSchemaInfo;
            // Four columns. chatRoomId is registered before id, the only table here where id is
            // not first.
            me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.ChatToEarnChatRoomGiftGiftColumnInfo temp = new me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.ChatToEarnChatRoomGiftGiftColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("ChatToEarnChatRoomGiftGift");
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.rStarColKey = temp.addColumnDetails("rStar", "rStar", objectSchemaInfo);
            temp.createdAtColKey = temp.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            return temp;
        }
        // Built by the proxy's own static method, which receives the schema and returns its column
        // info.
        if (clazz.equals(ChatRoom.class)) {
            return me_selledex_uc_model_ChatRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CarouselButton.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CarouselButtonRealmProxy.expectedObjectSchemaInfo;
            // Four columns, keyed according to hasPrimaryKeyImpl, with no id column.
            me_selledex_uc_model_CarouselButtonRealmProxy.CarouselButtonColumnInfo temp = new me_selledex_uc_model_CarouselButtonRealmProxy.CarouselButtonColumnInfo(
                    4, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("CarouselButton");
            temp.typeColKey = temp.addColumnDetails("type", "type", objectSchemaInfo);
            temp.titleColKey = temp.addColumnDetails("title", "title", objectSchemaInfo);
            temp.payloadColKey = temp.addColumnDetails("payload", "payload", objectSchemaInfo);
            temp.urlColKey = temp.addColumnDetails("url", "url", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Carousel.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CarouselRealmProxy.expectedObjectSchemaInfo;
            // Five columns, buttons being the last.
            me_selledex_uc_model_CarouselRealmProxy.CarouselColumnInfo temp = new me_selledex_uc_model_CarouselRealmProxy.CarouselColumnInfo(
                    5, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Carousel");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.contentTypeColKey = temp.addColumnDetails("contentType", "contentType", objectSchemaInfo);
            temp.titleColKey = temp.addColumnDetails("title", "title", objectSchemaInfo);
            temp.imageUrlColKey = temp.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            temp.buttonsColKey = temp.addColumnDetails("buttons", "buttons", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(BlockUser.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_BlockUserRealmProxy.expectedObjectSchemaInfo;
            // Six columns, with id first and userId second.
            me_selledex_uc_model_BlockUserRealmProxy.BlockUserColumnInfo temp = new me_selledex_uc_model_BlockUserRealmProxy.BlockUserColumnInfo(
                    6, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("BlockUser");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.userIdColKey = temp.addColumnDetails("userId", "userId", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            temp.avatarUrlColKey = temp.addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            temp.isCustomAvatarColKey = temp.addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            temp.createdAtColKey = temp.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Authentication.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_AuthenticationRealmProxy.expectedObjectSchemaInfo;
            // Eight columns, keyed according to hasPrimaryKeyImpl; userId is registered first.
            me_selledex_uc_model_AuthenticationRealmProxy.AuthenticationColumnInfo temp = new me_selledex_uc_model_AuthenticationRealmProxy.AuthenticationColumnInfo(
                    8, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Authentication");
            temp.userIdColKey = temp.addColumnDetails("userId", "userId", objectSchemaInfo);
            temp.accessTokenColKey = temp.addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            temp.refreshTokenColKey = temp.addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            temp.tokenTypeColKey = temp.addColumnDetails("tokenType", "tokenType", objectSchemaInfo);
            temp.expiresInColKey = temp.addColumnDetails("expiresIn", "expiresIn", objectSchemaInfo);
            temp.newPasswordColKey = temp.addColumnDetails("newPassword", "newPassword", objectSchemaInfo);
            temp.expiresAtColKey = temp.addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            temp.updateAtColKey = temp.addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            return temp;
        }
        // Delegates to the proxy, like ChatRoom above and Attachment below.
        if (clazz.equals(AttachmentAudioInfo.class)) {
            return me_selledex_uc_model_AttachmentAudioInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // The last class is tested by negation, so Attachment is the fall-through case and any
        // other class throws here.
        if (!clazz.equals(Attachment.class)) {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return me_selledex_uc_model_AttachmentRealmProxy.createColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy of a managed object, reusing copies already recorded in the cache.
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap map) {
        // Dispatch uses the superclass, as copyOrUpdate does for proxies, but no proxy test is
        // made here. The argument must therefore be a managed proxy for its model class to be
        // found, and the RealmObjectProxy casts below rely on that.
        Class superclass = realmObject.getClass().getSuperclass();
        if (superclass.equals(User.class)) {
            // Depth 0 marks the top-level object. The maximum passed is the largest int, so this
            // call sets no practical depth limit on nested copies.
            return (RealmModel) superclass.cast(me_selledex_uc_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, Integer.MAX_VALUE, map));
        }
        // i serves as the current depth in the UnlockedNewsFeed branch and later as the topics
        // index in the NewsFeed branch. It is still 0 wherever it is read, because only the
        // NewsFeed loop changes it.
        int i = 0;
        if (superclass.equals(UnlockedNewsFeed.class)) {
            UnlockedNewsFeed unlockedNewsFeed = (UnlockedNewsFeed) realmObject;
            OsObjectSchemaInfo osObjectSchemaInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo;
            // map holds one CacheData per source already copied in this call tree. Each entry
            // records the unmanaged copy and the smallest depth at which that source was reached.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(unlockedNewsFeed);
            UnlockedNewsFeed unlockedNewsFeed2 = cacheData == null ? null : (UnlockedNewsFeed) cacheData.object;
            // There are three cases. With no entry, a new copy is recorded at depth 0 and filled.
            // With an entry whose minDepth is 0, the earlier copy is returned untouched. With a
            // larger minDepth, such as 1, minDepth is lowered to 0 and the same copy is filled
            // again.
            if (cacheData == null) {
                unlockedNewsFeed2 = new UnlockedNewsFeed();
                map.put(unlockedNewsFeed, new RealmObjectProxy.CacheData<>(i, unlockedNewsFeed2));
            } else if (i >= cacheData.minDepth) {
                return (RealmModel) superclass.cast(unlockedNewsFeed2);
            } else {
                cacheData.minDepth = i;
            }
            Realm realm = (Realm) ((RealmObjectProxy) unlockedNewsFeed).realmGet$proxyState().getRealm$realm();
            // All four fields are scalar, so they are copied straight from the managed object and
            // no nested copy or further map entry is needed.
            unlockedNewsFeed2.realmSet$id(unlockedNewsFeed.realmGet$id());
            unlockedNewsFeed2.realmSet$thumbnailUrl(unlockedNewsFeed.realmGet$thumbnailUrl());
            unlockedNewsFeed2.realmSet$mediaUrl(unlockedNewsFeed.realmGet$mediaUrl());
            unlockedNewsFeed2.realmSet$unlockedAt(unlockedNewsFeed.realmGet$unlockedAt());
            return (RealmModel) superclass.cast(unlockedNewsFeed2);
        } else if (superclass.equals(Typing.class)) {
            // Same depth bookkeeping as above, with the depth written as the literal 0 rather than
            // i. Typing's three fields are then copied.
            Typing typing = (Typing) realmObject;
            OsObjectSchemaInfo osObjectSchemaInfo2 = me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) map.get(typing);
            Typing typing2 = cacheData2 == null ? null : (Typing) cacheData2.object;
            if (cacheData2 == null) {
                typing2 = new Typing();
                map.put(typing, new RealmObjectProxy.CacheData<>(0, typing2));
            } else if (0 >= cacheData2.minDepth) {
                return (RealmModel) superclass.cast(typing2);
            } else {
                cacheData2.minDepth = 0;
            }
            Realm realm2 = (Realm) ((RealmObjectProxy) typing).realmGet$proxyState().getRealm$realm();
            typing2.realmSet$chatRoomId(typing.realmGet$chatRoomId());
            typing2.realmSet$userId(typing.realmGet$userId());
            typing2.realmSet$typing(typing.realmGet$typing());
            return (RealmModel) superclass.cast(typing2);
        } else if (superclass.equals(TopicFeature.class)) {
            // Delegates at depth 0. Me's topicFeatures entries reach the same proxy copier at
            // depth 1 through the same map.
            return (RealmModel) superclass.cast(me_selledex_uc_model_TopicFeatureRealmProxy.createDetachedCopy((TopicFeature) realmObject, 0, Integer.MAX_VALUE, map));
        } else {
            if (superclass.equals(Topic.class)) {
                return (RealmModel) superclass.cast(me_selledex_uc_model_TopicRealmProxy.createDetachedCopy((Topic) realmObject, 0, Integer.MAX_VALUE, map));
            }
            if (superclass.equals(SwipeLimit.class)) {
                // SwipeLimit's five integers are copied after the usual cache check. No nested
                // objects are involved, so map gains at most this one entry.
                SwipeLimit swipeLimit = (SwipeLimit) realmObject;
                OsObjectSchemaInfo osObjectSchemaInfo3 = me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo;
                RealmObjectProxy.CacheData cacheData3 = (RealmObjectProxy.CacheData) map.get(swipeLimit);
                SwipeLimit swipeLimit2 = cacheData3 == null ? null : (SwipeLimit) cacheData3.object;
                if (cacheData3 == null) {
                    swipeLimit2 = new SwipeLimit();
                    map.put(swipeLimit, new RealmObjectProxy.CacheData<>(0, swipeLimit2));
                } else if (0 >= cacheData3.minDepth) {
                    return (RealmModel) superclass.cast(swipeLimit2);
                } else {
                    cacheData3.minDepth = 0;
                }
                Realm realm3 = (Realm) ((RealmObjectProxy) swipeLimit).realmGet$proxyState().getRealm$realm();
                swipeLimit2.realmSet$id(swipeLimit.realmGet$id());
                swipeLimit2.realmSet$limit(swipeLimit.realmGet$limit());
                swipeLimit2.realmSet$current(swipeLimit.realmGet$current());
                swipeLimit2.realmSet$cost(swipeLimit.realmGet$cost());
                swipeLimit2.realmSet$resetAt(swipeLimit.realmGet$resetAt());
                return (RealmModel) superclass.cast(swipeLimit2);
            }
            if (superclass.equals(SubscriptionPromotion.class)) {
                SubscriptionPromotion subscriptionPromotion = (SubscriptionPromotion) realmObject;
                OsObjectSchemaInfo osObjectSchemaInfo4 = me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo;
                RealmObjectProxy.CacheData cacheData4 = (RealmObjectProxy.CacheData) map.get(subscriptionPromotion);
                SubscriptionPromotion subscriptionPromotion2 = cacheData4 == null ? null : (SubscriptionPromotion) cacheData4.object;
                // Here the field copy sits inside both the new-entry branch and the lower-depth
                // branch. That gives the same result as copying once after the if, as the other
                // inline branches do.
                if (cacheData4 == null) {
                    subscriptionPromotion2 = new SubscriptionPromotion();
                    map.put(subscriptionPromotion, new RealmObjectProxy.CacheData<>(0, subscriptionPromotion2));
                    Realm realm4 = (Realm) ((RealmObjectProxy) subscriptionPromotion).realmGet$proxyState().getRealm$realm();
                    subscriptionPromotion2.realmSet$id(subscriptionPromotion.realmGet$id());
                    subscriptionPromotion2.realmSet$endAt(subscriptionPromotion.realmGet$endAt());
                } else if (0 >= cacheData4.minDepth) {
                    return (RealmModel) superclass.cast(subscriptionPromotion2);
                } else {
                    cacheData4.minDepth = 0;
                    Realm realm5 = (Realm) ((RealmObjectProxy) subscriptionPromotion).realmGet$proxyState().getRealm$realm();
                    subscriptionPromotion2.realmSet$id(subscriptionPromotion.realmGet$id());
                    subscriptionPromotion2.realmSet$endAt(subscriptionPromotion.realmGet$endAt());
                }
                return (RealmModel) superclass.cast(subscriptionPromotion2);
            } else if (superclass.equals(SexualOrientation.class)) {
                // SexualOrientation, Settings, SelledexNFT, RStar, QuickReply and PurposeOfUsage all
                // delegate at depth 0. Several of them are also reached from Me at depth 1, and
                // those copies go through the same map.
                return (RealmModel) superclass.cast(me_selledex_uc_model_SexualOrientationRealmProxy.createDetachedCopy((SexualOrientation) realmObject, 0, Integer.MAX_VALUE, map));
            } else {
                if (superclass.equals(Settings.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_SettingsRealmProxy.createDetachedCopy((Settings) realmObject, 0, Integer.MAX_VALUE, map));
                }
                if (superclass.equals(SelledexNFT.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_SelledexNFTRealmProxy.createDetachedCopy((SelledexNFT) realmObject, 0, Integer.MAX_VALUE, map));
                }
                if (superclass.equals(RStar.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_RStarRealmProxy.createDetachedCopy((RStar) realmObject, 0, Integer.MAX_VALUE, map));
                }
                if (superclass.equals(QuickReply.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_QuickReplyRealmProxy.createDetachedCopy((QuickReply) realmObject, 0, Integer.MAX_VALUE, map));
                }
                if (superclass.equals(PurposeOfUsage.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_PurposeOfUsageRealmProxy.createDetachedCopy((PurposeOfUsage) realmObject, 0, Integer.MAX_VALUE, map));
                }
                if (superclass.equals(PhoneCodeStatus.class)) {
                    // Four fields are copied after the cache check. A null phoneNumber is carried
                    // over as null.
                    PhoneCodeStatus phoneCodeStatus = (PhoneCodeStatus) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo5 = me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData5 = (RealmObjectProxy.CacheData) map.get(phoneCodeStatus);
                    PhoneCodeStatus phoneCodeStatus2 = cacheData5 == null ? null : (PhoneCodeStatus) cacheData5.object;
                    if (cacheData5 == null) {
                        phoneCodeStatus2 = new PhoneCodeStatus();
                        map.put(phoneCodeStatus, new RealmObjectProxy.CacheData<>(0, phoneCodeStatus2));
                    } else if (0 >= cacheData5.minDepth) {
                        return (RealmModel) superclass.cast(phoneCodeStatus2);
                    } else {
                        cacheData5.minDepth = 0;
                    }
                    Realm realm6 = (Realm) ((RealmObjectProxy) phoneCodeStatus).realmGet$proxyState().getRealm$realm();
                    phoneCodeStatus2.realmSet$phoneNumber(phoneCodeStatus.realmGet$phoneNumber());
                    phoneCodeStatus2.realmSet$phoneType(phoneCodeStatus.realmGet$phoneType());
                    phoneCodeStatus2.realmSet$canSendAt(phoneCodeStatus.realmGet$canSendAt());
                    phoneCodeStatus2.realmSet$verificationId(phoneCodeStatus.realmGet$verificationId());
                    return (RealmModel) superclass.cast(phoneCodeStatus2);
                } else if (superclass.equals(PersonalConfig.class)) {
                    PersonalConfig personalConfig = (PersonalConfig) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo6 = me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData6 = (RealmObjectProxy.CacheData) map.get(personalConfig);
                    PersonalConfig personalConfig2 = cacheData6 == null ? null : (PersonalConfig) cacheData6.object;
                    // As with SubscriptionPromotion, botId is copied separately in the new-entry
                    // and lower-depth branches, and a cached copy at depth 0 returns without
                    // copying.
                    if (cacheData6 == null) {
                        personalConfig2 = new PersonalConfig();
                        map.put(personalConfig, new RealmObjectProxy.CacheData<>(0, personalConfig2));
                        Realm realm7 = (Realm) ((RealmObjectProxy) personalConfig).realmGet$proxyState().getRealm$realm();
                        personalConfig2.realmSet$botId(personalConfig.realmGet$botId());
                    } else if (0 >= cacheData6.minDepth) {
                        return (RealmModel) superclass.cast(personalConfig2);
                    } else {
                        cacheData6.minDepth = 0;
                        Realm realm8 = (Realm) ((RealmObjectProxy) personalConfig).realmGet$proxyState().getRealm$realm();
                        personalConfig2.realmSet$botId(personalConfig.realmGet$botId());
                    }
                    return (RealmModel) superclass.cast(personalConfig2);
                } else if (superclass.equals(Notification.class)) {
                    // All fourteen Notification fields are copied. None is an object, so map gets
                    // only this one new entry.
                    Notification notification = (Notification) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo7 = me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData7 = (RealmObjectProxy.CacheData) map.get(notification);
                    Notification notification2 = cacheData7 == null ? null : (Notification) cacheData7.object;
                    if (cacheData7 == null) {
                        notification2 = new Notification();
                        map.put(notification, new RealmObjectProxy.CacheData<>(0, notification2));
                    } else if (0 >= cacheData7.minDepth) {
                        return (RealmModel) superclass.cast(notification2);
                    } else {
                        cacheData7.minDepth = 0;
                    }
                    Realm realm9 = (Realm) ((RealmObjectProxy) notification).realmGet$proxyState().getRealm$realm();
                    notification2.realmSet$id(notification.realmGet$id());
                    notification2.realmSet$type(notification.realmGet$type());
                    notification2.realmSet$title(notification.realmGet$title());
                    notification2.realmSet$text(notification.realmGet$text());
                    notification2.realmSet$imageUrl(notification.realmGet$imageUrl());
                    notification2.realmSet$callToAction(notification.realmGet$callToAction());
                    notification2.realmSet$createAt(notification.realmGet$createAt());
                    notification2.realmSet$updateAt(notification.realmGet$updateAt());
                    notification2.realmSet$status(notification.realmGet$status());
                    notification2.realmSet$extra(notification.realmGet$extra());
                    notification2.realmSet$showOnList(notification.realmGet$showOnList());
                    notification2.realmSet$isSilent(notification.realmGet$isSilent());
                    notification2.realmSet$group(notification.realmGet$group());
                    notification2.realmSet$auraTier(notification.realmGet$auraTier());
                    return (RealmModel) superclass.cast(notification2);
                } else if (superclass.equals(NewsFeedReport.class)) {
                    // Seven scalar fields are copied after the cache check; none of them needs a
                    // nested copy.
                    NewsFeedReport newsFeedReport = (NewsFeedReport) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo8 = me_selledex_uc_model_NewsFeedReportRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData8 = (RealmObjectProxy.CacheData) map.get(newsFeedReport);
                    NewsFeedReport newsFeedReport2 = cacheData8 == null ? null : (NewsFeedReport) cacheData8.object;
                    if (cacheData8 == null) {
                        newsFeedReport2 = new NewsFeedReport();
                        map.put(newsFeedReport, new RealmObjectProxy.CacheData<>(0, newsFeedReport2));
                    } else if (0 >= cacheData8.minDepth) {
                        return (RealmModel) superclass.cast(newsFeedReport2);
                    } else {
                        cacheData8.minDepth = 0;
                    }
                    Realm realm10 = (Realm) ((RealmObjectProxy) newsFeedReport).realmGet$proxyState().getRealm$realm();
                    newsFeedReport2.realmSet$id(newsFeedReport.realmGet$id());
                    newsFeedReport2.realmSet$newsFeedId(newsFeedReport.realmGet$newsFeedId());
                    newsFeedReport2.realmSet$createdAt(newsFeedReport.realmGet$createdAt());
                    newsFeedReport2.realmSet$updatedAt(newsFeedReport.realmGet$updatedAt());
                    newsFeedReport2.realmSet$reasonCode(newsFeedReport.realmGet$reasonCode());
                    newsFeedReport2.realmSet$status(newsFeedReport.realmGet$status());
                    newsFeedReport2.realmSet$retryCount(newsFeedReport.realmGet$retryCount());
                    return (RealmModel) superclass.cast(newsFeedReport2);
                } else if (superclass.equals(NewsFeedReply.class)) {
                    // Five scalar fields are copied, mirroring NewsFeedReply's five columns.
                    NewsFeedReply newsFeedReply = (NewsFeedReply) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo9 = me_selledex_uc_model_NewsFeedReplyRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData9 = (RealmObjectProxy.CacheData) map.get(newsFeedReply);
                    NewsFeedReply newsFeedReply2 = cacheData9 == null ? null : (NewsFeedReply) cacheData9.object;
                    if (cacheData9 == null) {
                        newsFeedReply2 = new NewsFeedReply();
                        map.put(newsFeedReply, new RealmObjectProxy.CacheData<>(0, newsFeedReply2));
                    } else if (0 >= cacheData9.minDepth) {
                        return (RealmModel) superclass.cast(newsFeedReply2);
                    } else {
                        cacheData9.minDepth = 0;
                    }
                    Realm realm11 = (Realm) ((RealmObjectProxy) newsFeedReply).realmGet$proxyState().getRealm$realm();
                    newsFeedReply2.realmSet$id(newsFeedReply.realmGet$id());
                    newsFeedReply2.realmSet$newsFeedId(newsFeedReply.realmGet$newsFeedId());
                    newsFeedReply2.realmSet$text(newsFeedReply.realmGet$text());
                    newsFeedReply2.realmSet$status(newsFeedReply.realmGet$status());
                    newsFeedReply2.realmSet$createAt(newsFeedReply.realmGet$createAt());
                    return (RealmModel) superclass.cast(newsFeedReply2);
                } else if (superclass.equals(NewsFeedDraft.class)) {
                    // Twenty-four fields are copied one by one. topics is assigned straight from
                    // the getter rather than rebuilt element by element, as NewsFeed's topics list
                    // is.
                    NewsFeedDraft newsFeedDraft = (NewsFeedDraft) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo10 = me_selledex_uc_model_NewsFeedDraftRealmProxy.expectedObjectSchemaInfo;
                    RealmObjectProxy.CacheData cacheData10 = (RealmObjectProxy.CacheData) map.get(newsFeedDraft);
                    NewsFeedDraft newsFeedDraft2 = cacheData10 == null ? null : (NewsFeedDraft) cacheData10.object;
                    if (cacheData10 == null) {
                        newsFeedDraft2 = new NewsFeedDraft();
                        map.put(newsFeedDraft, new RealmObjectProxy.CacheData<>(0, newsFeedDraft2));
                    } else if (0 >= cacheData10.minDepth) {
                        return (RealmModel) superclass.cast(newsFeedDraft2);
                    } else {
                        cacheData10.minDepth = 0;
                    }
                    Realm realm12 = (Realm) ((RealmObjectProxy) newsFeedDraft).realmGet$proxyState().getRealm$realm();
                    newsFeedDraft2.realmSet$id(newsFeedDraft.realmGet$id());
                    newsFeedDraft2.realmSet$imagePath(newsFeedDraft.realmGet$imagePath());
                    newsFeedDraft2.realmSet$originalImagePath(newsFeedDraft.realmGet$originalImagePath());
                    newsFeedDraft2.realmSet$videoPath(newsFeedDraft.realmGet$videoPath());
                    newsFeedDraft2.realmSet$stickerId(newsFeedDraft.realmGet$stickerId());
                    newsFeedDraft2.realmSet$topics(newsFeedDraft.realmGet$topics());
                    newsFeedDraft2.realmSet$text(newsFeedDraft.realmGet$text());
                    newsFeedDraft2.realmSet$width(newsFeedDraft.realmGet$width());
                    newsFeedDraft2.realmSet$height(newsFeedDraft.realmGet$height());
                    newsFeedDraft2.realmSet$mimeType(newsFeedDraft.realmGet$mimeType());
                    newsFeedDraft2.realmSet$status(newsFeedDraft.realmGet$status());
                    newsFeedDraft2.realmSet$retryCount(newsFeedDraft.realmGet$retryCount());
                    newsFeedDraft2.realmSet$via(newsFeedDraft.realmGet$via());
                    newsFeedDraft2.realmSet$lat(newsFeedDraft.realmGet$lat());
                    newsFeedDraft2.realmSet$lng(newsFeedDraft.realmGet$lng());
                    newsFeedDraft2.realmSet$attachmentId(newsFeedDraft.realmGet$attachmentId());
                    newsFeedDraft2.realmSet$privacy(newsFeedDraft.realmGet$privacy());
                    newsFeedDraft2.realmSet$privateKey(newsFeedDraft.realmGet$privateKey());
                    newsFeedDraft2.realmSet$monetizationType(newsFeedDraft.realmGet$monetizationType());
                    newsFeedDraft2.realmSet$publishThreads(newsFeedDraft.realmGet$publishThreads());
                    newsFeedDraft2.realmSet$publishTwitter(newsFeedDraft.realmGet$publishTwitter());
                    newsFeedDraft2.realmSet$additionalTags(newsFeedDraft.realmGet$additionalTags());
                    newsFeedDraft2.realmSet$postDefaultText(newsFeedDraft.realmGet$postDefaultText());
                    newsFeedDraft2.realmSet$peekId(newsFeedDraft.realmGet$peekId());
                    return (RealmModel) superclass.cast(newsFeedDraft2);
                } else if (superclass.equals(NewsFeedCard.class)) {
                    // Delegates at depth 0; NewsFeedCard has nine columns and its proxy copies
                    // them.
                    return (RealmModel) superclass.cast(me_selledex_uc_model_NewsFeedCardRealmProxy.createDetachedCopy((NewsFeedCard) realmObject, 0, Integer.MAX_VALUE, map));
                } else {
                    if (superclass.equals(NewsFeed.class)) {
                        // NewsFeed is copied inline. Five of its fields go through other proxies
                        // at depth 1 and the rest are assigned directly.
                        NewsFeed newsFeed = (NewsFeed) realmObject;
                        OsObjectSchemaInfo osObjectSchemaInfo11 = me_selledex_uc_model_NewsFeedRealmProxy.expectedObjectSchemaInfo;
                        RealmObjectProxy.CacheData cacheData11 = (RealmObjectProxy.CacheData) map.get(newsFeed);
                        NewsFeed newsFeed2 = cacheData11 == null ? null : (NewsFeed) cacheData11.object;
                        if (cacheData11 == null) {
                            newsFeed2 = new NewsFeed();
                            map.put(newsFeed, new RealmObjectProxy.CacheData<>(0, newsFeed2));
                        } else if (0 >= cacheData11.minDepth) {
                            return (RealmModel) superclass.cast(newsFeed2);
                        } else {
                            cacheData11.minDepth = 0;
                        }
                        Realm realm13 = (Realm) ((RealmObjectProxy) newsFeed).realmGet$proxyState().getRealm$realm();
                        newsFeed2.realmSet$id(newsFeed.realmGet$id());
                        newsFeed2.realmSet$authorId(newsFeed.realmGet$authorId());
                        // Nested objects go to their proxy copiers at depth 1, with the same map
                        // and the same unlimited maximum, so the copier can consult entries made
                        // earlier in this call.
                        newsFeed2.realmSet$author(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(newsFeed.realmGet$author(), 1, Integer.MAX_VALUE, map));
                        newsFeed2.realmSet$text(newsFeed.realmGet$text());
                        // A fresh RealmList is set on the copy and then filled. The copy therefore
                        // holds its own list, and each topic is copied at depth 1.
                        RealmList<Topic> topics = newsFeed.realmGet$topics();
                        RealmList<Topic> topicList = new RealmList<>();
                        newsFeed2.realmSet$topics(topicList);
                        // The size is read once before the loop, which counts i up from 0. A list
                        // of three topics makes three copier calls, for indices 0, 1 and 2.
                        int size = topics.size();
                        while (i < size) {
                            topicList.add(me_selledex_uc_model_TopicRealmProxy.createDetachedCopy(topics.get(i), 1, Integer.MAX_VALUE, map));
                            i++;
                        }
                        newsFeed2.realmSet$likeCount(newsFeed.realmGet$likeCount());
                        newsFeed2.realmSet$readCount(newsFeed.realmGet$readCount());
                        newsFeed2.realmSet$replyCount(newsFeed.realmGet$replyCount());
                        // like and media are single objects copied at depth 1, in the same way as
                        // author.
                        newsFeed2.realmSet$like(me_selledex_uc_model_LikeRealmProxy.createDetachedCopy(newsFeed.realmGet$like(), 1, Integer.MAX_VALUE, map));
                        newsFeed2.realmSet$media(me_selledex_uc_model_MediaRealmProxy.createDetachedCopy(newsFeed.realmGet$media(), 1, Integer.MAX_VALUE, map));
                        newsFeed2.realmSet$createdAt(newsFeed.realmGet$createdAt());
                        newsFeed2.realmSet$updatedAt(newsFeed.realmGet$updatedAt());
                        newsFeed2.realmSet$deletedAt(newsFeed.realmGet$deletedAt());
                        newsFeed2.realmSet$status(newsFeed.realmGet$status());
                        // geocode is the fifth and last nested object of NewsFeed; every field
                        // after it is a plain value.
                        newsFeed2.realmSet$geocode(me_selledex_uc_model_GeocodeRealmProxy.createDetachedCopy(newsFeed.realmGet$geocode(), 1, Integer.MAX_VALUE, map));
                        newsFeed2.realmSet$likeBy(newsFeed.realmGet$likeBy());
                        newsFeed2.realmSet$privacy(newsFeed.realmGet$privacy());
                        newsFeed2.realmSet$directMessageCost(newsFeed.realmGet$directMessageCost());
                        newsFeed2.realmSet$shareUrl(newsFeed.realmGet$shareUrl());
                        newsFeed2.realmSet$avatarUrl(newsFeed.realmGet$avatarUrl());
                        newsFeed2.realmSet$isCustomAvatar(newsFeed.realmGet$isCustomAvatar());
                        newsFeed2.realmSet$directMessageFreeTime(newsFeed.realmGet$directMessageFreeTime());
                        newsFeed2.realmSet$gender(newsFeed.realmGet$gender());
                        newsFeed2.realmSet$displayName(newsFeed.realmGet$displayName());
                        newsFeed2.realmSet$authorBirthday(newsFeed.realmGet$authorBirthday());
                        newsFeed2.realmSet$isAuthorDIDVerified(newsFeed.realmGet$isAuthorDIDVerified());
                        newsFeed2.realmSet$type(newsFeed.realmGet$type());
                        newsFeed2.realmSet$isFriend(newsFeed.realmGet$isFriend());
                        newsFeed2.realmSet$isSelf(newsFeed.realmGet$isSelf());
                        newsFeed2.realmSet$isLens(newsFeed.realmGet$isLens());
                        newsFeed2.realmSet$monetizationType(newsFeed.realmGet$monetizationType());
                        newsFeed2.realmSet$isFarcasterNewsFeed(newsFeed.realmGet$isFarcasterNewsFeed());
                        newsFeed2.realmSet$isThreadsNewsFeed(newsFeed.realmGet$isThreadsNewsFeed());
                        newsFeed2.realmSet$isTwitterNewsFeed(newsFeed.realmGet$isTwitterNewsFeed());
                        newsFeed2.realmSet$nsfwUnlocked(newsFeed.realmGet$nsfwUnlocked());
                        newsFeed2.realmSet$contentLevel(newsFeed.realmGet$contentLevel());
                        newsFeed2.realmSet$auraTier(newsFeed.realmGet$auraTier());
                        newsFeed2.realmSet$directSuperlikeFreeTime(newsFeed.realmGet$directSuperlikeFreeTime());
                        return (RealmModel) superclass.cast(newsFeed2);
                    } else if (superclass.equals(Mood.class)) {
                        return (RealmModel) superclass.cast(me_selledex_uc_model_MoodRealmProxy.createDetachedCopy((Mood) realmObject, 0, Integer.MAX_VALUE, map));
                    } else {
                        if (superclass.equals(MonetizationThreshold.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MonetizationThresholdRealmProxy.createDetachedCopy((MonetizationThreshold) realmObject, 0, Integer.MAX_VALUE, map));
                        }
                        if (superclass.equals(MissionAttributeRoobies.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.createDetachedCopy((MissionAttributeRoobies) realmObject, 0, Integer.MAX_VALUE, map));
                        }
                        if (superclass.equals(MissionAttribute.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MissionAttributeRealmProxy.createDetachedCopy((MissionAttribute) realmObject, 0, Integer.MAX_VALUE, map));
                        }
                        if (superclass.equals(Mission.class)) {
                            // Mission is copied inline; only missionAttribute goes through another
                            // proxy.
                            Mission mission = (Mission) realmObject;
                            OsObjectSchemaInfo osObjectSchemaInfo12 = me_selledex_uc_model_MissionRealmProxy.expectedObjectSchemaInfo;
                            RealmObjectProxy.CacheData cacheData12 = (RealmObjectProxy.CacheData) map.get(mission);
                            Mission mission2 = cacheData12 == null ? null : (Mission) cacheData12.object;
                            if (cacheData12 == null) {
                                mission2 = new Mission();
                                map.put(mission, new RealmObjectProxy.CacheData<>(0, mission2));
                            } else if (0 >= cacheData12.minDepth) {
                                return (RealmModel) superclass.cast(mission2);
                            } else {
                                cacheData12.minDepth = 0;
                            }
                            Realm realm14 = (Realm) ((RealmObjectProxy) mission).realmGet$proxyState().getRealm$realm();
                            mission2.realmSet$id(mission.realmGet$id());
                            mission2.realmSet$title(mission.realmGet$title());
                            mission2.realmSet$text(mission.realmGet$text());
                            mission2.realmSet$imageUrl(mission.realmGet$imageUrl());
                            mission2.realmSet$quantity(mission.realmGet$quantity());
                            mission2.realmSet$status(mission.realmGet$status());
                            mission2.realmSet$type(mission.realmGet$type());
                            mission2.realmSet$callToAction(mission.realmGet$callToAction());
                            mission2.realmSet$sort(mission.realmGet$sort());
                            mission2.realmSet$extra(mission.realmGet$extra());
                            // missionAttribute is copied at depth 1 through MissionAttribute's
                            // proxy with the shared map.
                            mission2.realmSet$missionAttribute(me_selledex_uc_model_MissionAttributeRealmProxy.createDetachedCopy(mission.realmGet$missionAttribute(), 1, Integer.MAX_VALUE, map));
                            return (RealmModel) superclass.cast(mission2);
                        } else if (superclass.equals(MessageSyncing.class)) {
                            // Three scalar fields, copied after the usual cache check.
                            MessageSyncing messageSyncing = (MessageSyncing) realmObject;
                            OsObjectSchemaInfo osObjectSchemaInfo13 = me_selledex_uc_model_MessageSyncingRealmProxy.expectedObjectSchemaInfo;
                            RealmObjectProxy.CacheData cacheData13 = (RealmObjectProxy.CacheData) map.get(messageSyncing);
                            MessageSyncing messageSyncing2 = cacheData13 == null ? null : (MessageSyncing) cacheData13.object;
                            if (cacheData13 == null) {
                                messageSyncing2 = new MessageSyncing();
                                map.put(messageSyncing, new RealmObjectProxy.CacheData<>(0, messageSyncing2));
                            } else if (0 >= cacheData13.minDepth) {
                                return (RealmModel) superclass.cast(messageSyncing2);
                            } else {
                                cacheData13.minDepth = 0;
                            }
                            Realm realm15 = (Realm) ((RealmObjectProxy) messageSyncing).realmGet$proxyState().getRealm$realm();
                            messageSyncing2.realmSet$chatRoomId(messageSyncing.realmGet$chatRoomId());
                            messageSyncing2.realmSet$hasUpdate(messageSyncing.realmGet$hasUpdate());
                            messageSyncing2.realmSet$lastSyncTimeStamp(messageSyncing.realmGet$lastSyncTimeStamp());
                            return (RealmModel) superclass.cast(messageSyncing2);
                        } else if (superclass.equals(Message.class)) {
                            // Delegates at depth 0; Message's thirty columns are handled by its
                            // proxy.
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, Integer.MAX_VALUE, map));
                        } else {
                            if (superclass.equals(MeetPreference.class)) {
                                return (RealmModel) superclass.cast(me_selledex_uc_model_MeetPreferenceRealmProxy.createDetachedCopy((MeetPreference) realmObject, 0, Integer.MAX_VALUE, map));
                            }
                            if (superclass.equals(Media.class)) {
                                return (RealmModel) superclass.cast(me_selledex_uc_model_MediaRealmProxy.createDetachedCopy((Media) realmObject, 0, Integer.MAX_VALUE, map));
                            }
                            if (superclass.equals(Me.class)) {
                                // Me is copied inline: 56 fields by direct assignment, three lists
                                // with addAll, and fourteen fields through proxy copiers at depth
                                // 1.
                                Me me2 = (Me) realmObject;
                                OsObjectSchemaInfo osObjectSchemaInfo14 = me_selledex_uc_model_MeRealmProxy.expectedObjectSchemaInfo;
                                RealmObjectProxy.CacheData cacheData14 = (RealmObjectProxy.CacheData) map.get(me2);
                                Me me3 = cacheData14 == null ? null : (Me) cacheData14.object;
                                if (cacheData14 == null) {
                                    me3 = new Me();
                                    map.put(me2, new RealmObjectProxy.CacheData<>(0, me3));
                                } else if (0 >= cacheData14.minDepth) {
                                    return (RealmModel) superclass.cast(me3);
                                } else {
                                    cacheData14.minDepth = 0;
                                }
                                Realm realm16 = (Realm) ((RealmObjectProxy) me2).realmGet$proxyState().getRealm$realm();
                                me3.realmSet$id(me2.realmGet$id());
                                me3.realmSet$code(me2.realmGet$code());
                                me3.realmSet$displayName(me2.realmGet$displayName());
                                me3.realmSet$aboutMe(me2.realmGet$aboutMe());
                                me3.realmSet$gender(me2.realmGet$gender());
                                me3.realmSet$birthday(me2.realmGet$birthday());
                                me3.realmSet$avatarUrl(me2.realmGet$avatarUrl());
                                me3.realmSet$auraTier(me2.realmGet$auraTier());
                                me3.realmSet$isCustomAvatar(me2.realmGet$isCustomAvatar());
                                me3.realmSet$likeCount(me2.realmGet$likeCount());
                                me3.realmSet$uCoins(me2.realmGet$uCoins());
                                me3.realmSet$chattyPoint(me2.realmGet$chattyPoint());
                                me3.realmSet$chattyPointDesc(me2.realmGet$chattyPointDesc());
                                me3.realmSet$status(me2.realmGet$status());
                                me3.realmSet$role(me2.realmGet$role());
                                // interests is rebuilt as a fresh list, each Topic copied at depth
                                // 1 through the shared map.
                                RealmList<Topic> interests = me2.realmGet$interests();
                                RealmList<Topic> interestList = new RealmList<>();
                                me3.realmSet$interests(interestList);
                                int size2 = interests.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    interestList.add(me_selledex_uc_model_TopicRealmProxy.createDetachedCopy(interests.get(i2), 1, Integer.MAX_VALUE, map));
                                }
                                me3.realmSet$facebookId(me2.realmGet$facebookId());
                                me3.realmSet$facebookEmail(me2.realmGet$facebookEmail());
                                me3.realmSet$phoneNumber(me2.realmGet$phoneNumber());
                                // topicFeatures is rebuilt the same way, with each TopicFeature
                                // copied at depth 1.
                                RealmList<TopicFeature> topicFeatures = me2.realmGet$topicFeatures();
                                RealmList<TopicFeature> topicFeatureList = new RealmList<>();
                                me3.realmSet$topicFeatures(topicFeatureList);
                                int size3 = topicFeatures.size();
                                for (int i3 = 0; i3 < size3; i3++) {
                                    topicFeatureList.add(me_selledex_uc_model_TopicFeatureRealmProxy.createDetachedCopy(topicFeatures.get(i3), 1, Integer.MAX_VALUE, map));
                                }
                                me3.realmSet$replyTimeMinute(me2.realmGet$replyTimeMinute());
                                // selfTags, impressionTags and testGroup get a new list filled
                                // with addAll. Their elements are added as they are, with no
                                // per-element copier, unlike the model lists around them.
                                me3.realmSet$selfTags(new RealmList<>());
                                me3.realmGet$selfTags().addAll(me2.realmGet$selfTags());
                                me3.realmSet$impressionTags(new RealmList<>());
                                me3.realmGet$impressionTags().addAll(me2.realmGet$impressionTags());
                                // interestTags is rebuilt element by element through InterestTag's
                                // proxy at depth 1.
                                RealmList<InterestTag> interestTags = me2.realmGet$interestTags();
                                RealmList<InterestTag> interestTagList = new RealmList<>();
                                me3.realmSet$interestTags(interestTagList);
                                int size4 = interestTags.size();
                                for (int i4 = 0; i4 < size4; i4++) {
                                    interestTagList.add(me_selledex_uc_model_InterestTagRealmProxy.createDetachedCopy(interestTags.get(i4), 1, Integer.MAX_VALUE, map));
                                }
                                // These four single objects go through their proxy copiers at
                                // depth 1 with the shared map.
                                me3.realmSet$sexualOrientation(me_selledex_uc_model_SexualOrientationRealmProxy.createDetachedCopy(me2.realmGet$sexualOrientation(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$purposeOfUsage(me_selledex_uc_model_PurposeOfUsageRealmProxy.createDetachedCopy(me2.realmGet$purposeOfUsage(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$meetPreference(me_selledex_uc_model_MeetPreferenceRealmProxy.createDetachedCopy(me2.realmGet$meetPreference(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$settings(me_selledex_uc_model_SettingsRealmProxy.createDetachedCopy(me2.realmGet$settings(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$uCardsUrl(me2.realmGet$uCardsUrl());
                                me3.realmSet$rookiePost(me2.realmGet$rookiePost());
                                me3.realmSet$language(me2.realmGet$language());
                                me3.realmSet$country(me2.realmGet$country());
                                me3.realmSet$safeMode(me2.realmGet$safeMode());
                                me3.realmSet$testGroup(new RealmList<>());
                                me3.realmGet$testGroup().addAll(me2.realmGet$testGroup());
                                me3.realmSet$isTutored(me2.realmGet$isTutored());
                                me3.realmSet$giftInboxUrl(me2.realmGet$giftInboxUrl());
                                me3.realmSet$directMessageFreeTime(me2.realmGet$directMessageFreeTime());
                                me3.realmSet$directSuperlikeFreeTime(me2.realmGet$directSuperlikeFreeTime());
                                me3.realmSet$isVIP(me2.realmGet$isVIP());
                                me3.realmSet$isAdFree(me2.realmGet$isAdFree());
                                me3.realmSet$subscriptionPlatform(me2.realmGet$subscriptionPlatform());
                                me3.realmSet$subscriptionId(me2.realmGet$subscriptionId());
                                me3.realmSet$subscriptionCreatedAt(me2.realmGet$subscriptionCreatedAt());
                                me3.realmSet$subscriptionExpiryAt(me2.realmGet$subscriptionExpiryAt());
                                me3.realmSet$canUpdateBirthdayAt(me2.realmGet$canUpdateBirthdayAt());
                                me3.realmSet$canUpdateDisplayNameAt(me2.realmGet$canUpdateDisplayNameAt());
                                // crypto, rStar, selledexNFT, monetizationThreshold, didScoreRank,
                                // identity and mood all go through their proxy copiers at depth 1,
                                // never by direct assignment.
                                me3.realmSet$crypto(me_selledex_uc_model_CryptoRealmProxy.createDetachedCopy(me2.realmGet$crypto(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$passwordSetAt(me2.realmGet$passwordSetAt());
                                me3.realmSet$rStar(me_selledex_uc_model_RStarRealmProxy.createDetachedCopy(me2.realmGet$rStar(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$selledexNFT(me_selledex_uc_model_SelledexNFTRealmProxy.createDetachedCopy(me2.realmGet$selledexNFT(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$promotionPageLike(me2.realmGet$promotionPageLike());
                                me3.realmSet$flagEmoji(me2.realmGet$flagEmoji());
                                me3.realmSet$enableMonetization(me2.realmGet$enableMonetization());
                                me3.realmSet$monetizationThreshold(me_selledex_uc_model_MonetizationThresholdRealmProxy.createDetachedCopy(me2.realmGet$monetizationThreshold(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$monetizationStatus(me2.realmGet$monetizationStatus());
                                me3.realmSet$monetizationUrl(me2.realmGet$monetizationUrl());
                                me3.realmSet$earnings(me2.realmGet$earnings());
                                me3.realmSet$isDIDVerified(me2.realmGet$isDIDVerified());
                                me3.realmSet$activeBotId(me2.realmGet$activeBotId());
                                me3.realmSet$googleEmail(me2.realmGet$googleEmail());
                                me3.realmSet$appleEmail(me2.realmGet$appleEmail());
                                me3.realmSet$appleId(me2.realmGet$appleId());
                                me3.realmSet$safeModeCode(me2.realmGet$safeModeCode());
                                me3.realmSet$didScoreRank(me_selledex_uc_model_DidScoreRankRealmProxy.createDetachedCopy(me2.realmGet$didScoreRank(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$farcasterId(me2.realmGet$farcasterId());
                                me3.realmSet$farcasterSignerUUID(me2.realmGet$farcasterSignerUUID());
                                me3.realmSet$worldId(me2.realmGet$worldId());
                                me3.realmSet$howToKnow(me2.realmGet$howToKnow());
                                me3.realmSet$hasBlackCard(me2.realmGet$hasBlackCard());
                                me3.realmSet$showSensitiveContent(me2.realmGet$showSensitiveContent());
                                me3.realmSet$blackCardExpiryAt(me2.realmGet$blackCardExpiryAt());
                                me3.realmSet$identity(me_selledex_uc_model_IdentityRealmProxy.createDetachedCopy(me2.realmGet$identity(), 1, Integer.MAX_VALUE, map));
                                me3.realmSet$mood(me_selledex_uc_model_MoodRealmProxy.createDetachedCopy(me2.realmGet$mood(), 1, Integer.MAX_VALUE, map));
                                return (RealmModel) superclass.cast(me3);
                            } else if (superclass.equals(Location.class)) {
                                // Delegates at depth 0; Location has two columns and no key.
                                return (RealmModel) superclass.cast(me_selledex_uc_model_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, Integer.MAX_VALUE, map));
                            } else {
                                if (superclass.equals(Like.class)) {
                                    // Delegates at depth 0; NewsFeed also reaches this proxy at
                                    // depth 1 for its like field.
                                    return (RealmModel) superclass.cast(me_selledex_uc_model_LikeRealmProxy.createDetachedCopy((Like) realmObject, 0, Integer.MAX_VALUE, map));
                                }
                                if (superclass.equals(LastSeenChatRoom.class)) {
                                    // Three fields, copied after the cache check; gift is assigned
                                    // directly from the getter.
                                    LastSeenChatRoom lastSeenChatRoom = (LastSeenChatRoom) realmObject;
                                    OsObjectSchemaInfo osObjectSchemaInfo15 = me_selledex_uc_model_LastSeenChatRoomRealmProxy.expectedObjectSchemaInfo;
                                    RealmObjectProxy.CacheData cacheData15 = (RealmObjectProxy.CacheData) map.get(lastSeenChatRoom);
                                    LastSeenChatRoom lastSeenChatRoom2 = cacheData15 == null ? null : (LastSeenChatRoom) cacheData15.object;
                                    if (cacheData15 == null) {
                                        lastSeenChatRoom2 = new LastSeenChatRoom();
                                        map.put(lastSeenChatRoom, new RealmObjectProxy.CacheData<>(0, lastSeenChatRoom2));
                                    } else if (0 >= cacheData15.minDepth) {
                                        return (RealmModel) superclass.cast(lastSeenChatRoom2);
                                    } else {
                                        cacheData15.minDepth = 0;
                                    }
                                    Realm realm17 = (Realm) ((RealmObjectProxy) lastSeenChatRoom).realmGet$proxyState().getRealm$realm();
                                    lastSeenChatRoom2.realmSet$chatRoomId(lastSeenChatRoom.realmGet$chatRoomId());
                                    lastSeenChatRoom2.realmSet$progress(lastSeenChatRoom.realmGet$progress());
                                    lastSeenChatRoom2.realmSet$gift(lastSeenChatRoom.realmGet$gift());
                                    return (RealmModel) superclass.cast(lastSeenChatRoom2);
                                } else if (superclass.equals(InterestTag.class)) {
                                    // Delegates at depth 0; Me also reaches this proxy at depth 1
                                    // for its interestTags list.
                                    return (RealmModel) superclass.cast(me_selledex_uc_model_InterestTagRealmProxy.createDetachedCopy((InterestTag) realmObject, 0, Integer.MAX_VALUE, map));
                                } else {
                                    if (superclass.equals(Identity.class)) {
                                        // Identity, DidScoreRank and Crypto delegate at depth 0
                                        // here, and Me reaches all three at depth 1.
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_IdentityRealmProxy.createDetachedCopy((Identity) realmObject, 0, Integer.MAX_VALUE, map));
                                    }
                                    if (superclass.equals(Geocode.class)) {
                                        // Delegates at depth 0; NewsFeed reaches Geocode at depth
                                        // 1.
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_GeocodeRealmProxy.createDetachedCopy((Geocode) realmObject, 0, Integer.MAX_VALUE, map));
                                    }
                                    if (superclass.equals(DidScoreRank.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_DidScoreRankRealmProxy.createDetachedCopy((DidScoreRank) realmObject, 0, Integer.MAX_VALUE, map));
                                    }
                                    if (superclass.equals(Crypto.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CryptoRealmProxy.createDetachedCopy((Crypto) realmObject, 0, Integer.MAX_VALUE, map));
                                    }
                                    if (superclass.equals(Cosplay.class)) {
                                        // Delegates at depth 0; Cosplay has four columns and a
                                        // key.
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CosplayRealmProxy.createDetachedCopy((Cosplay) realmObject, 0, Integer.MAX_VALUE, map));
                                    }
                                    if (superclass.equals(ChatToEarnChatRoomGiftGift.class)) {
                                        // Four scalar fields, copied after the cache check. rStar
                                        // is assigned directly from the getter, not through
                                        // RStar's proxy.
                                        ChatToEarnChatRoomGiftGift chatToEarnChatRoomGiftGift = (ChatToEarnChatRoomGiftGift) realmObject;
                                        OsObjectSchemaInfo osObjectSchemaInfo16 = me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.expectedObjectSchemaInfo;
                                        RealmObjectProxy.CacheData cacheData16 = (RealmObjectProxy.CacheData) map.get(chatToEarnChatRoomGiftGift);
                                        ChatToEarnChatRoomGiftGift chatToEarnChatRoomGiftGift2 = cacheData16 == null ? null : (ChatToEarnChatRoomGiftGift) cacheData16.object;
                                        if (cacheData16 == null) {
                                            chatToEarnChatRoomGiftGift2 = new ChatToEarnChatRoomGiftGift();
                                            map.put(chatToEarnChatRoomGiftGift, new RealmObjectProxy.CacheData<>(0, chatToEarnChatRoomGiftGift2));
                                        } else if (0 >= cacheData16.minDepth) {
                                            return (RealmModel) superclass.cast(chatToEarnChatRoomGiftGift2);
                                        } else {
                                            cacheData16.minDepth = 0;
                                        }
                                        Realm realm18 = (Realm) ((RealmObjectProxy) chatToEarnChatRoomGiftGift).realmGet$proxyState().getRealm$realm();
                                        chatToEarnChatRoomGiftGift2.realmSet$chatRoomId(chatToEarnChatRoomGiftGift.realmGet$chatRoomId());
                                        chatToEarnChatRoomGiftGift2.realmSet$id(chatToEarnChatRoomGiftGift.realmGet$id());
                                        chatToEarnChatRoomGiftGift2.realmSet$rStar(chatToEarnChatRoomGiftGift.realmGet$rStar());
                                        chatToEarnChatRoomGiftGift2.realmSet$createdAt(chatToEarnChatRoomGiftGift.realmGet$createdAt());
                                        return (RealmModel) superclass.cast(chatToEarnChatRoomGiftGift2);
                                    } else if (superclass.equals(ChatRoom.class)) {
                                        // ChatRoom is copied inline. roomUsers is its only list of
                                        // model objects and goes through User's proxy.
                                        ChatRoom chatRoom = (ChatRoom) realmObject;
                                        OsObjectSchemaInfo osObjectSchemaInfo17 = me_selledex_uc_model_ChatRoomRealmProxy.expectedObjectSchemaInfo;
                                        RealmObjectProxy.CacheData cacheData17 = (RealmObjectProxy.CacheData) map.get(chatRoom);
                                        ChatRoom chatRoom2 = cacheData17 == null ? null : (ChatRoom) cacheData17.object;
                                        if (cacheData17 == null) {
                                            chatRoom2 = new ChatRoom();
                                            map.put(chatRoom, new RealmObjectProxy.CacheData<>(0, chatRoom2));
                                        } else if (0 >= cacheData17.minDepth) {
                                            return (RealmModel) superclass.cast(chatRoom2);
                                        } else {
                                            cacheData17.minDepth = 0;
                                        }
                                        Realm realm19 = (Realm) ((RealmObjectProxy) chatRoom).realmGet$proxyState().getRealm$realm();
                                        chatRoom2.realmSet$id(chatRoom.realmGet$id());
                                        chatRoom2.realmSet$title(chatRoom.realmGet$title());
                                        chatRoom2.realmSet$themeImageUrl(chatRoom.realmGet$themeImageUrl());
                                        chatRoom2.realmSet$createAt(chatRoom.realmGet$createAt());
                                        chatRoom2.realmSet$updateAt(chatRoom.realmGet$updateAt());
                                        chatRoom2.realmSet$expireAt(chatRoom.realmGet$expireAt());
                                        chatRoom2.realmSet$seenAt(chatRoom.realmGet$seenAt());
                                        chatRoom2.realmSet$activeAt(chatRoom.realmGet$activeAt());
                                        // roomUsers is rebuilt as a fresh list, each User copied
                                        // at depth 1 with the shared map.
                                        RealmList<User> roomUsers = chatRoom.realmGet$roomUsers();
                                        RealmList<User> roomUserList = new RealmList<>();
                                        chatRoom2.realmSet$roomUsers(roomUserList);
                                        int size5 = roomUsers.size();
                                        for (int i5 = 0; i5 < size5; i5++) {
                                            roomUserList.add(me_selledex_uc_model_UserRealmProxy.createDetachedCopy(roomUsers.get(i5), 1, Integer.MAX_VALUE, map));
                                        }
                                        // roomUserIds is filled with addAll, so its elements are
                                        // added as they are, with no per-element copier.
                                        chatRoom2.realmSet$roomUserIds(new RealmList<>());
                                        chatRoom2.realmGet$roomUserIds().addAll(chatRoom.realmGet$roomUserIds());
                                        chatRoom2.realmSet$status(chatRoom.realmGet$status());
                                        chatRoom2.realmSet$privacy(chatRoom.realmGet$privacy());
                                        chatRoom2.realmSet$replyMessageId(chatRoom.realmGet$replyMessageId());
                                        chatRoom2.realmSet$promptText(chatRoom.realmGet$promptText());
                                        chatRoom2.realmSet$iconImageUrl(chatRoom.realmGet$iconImageUrl());
                                        chatRoom2.realmSet$auraTier(chatRoom.realmGet$auraTier());
                                        chatRoom2.realmSet$botButtonImageUrl(chatRoom.realmGet$botButtonImageUrl());
                                        chatRoom2.realmSet$themeStyle(chatRoom.realmGet$themeStyle());
                                        chatRoom2.realmSet$inviteStatus(chatRoom.realmGet$inviteStatus());
                                        chatRoom2.realmSet$order(chatRoom.realmGet$order());
                                        chatRoom2.realmSet$mutualMessageDays(chatRoom.realmGet$mutualMessageDays());
                                        chatRoom2.realmSet$lastMutualMessageAt(chatRoom.realmGet$lastMutualMessageAt());
                                        chatRoom2.realmSet$unreadCount(chatRoom.realmGet$unreadCount());
                                        chatRoom2.realmSet$lastMessageText(chatRoom.realmGet$lastMessageText());
                                        chatRoom2.realmSet$lastMessageAt(chatRoom.realmGet$lastMessageAt());
                                        chatRoom2.realmSet$chatroomTheme(chatRoom.realmGet$chatroomTheme());
                                        chatRoom2.realmSet$chatToEarnProgress(chatRoom.realmGet$chatToEarnProgress());
                                        chatRoom2.realmSet$friendSeenAt(chatRoom.realmGet$friendSeenAt());
                                        chatRoom2.realmSet$isSponsor(chatRoom.realmGet$isSponsor());
                                        chatRoom2.realmSet$savedMutualMessageDays(chatRoom.realmGet$savedMutualMessageDays());
                                        chatRoom2.realmSet$savedMutualMessageDaysBuyer(chatRoom.realmGet$savedMutualMessageDaysBuyer());
                                        chatRoom2.realmSet$flowType(chatRoom.realmGet$flowType());
                                        chatRoom2.realmSet$isPin(chatRoom.realmGet$isPin());
                                        chatRoom2.realmSet$isFriendDIDVerified(chatRoom.realmGet$isFriendDIDVerified());
                                        chatRoom2.realmSet$friendAddGameTriggeredAt(chatRoom.realmGet$friendAddGameTriggeredAt());
                                        chatRoom2.realmSet$hasPendingAddFriendGame(chatRoom.realmGet$hasPendingAddFriendGame());
                                        chatRoom2.realmSet$isChemistryGameInProgress(chatRoom.realmGet$isChemistryGameInProgress());
                                        // Returns the unmanaged ChatRoom, which holds its own
                                        // roomUsers and roomUserIds lists.
                                        return (RealmModel) superclass.cast(chatRoom2);
                                    } else if (superclass.equals(CarouselButton.class)) {
                                        // Delegates at depth 0; CarouselButton has four columns.
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CarouselButtonRealmProxy.createDetachedCopy((CarouselButton) realmObject, 0, Integer.MAX_VALUE, map));
                                    } else {
                                        if (superclass.equals(Carousel.class)) {
                                            // Delegates at depth 0; Carousel's buttons column is
                                            // handled by its proxy.
                                            return (RealmModel) superclass.cast(me_selledex_uc_model_CarouselRealmProxy.createDetachedCopy((Carousel) realmObject, 0, Integer.MAX_VALUE, map));
                                        }
                                        if (superclass.equals(BlockUser.class)) {
                                            // Six scalar fields, copied after the cache check.
                                            BlockUser blockUser = (BlockUser) realmObject;
                                            OsObjectSchemaInfo osObjectSchemaInfo18 = me_selledex_uc_model_BlockUserRealmProxy.expectedObjectSchemaInfo;
                                            RealmObjectProxy.CacheData cacheData18 = (RealmObjectProxy.CacheData) map.get(blockUser);
                                            BlockUser blockUser2 = cacheData18 == null ? null : (BlockUser) cacheData18.object;
                                            if (cacheData18 == null) {
                                                blockUser2 = new BlockUser();
                                                map.put(blockUser, new RealmObjectProxy.CacheData<>(0, blockUser2));
                                            } else if (0 >= cacheData18.minDepth) {
                                                return (RealmModel) superclass.cast(blockUser2);
                                            } else {
                                                cacheData18.minDepth = 0;
                                            }
                                            Realm realm20 = (Realm) ((RealmObjectProxy) blockUser).realmGet$proxyState().getRealm$realm();
                                            blockUser2.realmSet$id(blockUser.realmGet$id());
                                            blockUser2.realmSet$userId(blockUser.realmGet$userId());
                                            blockUser2.realmSet$name(blockUser.realmGet$name());
                                            blockUser2.realmSet$avatarUrl(blockUser.realmGet$avatarUrl());
                                            blockUser2.realmSet$isCustomAvatar(blockUser.realmGet$isCustomAvatar());
                                            blockUser2.realmSet$createdAt(blockUser.realmGet$createdAt());
                                            return (RealmModel) superclass.cast(blockUser2);
                                        } else if (superclass.equals(Authentication.class)) {
                                            // Eight fields, copied after the cache check. The
                                            // token and password values are copied as they are
                                            // into the unmanaged object.
                                            Authentication authentication = (Authentication) realmObject;
                                            OsObjectSchemaInfo osObjectSchemaInfo19 = me_selledex_uc_model_AuthenticationRealmProxy.expectedObjectSchemaInfo;
                                            RealmObjectProxy.CacheData cacheData19 = (RealmObjectProxy.CacheData) map.get(authentication);
                                            Authentication authentication2 = cacheData19 == null ? null : (Authentication) cacheData19.object;
                                            if (cacheData19 == null) {
                                                authentication2 = new Authentication();
                                                map.put(authentication, new RealmObjectProxy.CacheData<>(0, authentication2));
                                            } else if (0 >= cacheData19.minDepth) {
                                                return (RealmModel) superclass.cast(authentication2);
                                            } else {
                                                cacheData19.minDepth = 0;
                                            }
                                            Realm realm21 = (Realm) ((RealmObjectProxy) authentication).realmGet$proxyState().getRealm$realm();
                                            authentication2.realmSet$userId(authentication.realmGet$userId());
                                            authentication2.realmSet$accessToken(authentication.realmGet$accessToken());
                                            authentication2.realmSet$refreshToken(authentication.realmGet$refreshToken());
                                            authentication2.realmSet$tokenType(authentication.realmGet$tokenType());
                                            authentication2.realmSet$expiresIn(authentication.realmGet$expiresIn());
                                            authentication2.realmSet$newPassword(authentication.realmGet$newPassword());
                                            authentication2.realmSet$expiresAt(authentication.realmGet$expiresAt());
                                            authentication2.realmSet$updateAt(authentication.realmGet$updateAt());
                                            return (RealmModel) superclass.cast(authentication2);
                                        } else if (superclass.equals(AttachmentAudioInfo.class)) {
                                            // Delegates at depth 0; its column info is also built
                                            // by the proxy.
                                            return (RealmModel) superclass.cast(me_selledex_uc_model_AttachmentAudioInfoRealmProxy.createDetachedCopy((AttachmentAudioInfo) realmObject, 0, Integer.MAX_VALUE, map));
                                        } else {
                                            if (superclass.equals(Attachment.class)) {
                                                return (RealmModel) superclass.cast(me_selledex_uc_model_AttachmentRealmProxy.createDetachedCopy((Attachment) realmObject, 0, Integer.MAX_VALUE, map));
                                            }
                                            // Reached when realmObject is not a proxy of any
                                            // listed class, for example when it is an unmanaged
                                            // model instance.
                                            throw RealmProxyMediator.getMissingProxyClassException(superclass);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a stored schema name to its model class. The comparisons are exact and case-sensitive,
     * so "user" or "User " with a trailing space ends in the RealmException below.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // Null and empty names are rejected together with a NullPointerException, before any
        // comparison runs.
        if (className == null || className.isEmpty()) { throw new NullPointerException("A class extending RealmObject must be provided"); }
        if (className.equals("User")) { return User.class; }
        if (className.equals("UnlockedNewsFeed")) { return UnlockedNewsFeed.class; }
        if (className.equals("Typing")) { return Typing.class; }
        if (className.equals("TopicFeature")) { return TopicFeature.class; }
        if (className.equals("Topic")) { return Topic.class; }
        if (className.equals("SwipeLimit")) { return SwipeLimit.class; }
        if (className.equals("SubscriptionPromotion")) { return SubscriptionPromotion.class; }
        if (className.equals("SexualOrientation")) { return SexualOrientation.class; }
        if (className.equals("Settings")) { return Settings.class; }
        if (className.equals("SelledexNFT")) { return SelledexNFT.class; }
        if (className.equals("RStar")) { return RStar.class; }
        if (className.equals("QuickReply")) { return QuickReply.class; }
        if (className.equals("PurposeOfUsage")) { return PurposeOfUsage.class; }
        if (className.equals("PhoneCodeStatus")) { return PhoneCodeStatus.class; }
        if (className.equals("PersonalConfig")) { return PersonalConfig.class; }
        if (className.equals("Notification")) { return Notification.class; }
        if (className.equals("NewsFeedReport")) { return NewsFeedReport.class; }
        if (className.equals("NewsFeedReply")) { return NewsFeedReply.class; }
        if (className.equals("NewsFeedDraft")) { return NewsFeedDraft.class; }
        if (className.equals("NewsFeedCard")) { return NewsFeedCard.class; }
        if (className.equals("NewsFeed")) { return NewsFeed.class; }
        if (className.equals("Mood")) { return Mood.class; }
        if (className.equals("MonetizationThreshold")) { return MonetizationThreshold.class; }
        if (className.equals("MissionAttributeRoobies")) { return MissionAttributeRoobies.class; }
        if (className.equals("MissionAttribute")) { return MissionAttribute.class; }
        if (className.equals("Mission")) { return Mission.class; }
        // Exact equality keeps similar names apart: "Message" returns Message and never
        // MessageSyncing, whatever order the tests are in.
        if (className.equals("MessageSyncing")) { return MessageSyncing.class; }
        if (className.equals("Message")) { return Message.class; }
        if (className.equals("MeetPreference")) { return MeetPreference.class; }
        if (className.equals("Media")) { return Media.class; }
        if (className.equals("Me")) { return Me.class; }
        if (className.equals("Location")) { return Location.class; }
        if (className.equals("Like")) { return Like.class; }
        if (className.equals("LastSeenChatRoom")) { return LastSeenChatRoom.class; }
        if (className.equals("InterestTag")) { return InterestTag.class; }
        if (className.equals("Identity")) { return Identity.class; }
        if (className.equals("Geocode")) { return Geocode.class; }
        if (className.equals("DidScoreRank")) { return DidScoreRank.class; }
        if (className.equals("Crypto")) { return Crypto.class; }
        if (className.equals("Cosplay")) { return Cosplay.class; }
        if (className.equals("ChatToEarnChatRoomGiftGift")) { return ChatToEarnChatRoomGiftGift.class; }
        if (className.equals("ChatRoom")) { return ChatRoom.class; }
        if (className.equals("CarouselButton")) { return CarouselButton.class; }
        if (className.equals("Carousel")) { return Carousel.class; }
        if (className.equals("BlockUser")) { return BlockUser.class; }
        if (className.equals("Authentication")) { return Authentication.class; }
        if (className.equals("AttachmentAudioInfo")) { return AttachmentAudioInfo.class; }
        if (className.equals("Attachment")) { return Attachment.class; }
        // Any name not listed lands here as a RealmException, rather than the missing-proxy
        // exception used by the class-based methods.
        throw new RealmException(androidx.camera.core.processing.util.d.a("'", className, "' is not part of the schema for this Realm."));
    }

    /**
     * Builds a new map on each call from every proxy's static expectedObjectSchemaInfo. A caller
     * that changes the returned map does not affect later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Holds 48 entries, one per model class, with the same keys as MODEL_CLASSES.
        HashMap map = new HashMap<>(48);
        map.put(User.class, me_selledex_uc_model_UserRealmProxy.expectedObjectSchemaInfo);
        map.put(UnlockedNewsFeed.class, me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo);
        map.put(Typing.class, me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo);
        map.put(TopicFeature.class, me_selledex_uc_model_TopicFeatureRealmProxy.expectedObjectSchemaInfo);
        map.put(Topic.class, me_selledex_uc_model_TopicRealmProxy.expectedObjectSchemaInfo);
        map.put(SwipeLimit.class, me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo);
        map.put(SubscriptionPromotion.class, me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo);
        map.put(SexualOrientation.class, me_selledex_uc_model_SexualOrientationRealmProxy.expectedObjectSchemaInfo);
        map.put(Settings.class, me_selledex_uc_model_SettingsRealmProxy.expectedObjectSchemaInfo);
        map.put(SelledexNFT.class, me_selledex_uc_model_SelledexNFTRealmProxy.expectedObjectSchemaInfo);
        map.put(RStar.class, me_selledex_uc_model_RStarRealmProxy.expectedObjectSchemaInfo);
        map.put(QuickReply.class, me_selledex_uc_model_QuickReplyRealmProxy.expectedObjectSchemaInfo);
        map.put(PurposeOfUsage.class, me_selledex_uc_model_PurposeOfUsageRealmProxy.expectedObjectSchemaInfo);
        map.put(PhoneCodeStatus.class, me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo);
        map.put(PersonalConfig.class, me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo);
        map.put(Notification.class, me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo);
        map.put(NewsFeedReport.class, me_selledex_uc_model_NewsFeedReportRealmProxy.expectedObjectSchemaInfo);
        map.put(NewsFeedReply.class, me_selledex_uc_model_NewsFeedReplyRealmProxy.expectedObjectSchemaInfo);
        map.put(NewsFeedDraft.class, me_selledex_uc_model_NewsFeedDraftRealmProxy.expectedObjectSchemaInfo);
        map.put(NewsFeedCard.class, me_selledex_uc_model_NewsFeedCardRealmProxy.expectedObjectSchemaInfo);
        map.put(NewsFeed.class, me_selledex_uc_model_NewsFeedRealmProxy.expectedObjectSchemaInfo);
        map.put(Mood.class, me_selledex_uc_model_MoodRealmProxy.expectedObjectSchemaInfo);
        map.put(MonetizationThreshold.class, me_selledex_uc_model_MonetizationThresholdRealmProxy.expectedObjectSchemaInfo);
        map.put(MissionAttributeRoobies.class, me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.expectedObjectSchemaInfo);
        map.put(MissionAttribute.class, me_selledex_uc_model_MissionAttributeRealmProxy.expectedObjectSchemaInfo);
        map.put(Mission.class, me_selledex_uc_model_MissionRealmProxy.expectedObjectSchemaInfo);
        map.put(MessageSyncing.class, me_selledex_uc_model_MessageSyncingRealmProxy.expectedObjectSchemaInfo);
        map.put(Message.class, me_selledex_uc_model_MessageRealmProxy.expectedObjectSchemaInfo);
        map.put(MeetPreference.class, me_selledex_uc_model_MeetPreferenceRealmProxy.expectedObjectSchemaInfo);
        map.put(Media.class, me_selledex_uc_model_MediaRealmProxy.expectedObjectSchemaInfo);
        map.put(Me.class, me_selledex_uc_model_MeRealmProxy.expectedObjectSchemaInfo);
        map.put(Location.class, me_selledex_uc_model_LocationRealmProxy.expectedObjectSchemaInfo);
        map.put(Like.class, me_selledex_uc_model_LikeRealmProxy.expectedObjectSchemaInfo);
        map.put(LastSeenChatRoom.class, me_selledex_uc_model_LastSeenChatRoomRealmProxy.expectedObjectSchemaInfo);
        map.put(InterestTag.class, me_selledex_uc_model_InterestTagRealmProxy.expectedObjectSchemaInfo);
        map.put(Identity.class, me_selledex_uc_model_IdentityRealmProxy.expectedObjectSchemaInfo);
        map.put(Geocode.class, me_selledex_uc_model_GeocodeRealmProxy.expectedObjectSchemaInfo);
        map.put(DidScoreRank.class, me_selledex_uc_model_DidScoreRankRealmProxy.expectedObjectSchemaInfo);
        map.put(Crypto.class, me_selledex_uc_model_CryptoRealmProxy.expectedObjectSchemaInfo);
        map.put(Cosplay.class, me_selledex_uc_model_CosplayRealmProxy.expectedObjectSchemaInfo);
        map.put(ChatToEarnChatRoomGiftGift.class, me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.expectedObjectSchemaInfo);
        map.put(ChatRoom.class, me_selledex_uc_model_ChatRoomRealmProxy.expectedObjectSchemaInfo);
        map.put(CarouselButton.class, me_selledex_uc_model_CarouselButtonRealmProxy.expectedObjectSchemaInfo);
        map.put(Carousel.class, me_selledex_uc_model_CarouselRealmProxy.expectedObjectSchemaInfo);
        map.put(BlockUser.class, me_selledex_uc_model_BlockUserRealmProxy.expectedObjectSchemaInfo);
        map.put(Authentication.class, me_selledex_uc_model_AuthenticationRealmProxy.expectedObjectSchemaInfo);
        map.put(AttachmentAudioInfo.class, me_selledex_uc_model_AttachmentAudioInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(Attachment.class, me_selledex_uc_model_AttachmentRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the schema name for a model class, the reverse of getClazzImpl. Each string must stay identical
     * to the one getClazzImpl accepts, so that a name from getSimpleClassNameImpl resolves back to the same class in getClazzImpl. Equality
     * is exact, so a subclass of a model does not match and ends in the final throw. A null
     * argument throws NullPointerException before any branch is taken.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Tests start with User and follow the same reverse-alphabetical order as getClazzImpl, so
        // the two lists can be checked side by side.
        if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UnlockedNewsFeed.class)) {
            return "UnlockedNewsFeed";
        } else if (clazz.equals(Typing.class)) {
            return "Typing";
        } else if (clazz.equals(TopicFeature.class)) {
            return "TopicFeature";
        } else if (clazz.equals(Topic.class)) {
            return "Topic";
        } else if (clazz.equals(SwipeLimit.class)) {
            return "SwipeLimit";
        } else if (clazz.equals(SubscriptionPromotion.class)) {
            return "SubscriptionPromotion";
        } else if (clazz.equals(SexualOrientation.class)) {
            return "SexualOrientation";
        } else if (clazz.equals(Settings.class)) {
            return "Settings";
        } else if (clazz.equals(SelledexNFT.class)) {
            return "SelledexNFT";
        } else if (clazz.equals(RStar.class)) {
            return "RStar";
        } else if (clazz.equals(QuickReply.class)) {
            return "QuickReply";
        } else if (clazz.equals(PurposeOfUsage.class)) {
            return "PurposeOfUsage";
        } else if (clazz.equals(PhoneCodeStatus.class)) {
            return "PhoneCodeStatus";
        } else if (clazz.equals(PersonalConfig.class)) {
            return "PersonalConfig";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(NewsFeedReport.class)) {
            return "NewsFeedReport";
        } else if (clazz.equals(NewsFeedReply.class)) {
            return "NewsFeedReply";
        } else if (clazz.equals(NewsFeedDraft.class)) {
            return "NewsFeedDraft";
        } else if (clazz.equals(NewsFeedCard.class)) {
            return "NewsFeedCard";
        } else if (clazz.equals(NewsFeed.class)) {
            return "NewsFeed";
        } else if (clazz.equals(Mood.class)) {
            return "Mood";
        } else if (clazz.equals(MonetizationThreshold.class)) {
            return "MonetizationThreshold";
        } else if (clazz.equals(MissionAttributeRoobies.class)) {
            return "MissionAttributeRoobies";
        } else if (clazz.equals(MissionAttribute.class)) {
            return "MissionAttribute";
        } else if (clazz.equals(Mission.class)) {
            return "Mission";
        } else if (clazz.equals(MessageSyncing.class)) {
            return "MessageSyncing";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(MeetPreference.class)) {
            return "MeetPreference";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(Me.class)) {
            return "Me";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(Like.class)) {
            return "Like";
        } else if (clazz.equals(LastSeenChatRoom.class)) {
            return "LastSeenChatRoom";
        } else if (clazz.equals(InterestTag.class)) {
            return "InterestTag";
        } else if (clazz.equals(Identity.class)) {
            return "Identity";
        } else if (clazz.equals(Geocode.class)) {
            return "Geocode";
        } else if (clazz.equals(DidScoreRank.class)) {
            return "DidScoreRank";
        } else if (clazz.equals(Crypto.class)) {
            return "Crypto";
        } else if (clazz.equals(Cosplay.class)) {
            return "Cosplay";
        } else if (clazz.equals(ChatToEarnChatRoomGiftGift.class)) {
            return "ChatToEarnChatRoomGiftGift";
        } else if (clazz.equals(ChatRoom.class)) {
            return "ChatRoom";
        } else if (clazz.equals(CarouselButton.class)) {
            return "CarouselButton";
        } else if (clazz.equals(Carousel.class)) {
            return "Carousel";
        } else if (clazz.equals(BlockUser.class)) {
            return "BlockUser";
        } else if (clazz.equals(Authentication.class)) {
            return "Authentication";
        } else if (clazz.equals(AttachmentAudioInfo.class)) {
            return "AttachmentAudioInfo";
        } else if (clazz.equals(Attachment.class)) {
            return "Attachment";
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses isAssignableFrom rather than equals. A generated proxy, being a subclass of its model,
     * answers the same as the model, and a class outside the list answers false instead of
     * throwing. A null argument throws NullPointerException from isAssignableFrom.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Thirty-four of the 48 classes are listed. The fourteen left out are exactly the types
        // that copyOrUpdate copies without an update argument, or inline without a key lookup, as
        // it does for Typing and PersonalConfig.
        return User.class.isAssignableFrom(clazz) ||
                UnlockedNewsFeed.class.isAssignableFrom(clazz) ||
                Topic.class.isAssignableFrom(clazz) ||
                SwipeLimit.class.isAssignableFrom(clazz) ||
                SubscriptionPromotion.class.isAssignableFrom(clazz) ||
                SexualOrientation.class.isAssignableFrom(clazz) ||
                Settings.class.isAssignableFrom(clazz) ||
                RStar.class.isAssignableFrom(clazz) ||
                PurposeOfUsage.class.isAssignableFrom(clazz) ||
                PhoneCodeStatus.class.isAssignableFrom(clazz) ||
                Notification.class.isAssignableFrom(clazz) ||
                NewsFeedReport.class.isAssignableFrom(clazz) ||
                NewsFeedReply.class.isAssignableFrom(clazz) ||
                NewsFeedDraft.class.isAssignableFrom(clazz) ||
                NewsFeedCard.class.isAssignableFrom(clazz) ||
                NewsFeed.class.isAssignableFrom(clazz) ||
                Mission.class.isAssignableFrom(clazz) ||
                MessageSyncing.class.isAssignableFrom(clazz) ||
                Message.class.isAssignableFrom(clazz) ||
                MeetPreference.class.isAssignableFrom(clazz) ||
                Media.class.isAssignableFrom(clazz) ||
                Me.class.isAssignableFrom(clazz) ||
                Like.class.isAssignableFrom(clazz) ||
                LastSeenChatRoom.class.isAssignableFrom(clazz) ||
                InterestTag.class.isAssignableFrom(clazz) ||
                Geocode.class.isAssignableFrom(clazz) ||
                Cosplay.class.isAssignableFrom(clazz) ||
                ChatToEarnChatRoomGiftGift.class.isAssignableFrom(clazz) ||
                ChatRoom.class.isAssignableFrom(clazz) ||
                CarouselButton.class.isAssignableFrom(clazz) ||
                Carousel.class.isAssignableFrom(clazz) ||
                BlockUser.class.isAssignableFrom(clazz) ||
                Authentication.class.isAssignableFrom(clazz) ||
                Attachment.class.isAssignableFrom(clazz);
    }

    /**
     * Every one of the 48 classes answers false, so no model here is embedded. An unlisted class
     * throws the missing-proxy exception rather than answering false, unlike hasPrimaryKeyImpl.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> e) {
        // The match uses equals, so a proxy class passed in does not match and reaches the throw.
        // A null argument throws NullPointerException at this first call.
        if (e.equals(User.class)
                || e.equals(UnlockedNewsFeed.class)
                || e.equals(Typing.class)
                || e.equals(TopicFeature.class)
                || e.equals(Topic.class)
                || e.equals(SwipeLimit.class)
                || e.equals(SubscriptionPromotion.class)
                || e.equals(SexualOrientation.class)
                || e.equals(Settings.class)
                || e.equals(SelledexNFT.class)
                || e.equals(RStar.class)
                || e.equals(QuickReply.class)
                || e.equals(PurposeOfUsage.class)
                || e.equals(PhoneCodeStatus.class)
                || e.equals(PersonalConfig.class)
                || e.equals(Notification.class)
                || e.equals(NewsFeedReport.class)
                || e.equals(NewsFeedReply.class)
                || e.equals(NewsFeedDraft.class)
                || e.equals(NewsFeedCard.class)
                || e.equals(NewsFeed.class)
                || e.equals(Mood.class)
                || e.equals(MonetizationThreshold.class)
                || e.equals(MissionAttributeRoobies.class)
                || e.equals(MissionAttribute.class)
                || e.equals(Mission.class)
                || e.equals(MessageSyncing.class)
                || e.equals(Message.class)
                || e.equals(MeetPreference.class)
                || e.equals(Media.class)
                || e.equals(Me.class)
                || e.equals(Location.class)
                || e.equals(Like.class)
                || e.equals(LastSeenChatRoom.class)
                || e.equals(InterestTag.class)
                || e.equals(Identity.class)
                || e.equals(Geocode.class)
                || e.equals(DidScoreRank.class)
                || e.equals(Crypto.class)
                || e.equals(Cosplay.class)
                || e.equals(ChatToEarnChatRoomGiftGift.class)
                || e.equals(ChatRoom.class)
                || e.equals(CarouselButton.class)
                || e.equals(Carousel.class)
                || e.equals(BlockUser.class)
                || e.equals(Authentication.class)
                || e.equals(AttachmentAudioInfo.class)
                || e.equals(Attachment.class)) {
            return false;
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(e);
    }

    /**
     * Creates a managed proxy for clazz over row. The thread's context is set with the realm, row,
     * column info, default-value flag and an empty exclusion list before the proxy is constructed,
     * and it is cleared in finally whatever the outcome.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue) {
        // An empty exclusion list, so no field is left out for the proxy created here.
        List excludeFields = Collections.EMPTY_LIST;
        // The context comes from the thread-local, so each thread works on its own instance and
        // calls on different threads do not see each other's rows.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is set before the null check, so even a null clazz passes through
            // finally and leaves the context cleared. A baseRealm that is not a BaseRealm fails
            // with ClassCastException in the same try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) throw new NullPointerException("A class extending RealmObject must be provided");
            // Each proxy name is the fully qualified model name with dots replaced by underscores,
            // plus RealmProxy. For example, me.selledex.uc.model.User becomes
            // me_selledex_uc_model_UserRealmProxy. A new model class needs a branch here as well as
            // entries in isEmbedded and updateEmbeddedObject. Otherwise it fails with the
            // missing-proxy exception at runtime.
            if (clazz.equals(User.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_UserRealmProxy());

            } else if (clazz.equals(UnlockedNewsFeed.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_UnlockedNewsFeedRealmProxy());

            } else if (clazz.equals(Typing.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_TypingRealmProxy());

            } else if (clazz.equals(TopicFeature.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_TopicFeatureRealmProxy());

            } else if (clazz.equals(Topic.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_TopicRealmProxy());

            } else if (clazz.equals(SwipeLimit.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_SwipeLimitRealmProxy());

            } else if (clazz.equals(SubscriptionPromotion.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_SubscriptionPromotionRealmProxy());

            } else if (clazz.equals(SexualOrientation.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_SexualOrientationRealmProxy());

            } else if (clazz.equals(Settings.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_SettingsRealmProxy());

            } else if (clazz.equals(SelledexNFT.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_SelledexNFTRealmProxy());

            } else if (clazz.equals(RStar.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_RStarRealmProxy());

            } else if (clazz.equals(QuickReply.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_QuickReplyRealmProxy());

            } else if (clazz.equals(PurposeOfUsage.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_PurposeOfUsageRealmProxy());

            } else if (clazz.equals(PhoneCodeStatus.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_PhoneCodeStatusRealmProxy());

            } else if (clazz.equals(PersonalConfig.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_PersonalConfigRealmProxy());

            } else if (clazz.equals(Notification.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NotificationRealmProxy());

            } else if (clazz.equals(NewsFeedReport.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NewsFeedReportRealmProxy());

            } else if (clazz.equals(NewsFeedReply.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NewsFeedReplyRealmProxy());

            } else if (clazz.equals(NewsFeedDraft.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NewsFeedDraftRealmProxy());

            } else if (clazz.equals(NewsFeedCard.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NewsFeedCardRealmProxy());

            } else if (clazz.equals(NewsFeed.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_NewsFeedRealmProxy());

            } else if (clazz.equals(Mood.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MoodRealmProxy());

            } else if (clazz.equals(MonetizationThreshold.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MonetizationThresholdRealmProxy());

            } else if (clazz.equals(MissionAttributeRoobies.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MissionAttributeRoobiesRealmProxy());

            } else if (clazz.equals(MissionAttribute.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MissionAttributeRealmProxy());

            } else if (clazz.equals(Mission.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MissionRealmProxy());

            } else if (clazz.equals(MessageSyncing.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MessageSyncingRealmProxy());

            } else if (clazz.equals(Message.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MessageRealmProxy());

            } else if (clazz.equals(MeetPreference.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MeetPreferenceRealmProxy());

            } else if (clazz.equals(Media.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MediaRealmProxy());

            } else if (clazz.equals(Me.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_MeRealmProxy());

            } else if (clazz.equals(Location.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_LocationRealmProxy());

            } else if (clazz.equals(Like.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_LikeRealmProxy());

            } else if (clazz.equals(LastSeenChatRoom.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_LastSeenChatRoomRealmProxy());

            } else if (clazz.equals(InterestTag.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_InterestTagRealmProxy());

            } else if (clazz.equals(Identity.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_IdentityRealmProxy());

            } else if (clazz.equals(Geocode.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_GeocodeRealmProxy());

            } else if (clazz.equals(DidScoreRank.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_DidScoreRankRealmProxy());

            } else if (clazz.equals(Crypto.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_CryptoRealmProxy());

            } else if (clazz.equals(Cosplay.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_CosplayRealmProxy());

            } else if (clazz.equals(ChatToEarnChatRoomGiftGift.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy());

            } else if (clazz.equals(ChatRoom.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_ChatRoomRealmProxy());

            } else if (clazz.equals(CarouselButton.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_CarouselButtonRealmProxy());

            } else if (clazz.equals(Carousel.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_CarouselRealmProxy());

            } else if (clazz.equals(BlockUser.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_BlockUserRealmProxy());

            } else if (clazz.equals(Authentication.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_AuthenticationRealmProxy());

            } else if (clazz.equals(AttachmentAudioInfo.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_AttachmentAudioInfoRealmProxy());

            } else if (clazz.equals(Attachment.class)) {
                return (RealmModel) clazz.cast(new me_selledex_uc_model_AttachmentRealmProxy());

            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the proxy has been constructed and before control returns, so the context
            // is empty again when the caller resumes.
            objectContext.clear();
        }
    }

    /**
     * Always returns true; nothing in this class changes that value.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Every model class here throws the not-embedded exception with its package-qualified name,
     * which agrees with isEmbedded answering false for all 48. An unlisted class throws the
     * missing-proxy exception, and no path returns normally.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel model, RealmModel realmObject, HashMap cache) {
        // The class comes from the superclass, so realmObject is expected to be a managed proxy.
        // realm, model and cache are never read before the throw.
        Class<?> superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(User.class)) {
            // The string passed is the package-qualified class name, unlike the short schema name
            // "User" used by getSimpleClassNameImpl and getClazzImpl.
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.User");
        }
        if (superclass.equals(UnlockedNewsFeed.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.UnlockedNewsFeed");
        }
        if (superclass.equals(Typing.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Typing");
        }
        if (superclass.equals(TopicFeature.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.TopicFeature");
        }
        if (superclass.equals(Topic.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Topic");
        }
        if (superclass.equals(SwipeLimit.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.SwipeLimit");
        }
        if (superclass.equals(SubscriptionPromotion.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.SubscriptionPromotion");
        }
        if (superclass.equals(SexualOrientation.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.SexualOrientation");
        }
        if (superclass.equals(Settings.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Settings");
        }
        if (superclass.equals(SelledexNFT.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.SelledexNFT");
        }
        if (superclass.equals(RStar.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.RStar");
        }
        if (superclass.equals(QuickReply.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.QuickReply");
        }
        if (superclass.equals(PurposeOfUsage.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.PurposeOfUsage");
        }
        if (superclass.equals(PhoneCodeStatus.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.PhoneCodeStatus");
        }
        if (superclass.equals(PersonalConfig.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.PersonalConfig");
        }
        if (superclass.equals(Notification.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Notification");
        }
        if (superclass.equals(NewsFeedReport.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.NewsFeedReport");
        }
        if (superclass.equals(NewsFeedReply.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.NewsFeedReply");
        }
        if (superclass.equals(NewsFeedDraft.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.NewsFeedDraft");
        }
        if (superclass.equals(NewsFeedCard.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.NewsFeedCard");
        }
        if (superclass.equals(NewsFeed.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.NewsFeed");
        }
        if (superclass.equals(Mood.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Mood");
        }
        if (superclass.equals(MonetizationThreshold.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.MonetizationThreshold");
        }
        if (superclass.equals(MissionAttributeRoobies.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.MissionAttributeRoobies");
        }
        if (superclass.equals(MissionAttribute.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.MissionAttribute");
        }
        if (superclass.equals(Mission.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Mission");
        }
        if (superclass.equals(MessageSyncing.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.MessageSyncing");
        }
        if (superclass.equals(Message.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Message");
        }
        if (superclass.equals(MeetPreference.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.MeetPreference");
        }
        if (superclass.equals(Media.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Media");
        }
        if (superclass.equals(Me.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Me");
        }
        if (superclass.equals(Location.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Location");
        }
        if (superclass.equals(Like.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Like");
        }
        if (superclass.equals(LastSeenChatRoom.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.LastSeenChatRoom");
        }
        if (superclass.equals(InterestTag.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.InterestTag");
        }
        if (superclass.equals(Identity.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Identity");
        }
        if (superclass.equals(Geocode.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Geocode");
        }
        if (superclass.equals(DidScoreRank.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.DidScoreRank");
        }
        if (superclass.equals(Crypto.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Crypto");
        }
        if (superclass.equals(Cosplay.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Cosplay");
        }
        if (superclass.equals(ChatToEarnChatRoomGiftGift.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.ChatToEarnChatRoomGiftGift");
        }
        if (superclass.equals(ChatRoom.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.ChatRoom");
        }
        if (superclass.equals(CarouselButton.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.CarouselButton");
        }
        if (superclass.equals(Carousel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Carousel");
        }
        if (superclass.equals(BlockUser.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.BlockUser");
        }
        if (superclass.equals(Authentication.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Authentication");
        }
        if (superclass.equals(AttachmentAudioInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.AttachmentAudioInfo");
        }
        if (superclass.equals(Attachment.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("me.selledex.uc.model.Attachment");
        }
        // Reached when realmObject's superclass is none of the 48 model classes, for example when
        // an unmanaged model instance is passed in.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(superclass);
    }
}
