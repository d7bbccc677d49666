/*
 * Realm accessor pairs for QuickReply's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_QuickReplyRealmProxyInterface {
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$payload();
    public void realmSet$payload(String value);
}
