/*
 * Declares paired Realm accessors for the four String fields of a carousel button: payload, title,
 * type and URL.
 */
package io.realm;

public interface me_selledex_uc_model_CarouselButtonRealmProxyInterface {
    public String realmGet$payload();
    public void realmSet$payload(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
