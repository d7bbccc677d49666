package me.selledex.uc.module.newsfeedpage.list.hasttag;

/**
 * The context listener casts the result of generatedComponent() to this type and calls inject at most once.
 */
public interface HashTagNewsFeedsActivityInjector {
    void inject(HashTagNewsFeedsActivity activity);
}
