/*
 * Realm accessor pairs for Message's persisted fields (id, chat room, sender, content, attachments, carousels,
 * quick replies and flags), as its proxy calls them.
 */
package io.realm;

/**
 * Declares one get/set pair for each persisted field of a Message, and the parameter types set
 * what each field can hold. Primitive long, int and boolean fields such as createAt, status or
 * isWhisper can never be null. Boxed Long, Integer and Boolean fields such as friendSeenAt,
 * readStatus and isPaidUnlocked can be null. Fields typed User, Attachment, NewsFeedCard, Cosplay
 * and Message link single objects, one of them back to Message itself, and carousels and
 * quickReplies pass RealmList collections. A proxy that implements this interface reads and writes
 * the stored row through these pairs.
 */
public interface me_selledex_uc_model_MessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$csrfToken();
    public void realmSet$csrfToken(String value);
    public String realmGet$chatRoomId();
    public void realmSet$chatRoomId(String value);
    public me.selledex.uc.model.User realmGet$sender();
    public void realmSet$sender(me.selledex.uc.model.User value);
    public me.selledex.uc.model.User realmGet$recipient();
    public void realmSet$recipient(me.selledex.uc.model.User value);
    public String realmGet$messageType();
    public void realmSet$messageType(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public me.selledex.uc.model.Attachment realmGet$attachment();
    public void realmSet$attachment(me.selledex.uc.model.Attachment value);
    public RealmList<me.selledex.uc.model.Carousel> realmGet$carousels();
    public void realmSet$carousels(RealmList<me.selledex.uc.model.Carousel> value);
    public me.selledex.uc.model.NewsFeedCard realmGet$newsFeedCard();
    public void realmSet$newsFeedCard(me.selledex.uc.model.NewsFeedCard value);
    public RealmList<me.selledex.uc.model.QuickReply> realmGet$quickReplies();
    public void realmSet$quickReplies(RealmList<me.selledex.uc.model.QuickReply> value);
    public String realmGet$select();
    public void realmSet$select(String value);
    public boolean realmGet$isWhisper();
    public void realmSet$isWhisper(boolean value);
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    public me.selledex.uc.model.Cosplay realmGet$cosplay();
    public void realmSet$cosplay(me.selledex.uc.model.Cosplay value);
    public boolean realmGet$showNotification();
    public void realmSet$showNotification(boolean value);
    public String realmGet$replyUserMessageId();
    public void realmSet$replyUserMessageId(String value);
    public me.selledex.uc.model.Message realmGet$message();
    public void realmSet$message(me.selledex.uc.model.Message value);
    public Long realmGet$friendSeenAt();
    public void realmSet$friendSeenAt(Long value);
    public String realmGet$unlockType();
    public void realmSet$unlockType(String value);
    public Boolean realmGet$isPaidUnlocked();
    public void realmSet$isPaidUnlocked(Boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$direction();
    public void realmSet$direction(int value);
    public int realmGet$retryCount();
    public void realmSet$retryCount(int value);
    public String realmGet$replyMessageId();
    public void realmSet$replyMessageId(String value);
    public Integer realmGet$readStatus();
    public void realmSet$readStatus(Integer value);
    public Boolean realmGet$isPoorReply();
    public void realmSet$isPoorReply(Boolean value);
}
