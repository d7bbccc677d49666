package me.selledex.uc.module.maintab;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base activity that links the main screen to Hilt. The constructor registers a
 * MainContextListener of kind 0, which injects members via generatedComponent() once a context
 * exists. componentManager() lazily builds one ActivityComponentManager shared by the factory
 * lookup, lifecycle overrides and generatedComponent. Unlike the other screens' base classes,
 * onCreate and onDestroy are not final, so subclasses can override them but must call super to
 * keep the saved-state holder filled and cleared.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Kind 0 selects the MainActivity branch in MainContextListener.
        addOnContextAvailableListener(new MainContextListener(this, 0));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids the lock once built, and the inner
        // check keeps two threads from each creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
