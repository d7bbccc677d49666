/*
 * Realm accessors for a draft post record: text, privacy, via and mime type strings, a latitude
 * and longitude pair, sticker and image details, and int status and retry counters, each read and
 * written through its getter and setter pair.
 */
package io.realm;

public interface me_selledex_uc_model_NewsFeedDraftRealmProxyInterface {
    public String realmGet$attachmentId();
    public String realmGet$id();
    public String realmGet$text();
    public String realmGet$privacy();
    public String realmGet$via();
    public String realmGet$mimeType();
    /**
     * status is an int here, while NewsFeed keeps status as a String, so a value cannot be
     * assigned between the two types without converting it.
     */
    public int realmGet$status();
    /**
     * lat and lng are primitive doubles, so a draft with no location still holds a number, 0.0 by
     * default, and never null.
     */
    public double realmGet$lat();
    public double realmGet$lng();
    public int realmGet$stickerId();
    public int realmGet$retryCount();
    public String realmGet$imagePath();
    /**
     * topics is one String here, not the RealmList of Topic links that NewsFeed uses.
     */
    public String realmGet$topics();
    public String realmGet$monetizationType();
    public String realmGet$originalImagePath();
    /**
     * width and height are ints stored beside imagePath and originalImagePath, defaulting to zero
     * when unset.
     */
    public int realmGet$width();
    public int realmGet$height();
    public String realmGet$privateKey();
    public boolean realmGet$publishThreads();
    public void realmSet$attachmentId(String value);
    public void realmSet$id(String value);
    public void realmSet$text(String value);
    public void realmSet$privacy(String value);
    public void realmSet$via(String value);
    public void realmSet$mimeType(String value);
    public void realmSet$status(int value);
    public void realmSet$lat(double value);
    public void realmSet$lng(double value);
    public void realmSet$stickerId(int value);
    public void realmSet$retryCount(int value);
    public void realmSet$imagePath(String value);
    public void realmSet$topics(String value);
    public void realmSet$monetizationType(String value);
    public void realmSet$originalImagePath(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
    public void realmSet$privateKey(String value);
    public void realmSet$publishThreads(boolean value);
}
