/*
 * Realm accessor pairs for TopicFeature's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_TopicFeatureRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
