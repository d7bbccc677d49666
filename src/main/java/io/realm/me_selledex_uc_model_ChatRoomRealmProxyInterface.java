/*
 * Declares the get and set accessor pairs that the Realm proxy of the chat room model implements
 * for every stored field. The fields cover timestamps, theme images, invite and privacy state,
 * counters, reply state and the member users.
 */
package io.realm;

import me.selledex.uc.model.User;

public interface me_selledex_uc_model_ChatRoomRealmProxyInterface {
    public long realmGet$activeAt();
    public void realmSet$activeAt(long value);
    public String realmGet$botButtonImageUrl();
    public void realmSet$botButtonImageUrl(String value);
    public double realmGet$chatToEarnProgress();
    public void realmSet$chatToEarnProgress(double value);
    public String realmGet$chatroomTheme();
    public void realmSet$chatroomTheme(String value);
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    /**
     * expireAt is a boxed Long and can be null, unlike createAt and updateAt, so a missing expiry
     * is distinct from zero.
     */
    public Long realmGet$expireAt();
    public void realmSet$expireAt(Long value);
    public String realmGet$flowType();
    public void realmSet$flowType(String value);
    /**
     * friendSeenAt is nullable, while seenAt is a primitive long, so only the friend's value can
     * be absent; seenAt always holds a number.
     */
    public Long realmGet$friendSeenAt();
    public void realmSet$friendSeenAt(Long value);
    public String realmGet$iconImageUrl();
    public void realmSet$iconImageUrl(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$inviteStatus();
    public void realmSet$inviteStatus(String value);
    /**
     * isPin is a boxed Boolean with three possible values (true, false or null), whereas isSponsor
     * is a primitive boolean that is always true or false.
     */
    public Boolean realmGet$isPin();
    public void realmSet$isPin(Boolean value);
    public boolean realmGet$isSponsor();
    public void realmSet$isSponsor(boolean value);
    public long realmGet$lastMessageAt();
    public void realmSet$lastMessageAt(long value);
    public String realmGet$lastMessageText();
    public void realmSet$lastMessageText(String value);
    public long realmGet$lastMutualMessageAt();
    public void realmSet$lastMutualMessageAt(long value);
    public int realmGet$mutualMessageDays();
    public void realmSet$mutualMessageDays(int value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$privacy();
    public void realmSet$privacy(String value);
    public String realmGet$promptText();
    public void realmSet$promptText(String value);
    public String realmGet$replyMessageId();
    public void realmSet$replyMessageId(String value);
    /**
     * roomUsers links User objects through a RealmList, so members are separate stored records
     * referenced from the room.
     */
    public RealmList<User> realmGet$roomUsers();
    public void realmSet$roomUsers(RealmList<User> value);
    /**
     * savedMutualMessageDays is a nullable Integer, unlike the primitive mutualMessageDays, so
     * unboxing it without a null check throws NullPointerException.
     */
    public Integer realmGet$savedMutualMessageDays();
    public void realmSet$savedMutualMessageDays(Integer value);
    public String realmGet$savedMutualMessageDaysBuyer();
    public void realmSet$savedMutualMessageDaysBuyer(String value);
    public long realmGet$seenAt();
    public void realmSet$seenAt(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$themeImageUrl();
    public void realmSet$themeImageUrl(String value);
    public String realmGet$themeStyle();
    public void realmSet$themeStyle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public long realmGet$updateAt();
    public void realmSet$updateAt(long value);
}
