package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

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
 * Data model mediator exposing all model classes that is part of the module.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Reports whether a model class is embedded. Every class in this module is a top-level object,
     * so each known class answers false. A class outside the list throws instead of answering
     * false, which makes an unregistered model fail loudly. A null argument fails with
     * NullPointerException on the first equals call.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> e) {
        // The comparison is exact class equality, so the order of this chain does not change the
        // result.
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
        // A class outside the module gets an exception rather than false, so callers cannot
        // mistake it for a known non-embedded class.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(e);
    }

    /**
     * Builds the proxy instance for a model class and binds it to an existing row. The caller
     * passes baseRealm as an Object, and it must be a BaseRealm or the cast in the set call throws
     * ClassCastException. Classes are matched by exact equals, so a subclass of a listed model is
     * not accepted and ends in the missing-proxy exception.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List excludeFields = Collections.EMPTY_LIST;
        // This is one shared context object that is filled and cleared around each construction.
        // The cast assumes BaseRealm.objectContext always yields a BaseRealm.RealmObjectContext.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before the null check and before any proxy is built, so a
            // proxy can only pick up the realm, row and column info while its constructor runs.
            // The finally block clears it again afterwards.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue);
            // Reaching this check means the context has already been set. The throw is still safe
            // for that state, because the finally block clears it.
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
                // The class is not part of this module's schema. Throwing here still passes
                // through the finally block, so the context is cleared.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit, including the NullPointerException for a null class and the
            // missing-proxy exception. No later construction can then see this call's realm or
            // row.
            objectContext.clear();
        }
    }

    /**
     * The result is the constant true, with no check of the classes at runtime.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Expects realmObject to be a proxy instance, because the model class is read as its direct
     * superclass. For a plain model object the superclass is the model's own parent, which matches
     * nothing here, so the call ends in the missing-proxy exception. No class in this module is
     * embedded, so this method never returns normally. A known class throws the not-embedded
     * exception, and anything else throws the missing-proxy exception.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel model, RealmModel realmObject, HashMap cache) {
        // This is the one-level superclass of the proxy. A proxy whose model extends another model
        // would not be matched by the model's parent class.
        Class<?> superclass = realmObject.getClass().getSuperclass();

        // The name passed to the exception is the fully qualified model name, which keeps the
        // message readable without reflection. When renaming or moving a model class, this string
        // must be updated along with the class literal.
        if (superclass.equals(User.class)) {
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
        // This is reached only when the superclass is not one of this module's models, and the
        // error is kept distinct from the not-embedded case.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(superclass);
    }
}
