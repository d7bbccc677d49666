package me.selledex.uc.module.mutuallike;

import android.os.Bundle;

import androidx.lifecycle.q1;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base for MutualLikeActivity; it requests injection once the activity's context becomes
 * available.
 */
public abstract class Hilt_MutualLikeActivity<VB extends androidx.viewbinding.a> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.c {
    public volatile dagger.hilt.android.internal.managers.a activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MutualLikeActivity() {
        // The listener is registered in the constructor so it is in place before the context is
        // available.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object w() {
        return componentManager().w();
    }

    public final dagger.hilt.android.internal.managers.a componentManager() {
        // Double-checked locking: the volatile field plus componentManagerLock create exactly one
        // manager per activity, even with concurrent callers.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    @Override
    public final q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
