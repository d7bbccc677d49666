package me.selledex.uc.module.dialog.reportnewsfeed;

/**
 * Empty, but the result of generatedComponent() must implement it or onAttach's cast fails.
 */
public interface ReportNewsFeedEntryPoint {
}
