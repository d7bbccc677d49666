/*
 * Realm accessors for a mission record: eight String fields, two int fields and one object link.
 * Each realmGet$ has a realmSet$ of the same type, so a field is always read and written through
 * the proxy as one pair.
 */
package io.realm;

import me.selledex.uc.model.MissionAttribute;

public interface me_selledex_uc_model_MissionRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$type();
    public String realmGet$title();
    public String realmGet$text();
    public String realmGet$status();
    public String realmGet$imageUrl();
    public String realmGet$extra();
    public String realmGet$callToAction();
    public int realmGet$quantity();
    public MissionAttribute realmGet$missionAttribute();
    public int realmGet$sort();
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$title(String value);
    public void realmSet$text(String value);
    public void realmSet$status(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$extra(String value);
    public void realmSet$callToAction(String value);
    public void realmSet$quantity(int value);
    /**
     * Takes an object reference, so the mission stores a link to a MissionAttribute record; it and
     * the String fields may be null, while quantity and sort are ints that default to zero.
     */
    public void realmSet$missionAttribute(MissionAttribute value);
    public void realmSet$sort(int value);
}
