package me.selledex.uc.module.newsfeedpage.list.recent;

/**
 * Implemented by whatever generatedComponent() returns; called once from the context listener.
 */
public interface RecentNewsFeedActivityInjector {
    void inject(RecentNewsFeedActivity activity);
}
