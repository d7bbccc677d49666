package me.selledex.uc.module.dialog.reportnewsfeed;

/**
 * Empty, but the result of w() must implement it or onAttach's cast fails.
 */
public interface ReportNewsFeedEntryPoint {
}
