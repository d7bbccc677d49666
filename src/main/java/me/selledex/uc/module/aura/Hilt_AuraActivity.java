/*
 * A base activity that wires Hilt for AuraActivity. The constructor registers a listener that
 * injects once the context is available, and componentManager lazily builds a single
 * ActivityComponentManager under a lock. onCreate gives the saved-state holder creation extras
 * when it is invalid, onDestroy clears that holder, and the view model factory is Hilt's activity
 * factory wrapped around the default.
 */
package me.selledex.uc.module.aura;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseComponentActivity;

public abstract class Hilt_AuraActivity extends BaseComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs only once per instance; ActivityInjectionListener sets it.
     */
    public boolean injected;

    public Hilt_AuraActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (activityComponent == null) {
            synchronized (componentLock) {
                try {
                    if (activityComponent == null) {
                        activityComponent = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return activityComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }
}
