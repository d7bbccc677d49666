/*
 * Realm accessor pairs for MissionAttribute's active day, roobies list and watch-ad counters, as its proxy
 * calls them.
 */
package io.realm;

public interface me_selledex_uc_model_MissionAttributeRealmProxyInterface {
    public int realmGet$activeDay();
    public void realmSet$activeDay(int value);
    public RealmList<me.selledex.uc.model.MissionAttributeRoobies> realmGet$roobies();
    public void realmSet$roobies(RealmList<me.selledex.uc.model.MissionAttributeRoobies> value);
    public int realmGet$watchAdMaxTimes();
    public void realmSet$watchAdMaxTimes(int value);
    public int realmGet$watchAdCurrentTimes();
    public void realmSet$watchAdCurrentTimes(int value);
    public long realmGet$canWatchAdAt();
    public void realmSet$canWatchAdAt(long value);
}
