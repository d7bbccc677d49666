package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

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
 * This mediator maps each model class of the module to its copy logic. Every branch tests the
 * exact model class with equals. A class that extends a listed model is therefore not caught by
 * its parent's branch and ends at the exception unless it has a branch of its own.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // Builds an unmanaged copy of a managed object, reusing copies already recorded in the cache.
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        // Managed objects are proxy subclasses of their model class, so the superclass names the
        // model that decides the branch. A null argument fails here with a NullPointerException.
        // An instance whose superclass is not one of the listed models, such as a plain unmanaged
        // model instance, matches no branch and reaches the exception at the end.
        Class superclass = realmObject.getClass().getSuperclass();
        // Delegating branches pass depth 0, marking this object as the root of the copy, together
        // with the caller's map so cache entries are shared with the nested copy. The result is
        // cast back with Class.cast, which throws ClassCastException if the returned object is not
        // an instance of the matched model class.
        if (superclass.equals(User.class)) {
            return (RealmModel) superclass.cast(me_selledex_uc_model_UserRealmProxy.e((User) realmObject, 0, map));
        }
        // i has two jobs. It is the depth for the UnlockedNewsFeed branch, and it is the starting
        // index of the NewsFeed topic loop. Nothing changes it before that loop, so it is 0 in
        // both places. Giving it another starting value would move the root depth and skip leading
        // topics at the same time.
        int i = 0;
        if (superclass.equals(UnlockedNewsFeed.class)) {
            UnlockedNewsFeed unlockedNewsFeed = (UnlockedNewsFeed) realmObject;
            OsObjectSchemaInfo osObjectSchemaInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.c;
            // The cache is keyed by the managed source object. A missing entry means this source
            // has not been copied yet with this map. An entry holds the unmanaged copy and the
            // shallowest depth at which it has been filled.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(unlockedNewsFeed);
            UnlockedNewsFeed unlockedNewsFeed2 = cacheData == null ? null : (UnlockedNewsFeed) cacheData.object;
            if (cacheData == null) {
                unlockedNewsFeed2 = new UnlockedNewsFeed();
                // A new entry records depth 0, the shallowest possible. Any later request for this
                // source through the same map, at depth 0 or deeper, then takes the early return
                // and gets this copy as it stands.
                map.put(unlockedNewsFeed, new RealmObjectProxy.CacheData<>(i, unlockedNewsFeed2));
            } else if (i >= cacheData.minDepth) {
                return (RealmModel) superclass.cast(unlockedNewsFeed2);
            } else {
                // The source was filled before only at a deeper level, so its recorded depth is
                // lowered and the fields are written again onto the same instance. Example: an
                // entry with minDepth 1 meets a request at depth 0. The test 0 >= 1 fails,
                // minDepth becomes 0, and every holder of that instance sees the values rewritten
                // at root depth.
                cacheData.minDepth = i;
            }
            Realm realm = (Realm) ((RealmObjectProxy) unlockedNewsFeed).realmGet$proxyState().getRealm$realm();
            // This branch copies plain values only and follows no links or lists, so depth matters
            // only for the cache entry above.
            unlockedNewsFeed2.realmSet$id(unlockedNewsFeed.realmGet$id());
            unlockedNewsFeed2.realmSet$thumbnailUrl(unlockedNewsFeed.realmGet$thumbnailUrl());
            unlockedNewsFeed2.realmSet$mediaUrl(unlockedNewsFeed.realmGet$mediaUrl());
            unlockedNewsFeed2.realmSet$unlockedAt(unlockedNewsFeed.realmGet$unlockedAt());
            return (RealmModel) superclass.cast(unlockedNewsFeed2);
        } else if (superclass.equals(Typing.class)) {
            Typing typing = (Typing) realmObject;
            OsObjectSchemaInfo osObjectSchemaInfo2 = me_selledex_uc_model_TypingRealmProxy.c;
            RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) map.get(typing);
            Typing typing2 = cacheData2 == null ? null : (Typing) cacheData2.object;
            if (cacheData2 == null) {
                typing2 = new Typing();
                // Same cache rules as the branch above, with the depth written as the literal 0,
                // the root depth for every top-level copy in this method.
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
            // TopicFeature and Topic have their own proxy copiers. The same copiers are used
            // further down, at depth 1, for the TopicFeature and Topic elements of the lists in Me
            // and NewsFeed.
            return (RealmModel) superclass.cast(me_selledex_uc_model_TopicFeatureRealmProxy.d((TopicFeature) realmObject, 0, map));
        } else {
            if (superclass.equals(Topic.class)) {
                return (RealmModel) superclass.cast(me_selledex_uc_model_TopicRealmProxy.d((Topic) realmObject, 0, map));
            }
            if (superclass.equals(SwipeLimit.class)) {
                SwipeLimit swipeLimit = (SwipeLimit) realmObject;
                OsObjectSchemaInfo osObjectSchemaInfo3 = me_selledex_uc_model_SwipeLimitRealmProxy.c;
                RealmObjectProxy.CacheData cacheData3 = (RealmObjectProxy.CacheData) map.get(swipeLimit);
                SwipeLimit swipeLimit2 = cacheData3 == null ? null : (SwipeLimit) cacheData3.object;
                if (cacheData3 == null) {
                    swipeLimit2 = new SwipeLimit();
                    // The entry is recorded before the fields are copied. Only plain values
                    // follow, so a failure part way leaves a copy in the map with some fields at
                    // their constructor defaults.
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
            // In this branch the field copy is written out twice, once on the new-entry path and
            // once on the refresh path. Both must set the same fields, or a refreshed copy would
            // end up different from a freshly built one.
            if (superclass.equals(SubscriptionPromotion.class)) {
                SubscriptionPromotion subscriptionPromotion = (SubscriptionPromotion) realmObject;
                OsObjectSchemaInfo osObjectSchemaInfo4 = me_selledex_uc_model_SubscriptionPromotionRealmProxy.c;
                RealmObjectProxy.CacheData cacheData4 = (RealmObjectProxy.CacheData) map.get(subscriptionPromotion);
                SubscriptionPromotion subscriptionPromotion2 = cacheData4 == null ? null : (SubscriptionPromotion) cacheData4.object;
                if (cacheData4 == null) {
                    subscriptionPromotion2 = new SubscriptionPromotion();
                    map.put(subscriptionPromotion, new RealmObjectProxy.CacheData<>(0, subscriptionPromotion2));
                    // Fields copied for a new entry. Keep this list in step with the refresh path
                    // below.
                    Realm realm4 = (Realm) ((RealmObjectProxy) subscriptionPromotion).realmGet$proxyState().getRealm$realm();
                    subscriptionPromotion2.realmSet$id(subscriptionPromotion.realmGet$id());
                    subscriptionPromotion2.realmSet$endAt(subscriptionPromotion.realmGet$endAt());
                } else if (0 >= cacheData4.minDepth) {
                    return (RealmModel) superclass.cast(subscriptionPromotion2);
                } else {
                    cacheData4.minDepth = 0;
                    // Fields copied when an entry recorded at a deeper level is lowered to depth
                    // 0. Keep this list in step with the new-entry path above.
                    Realm realm5 = (Realm) ((RealmObjectProxy) subscriptionPromotion).realmGet$proxyState().getRealm$realm();
                    subscriptionPromotion2.realmSet$id(subscriptionPromotion.realmGet$id());
                    subscriptionPromotion2.realmSet$endAt(subscriptionPromotion.realmGet$endAt());
                }
                return (RealmModel) superclass.cast(subscriptionPromotion2);
            } else if (superclass.equals(SexualOrientation.class)) {
                // SexualOrientation, Settings, SelledexNFT, RStar, QuickReply and PurposeOfUsage all
                // delegate at depth 0. Several of them are also reached from Me at depth 1, and
                // those copies go through the same map.
                return (RealmModel) superclass.cast(me_selledex_uc_model_SexualOrientationRealmProxy.d((SexualOrientation) realmObject, 0, map));
            } else {
                if (superclass.equals(Settings.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_SettingsRealmProxy.d((Settings) realmObject, 0, map));
                }
                if (superclass.equals(SelledexNFT.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_SelledexNFTRealmProxy.d((SelledexNFT) realmObject, 0, map));
                }
                if (superclass.equals(RStar.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_RStarRealmProxy.d((RStar) realmObject, 0, map));
                }
                if (superclass.equals(QuickReply.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_QuickReplyRealmProxy.d((QuickReply) realmObject, 0, map));
                }
                if (superclass.equals(PurposeOfUsage.class)) {
                    return (RealmModel) superclass.cast(me_selledex_uc_model_PurposeOfUsageRealmProxy.d((PurposeOfUsage) realmObject, 0, map));
                }
                if (superclass.equals(PhoneCodeStatus.class)) {
                    PhoneCodeStatus phoneCodeStatus = (PhoneCodeStatus) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo5 = me_selledex_uc_model_PhoneCodeStatusRealmProxy.c;
                    RealmObjectProxy.CacheData cacheData5 = (RealmObjectProxy.CacheData) map.get(phoneCodeStatus);
                    PhoneCodeStatus phoneCodeStatus2 = cacheData5 == null ? null : (PhoneCodeStatus) cacheData5.object;
                    if (cacheData5 == null) {
                        phoneCodeStatus2 = new PhoneCodeStatus();
                        // The entry is stored before the fields are written, as in every inline
                        // branch, so a copy found in the map may still be in the middle of being
                        // filled.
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
                    OsObjectSchemaInfo osObjectSchemaInfo6 = me_selledex_uc_model_PersonalConfigRealmProxy.c;
                    RealmObjectProxy.CacheData cacheData6 = (RealmObjectProxy.CacheData) map.get(personalConfig);
                    PersonalConfig personalConfig2 = cacheData6 == null ? null : (PersonalConfig) cacheData6.object;
                    if (cacheData6 == null) {
                        personalConfig2 = new PersonalConfig();
                        map.put(personalConfig, new RealmObjectProxy.CacheData<>(0, personalConfig2));
                        // Field copy for a new entry. It must match the refresh path below.
                        Realm realm7 = (Realm) ((RealmObjectProxy) personalConfig).realmGet$proxyState().getRealm$realm();
                        personalConfig2.realmSet$botId(personalConfig.realmGet$botId());
                    } else if (0 >= cacheData6.minDepth) {
                        return (RealmModel) superclass.cast(personalConfig2);
                    } else {
                        cacheData6.minDepth = 0;
                        // Field copy after lowering minDepth to 0. It must match the new-entry
                        // path above.
                        Realm realm8 = (Realm) ((RealmObjectProxy) personalConfig).realmGet$proxyState().getRealm$realm();
                        personalConfig2.realmSet$botId(personalConfig.realmGet$botId());
                    }
                    return (RealmModel) superclass.cast(personalConfig2);
                } else if (superclass.equals(Notification.class)) {
                    Notification notification = (Notification) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo7 = me_selledex_uc_model_NotificationRealmProxy.c;
                    RealmObjectProxy.CacheData cacheData7 = (RealmObjectProxy.CacheData) map.get(notification);
                    Notification notification2 = cacheData7 == null ? null : (Notification) cacheData7.object;
                    if (cacheData7 == null) {
                        notification2 = new Notification();
                        // A fresh entry at depth 0. Notification copies plain values only, so the
                        // map is read and written here but never passed on.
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
                    NewsFeedReport newsFeedReport = (NewsFeedReport) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo8 = me_selledex_uc_model_NewsFeedReportRealmProxy.c;
                    RealmObjectProxy.CacheData cacheData8 = (RealmObjectProxy.CacheData) map.get(newsFeedReport);
                    NewsFeedReport newsFeedReport2 = cacheData8 == null ? null : (NewsFeedReport) cacheData8.object;
                    if (cacheData8 == null) {
                        newsFeedReport2 = new NewsFeedReport();
                        // NewsFeedReport, NewsFeedReply and NewsFeedDraft follow the same cache
                        // rules and copy only values read through their accessors. None of them
                        // hands the map to another copier.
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
                    NewsFeedReply newsFeedReply = (NewsFeedReply) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo9 = me_selledex_uc_model_NewsFeedReplyRealmProxy.c;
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
                    NewsFeedDraft newsFeedDraft = (NewsFeedDraft) realmObject;
                    OsObjectSchemaInfo osObjectSchemaInfo10 = me_selledex_uc_model_NewsFeedDraftRealmProxy.c;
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
                    // topics is assigned straight from the source accessor here, not rebuilt
                    // element by element as the NewsFeed branch does with its topic list.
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
                    // NewsFeedCard has its own proxy copier, called at depth 0 with the shared
                    // map.
                    return (RealmModel) superclass.cast(me_selledex_uc_model_NewsFeedCardRealmProxy.d((NewsFeedCard) realmObject, 0, map));
                } else {
                    if (superclass.equals(NewsFeed.class)) {
                        NewsFeed newsFeed = (NewsFeed) realmObject;
                        // NewsFeed reads its schema info from field d, not from field c as most
                        // proxies in this method do.
                        OsObjectSchemaInfo osObjectSchemaInfo11 = me_selledex_uc_model_NewsFeedRealmProxy.d;
                        RealmObjectProxy.CacheData cacheData11 = (RealmObjectProxy.CacheData) map.get(newsFeed);
                        NewsFeed newsFeed2 = cacheData11 == null ? null : (NewsFeed) cacheData11.object;
                        if (cacheData11 == null) {
                            newsFeed2 = new NewsFeed();
                            // The copy goes into the map before any link is followed. When a
                            // linked author, topic, like, media or geocode leads back to this
                            // NewsFeed, the lookup finds this entry and does not start a second
                            // copy, so a cycle ends at the cache.
                            map.put(newsFeed, new RealmObjectProxy.CacheData<>(0, newsFeed2));
                        } else if (0 >= cacheData11.minDepth) {
                            return (RealmModel) superclass.cast(newsFeed2);
                        } else {
                            cacheData11.minDepth = 0;
                        }
                        Realm realm13 = (Realm) ((RealmObjectProxy) newsFeed).realmGet$proxyState().getRealm$realm();
                        newsFeed2.realmSet$id(newsFeed.realmGet$id());
                        newsFeed2.realmSet$authorId(newsFeed.realmGet$authorId());
                        // Linked objects are copied one level below this root, at depth 1, with
                        // the same map. A linked object that already has an entry in the map is
                        // matched through that entry.
                        newsFeed2.realmSet$author(me_selledex_uc_model_UserRealmProxy.e(newsFeed.realmGet$author(), 1, map));
                        newsFeed2.realmSet$text(newsFeed.realmGet$text());
                        RealmList<Topic> topics = newsFeed.realmGet$topics();
                        // A new unmanaged list is attached to the copy before it is filled. The
                        // copy never holds the managed source list, and the list is in place even
                        // if an element copy fails part way.
                        RealmList<Topic> topicList = new RealmList<>();
                        newsFeed2.realmSet$topics(topicList);
                        // The size is read once and size() is called with no null check, so the
                        // source list must be non-null. Example: topics [A, B, A] give a
                        // three-entry list. The first and third entries both come from the cache
                        // entry for A, so one managed Topic maps to one copy.
                        int size = topics.size();
                        // The loop starts from i, which is still 0 because nothing earlier in this
                        // method changes it.
                        while (i < size) {
                            topicList.add(me_selledex_uc_model_TopicRealmProxy.d(topics.get(i), 1, map));
                            i++;
                        }
                        newsFeed2.realmSet$likeCount(newsFeed.realmGet$likeCount());
                        newsFeed2.realmSet$readCount(newsFeed.realmGet$readCount());
                        newsFeed2.realmSet$replyCount(newsFeed.realmGet$replyCount());
                        // The single links like, media and geocode are handed to their copiers
                        // exactly as the accessors return them, at depth 1, with no null check in
                        // this method.
                        newsFeed2.realmSet$like(me_selledex_uc_model_LikeRealmProxy.d(newsFeed.realmGet$like(), 1, map));
                        newsFeed2.realmSet$media(me_selledex_uc_model_MediaRealmProxy.d(newsFeed.realmGet$media(), 1, map));
                        newsFeed2.realmSet$createdAt(newsFeed.realmGet$createdAt());
                        newsFeed2.realmSet$updatedAt(newsFeed.realmGet$updatedAt());
                        newsFeed2.realmSet$deletedAt(newsFeed.realmGet$deletedAt());
                        newsFeed2.realmSet$status(newsFeed.realmGet$status());
                        newsFeed2.realmSet$geocode(me_selledex_uc_model_GeocodeRealmProxy.d(newsFeed.realmGet$geocode(), 1, map));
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
                        // Mood, MonetizationThreshold, MissionAttributeRoobies and
                        // MissionAttribute delegate at depth 0. Mood, MonetizationThreshold and
                        // MissionAttribute are also reached as links from Me or Mission at depth
                        // 1.
                        return (RealmModel) superclass.cast(me_selledex_uc_model_MoodRealmProxy.d((Mood) realmObject, 0, map));
                    } else {
                        if (superclass.equals(MonetizationThreshold.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MonetizationThresholdRealmProxy.d((MonetizationThreshold) realmObject, 0, map));
                        }
                        if (superclass.equals(MissionAttributeRoobies.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.d((MissionAttributeRoobies) realmObject, 0, map));
                        }
                        if (superclass.equals(MissionAttribute.class)) {
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MissionAttributeRealmProxy.d((MissionAttribute) realmObject, 0, map));
                        }
                        if (superclass.equals(Mission.class)) {
                            Mission mission = (Mission) realmObject;
                            OsObjectSchemaInfo osObjectSchemaInfo12 = me_selledex_uc_model_MissionRealmProxy.c;
                            RealmObjectProxy.CacheData cacheData12 = (RealmObjectProxy.CacheData) map.get(mission);
                            Mission mission2 = cacheData12 == null ? null : (Mission) cacheData12.object;
                            if (cacheData12 == null) {
                                mission2 = new Mission();
                                // The Mission copy is cached before its missionAttribute link is
                                // followed. A path from that attribute back to this Mission then
                                // resolves to this copy.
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
                            // The attribute is copied one level down, at depth 1, through the
                            // shared map.
                            mission2.realmSet$missionAttribute(me_selledex_uc_model_MissionAttributeRealmProxy.d(mission.realmGet$missionAttribute(), 1, map));
                            return (RealmModel) superclass.cast(mission2);
                        } else if (superclass.equals(MessageSyncing.class)) {
                            MessageSyncing messageSyncing = (MessageSyncing) realmObject;
                            OsObjectSchemaInfo osObjectSchemaInfo13 = me_selledex_uc_model_MessageSyncingRealmProxy.c;
                            RealmObjectProxy.CacheData cacheData13 = (RealmObjectProxy.CacheData) map.get(messageSyncing);
                            MessageSyncing messageSyncing2 = cacheData13 == null ? null : (MessageSyncing) cacheData13.object;
                            if (cacheData13 == null) {
                                messageSyncing2 = new MessageSyncing();
                                // MessageSyncing copies three plain values and follows no links.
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
                            // Message has its own copier, named e, called at depth 0 with the
                            // shared map.
                            return (RealmModel) superclass.cast(me_selledex_uc_model_MessageRealmProxy.e((Message) realmObject, 0, map));
                        } else {
                            if (superclass.equals(MeetPreference.class)) {
                                // MeetPreference and Media delegate at depth 0. Both are also
                                // reached as links, from Me and from NewsFeed respectively, at
                                // depth 1.
                                return (RealmModel) superclass.cast(me_selledex_uc_model_MeetPreferenceRealmProxy.d((MeetPreference) realmObject, 0, map));
                            }
                            if (superclass.equals(Media.class)) {
                                return (RealmModel) superclass.cast(me_selledex_uc_model_MediaRealmProxy.d((Media) realmObject, 0, map));
                            }
                            if (superclass.equals(Me.class)) {
                                Me me2 = (Me) realmObject;
                                // Me reads its schema info from field i of its proxy.
                                OsObjectSchemaInfo osObjectSchemaInfo14 = me_selledex_uc_model_MeRealmProxy.i;
                                RealmObjectProxy.CacheData cacheData14 = (RealmObjectProxy.CacheData) map.get(me2);
                                Me me3 = cacheData14 == null ? null : (Me) cacheData14.object;
                                if (cacheData14 == null) {
                                    me3 = new Me();
                                    // The Me copy is recorded before any of its many links and
                                    // lists are followed. Links that point back to this Me resolve
                                    // to this same instance.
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
                                // Interests are rebuilt as a new list of Topic copies made at
                                // depth 1. The source list is read with size() directly, so it
                                // must be non-null.
                                RealmList<Topic> interests = me2.realmGet$interests();
                                RealmList<Topic> interestList = new RealmList<>();
                                me3.realmSet$interests(interestList);
                                // Duplicates in the source list go through the same cache entry,
                                // so a Topic listed twice produces one shared copy at both
                                // positions.
                                int size2 = interests.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    interestList.add(me_selledex_uc_model_TopicRealmProxy.d(interests.get(i2), 1, map));
                                }
                                me3.realmSet$facebookId(me2.realmGet$facebookId());
                                me3.realmSet$facebookEmail(me2.realmGet$facebookEmail());
                                me3.realmSet$phoneNumber(me2.realmGet$phoneNumber());
                                // TopicFeature elements are copied the same way as interests, at
                                // depth 1, into a list attached to the copy before it is filled.
                                RealmList<TopicFeature> topicFeatures = me2.realmGet$topicFeatures();
                                RealmList<TopicFeature> topicFeatureList = new RealmList<>();
                                me3.realmSet$topicFeatures(topicFeatureList);
                                int size3 = topicFeatures.size();
                                for (int i3 = 0; i3 < size3; i3++) {
                                    topicFeatureList.add(me_selledex_uc_model_TopicFeatureRealmProxy.d(topicFeatures.get(i3), 1, map));
                                }
                                me3.realmSet$replyTimeMinute(me2.realmGet$replyTimeMinute());
                                // Value lists are moved with addAll into a fresh list set on the
                                // copy, so the copy does not share the managed list object. The
                                // same is done for impressionTags and testGroup.
                                me3.realmSet$selfTags(new RealmList<>());
                                me3.realmGet$selfTags().addAll(me2.realmGet$selfTags());
                                me3.realmSet$impressionTags(new RealmList<>());
                                me3.realmGet$impressionTags().addAll(me2.realmGet$impressionTags());
                                // InterestTag elements are copied at depth 1, each through the
                                // shared map, into a new list.
                                RealmList<InterestTag> interestTags = me2.realmGet$interestTags();
                                RealmList<InterestTag> interestTagList = new RealmList<>();
                                me3.realmSet$interestTags(interestTagList);
                                int size4 = interestTags.size();
                                for (int i4 = 0; i4 < size4; i4++) {
                                    interestTagList.add(me_selledex_uc_model_InterestTagRealmProxy.d(interestTags.get(i4), 1, map));
                                }
                                // Each single link of Me is copied at depth 1 through its own
                                // copier. Objects also reachable from other links share one cache
                                // entry per managed source.
                                me3.realmSet$sexualOrientation(me_selledex_uc_model_SexualOrientationRealmProxy.d(me2.realmGet$sexualOrientation(), 1, map));
                                me3.realmSet$purposeOfUsage(me_selledex_uc_model_PurposeOfUsageRealmProxy.d(me2.realmGet$purposeOfUsage(), 1, map));
                                me3.realmSet$meetPreference(me_selledex_uc_model_MeetPreferenceRealmProxy.d(me2.realmGet$meetPreference(), 1, map));
                                me3.realmSet$settings(me_selledex_uc_model_SettingsRealmProxy.d(me2.realmGet$settings(), 1, map));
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
                                me3.realmSet$crypto(me_selledex_uc_model_CryptoRealmProxy.d(me2.realmGet$crypto(), 1, map));
                                me3.realmSet$passwordSetAt(me2.realmGet$passwordSetAt());
                                me3.realmSet$rStar(me_selledex_uc_model_RStarRealmProxy.d(me2.realmGet$rStar(), 1, map));
                                me3.realmSet$selledexNFT(me_selledex_uc_model_SelledexNFTRealmProxy.d(me2.realmGet$selledexNFT(), 1, map));
                                me3.realmSet$promotionPageLike(me2.realmGet$promotionPageLike());
                                me3.realmSet$flagEmoji(me2.realmGet$flagEmoji());
                                me3.realmSet$enableMonetization(me2.realmGet$enableMonetization());
                                me3.realmSet$monetizationThreshold(me_selledex_uc_model_MonetizationThresholdRealmProxy.d(me2.realmGet$monetizationThreshold(), 1, map));
                                me3.realmSet$monetizationStatus(me2.realmGet$monetizationStatus());
                                me3.realmSet$monetizationUrl(me2.realmGet$monetizationUrl());
                                me3.realmSet$earnings(me2.realmGet$earnings());
                                me3.realmSet$isDIDVerified(me2.realmGet$isDIDVerified());
                                me3.realmSet$activeBotId(me2.realmGet$activeBotId());
                                me3.realmSet$googleEmail(me2.realmGet$googleEmail());
                                me3.realmSet$appleEmail(me2.realmGet$appleEmail());
                                me3.realmSet$appleId(me2.realmGet$appleId());
                                me3.realmSet$safeModeCode(me2.realmGet$safeModeCode());
                                me3.realmSet$didScoreRank(me_selledex_uc_model_DidScoreRankRealmProxy.d(me2.realmGet$didScoreRank(), 1, map));
                                me3.realmSet$farcasterId(me2.realmGet$farcasterId());
                                me3.realmSet$farcasterSignerUUID(me2.realmGet$farcasterSignerUUID());
                                me3.realmSet$worldId(me2.realmGet$worldId());
                                me3.realmSet$howToKnow(me2.realmGet$howToKnow());
                                me3.realmSet$hasBlackCard(me2.realmGet$hasBlackCard());
                                me3.realmSet$showSensitiveContent(me2.realmGet$showSensitiveContent());
                                me3.realmSet$blackCardExpiryAt(me2.realmGet$blackCardExpiryAt());
                                me3.realmSet$identity(me_selledex_uc_model_IdentityRealmProxy.d(me2.realmGet$identity(), 1, map));
                                me3.realmSet$mood(me_selledex_uc_model_MoodRealmProxy.d(me2.realmGet$mood(), 1, map));
                                return (RealmModel) superclass.cast(me3);
                            } else if (superclass.equals(Location.class)) {
                                // Location, Like, InterestTag, Identity, Geocode, DidScoreRank,
                                // Crypto and Cosplay delegate at depth 0. Most of them are also
                                // reached at depth 1 from NewsFeed or Me.
                                return (RealmModel) superclass.cast(me_selledex_uc_model_LocationRealmProxy.d((Location) realmObject, 0, map));
                            } else {
                                if (superclass.equals(Like.class)) {
                                    return (RealmModel) superclass.cast(me_selledex_uc_model_LikeRealmProxy.d((Like) realmObject, 0, map));
                                }
                                if (superclass.equals(LastSeenChatRoom.class)) {
                                    LastSeenChatRoom lastSeenChatRoom = (LastSeenChatRoom) realmObject;
                                    OsObjectSchemaInfo osObjectSchemaInfo15 = me_selledex_uc_model_LastSeenChatRoomRealmProxy.c;
                                    RealmObjectProxy.CacheData cacheData15 = (RealmObjectProxy.CacheData) map.get(lastSeenChatRoom);
                                    LastSeenChatRoom lastSeenChatRoom2 = cacheData15 == null ? null : (LastSeenChatRoom) cacheData15.object;
                                    if (cacheData15 == null) {
                                        lastSeenChatRoom2 = new LastSeenChatRoom();
                                        // A fresh entry at depth 0. This branch copies only values
                                        // read through its accessors and does not pass the map on.
                                        map.put(lastSeenChatRoom, new RealmObjectProxy.CacheData<>(0, lastSeenChatRoom2));
                                    } else if (0 >= cacheData15.minDepth) {
                                        return (RealmModel) superclass.cast(lastSeenChatRoom2);
                                    } else {
                                        cacheData15.minDepth = 0;
                                    }
                                    Realm realm17 = (Realm) ((RealmObjectProxy) lastSeenChatRoom).realmGet$proxyState().getRealm$realm();
                                    lastSeenChatRoom2.realmSet$chatRoomId(lastSeenChatRoom.realmGet$chatRoomId());
                                    lastSeenChatRoom2.realmSet$progress(lastSeenChatRoom.realmGet$progress());
                                    // gift is assigned straight from the source accessor, not
                                    // through a proxy copier.
                                    lastSeenChatRoom2.realmSet$gift(lastSeenChatRoom.realmGet$gift());
                                    return (RealmModel) superclass.cast(lastSeenChatRoom2);
                                } else if (superclass.equals(InterestTag.class)) {
                                    return (RealmModel) superclass.cast(me_selledex_uc_model_InterestTagRealmProxy.d((InterestTag) realmObject, 0, map));
                                } else {
                                    if (superclass.equals(Identity.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_IdentityRealmProxy.d((Identity) realmObject, 0, map));
                                    }
                                    if (superclass.equals(Geocode.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_GeocodeRealmProxy.d((Geocode) realmObject, 0, map));
                                    }
                                    if (superclass.equals(DidScoreRank.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_DidScoreRankRealmProxy.d((DidScoreRank) realmObject, 0, map));
                                    }
                                    if (superclass.equals(Crypto.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CryptoRealmProxy.d((Crypto) realmObject, 0, map));
                                    }
                                    if (superclass.equals(Cosplay.class)) {
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CosplayRealmProxy.d((Cosplay) realmObject, 0, map));
                                    }
                                    if (superclass.equals(ChatToEarnChatRoomGiftGift.class)) {
                                        ChatToEarnChatRoomGiftGift chatToEarnChatRoomGiftGift = (ChatToEarnChatRoomGiftGift) realmObject;
                                        OsObjectSchemaInfo osObjectSchemaInfo16 = me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.c;
                                        RealmObjectProxy.CacheData cacheData16 = (RealmObjectProxy.CacheData) map.get(chatToEarnChatRoomGiftGift);
                                        ChatToEarnChatRoomGiftGift chatToEarnChatRoomGiftGift2 = cacheData16 == null ? null : (ChatToEarnChatRoomGiftGift) cacheData16.object;
                                        if (cacheData16 == null) {
                                            chatToEarnChatRoomGiftGift2 = new ChatToEarnChatRoomGiftGift();
                                            // The entry is recorded at depth 0 before the four
                                            // fields are copied.
                                            map.put(chatToEarnChatRoomGiftGift, new RealmObjectProxy.CacheData<>(0, chatToEarnChatRoomGiftGift2));
                                        } else if (0 >= cacheData16.minDepth) {
                                            return (RealmModel) superclass.cast(chatToEarnChatRoomGiftGift2);
                                        } else {
                                            cacheData16.minDepth = 0;
                                        }
                                        Realm realm18 = (Realm) ((RealmObjectProxy) chatToEarnChatRoomGiftGift).realmGet$proxyState().getRealm$realm();
                                        chatToEarnChatRoomGiftGift2.realmSet$chatRoomId(chatToEarnChatRoomGiftGift.realmGet$chatRoomId());
                                        chatToEarnChatRoomGiftGift2.realmSet$id(chatToEarnChatRoomGiftGift.realmGet$id());
                                        // rStar is assigned directly here, while the Me branch
                                        // passes its rStar through a proxy copier.
                                        chatToEarnChatRoomGiftGift2.realmSet$rStar(chatToEarnChatRoomGiftGift.realmGet$rStar());
                                        chatToEarnChatRoomGiftGift2.realmSet$createdAt(chatToEarnChatRoomGiftGift.realmGet$createdAt());
                                        return (RealmModel) superclass.cast(chatToEarnChatRoomGiftGift2);
                                    } else if (superclass.equals(ChatRoom.class)) {
                                        ChatRoom chatRoom = (ChatRoom) realmObject;
                                        // ChatRoom reads its schema info from field e of its
                                        // proxy.
                                        OsObjectSchemaInfo osObjectSchemaInfo17 = me_selledex_uc_model_ChatRoomRealmProxy.e;
                                        RealmObjectProxy.CacheData cacheData17 = (RealmObjectProxy.CacheData) map.get(chatRoom);
                                        ChatRoom chatRoom2 = cacheData17 == null ? null : (ChatRoom) cacheData17.object;
                                        if (cacheData17 == null) {
                                            chatRoom2 = new ChatRoom();
                                            // The copy is cached before roomUsers are followed. A
                                            // User that links back to this ChatRoom resolves to
                                            // this copy and does not start a new traversal.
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
                                        // Room users are copied at depth 1 into a new list
                                        // attached before filling. The source list must be
                                        // non-null because size() is called directly.
                                        RealmList<User> roomUsers = chatRoom.realmGet$roomUsers();
                                        RealmList<User> roomUserList = new RealmList<>();
                                        chatRoom2.realmSet$roomUsers(roomUserList);
                                        // Example: roomUsers [U1, U2, U1] give three entries in
                                        // which positions 0 and 2 come from the one cache entry
                                        // for U1.
                                        int size5 = roomUsers.size();
                                        for (int i5 = 0; i5 < size5; i5++) {
                                            roomUserList.add(me_selledex_uc_model_UserRealmProxy.e(roomUsers.get(i5), 1, map));
                                        }
                                        // The user id values are copied into a fresh list with
                                        // addAll, not by sharing the managed list.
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
                                        return (RealmModel) superclass.cast(chatRoom2);
                                    } else if (superclass.equals(CarouselButton.class)) {
                                        // CarouselButton and Carousel delegate at depth 0 with the
                                        // shared map.
                                        return (RealmModel) superclass.cast(me_selledex_uc_model_CarouselButtonRealmProxy.d((CarouselButton) realmObject, 0, map));
                                    } else {
                                        if (superclass.equals(Carousel.class)) {
                                            return (RealmModel) superclass.cast(me_selledex_uc_model_CarouselRealmProxy.d((Carousel) realmObject, 0, map));
                                        }
                                        if (superclass.equals(BlockUser.class)) {
                                            BlockUser blockUser = (BlockUser) realmObject;
                                            OsObjectSchemaInfo osObjectSchemaInfo18 = me_selledex_uc_model_BlockUserRealmProxy.c;
                                            RealmObjectProxy.CacheData cacheData18 = (RealmObjectProxy.CacheData) map.get(blockUser);
                                            BlockUser blockUser2 = cacheData18 == null ? null : (BlockUser) cacheData18.object;
                                            if (cacheData18 == null) {
                                                blockUser2 = new BlockUser();
                                                // BlockUser copies six plain values. Its cache entry
                                                // is created at depth 0 like the others.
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
                                            Authentication authentication = (Authentication) realmObject;
                                            OsObjectSchemaInfo osObjectSchemaInfo19 = me_selledex_uc_model_AuthenticationRealmProxy.c;
                                            RealmObjectProxy.CacheData cacheData19 = (RealmObjectProxy.CacheData) map.get(authentication);
                                            Authentication authentication2 = cacheData19 == null ? null : (Authentication) cacheData19.object;
                                            if (cacheData19 == null) {
                                                authentication2 = new Authentication();
                                                // The Authentication copy holds its token and
                                                // password fields as plain values once returned. It
                                                // follows no links.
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
                                            // AttachmentAudioInfo and Attachment use copiers named
                                            // e, called at depth 0 with the shared map.
                                            return (RealmModel) superclass.cast(me_selledex_uc_model_AttachmentAudioInfoRealmProxy.e((AttachmentAudioInfo) realmObject, 0, map));
                                        } else {
                                            if (superclass.equals(Attachment.class)) {
                                                return (RealmModel) superclass.cast(me_selledex_uc_model_AttachmentRealmProxy.e((Attachment) realmObject, 0, map));
                                            }
                                            // Reached when the superclass matches none of the
                                            // listed models, for example a class outside this
                                            // module or an instance that is not a proxy. The
                                            // exception is built by the base mediator for that
                                            // class.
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

}
