package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import java.util.HashMap;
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
 * Mediator for this module's schema. It maps between the 48 model classes in me.selledex.uc.model and
 * their schema names, and it holds a per-class table and a class-level test. Every method lists
 * the same models in the same reverse-alphabetical order, which makes it easier to check that the
 * lists agree.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.n {

    /**
     * The set of model classes in this schema, returned as is by g. When a model is added, it must
     * also get matching branches in d and j and an entry in e. In k, a branch is needed only where
     * it applies.
     */
    public static final Set<Class<? extends u0>> MODEL_CLASSES;

    /**
     * Resolves a schema name to its model class. Matching is exact and case-sensitive. Because
     * equals is used, "Me" does not match "Message" and "MissionAttribute" does not match
     * "MissionAttributeRoobies", so the order of the checks does not change the result.
     */
    @Override
    public final Class<? extends u0> d(String className) {
        // An empty name is rejected here with NullPointerException, the same as null, and does not
        // reach the RealmException below. Callers that catch only RealmException will not see this
        // case.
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
        // Reached for any non-empty name that is not one of the 48 schema names.
        throw new RealmException(androidx.camera.core.processing.util.d.a("'", className, "' is not part of the schema for this Realm."));
    }

    /**
     * Builds a new map on every call, with one entry per model class: the same 48 classes that d
     * resolves. The value is a static field of that model's proxy class. The field read is not the
     * same for every model: User, Message and ChatRoom use e; NewsFeed, MissionAttribute, Carousel
     * and AttachmentAudioInfo use d; Me uses i; the rest use c. Copy the matching field when a
     * model is added.
     */
    @Override
    public final HashMap e() {
        // 48 is the number of entries put below.
        HashMap map = new HashMap<>(48);
        map.put(User.class, me_selledex_uc_model_UserRealmProxy.e);
        map.put(UnlockedNewsFeed.class, me_selledex_uc_model_UnlockedNewsFeedRealmProxy.c);
        map.put(Typing.class, me_selledex_uc_model_TypingRealmProxy.c);
        map.put(TopicFeature.class, me_selledex_uc_model_TopicFeatureRealmProxy.c);
        map.put(Topic.class, me_selledex_uc_model_TopicRealmProxy.c);
        map.put(SwipeLimit.class, me_selledex_uc_model_SwipeLimitRealmProxy.c);
        map.put(SubscriptionPromotion.class, me_selledex_uc_model_SubscriptionPromotionRealmProxy.c);
        map.put(SexualOrientation.class, me_selledex_uc_model_SexualOrientationRealmProxy.c);
        map.put(Settings.class, me_selledex_uc_model_SettingsRealmProxy.c);
        map.put(SelledexNFT.class, me_selledex_uc_model_SelledexNFTRealmProxy.c);
        map.put(RStar.class, me_selledex_uc_model_RStarRealmProxy.c);
        map.put(QuickReply.class, me_selledex_uc_model_QuickReplyRealmProxy.c);
        map.put(PurposeOfUsage.class, me_selledex_uc_model_PurposeOfUsageRealmProxy.c);
        map.put(PhoneCodeStatus.class, me_selledex_uc_model_PhoneCodeStatusRealmProxy.c);
        map.put(PersonalConfig.class, me_selledex_uc_model_PersonalConfigRealmProxy.c);
        map.put(Notification.class, me_selledex_uc_model_NotificationRealmProxy.c);
        map.put(NewsFeedReport.class, me_selledex_uc_model_NewsFeedReportRealmProxy.c);
        map.put(NewsFeedReply.class, me_selledex_uc_model_NewsFeedReplyRealmProxy.c);
        map.put(NewsFeedDraft.class, me_selledex_uc_model_NewsFeedDraftRealmProxy.c);
        map.put(NewsFeedCard.class, me_selledex_uc_model_NewsFeedCardRealmProxy.c);
        map.put(NewsFeed.class, me_selledex_uc_model_NewsFeedRealmProxy.d);
        map.put(Mood.class, me_selledex_uc_model_MoodRealmProxy.c);
        map.put(MonetizationThreshold.class, me_selledex_uc_model_MonetizationThresholdRealmProxy.c);
        map.put(MissionAttributeRoobies.class, me_selledex_uc_model_MissionAttributeRoobiesRealmProxy.c);
        map.put(MissionAttribute.class, me_selledex_uc_model_MissionAttributeRealmProxy.d);
        map.put(Mission.class, me_selledex_uc_model_MissionRealmProxy.c);
        map.put(MessageSyncing.class, me_selledex_uc_model_MessageSyncingRealmProxy.c);
        map.put(Message.class, me_selledex_uc_model_MessageRealmProxy.e);
        map.put(MeetPreference.class, me_selledex_uc_model_MeetPreferenceRealmProxy.c);
        map.put(Media.class, me_selledex_uc_model_MediaRealmProxy.c);
        map.put(Me.class, me_selledex_uc_model_MeRealmProxy.i);
        map.put(Location.class, me_selledex_uc_model_LocationRealmProxy.c);
        map.put(Like.class, me_selledex_uc_model_LikeRealmProxy.c);
        map.put(LastSeenChatRoom.class, me_selledex_uc_model_LastSeenChatRoomRealmProxy.c);
        map.put(InterestTag.class, me_selledex_uc_model_InterestTagRealmProxy.c);
        map.put(Identity.class, me_selledex_uc_model_IdentityRealmProxy.c);
        map.put(Geocode.class, me_selledex_uc_model_GeocodeRealmProxy.c);
        map.put(DidScoreRank.class, me_selledex_uc_model_DidScoreRankRealmProxy.c);
        map.put(Crypto.class, me_selledex_uc_model_CryptoRealmProxy.c);
        map.put(Cosplay.class, me_selledex_uc_model_CosplayRealmProxy.c);
        map.put(ChatToEarnChatRoomGiftGift.class, me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxy.c);
        map.put(ChatRoom.class, me_selledex_uc_model_ChatRoomRealmProxy.e);
        map.put(CarouselButton.class, me_selledex_uc_model_CarouselButtonRealmProxy.c);
        map.put(Carousel.class, me_selledex_uc_model_CarouselRealmProxy.d);
        map.put(BlockUser.class, me_selledex_uc_model_BlockUserRealmProxy.c);
        map.put(Authentication.class, me_selledex_uc_model_AuthenticationRealmProxy.c);
        map.put(AttachmentAudioInfo.class, me_selledex_uc_model_AttachmentAudioInfoRealmProxy.d);
        map.put(Attachment.class, me_selledex_uc_model_AttachmentRealmProxy.c);
        return map;
    }

    /**
     * Returns the same static set on every call, so all callers share one instance.
     */
    @Override
    public final Set<Class<? extends u0>> g() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the schema name for a model class, the reverse of d. Each string must stay identical
     * to the one d accepts, so that a name from j resolves back to the same class in d. Equality
     * is exact, so a subclass of a model does not match and ends in the final throw. A null
     * argument throws NullPointerException before any branch is taken.
     */
    @Override
    public final String j(Class<? extends u0> clazz) {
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
            throw io.realm.internal.n.f(clazz);
        }
    }

    @Override
    public final boolean k(Class<? extends u0> clazz) {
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
}
