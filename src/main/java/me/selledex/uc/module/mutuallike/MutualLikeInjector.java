package me.selledex.uc.module.mutuallike;

/**
 * Implemented by the object generatedComponent() returns. ContextAvailableInjector calls it at most once per
 * activity.
 */
public interface MutualLikeInjector {
    void injectActivity(MutualLikeActivity activity);
}
