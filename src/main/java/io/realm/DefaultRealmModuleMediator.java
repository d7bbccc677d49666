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

/**
 * Mediator for the app's model classes. It lists every class in the schema and routes each copy to
 * the generated proxy for that class.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Every class this mediator handles. A class listed here must also have a branch in
     * copyOrUpdate, or copying it ends in the missing-proxy exception.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 48 matches the number of classes added below.
        Set<Class<? extends RealmModel>> set = new HashSet<>(48);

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
        // Callers get a read-only view. The mutable set is reachable only inside this block.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    public DefaultRealmModuleMediator() {
    }

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // The configuration, thread id and schema are read once. They are reused by the thread and
        // path checks and by the table lookups in every branch below.
        RealmConfiguration configuration = realm.configuration;
        long threadId = realm.threadId;
        RealmSchema schema = realm.getSchema();
        // obj is either generated by RealmProxy or the original type extending directly from RealmObject
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Dispatch is by exact class equality, so the order of the branches does not matter. A
        // non-proxy subclass of a model class matches none of them and reaches the final
        // exception.
        if (clazz.equals(User.class)) {
            // User and the other one-line branches delegate to their generated proxy class,
            // passing the column info from this Realm's schema.
            return (RealmModel) clazz.cast(me_selledex_uc_model_UserRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_UserRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UnlockedNewsFeed.class)) {
            me_selledex_uc_model_UnlockedNewsFeedRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_UnlockedNewsFeedRealmProxy.ColumnInfo) schema.getColumnInfo(UnlockedNewsFeed.class);
            UnlockedNewsFeed feed = (UnlockedNewsFeed) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (feed instanceof RealmObjectProxy && !RealmObject.isFrozen(feed)) {
                RealmObjectProxy proxy = (RealmObjectProxy) feed;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread check comes before the path check, so an object managed on
                    // another thread is rejected even when it lives in the same file as this
                    // Realm.
                    if (otherRealm.threadId != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Only a live object from the same file is returned unchanged. One managed by
                    // a Realm at another path falls through and is copied like an unmanaged
                    // object. Frozen objects skip this whole block and are always copied.
                    if (otherRealm.configuration.getPath().equals(configuration.getPath())) {
                        return (RealmModel) clazz.cast(feed);
                    }
                }
            }
            // The thread-local context is fetched once here. The insert path fetches it again,
            // which on the same thread returns the same object.
            ThreadLocal<BaseRealm.RealmObjectContext> objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = objectContextLocal.get();
            // A cache hit means this source was already copied earlier with the same cache.
            // Returning that copy keeps one row per source object; for example, a list holding the
            // same unmanaged object twice yields a single row.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(feed);
            if (cachedProxy != null) {
                feed = (UnlockedNewsFeed) cachedProxy;
            } else {
                UnlockedNewsFeed realmObject;
                // Look up the existing row by primary key; without one the object is copied instead
                if (update) {
                    Table table = schema.getTable(UnlockedNewsFeed.class);
                    long objKey = table.findFirstString(columnInfo.idColKey, feed.realmGet$id());
                    // -1 means no row holds this primary key. Clearing update turns the call into
                    // an insert, so a call with update true still creates the row when it is
                    // missing.
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            // The proxy is created while the thread-local context is set for the
                            // found row. The finally clears the context even if creating or
                            // caching the proxy throws.
                            objectContext.b(realm, row, columnInfo, false);
                            realmObject = new me_selledex_uc_model_UnlockedNewsFeedRealmProxy();
                            // The source is cached against the proxy before its fields are
                            // written, so later lookups with this cache return the same proxy.
                            cache.put(feed, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        // With update cleared, the second if below takes the insert branch.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }
                // The update and insert branches write the same column list. A column added to the
                // model has to be added to both, or one path will leave it unset.
                if (update) {
                    Table table = schema.getTable(UnlockedNewsFeed.class);
                    // Every column, the primary key included, is written from the source onto the
                    // row found above.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, feed.realmGet$id());
                    builder.addString(columnInfo.thumbnailUrlColKey, feed.realmGet$thumbnailUrl());
                    builder.addString(columnInfo.mediaUrlColKey, feed.realmGet$mediaUrl());
                    builder.m(feed.realmGet$unlockedAt(), columnInfo.unlockedAtColKey);
                    // updateExistingTopLevelObject fits here because the row was found above. The
                    // insert path uses createNewObject instead.
                    builder.updateExistingTopLevelObject();
                    // feed is replaced by the proxy only after the builder has read every field
                    // from it. Moving this earlier would make the builder read from the managed
                    // row instead of the source.
                    feed = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(feed);
                    if (cachedCopy != null) {
                        feed = (UnlockedNewsFeed) cachedCopy;
                    } else {
                        // No lookup is made when update is false, so an id already in the table
                        // reaches createNewObject as it is.
                        Table table = schema.getTable(UnlockedNewsFeed.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, feed.realmGet$id());
                        builder.addString(columnInfo.thumbnailUrlColKey, feed.realmGet$thumbnailUrl());
                        builder.addString(columnInfo.mediaUrlColKey, feed.realmGet$mediaUrl());
                        builder.m(feed.realmGet$unlockedAt(), columnInfo.unlockedAtColKey);
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(UnlockedNewsFeed.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        UnlockedNewsFeed newObject = new me_selledex_uc_model_UnlockedNewsFeedRealmProxy();
                        newObjectContext.clear();
                        // The cache key is the caller's object and the value is the new managed
                        // proxy. feed is then switched to the proxy so the caller receives the
                        // managed copy.
                        cache.put(feed, newObject);
                        feed = newObject;
                    }
                }
            }
            // The result is either the source, when it is already managed here, or a proxy for
            // UnlockedNewsFeed. Both are instances of clazz.
            return (RealmModel) clazz.cast(feed);
        } else if (clazz.equals(Typing.class)) {
            me_selledex_uc_model_TypingRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_TypingRealmProxy.ColumnInfo) schema.getColumnInfo(Typing.class);
            Typing typing = (Typing) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo;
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
                    Table table = schema.getTable(Typing.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.chatRoomIdColKey, typing.realmGet$chatRoomId());
                    builder.addString(columnInfo.userIdColKey, typing.realmGet$userId());
                    builder.addBoolean(columnInfo.typingColKey, typing.realmGet$typing());
                    // With no key to match, every uncached Typing adds a further row. Copying the
                    // same unmanaged object again with a fresh cache gives a second row.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                    io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(Typing.class);
                    List list = Collections.EMPTY_LIST;
                    newObjectContext.b(realm, row, newColumnInfo, false);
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
            return (RealmModel) clazz.cast(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Topic.class), (Topic) obj, update, cache, flags));
        } else if (clazz.equals(SwipeLimit.class)) {
            me_selledex_uc_model_SwipeLimitRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_SwipeLimitRealmProxy.ColumnInfo) schema.getColumnInfo(SwipeLimit.class);
            SwipeLimit limit = (SwipeLimit) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo;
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
                me_selledex_uc_model_SwipeLimitRealmProxyInterface source;
                if (update) {
                    Table table = schema.getTable(SwipeLimit.class);
                    // The caller's object is kept in source because limit is overwritten with the
                    // managed proxy below. Every field written afterwards, and the cache key, come
                    // from source; reading them from limit would copy the managed row onto itself.
                    source = limit;
                    long idColKey = columnInfo.idColKey;
                    // The primary key is an int. It is widened to long for the native search, so
                    // id 7 is looked up as 7L.
                    int id = source.realmGet$id();
                    // The search runs directly against the table's native pointer and yields -1
                    // when no row has this id.
                    long objKey = Table.nativeFindFirstInt(table.getNativePtr(), idColKey, id);
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            // From here on limit refers to the existing managed row, not the
                            // caller's object. The update branch below leaves it as is, so that
                            // row is what gets returned.
                            limit = new me_selledex_uc_model_SwipeLimitRealmProxy();
                            // The key is source, the caller's object, because limit already holds
                            // the proxy.
                            cache.put(source, limit);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        // With update cleared, the insert branch below creates the row.
                        update = false;
                        limit = null;
                    }
                } else {
                    source = limit;
                    limit = null;
                }
                // The update and insert branches write the same five columns. Keep the two lists
                // in step when the model changes.
                if (update) {
                    Table table = schema.getTable(SwipeLimit.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Values are read from source and written to the row found above.
                    builder.addInteger(columnInfo.idColKey, source.realmGet$id());
                    builder.addInteger(columnInfo.limitColKey, source.realmGet$limit());
                    builder.addInteger(columnInfo.currentColKey, source.realmGet$current());
                    builder.addInteger(columnInfo.costColKey, source.realmGet$cost());
                    builder.m(source.realmGet$resetAt(), columnInfo.resetAtColKey);
                    builder.updateExistingTopLevelObject();
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        limit = (SwipeLimit) cachedCopy;
                    } else {
                        Table table = schema.getTable(SwipeLimit.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
                        builder.addInteger(columnInfo.limitColKey, source.realmGet$limit());
                        builder.addInteger(columnInfo.currentColKey, source.realmGet$current());
                        builder.addInteger(columnInfo.costColKey, source.realmGet$cost());
                        builder.m(source.realmGet$resetAt(), columnInfo.resetAtColKey);
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = objectContextLocal.get();
                        io.realm.internal.ColumnInfo newColumnInfo = schema.getColumnInfo(SwipeLimit.class);
                        List list = Collections.EMPTY_LIST;
                        newObjectContext.b(realm, row, newColumnInfo, false);
                        me_selledex_uc_model_SwipeLimitRealmProxy newObject = new me_selledex_uc_model_SwipeLimitRealmProxy();
                        newObjectContext.clear();
                        // As in the update path, the cache key is the caller's object, never the
                        // proxy.
                        cache.put(source, newObject);
                        limit = newObject;
                    }
                }
            }
            return (RealmModel) clazz.cast(limit);
        } else if (clazz.equals(SubscriptionPromotion.class)) {
            me_selledex_uc_model_SubscriptionPromotionRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_SubscriptionPromotionRealmProxy.ColumnInfo) schema.getColumnInfo(SubscriptionPromotion.class);
            SubscriptionPromotion promotion = (SubscriptionPromotion) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo;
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
                    // This is the same int key lookup as SwipeLimit. Here the source stays in
                    // promotion and the proxy goes to realmObject, so no separate source variable
                    // is needed.
                    int id = promotion.realmGet$id();
                    long objKey = Table.nativeFindFirstInt(table.getNativePtr(), idColKey, id);
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            realmObject = new me_selledex_uc_model_SubscriptionPromotionRealmProxy();
                            cache.put(promotion, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        // No row with this id exists, so the call falls back to an insert.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }
                // The update and insert branches both write id and endAt. Keep them in step when
                // the model changes.
                if (update) {
                    Table table = schema.getTable(SubscriptionPromotion.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColKey, promotion.realmGet$id());
                    builder.m(promotion.realmGet$endAt(), columnInfo.endAtColKey);
                    builder.updateExistingTopLevelObject();
                    // promotion switches to the existing row's proxy only after the builder has
                    // read its id and endAt.
                    promotion = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(promotion);
                    if (cachedCopy != null) {
                        promotion = (SubscriptionPromotion) cachedCopy;
                    } else {
                        Table table = schema.getTable(SubscriptionPromotion.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, promotion.realmGet$id());
                        builder.m(promotion.realmGet$endAt(), columnInfo.endAtColKey);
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
            me_selledex_uc_model_PhoneCodeStatusRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_PhoneCodeStatusRealmProxy.ColumnInfo) schema.getColumnInfo(PhoneCodeStatus.class);
            PhoneCodeStatus status = (PhoneCodeStatus) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo;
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
                    // phoneNumber is the primary key and may be null. A null value matches the row
                    // whose key is null, if there is one.
                    String phoneNumber = status.realmGet$phoneNumber();
                    long objKey;
                    // A null primary key is looked up with its own native query
                    if (phoneNumber == null) {
                        objKey = Table.nativeFindFirstNull(table.getNativePtr(), phoneNumberColKey);
                    } else {
                        objKey = table.findFirstString(phoneNumberColKey, phoneNumber);
                    }
                    // Whether the key was null or not, a miss falls back to an insert.
                    if (objKey == -1L) {
                        realmObject = null;
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            realmObject = new me_selledex_uc_model_PhoneCodeStatusRealmProxy();
                            cache.put(status, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                // The update and insert branches write the same four columns, phoneNumber first.
                // Keep the lists in step when the model changes.
                if (update) {
                    Table table = schema.getTable(PhoneCodeStatus.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The primary key is written again with the value it was found by, so the row
                    // keeps its key.
                    builder.addString(columnInfo.phoneNumberColKey, status.realmGet$phoneNumber());
                    builder.addString(columnInfo.phoneTypeColKey, status.realmGet$phoneType());
                    builder.m(status.realmGet$canSendAt(), columnInfo.canSendAtColKey);
                    builder.addString(columnInfo.verificationIdColKey, status.realmGet$verificationId());
                    builder.updateExistingTopLevelObject();
                    status = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(status);
                    if (cachedCopy != null) {
                        status = (PhoneCodeStatus) cachedCopy;
                    } else {
                        Table table = schema.getTable(PhoneCodeStatus.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.phoneNumberColKey, status.realmGet$phoneNumber());
                        builder.addString(columnInfo.phoneTypeColKey, status.realmGet$phoneType());
                        builder.m(status.realmGet$canSendAt(), columnInfo.canSendAtColKey);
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
            return (RealmModel) clazz.cast(status);
        } else if (clazz.equals(PersonalConfig.class)) {
            me_selledex_uc_model_PersonalConfigRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_PersonalConfigRealmProxy.ColumnInfo) schema.getColumnInfo(PersonalConfig.class);
            PersonalConfig personalConfig = (PersonalConfig) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo;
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
                    // Only botId is written. Each uncached PersonalConfig adds a new row, because
                    // there is no key to match.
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
            return (RealmModel) clazz.cast(personalConfig);
        } else if (clazz.equals(Notification.class)) {
            me_selledex_uc_model_NotificationRealmProxy.ColumnInfo columnInfo = (me_selledex_uc_model_NotificationRealmProxy.ColumnInfo) schema.getColumnInfo(Notification.class);
            Notification notification = (Notification) obj;
            OsObjectSchemaInfo schemaInfo = me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo;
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
                    // The id is nullable like PhoneCodeStatus's phone number. A null id is found
                    // with the null query and any other value with the string search.
                    if (id == null) {
                        objKey = Table.nativeFindFirstNull(table.getNativePtr(), idColKey);
                    } else {
                        objKey = table.findFirstString(idColKey, id);
                    }
                    // A miss turns the call into an insert, even when update was requested.
                    if (objKey == -1L) {
                        realmObject = null;
                        update = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List list = Collections.EMPTY_LIST;
                            objectContext.b(realm, row, columnInfo, false);
                            realmObject = new me_selledex_uc_model_NotificationRealmProxy();
                            cache.put(notification, realmObject);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    realmObject = null;
                }
                // The update and insert branches write the same fourteen columns. A new
                // Notification field has to be added to both lists.
                if (update) {
                    Table table = schema.getTable(Notification.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, notification.realmGet$id());
                    builder.addString(columnInfo.typeColKey, notification.realmGet$type());
                    builder.addString(columnInfo.titleColKey, notification.realmGet$title());
                    builder.addString(columnInfo.textColKey, notification.realmGet$text());
                    builder.addString(columnInfo.imageUrlColKey, notification.realmGet$imageUrl());
                    builder.addString(columnInfo.callToActionColKey, notification.realmGet$callToAction());
                    builder.m(notification.realmGet$createAt(), columnInfo.createAtColKey);
                    builder.m(notification.realmGet$updateAt(), columnInfo.updateAtColKey);
                    builder.addString(columnInfo.statusColKey, notification.realmGet$status());
                    builder.addString(columnInfo.extraColKey, notification.realmGet$extra());
                    builder.addBoolean(columnInfo.showOnListColKey, notification.realmGet$showOnList());
                    builder.addBoolean(columnInfo.isSilentColKey, notification.realmGet$isSilent());
                    builder.addString(columnInfo.groupColKey, notification.realmGet$group());
                    builder.addString(columnInfo.auraTierColKey, notification.realmGet$auraTier());
                    builder.updateExistingTopLevelObject();
                    // notification becomes the existing row's proxy only after every field has
                    // been read from the source.
                    notification = realmObject;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(notification);
                    if (cachedCopy != null) {
                        notification = (Notification) cachedCopy;
                    } else {
                        Table table = schema.getTable(Notification.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, notification.realmGet$id());
                        builder.addString(columnInfo.typeColKey, notification.realmGet$type());
                        builder.addString(columnInfo.titleColKey, notification.realmGet$title());
                        builder.addString(columnInfo.textColKey, notification.realmGet$text());
                        builder.addString(columnInfo.imageUrlColKey, notification.realmGet$imageUrl());
                        builder.addString(columnInfo.callToActionColKey, notification.realmGet$callToAction());
                        builder.m(notification.realmGet$createAt(), columnInfo.createAtColKey);
                        builder.m(notification.realmGet$updateAt(), columnInfo.updateAtColKey);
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
                        // The caller's object is cached against the new row. Later visits with
                        // this cache return that row instead of inserting again.
                        cache.put(notification, newObject);
                        notification = newObject;
                    }
                }
            }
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
            // Reached for any class without a branch above, including one listed in MODEL_CLASSES
            // but missing here. The base class builds the exception and it is thrown here.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
