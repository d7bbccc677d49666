package me.selledex.uc.module.dialog.hidenewsfeed;

/**
 * Type of the Hilt component used by {@link HideNewsFeedBaseDialog}.
 */
public interface HideNewsFeedEntryPoint {
}
