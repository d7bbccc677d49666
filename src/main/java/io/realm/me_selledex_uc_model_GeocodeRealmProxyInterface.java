/*
 * Realm accessor pairs for Geocode's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_GeocodeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public me.selledex.uc.model.Location realmGet$location();
    public void realmSet$location(me.selledex.uc.model.Location value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
}
