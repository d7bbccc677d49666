/*
 * Declares paired Realm accessors for the stored fields of a carousel record.
 */
package io.realm;

import me.selledex.uc.model.CarouselButton;

public interface me_selledex_uc_model_CarouselRealmProxyInterface {
    /**
     * buttons is a RealmList, so each CarouselButton is stored as its own linked object rather
     * than inside a plain field.
     */
    public RealmList<CarouselButton> realmGet$buttons();
    public void realmSet$buttons(RealmList<CarouselButton> value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
