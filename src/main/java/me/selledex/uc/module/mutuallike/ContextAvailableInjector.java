package me.selledex.uc.module.mutuallike;

import androidx.activity.ComponentActivity;

public final class ContextAvailableInjector implements androidx.activity.contextaware.b {
    public final Hilt_MutualLikeActivity activity;

    public ContextAvailableInjector(Hilt_MutualLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // The injected flag makes injection run at most once. The cast requires a
        // MutualLikeActivity instance.
        if (activity.injected) return;
        activity.injected = true;
        ((MutualLikeInjector) activity.w()).injectActivity((MutualLikeActivity) activity);
    }
}
