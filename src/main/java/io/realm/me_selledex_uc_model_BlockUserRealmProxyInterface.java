/*
 * Declares paired Realm accessors for a block-user record: its ids, display name, avatar URL,
 * custom-avatar flag and creation time.
 */
package io.realm;

public interface me_selledex_uc_model_BlockUserRealmProxyInterface {
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isCustomAvatar();
    public void realmSet$isCustomAvatar(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
