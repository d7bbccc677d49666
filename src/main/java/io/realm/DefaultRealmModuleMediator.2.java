package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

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
 * Serves the 48 model classes imported above. Each one has its own branch in createColumnInfo, and
 * a class with no branch is rejected there.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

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
        // Checked first so that a null class fails with a message about the argument. Without it,
        // the NullPointerException would come from the first clazz.equals call and carry no
        // message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        if (clazz.equals(User.class)) {
            // Reading the proxy's static schema info initializes the proxy class before its column info is built.
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_UserRealmProxy.expectedObjectSchemaInfo;
            // The 30 here matches the addColumnDetails calls below, id through mood. Adding or
            // removing a User field means changing this count and that list together. Every inline
            // branch in this method keeps the same rule.
            me_selledex_uc_model_UserRealmProxy.UserColumnInfo temp = new me_selledex_uc_model_UserRealmProxy.UserColumnInfo(
                    30, true);
            // The table is looked up by this string, not by User.class. Renaming the model class
            // does not change the literal, so the two have to be kept equal by hand.
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("User");
            // Each call passes the Java field name and the stored column name. The two are
            // identical everywhere in this file, so no field is stored under another name. The key
            // that comes back is read from objectSchemaInfo, which is taken from the schemaInfo
            // argument rather than from expectedObjectSchemaInfo, and is kept in the matching
            // ColKey field.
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
        if (clazz.equals(UnlockedNewsFeed.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_UnlockedNewsFeedRealmProxy.expectedObjectSchemaInfo;
            // The 4 matches id, thumbnailUrl, mediaUrl and unlockedAt below.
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
        if (clazz.equals(Typing.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TypingRealmProxy.expectedObjectSchemaInfo;
            // The 3 matches chatRoomId, userId and typing. This table has no id column of its own.
            me_selledex_uc_model_TypingRealmProxy.TypingColumnInfo temp = new me_selledex_uc_model_TypingRealmProxy.TypingColumnInfo(
                    3, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Typing");
            temp.chatRoomIdColKey = temp.addColumnDetails("chatRoomId", "chatRoomId", objectSchemaInfo);
            temp.userIdColKey = temp.addColumnDetails("userId", "userId", objectSchemaInfo);
            temp.typingColKey = temp.addColumnDetails("typing", "typing", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(TopicFeature.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TopicFeatureRealmProxy.expectedObjectSchemaInfo;
            // The 2 matches id and name below.
            me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo temp = new me_selledex_uc_model_TopicFeatureRealmProxy.TopicFeatureColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("TopicFeature");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Topic.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_TopicRealmProxy.expectedObjectSchemaInfo;
            // The 11 matches the calls from id through status. The same names, such as sort and
            // type, also appear in other tables, but each key here comes from the Topic schema
            // only.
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
        if (clazz.equals(SwipeLimit.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SwipeLimitRealmProxy.expectedObjectSchemaInfo;
            // The 5 matches id, limit, current, cost and resetAt below.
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
        if (clazz.equals(SubscriptionPromotion.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SubscriptionPromotionRealmProxy.expectedObjectSchemaInfo;
            // The 2 matches id and endAt below.
            me_selledex_uc_model_SubscriptionPromotionRealmProxy.SubscriptionPromotionColumnInfo temp = new me_selledex_uc_model_SubscriptionPromotionRealmProxy.SubscriptionPromotionColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SubscriptionPromotion");
            temp.idColKey = temp.addColumnDetails("id", "id", objectSchemaInfo);
            temp.endAtColKey = temp.addColumnDetails("endAt", "endAt", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(SexualOrientation.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SexualOrientationRealmProxy.expectedObjectSchemaInfo;
            // The 2 matches code and name. Like MeetPreference, PurposeOfUsage and InterestTag,
            // this table has code and name columns and no id column.
            me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo temp = new me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SexualOrientation");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Settings.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SettingsRealmProxy.expectedObjectSchemaInfo;
            // The 5 matches id plus the four visibility flags that follow.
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
        if (clazz.equals(SelledexNFT.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_SelledexNFTRealmProxy.expectedObjectSchemaInfo;
            // The 2 matches hasAlphaCell and hasRoo. There is no id column in this table.
            me_selledex_uc_model_SelledexNFTRealmProxy.SelledexNFTColumnInfo temp = new me_selledex_uc_model_SelledexNFTRealmProxy.SelledexNFTColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("SelledexNFT");
            temp.hasAlphaCellColKey = temp.addColumnDetails("hasAlphaCell", "hasAlphaCell", objectSchemaInfo);
            temp.hasRooColKey = temp.addColumnDetails("hasRoo", "hasRoo", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(RStar.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_RStarRealmProxy.expectedObjectSchemaInfo;
            // The 4 matches id, total, expiring and expiredAt below.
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
        if (clazz.equals(QuickReply.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_QuickReplyRealmProxy.expectedObjectSchemaInfo;
            // The 5 matches contentType through wingmanIndex. No id column is registered for this
            // table.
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
        if (clazz.equals(PurposeOfUsage.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PurposeOfUsageRealmProxy.expectedObjectSchemaInfo;
            // The 2 matches code and name below.
            me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo temp = new me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo(
                    2, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("PurposeOfUsage");
            temp.codeColKey = temp.addColumnDetails("code", "code", objectSchemaInfo);
            temp.nameColKey = temp.addColumnDetails("name", "name", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(PhoneCodeStatus.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PhoneCodeStatusRealmProxy.expectedObjectSchemaInfo;
            // The 4 matches phoneNumber, phoneType, canSendAt and verificationId. There is no id
            // column in this table.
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
        if (clazz.equals(PersonalConfig.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_PersonalConfigRealmProxy.expectedObjectSchemaInfo;
            // The 1 matches the single botId column. The count has to stay at 1 for as long as
            // botId is the only call.
            me_selledex_uc_model_PersonalConfigRealmProxy.PersonalConfigColumnInfo temp = new me_selledex_uc_model_PersonalConfigRealmProxy.PersonalConfigColumnInfo(
                    1, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("PersonalConfig");
            temp.botIdColKey = temp.addColumnDetails("botId", "botId", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Notification.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NotificationRealmProxy.expectedObjectSchemaInfo;
            // The 14 matches id through auraTier. group is used here as a plain column name
            // string, so it needs no escaping in Java.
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
        if (clazz.equals(NewsFeedReport.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedReportRealmProxy.expectedObjectSchemaInfo;
            // The 7 matches id, newsFeedId, createdAt, updatedAt, reasonCode, status and
            // retryCount.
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
        if (clazz.equals(NewsFeedReply.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_NewsFeedReplyRealmProxy.expectedObjectSchemaInfo;
            // The 5 matches id, newsFeedId, text, status and createAt below.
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
            // The 24 matches the calls from id through peekId. This is the third-largest table
            // after Me and NewsFeed.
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
            // The 9 matches id through isTwitterNewsFeed. The last three flags have the same names
            // as three NewsFeed columns, but their keys come from this table's schema.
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
            // The 38 matches the calls from id through directSuperlikeFreeTime. Only Me has more
            // columns.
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
            // The 4 matches key, emoji, label and expiresAt. There is no id column in this table.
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
            // The 4 matches registrationTime, likeCount, friendCount and totalRevenue.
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
            // The 2 matches day and roobies below.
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
            // The 5 matches activeDay through canWatchAdAt. roobies is also a column in
            // MissionAttributeRoobies, but each table keeps its own key for it.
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
            // The 11 matches id through missionAttribute below.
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
            // The 3 matches chatRoomId, hasUpdate and lastSyncTimeStamp.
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
            // The 30 matches id through wingmanIndex. This is the same count as User, but the two
            // lists share only a few names, such as status.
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
            // The 2 matches code and name below.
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
            // The 8 matches id through isPaidUnlocked. isPaidUnlocked is also a Message column,
            // but each table keeps a separate key for it.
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
            // The 73 matches the calls from id through mood, the widest table in this method. Many
            // names here repeat User's columns, such as code, displayName, auraTier, flagEmoji,
            // identity and mood. These keys are read from the Me schema, so they cannot be swapped
            // with User's.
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
            // The 2 matches lat and lng. NewsFeedDraft has columns with the same names, but its
            // keys are looked up separately.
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
            // The 6 matches id, newsFeedId, createAt, updateAt, isLike and status.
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
            // The 3 matches chatRoomId, progress and gift below.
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
            // The 2 matches code and name below.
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
            // The 2 matches category and role below.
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
            // The 4 matches id, location, city and district below.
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
            // The 2 matches type and score below.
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
            // The 1 matches the single address column.
            me_selledex_uc_model_CryptoRealmProxy.CryptoColumnInfo temp = new me_selledex_uc_model_CryptoRealmProxy.CryptoColumnInfo(
                    1, true);
            OsObjectSchemaInfo objectSchemaInfo
                    = schemaInfo.getObjectSchemaInfo("Crypto");
            temp.addressColKey = temp.addColumnDetails("address", "address", objectSchemaInfo);
            return temp;
        }
        if (clazz.equals(Cosplay.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CosplayRealmProxy.expectedObjectSchemaInfo;
            // The 4 matches id, name, avatarUrl and isCustomAvatar below.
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
            // The 4 matches the calls below. chatRoomId is registered before id here, and every
            // key is still stored in its own named field whatever the order.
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
        // ChatRoom's column info is built by its proxy from schemaInfo rather than inline. Its
        // column list and count therefore live in that proxy and not in this method.
        if (clazz.equals(ChatRoom.class)) {
            return me_selledex_uc_model_ChatRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CarouselButton.class)) {
            OsObjectSchemaInfo expectedInfo = me_selledex_uc_model_CarouselButtonRealmProxy.expectedObjectSchemaInfo;
            // The 4 matches type, title, payload and url below.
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
            // The 5 matches id, contentType, title, imageUrl and buttons.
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
            // The 6 matches id, userId, name, avatarUrl, isCustomAvatar and createdAt.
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
            // The 8 matches userId through updateAt. There is no id column in this table.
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
        // As with ChatRoom, the proxy builds this table's column info from schemaInfo itself.
        if (clazz.equals(AttachmentAudioInfo.class)) {
            return me_selledex_uc_model_AttachmentAudioInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // The last class is tested by negation. Any class that gets this far and is not Attachment
        // has no branch above, so it gets the missing-proxy exception instead of a null result.
        if (!clazz.equals(Attachment.class)) {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Attachment is built by its proxy from schemaInfo, like ChatRoom and AttachmentAudioInfo.
        return me_selledex_uc_model_AttachmentRealmProxy.createColumnInfo(schemaInfo);
    }

}
