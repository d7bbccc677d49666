/*
 * Declares paired Realm accessors for a chat-to-earn gift record: its id, chat room id, creation
 * time and a primitive long rStar value.
 */
package io.realm;

public interface me_selledex_uc_model_ChatToEarnChatRoomGiftGiftRealmProxyInterface {
    public String realmGet$chatRoomId();
    public void realmSet$chatRoomId(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$rStar();
    public void realmSet$rStar(long value);
}
