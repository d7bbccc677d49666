/*
 * Hilt base for the tutorial activity. It creates one ActivityComponentManager on demand, injects
 * the TutorialActivity through that component once a context is available, and hands ViewModel
 * creation to Hilt's activity factory. The manager also owns a saved-state holder: onCreate fills
 * it with creation extras when it is invalid, and onDestroy clears it. The concrete instance must
 * be a TutorialActivity, and the component must implement TutorialStepHandler, or the casts in the
 * listener throw ClassCastException.
 */
package me.selledex.uc.module.welcome.tutorial;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_TutorialActivity<VB extends ViewBinding>
extends BaseBindingActivity<VB>
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TutorialActivity() {
        // Registered in the constructor so the listener is in place before the activity receives a
        // context.
        this.addOnContextAvailableListener(context -> {
            // The flag is set before injecting, so a repeated callback cannot inject twice.
            if (!injected) {
                injected = true;
                ((TutorialStepHandler) generatedComponent()).injectTutorialActivity((TutorialActivity) this);
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        Object object;
        // The volatile read skips the lock after the first creation. The second check under the
        // lock keeps concurrent callers to a single manager.
        if (this.activityComponentManager == null) {
            object = this.componentLock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder is invalid, so a holder that is already valid keeps
        // its current state.
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared after super.onDestroy has run.
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
