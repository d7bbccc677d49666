/*
 * Realm accessors for a news feed card: id, text and image URL strings, a blur flag, and a link to
 * the authoring User.
 */
package io.realm;

public interface me_selledex_uc_model_NewsFeedCardRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$text();
    public String realmGet$imageUrl();
    public boolean realmGet$isBlur();
    public me.selledex.uc.model.User realmGet$author();
    /**
     * createAt is a String here, unlike the long createAt in NewsFeed and NewsFeedReply.
     */
    public String realmGet$createAt();
    public void realmSet$id(String value);
    public void realmSet$text(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$isBlur(boolean value);
    public void realmSet$author(me.selledex.uc.model.User value);
    public void realmSet$createAt(String value);
}
