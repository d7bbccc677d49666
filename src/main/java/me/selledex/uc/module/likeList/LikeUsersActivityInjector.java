package me.selledex.uc.module.likeList;

/**
 * The activity casts its generatedComponent() result to this type to inject its members.
 */
public interface LikeUsersActivityInjector {
    void injectActivity(LikeUsersActivity likeUsersActivity);
}
