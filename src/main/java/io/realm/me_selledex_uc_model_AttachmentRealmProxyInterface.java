/*
 * Declares a get and set accessor pair for each stored field of the attachment model. The Realm
 * proxy for that model implements them, so reads and writes go through the database-backed object.
 */
package io.realm;

public interface me_selledex_uc_model_AttachmentRealmProxyInterface {
    public String realmGet$blurPath();
    public void realmSet$blurPath(String value);
    public long realmGet$createAt();
    public void realmSet$createAt(long value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    /**
     * Width and height are primitive int, so they can never hold null, and a missing size cannot
     * be told apart from a real number.
     */
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$unlockType();
    public void realmSet$unlockType(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public String realmGet$audioInfo();
    public void realmSet$audioInfo(String value);
}
