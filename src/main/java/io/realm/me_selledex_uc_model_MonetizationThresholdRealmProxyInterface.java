/*
 * Realm accessor pairs for four boolean flags. Although they are named like counts and a time,
 * each field holds only true or false.
 */
package io.realm;

public interface me_selledex_uc_model_MonetizationThresholdRealmProxyInterface {
    public boolean realmGet$friendCount();
    public boolean realmGet$likeCount();
    public boolean realmGet$registrationTime();
    public boolean realmGet$totalRevenue();
    public void realmSet$friendCount(boolean value);
    public void realmSet$likeCount(boolean value);
    public void realmSet$registrationTime(boolean value);
    public void realmSet$totalRevenue(boolean value);
}
