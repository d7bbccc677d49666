/*
 * Realm accessor pairs for Topic's persisted fields, as Realm's annotation processor declares them for its proxy.
 */
package io.realm;

/**
 * One realmGet$/realmSet$ pair per persisted field, eleven pairs in all, and each pair is typed
 * like its field.
 */
public interface me_selledex_uc_model_TopicRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The boolean and int accessors use primitives, so those fields can't hold null, while the
     * String accessors can pass null.
     */
    public boolean realmGet$isPublishable();
    public void realmSet$isPublishable(boolean value);
    public boolean realmGet$isSubscribable();
    public void realmSet$isSubscribable(boolean value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * This is the only accessor pair for another model object, TopicFeature, rather than a plain
     * value.
     */
    public me.selledex.uc.model.TopicFeature realmGet$feature();
    public void realmSet$feature(me.selledex.uc.model.TopicFeature value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$isNewsFeedListDefault();
    public void realmSet$isNewsFeedListDefault(boolean value);
    public boolean realmGet$isCreatePostDefault();
    public void realmSet$isCreatePostDefault(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
