/*
 * Declares the accessor contract for a user record stored with Realm. Each stored field has a
 * realmGet$ reader and a realmSet$ writer that share the same suffix. Callers reach fields only
 * through these pairs, so the implementing class decides where each value lives. The field types
 * fall into three groups that the signatures keep apart: primitives and their boxed forms, single
 * links to the model classes imported above, and RealmList collections of strings or model
 * objects.
 */
package io.realm;

import me.selledex.uc.model.Crypto;
import me.selledex.uc.model.DidScoreRank;
import me.selledex.uc.model.InterestTag;
import me.selledex.uc.model.MeetPreference;
import me.selledex.uc.model.MonetizationThreshold;
import me.selledex.uc.model.PurposeOfUsage;
import me.selledex.uc.model.RStar;
import me.selledex.uc.model.SelledexNFT;
import me.selledex.uc.model.Settings;
import me.selledex.uc.model.SexualOrientation;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.TopicFeature;

/**
 * Every implementer must supply all of the pairs below. Adding, renaming or retyping a field means
 * changing both its getter and its setter together, since the suffix after the dollar sign is what
 * pairs them.
 */
public interface me_selledex_uc_model_MeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$aboutMe();
    public void realmSet$aboutMe(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$appleId();
    public void realmSet$appleId(String value);
    public String realmGet$appleEmail();
    public void realmSet$appleEmail(String value);
    public String realmGet$facebookId();
    public void realmSet$facebookId(String value);
    public String realmGet$facebookEmail();
    public void realmSet$facebookEmail(String value);
    public String realmGet$googleEmail();
    public void realmSet$googleEmail(String value);
    /**
     * status and gender use primitive int, so neither can hold null. An absent value has to be
     * written as some int value.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    /**
     * These three use primitive long, as do the two subscription fields. passwordSetAt further
     * down is a boxed Long, so it is the only long-valued field that can report null.
     */
    public long realmGet$canUpdateBirthdayAt();
    public void realmSet$canUpdateBirthdayAt(long value);
    public long realmGet$birthday();
    public void realmSet$birthday(long value);
    public long realmGet$canUpdateDisplayNameAt();
    public void realmSet$canUpdateDisplayNameAt(long value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public boolean realmGet$isCustomAvatar();
    public void realmSet$isCustomAvatar(boolean value);
    public String realmGet$uCardsUrl();
    public void realmSet$uCardsUrl(String value);
    public String realmGet$safeModeCode();
    public void realmSet$safeModeCode(String value);
    /**
     * safeMode is a boxed Boolean while isCustomAvatar just above is primitive. Code that reads
     * safeMode must check for null first, or automatic unboxing throws NullPointerException.
     */
    public Boolean realmGet$safeMode();
    public void realmSet$safeMode(Boolean value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$flagEmoji();
    public void realmSet$flagEmoji(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    /**
     * Returns a linked SexualOrientation object rather than a scalar. Like the other model-typed
     * fields, such as settings, crypto and rStar, the result is a reference that callers must
     * allow to be null.
     */
    public SexualOrientation realmGet$sexualOrientation();
    public void realmSet$sexualOrientation(SexualOrientation value);
    public Settings realmGet$settings();
    public void realmSet$settings(Settings value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$rookiePost();
    public void realmSet$rookiePost(boolean value);
    public boolean realmGet$isVIP();
    public void realmSet$isVIP(boolean value);
    public boolean realmGet$enableMonetization();
    public void realmSet$enableMonetization(boolean value);
    public MonetizationThreshold realmGet$monetizationThreshold();
    public void realmSet$monetizationThreshold(MonetizationThreshold value);
    public String realmGet$monetizationStatus();
    public void realmSet$monetizationStatus(String value);
    /**
     * earnings is a primitive double, while replyTimeMinute further down is a boxed Double that
     * may be null, so the two cannot be handled the same way.
     */
    public double realmGet$earnings();
    public void realmSet$earnings(double value);
    public String realmGet$monetizationUrl();
    public void realmSet$monetizationUrl(String value);
    public String realmGet$subscriptionId();
    public void realmSet$subscriptionId(String value);
    public String realmGet$subscriptionPlatform();
    public void realmSet$subscriptionPlatform(String value);
    public long realmGet$subscriptionCreatedAt();
    public void realmSet$subscriptionCreatedAt(long value);
    public long realmGet$subscriptionExpiryAt();
    public void realmSet$subscriptionExpiryAt(long value);
    public Crypto realmGet$crypto();
    public void realmSet$crypto(Crypto value);
    public PurposeOfUsage realmGet$purposeOfUsage();
    public void realmSet$purposeOfUsage(PurposeOfUsage value);
    public Long realmGet$passwordSetAt();
    public void realmSet$passwordSetAt(Long value);
    public RStar realmGet$rStar();
    public void realmSet$rStar(RStar value);
    public String realmGet$giftInboxUrl();
    public void realmSet$giftInboxUrl(String value);
    /**
     * isTutored and isDIDVerified are boxed Booleans, which gives them three states: true, false
     * and null.
     */
    public Boolean realmGet$isTutored();
    public void realmSet$isTutored(Boolean value);
    public Boolean realmGet$isDIDVerified();
    public void realmSet$isDIDVerified(Boolean value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$howToKnow();
    public void realmSet$howToKnow(String value);
    /**
     * All list fields use RealmList but hold different element types. selfTags, impressionTags and
     * testGroup carry bare strings, while interestTags, interests and topicFeatures carry model
     * objects.
     */
    public RealmList<String> realmGet$selfTags();
    public void realmSet$selfTags(RealmList<String> value);
    public RealmList<InterestTag> realmGet$interestTags();
    public void realmSet$interestTags(RealmList<InterestTag> value);
    public RealmList<String> realmGet$impressionTags();
    public void realmSet$impressionTags(RealmList<String> value);
    public RealmList<String> realmGet$testGroup();
    public void realmSet$testGroup(RealmList<String> value);
    public SelledexNFT realmGet$selledexNFT();
    public void realmSet$selledexNFT(SelledexNFT value);
    public int realmGet$uCoins();
    public void realmSet$uCoins(int value);
    public RealmList<Topic> realmGet$interests();
    public void realmSet$interests(RealmList<Topic> value);
    public int realmGet$directMessageFreeTime();
    public void realmSet$directMessageFreeTime(int value);
    public String realmGet$farcasterId();
    public void realmSet$farcasterId(String value);
    public String realmGet$farcasterSignerUUID();
    public void realmSet$farcasterSignerUUID(String value);
    public RealmList<TopicFeature> realmGet$topicFeatures();
    public void realmSet$topicFeatures(RealmList<TopicFeature> value);
    public DidScoreRank realmGet$didScoreRank();
    public void realmSet$didScoreRank(DidScoreRank value);
    public String realmGet$chattyPointDesc();
    public void realmSet$chattyPointDesc(String value);
    public MeetPreference realmGet$meetPreference();
    public void realmSet$meetPreference(MeetPreference value);
    /**
     * promotionPageLike is a boxed Integer while chattyPoint below is a primitive int. Only
     * promotionPageLike can report null, and unboxing it without a check throws
     * NullPointerException.
     */
    public Integer realmGet$promotionPageLike();
    public void realmSet$promotionPageLike(Integer value);
    public Double realmGet$replyTimeMinute();
    public void realmSet$replyTimeMinute(Double value);
    public int realmGet$chattyPoint();
    public void realmSet$chattyPoint(int value);
}
