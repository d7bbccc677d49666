/*
 * Realm accessor pairs for Like's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_LikeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$newsFeedId();
    public void realmSet$newsFeedId(String value);
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    public long realmGet$updateAt();
    public void realmSet$updateAt(long value);
    public boolean realmGet$isLike();
    public void realmSet$isLike(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
