/*
 * Callback the Hilt fragment's generated component uses to inject the filter dialog.
 */
package me.selledex.uc.module.instantMatch.filter;

public interface FilterDialogInjector {
    void inject(InstantChatFilterDialog dialog);
}
