/*
 * Base activity that links the instant-match screen to Hilt. The constructor registers
 * InstantMatchContextListener, which injects members through generatedComponent() once a context
 * exists. That call, ViewModel factory lookup and both lifecycle overrides all go through
 * componentManager(), which lazily makes one ActivityComponentManager per activity. onCreate gives
 * the saved-state holder ViewModel creation extras when it is invalid, and onDestroy clears it, so
 * the holder is filled after super.onCreate and emptied after super.onDestroy.
 */
package me.selledex.uc.module.instantMatch.matching;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_InstantMatchActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by InstantMatchContextListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_InstantMatchActivity() {
        addOnContextAvailableListener(new InstantMatchContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // null check inside the lock stops two threads from each creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels for this activity are created through Hilt's
        // activity factory, with the default factory as the fallback it is given.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
