/*
 * Declares the get and set accessor pairs that the Realm proxy of the authentication model
 * implements for its token, expiry, password and user fields.
 */
package io.realm;

public interface me_selledex_uc_model_AuthenticationRealmProxyInterface {
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public long realmGet$expiresAt();
    public void realmSet$expiresAt(long value);
    public int realmGet$expiresIn();
    public void realmSet$expiresIn(int value);
    public String realmGet$newPassword();
    public void realmSet$newPassword(String value);
    public String realmGet$refreshToken();
    public void realmSet$refreshToken(String value);
    public String realmGet$tokenType();
    public void realmSet$tokenType(String value);
    /**
     * updateAt is a boxed Long that may be null, unlike the primitive expiresAt, so check it
     * before unboxing.
     */
    public Long realmGet$updateAt();
    public void realmSet$updateAt(Long value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
