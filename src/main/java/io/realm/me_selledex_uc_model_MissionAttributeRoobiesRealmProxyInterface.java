/*
 * Realm accessor pairs for two int fields, roobies and day; neither can hold null.
 */
package io.realm;

public interface me_selledex_uc_model_MissionAttributeRoobiesRealmProxyInterface {
    public int realmGet$roobies();
    public int realmGet$day();
    public void realmSet$roobies(int value);
    public void realmSet$day(int value);
}
