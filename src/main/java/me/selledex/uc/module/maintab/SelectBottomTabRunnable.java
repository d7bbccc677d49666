/*
 * Selects the bottom navigation item with id tabId when run; as a Runnable it can be posted to run
 * later instead of inline.
 */
package me.selledex.uc.module.maintab;

import me.selledex.uc.databinding.ActivityMainBinding;

public final class SelectBottomTabRunnable implements Runnable {
    public final ActivityMainBinding binding;
    public final int tabId;

    public SelectBottomTabRunnable(ActivityMainBinding activityMainBinding, int tabId) {
        this.binding = activityMainBinding;
        this.tabId = tabId;
    }

    @Override
    public final void run() {
        this.binding.bottomNavigationView.setSelectedItemId(this.tabId);
    }
}
