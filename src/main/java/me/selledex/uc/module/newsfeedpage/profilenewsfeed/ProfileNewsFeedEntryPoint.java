package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

/**
 * Declares no methods. onAttach casts generatedComponent() to it, which only checks the type.
 */
public interface ProfileNewsFeedEntryPoint {
}
