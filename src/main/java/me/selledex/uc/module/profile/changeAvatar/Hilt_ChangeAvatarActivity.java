/*
 * Base for the change-avatar activity that hooks Hilt injection into a BaseComponentActivity. A
 * context listener added in the constructor injects once, through the component from a lazily
 * built ActivityComponentManager. That manager also backs the ViewModel factory and the
 * saved-state holder, which is set up in onCreate and cleared in onDestroy.
 */
package me.selledex.uc.module.profile.changeAvatar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseComponentActivity;

public abstract class Hilt_ChangeAvatarActivity extends BaseComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Hilt_ChangeAvatarActivity() {
        addOnContextAvailableListener(new ChangeAvatarContextListener(this));
    }
    /**
     * Double-checked locking on componentManagerLock builds the manager at most once, even if
     * threads race.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Not final, so an override must call super.onCreate to keep injection and the holder setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }
    /**
     * Overrides must call super so the saved-state holder is still cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().getSavedStateHandleHolder().clear();
    }
}
