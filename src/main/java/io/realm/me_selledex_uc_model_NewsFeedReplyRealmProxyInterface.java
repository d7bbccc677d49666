/*
 * Realm accessors for a reply record, tied to its post by the newsFeedId string rather than an
 * object link, with an int status and a long createAt.
 */
package io.realm;

public interface me_selledex_uc_model_NewsFeedReplyRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$newsFeedId();
    public long realmGet$createAt();
    public String realmGet$text();
    public int realmGet$status();
    public void realmSet$id(String value);
    public void realmSet$newsFeedId(String value);
    public void realmSet$createAt(long value);
    public void realmSet$text(String value);
    public void realmSet$status(int value);
}
