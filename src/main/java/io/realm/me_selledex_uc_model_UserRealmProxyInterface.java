/*
 * Declares the accessor contract that a Realm proxy for the user model implements: each persisted
 * field gets a realmGet$ and realmSet$ pair, so reads and writes can go through the proxy instead
 * of touching the fields directly. Plain values are primitives, boxed types or strings. To-many
 * links are RealmList fields, and to-one links are single model references.
 */
package io.realm;

import me.selledex.uc.model.DidScoreRank;
import me.selledex.uc.model.InterestTag;
import me.selledex.uc.model.MeetPreference;
import me.selledex.uc.model.PurposeOfUsage;
import me.selledex.uc.model.SexualOrientation;
import me.selledex.uc.model.Topic;

public interface me_selledex_uc_model_UserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * The birthday is held as a primitive long, so it can never be null, and an unset value reads
     * back as zero.
     */
    public long realmGet$birthday();
    public void realmSet$birthday(long value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$aboutMe();
    public void realmSet$aboutMe(String value);
    /**
     * Topic entries are held in a RealmList, so the interests form an ordered to-many link rather
     * than a copied array.
     */
    public RealmList<Topic> realmGet$interests();
    public void realmSet$interests(RealmList<Topic> value);
    public RealmList<InterestTag> realmGet$interestTags();
    public void realmSet$interestTags(RealmList<InterestTag> value);
    /**
     * MeetPreference is a single model reference, a to-one link that can be null, unlike the
     * primitive fields.
     */
    public MeetPreference realmGet$meetPreference();
    public void realmSet$meetPreference(MeetPreference value);
    public boolean realmGet$isCustomAvatar();
    public void realmSet$isCustomAvatar(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * Boolean is boxed here, and Double for replyTimeMinute and safeMode likewise, so each can
     * hold null as a third state apart from true and false or a number.
     */
    public Boolean realmGet$isDIDVerified();
    public void realmSet$isDIDVerified(Boolean value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$uCardsUrl();
    public void realmSet$uCardsUrl(String value);
    public Boolean realmGet$safeMode();
    public void realmSet$safeMode(Boolean value);
    public String realmGet$safeModeCode();
    public void realmSet$safeModeCode(String value);
    public String realmGet$flagEmoji();
    public void realmSet$flagEmoji(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public Double realmGet$replyTimeMinute();
    public void realmSet$replyTimeMinute(Double value);
    public String realmGet$giftInboxUrl();
    public void realmSet$giftInboxUrl(String value);
    public SexualOrientation realmGet$sexualOrientation();
    public void realmSet$sexualOrientation(SexualOrientation value);
    public PurposeOfUsage realmGet$purposeOfUsage();
    public void realmSet$purposeOfUsage(PurposeOfUsage value);
    public int realmGet$chattyPoint();
    public void realmSet$chattyPoint(int value);
    public String realmGet$chattyPointDesc();
    public void realmSet$chattyPointDesc(String value);
    public int realmGet$socialCredit();
    public void realmSet$socialCredit(int value);
    /**
     * didScoreRank ends the contract as another to-one model link, alongside sexualOrientation and
     * purposeOfUsage above.
     */
    public DidScoreRank realmGet$didScoreRank();
    public void realmSet$didScoreRank(DidScoreRank value);
}
