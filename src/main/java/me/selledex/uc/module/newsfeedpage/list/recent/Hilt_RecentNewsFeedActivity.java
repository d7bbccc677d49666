/*
 * Hilt base for the recent feed screen on top of NewsFeedListActivity. Injection happens once,
 * from a RecentNewsFeedActivityContextListener added in the constructor, which reads the injected
 * flag and generatedComponent. The ActivityComponentManager is built on first use and shared by
 * generatedComponent, onCreate and onDestroy. After super.onCreate, an invalid saved-state holder
 * receives the default view-model creation extras, and onDestroy clears the holder after
 * super.onDestroy.
 */
package me.selledex.uc.module.newsfeedpage.list.recent;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivity;

public abstract class Hilt_RecentNewsFeedActivity extends NewsFeedListActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public Hilt_RecentNewsFeedActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new RecentNewsFeedActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips synchronization once the manager exists. The second check under
        // componentLock stops two first callers from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from Hilt's activity factory, with the superclass factory passed as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
