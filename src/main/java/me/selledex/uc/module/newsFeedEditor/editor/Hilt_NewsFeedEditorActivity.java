/*
 * Hilt base class for the news feed editor activity. It creates its ActivityComponentManager on
 * first use and injects the activity through a context-available listener registered in the
 * constructor. View model creation goes through Hilt's default activity factory. The component's
 * saved state handle holder is given default creation extras in onCreate and cleared in onDestroy.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_NewsFeedEditorActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the double-checked creation in componentManager publishes a fully built
     * instance to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by NewsFeedEditorActivityInjector before injecting, so member injection runs at
     * most once.
     */
    public boolean injected = false;

    public Hilt_NewsFeedEditorActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new NewsFeedEditorActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the default view model creation extras. A valid holder
        // is left unchanged.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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

    // Lazily creates the component manager, double-checked under a lock.
    public final ActivityComponentManager componentManager() {
        // The outer null check avoids taking the lock once the manager exists. The inner check,
        // under the lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
