/*
 * Realm accessor pairs for Location's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_LocationRealmProxyInterface {
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
}
