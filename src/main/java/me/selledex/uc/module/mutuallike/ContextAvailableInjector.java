/*
 * Runs dependency injection for a MutualLikeActivity once its context becomes available. The
 * activity's injected flag is checked and set before its generated component injects it, so a
 * later callback returns without injecting.
 */
package me.selledex.uc.module.mutuallike;

import android.content.Context;

public final class ContextAvailableInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MutualLikeActivity activity;

    public ContextAvailableInjector(Hilt_MutualLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) return;
        activity.injected = true;
        ((MutualLikeInjector) activity.generatedComponent()).injectActivity((MutualLikeActivity) activity);
    }
}
