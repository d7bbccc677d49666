/*
 * Realm accessors for a report on a news feed post, referenced by the newsFeedId string, with int
 * reasonCode, status and retryCount fields and long timestamps.
 */
package io.realm;

public interface me_selledex_uc_model_NewsFeedReportRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$newsFeedId();
    public int realmGet$reasonCode();
    /**
     * Spelled createdAt and updatedAt here, unlike createAt and updateAt in NewsFeed and
     * NewsFeedReply, so code reading these fields must use the exact names.
     */
    public long realmGet$createdAt();
    public int realmGet$status();
    public int realmGet$retryCount();
    public long realmGet$updatedAt();
    public void realmSet$id(String value);
    public void realmSet$newsFeedId(String value);
    public void realmSet$reasonCode(int value);
    public void realmSet$createdAt(long value);
    public void realmSet$status(int value);
    public void realmSet$retryCount(int value);
    public void realmSet$updatedAt(long value);
}
