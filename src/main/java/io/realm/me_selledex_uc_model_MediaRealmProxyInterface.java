/*
 * Declares paired realmGet$/realmSet$ accessors for a media record: string id, url, thumbnail and
 * mimeType, plus width and height as primitive ints that can never be null, the attachment type and
 * the nullable paid-unlock flag.
 */
package io.realm;

public interface me_selledex_uc_model_MediaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String value);
    public Boolean realmGet$isPaidUnlocked();
    public void realmSet$isPaidUnlocked(Boolean value);
}
