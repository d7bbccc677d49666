/*
 * Realm accessors for a notification record: display strings such as text, title, image URL and
 * call to action, type and group strings, a String status, two boolean flags, and long createAt
 * and updateAt times.
 */
package io.realm;

public interface me_selledex_uc_model_NotificationRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$text();
    public String realmGet$imageUrl();
    public String realmGet$callToAction();
    public String realmGet$type();
    public String realmGet$group();
    public String realmGet$extra();
    /**
     * isSilent and showOnList are primitive booleans, so an unset flag reads as false, never null.
     */
    public boolean realmGet$isSilent();
    public String realmGet$status();
    public boolean realmGet$showOnList();
    public String realmGet$title();
    public long realmGet$createAt();
    public long realmGet$updateAt();
    public void realmSet$id(String value);
    public void realmSet$text(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$callToAction(String value);
    public void realmSet$type(String value);
    public void realmSet$group(String value);
    public void realmSet$extra(String value);
    public void realmSet$isSilent(boolean value);
    /**
     * status is a String here, as in NewsFeed and Mission, not an int as in the draft, reply and
     * report types.
     */
    public void realmSet$status(String value);
    public void realmSet$showOnList(boolean value);
    public void realmSet$title(String value);
    public void realmSet$createAt(long value);
    public void realmSet$updateAt(long value);
}
