/*
 * Realm accessor pairs for DidScoreRank's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

public interface me_selledex_uc_model_DidScoreRankRealmProxyInterface {
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Integer realmGet$score();
    public void realmSet$score(Integer value);
}
