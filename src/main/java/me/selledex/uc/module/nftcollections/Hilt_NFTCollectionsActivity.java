/*
 * Activity base that provides a lazily created activity component, the Hilt activity view-model
 * factory, and upkeep of the saved-state holder across the lifecycle. Its constructor registers
 * NFTCollectionsContextListener, which performs the one-time injection once a context exists.
 * onCreate gives an invalid holder the default creation extras, and onDestroy clears the holder.
 */
package me.selledex.uc.module.nftcollections;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base whose injection runs once through generatedComponent(). onCreate and onDestroy are final, so subclasses
 * cannot override them.
 */
public abstract class Hilt_NFTCollectionsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Once the manager is built, this unlocked fast path skips the lock. The second check
        // inside the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first use, so callers need no prior call to componentManager().
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_NFTCollectionsActivity() {
        super();
        this.addOnContextAvailableListener(new NFTCollectionsContextListener(this));
    }
}
