/*
 * Base activity that connects Hilt to MutualLikeActivity. The constructor registers a
 * ContextAvailableInjector. The component manager is created lazily and shared by
 * generatedComponent, onCreate and onDestroy. onCreate gives an invalid saved-state holder the
 * default view model extras, and onDestroy clears that holder. The default view model factory is
 * wrapped, so view models come through Hilt's activity factory.
 */
package me.selledex.uc.module.mutuallike;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_MutualLikeActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by ContextAvailableInjector just before it injects; once set, later callbacks skip
     * injection.
     */
    public boolean injected = false;

    public Hilt_MutualLikeActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once a manager
        // exists. The second check under the lock keeps two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
