/*
 * Declares paired Realm accessors for a cosplay record's id, name, avatar URL and custom-avatar
 * flag, a primitive boolean that is never null.
 */
package io.realm;

public interface me_selledex_uc_model_CosplayRealmProxyInterface {
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isCustomAvatar();
    public void realmSet$isCustomAvatar(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
