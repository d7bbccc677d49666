/*
 * Realm accessor pairs for LastSeenChatRoom's string key chatRoomId, nullable progress and nullable
 * gift count, as its proxy calls them.
 */
package io.realm;

public interface me_selledex_uc_model_LastSeenChatRoomRealmProxyInterface {
    public String realmGet$chatRoomId();
    public Double realmGet$progress();
    public Long realmGet$gift();
    public void realmSet$chatRoomId(String value);
    public void realmSet$progress(Double value);
    public void realmSet$gift(Long value);
}
