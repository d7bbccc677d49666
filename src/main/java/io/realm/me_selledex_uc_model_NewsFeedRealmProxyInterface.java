/*
 * Realm accessors for a published news feed post: text, privacy, type and status strings, creation
 * and update times as longs, like and reply counters, social flags, and links to related model
 * objects. Each realmGet$ pairs with a realmSet$ of the same type, and the proxy routes both to
 * the stored record.
 */
package io.realm;

import me.selledex.uc.model.Location;

public interface me_selledex_uc_model_NewsFeedRealmProxyInterface {
    public String realmGet$id();
    public long realmGet$createAt();
    public String realmGet$privacy();
    /**
     * topics is a RealmList, a to-many link to Topic records, whereas NewsFeedDraft holds topics
     * as a single String.
     */
    public io.realm.RealmList<me.selledex.uc.model.Topic> realmGet$topics();
    public String realmGet$text();
    public String realmGet$type();
    public long realmGet$updateAt();
    public String realmGet$status();
    public int realmGet$likeCount();
    public String realmGet$likeBy();
    /**
     * like is one link to a Like object, kept apart from the likeCount int and the likeBy string.
     */
    public me.selledex.uc.model.Like realmGet$like();
    public int realmGet$replyCount();
    public boolean realmGet$isSelf();
    public boolean realmGet$isFriend();
    public boolean realmGet$isFarcaster();
    public boolean realmGet$isLens();
    /**
     * author, media and geocode are to-one links that may be null when the post has none.
     */
    public me.selledex.uc.model.User realmGet$author();
    public me.selledex.uc.model.Media realmGet$media();
    public me.selledex.uc.model.Geocode realmGet$geocode();
    public String realmGet$monetizationType();
    /**
     * directMessageFreeTime and directMessageCost are ints, so they read as zero rather than null
     * when never set.
     */
    public int realmGet$directMessageFreeTime();
    public int realmGet$directMessageCost();
    /**
     * Location comes in through the import, while the other linked types are written fully
     * qualified; all of them sit in the me.selledex.uc.model package.
     */
    public Location realmGet$location();
    public String realmGet$shareUrl();
    public boolean realmGet$isCustomAvatar();
    public String realmGet$avatarUrl();
    public void realmSet$id(String value);
    public void realmSet$createAt(long value);
    public void realmSet$privacy(String value);
    public void realmSet$topics(io.realm.RealmList<me.selledex.uc.model.Topic> value);
    public void realmSet$text(String value);
    public void realmSet$type(String value);
    public void realmSet$updateAt(long value);
    public void realmSet$status(String value);
    public void realmSet$likeCount(int value);
    public void realmSet$likeBy(String value);
    public void realmSet$like(me.selledex.uc.model.Like value);
    public void realmSet$replyCount(int value);
    public void realmSet$isSelf(boolean value);
    public void realmSet$isFriend(boolean value);
    public void realmSet$isFarcaster(boolean value);
    public void realmSet$isLens(boolean value);
    public void realmSet$author(me.selledex.uc.model.User value);
    public void realmSet$media(me.selledex.uc.model.Media value);
    public void realmSet$geocode(me.selledex.uc.model.Geocode value);
    public void realmSet$monetizationType(String value);
    public void realmSet$directMessageFreeTime(int value);
    public void realmSet$directMessageCost(int value);
    public void realmSet$location(Location value);
    public void realmSet$shareUrl(String value);
    public void realmSet$isCustomAvatar(boolean value);
    public void realmSet$avatarUrl(String value);
}
