package me.selledex.uc.module.newsfeedpage.single;

/**
 * The component returned by generatedComponent() must implement this, or the cast fails.
 */
public interface NewsFeedSingleInjector {
    void inject(NewsFeedSingleActivity activity);
}
