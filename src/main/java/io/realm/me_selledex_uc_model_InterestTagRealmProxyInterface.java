/*
 * Realm accessor pairs for InterestTag's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_InterestTagRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
