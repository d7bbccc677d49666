/*
 * Base for the launcher activity. It builds its Hilt component on first use and injects the
 * activity once its context is available. The constructor registers LauncherInjectListener, which
 * calls generatedComponent(). That call, onCreate and onDestroy all go through
 * getComponentManager(), which creates the ActivityComponentManager once under componentLock.
 * onCreate gives view model creation extras to the saved-state holder when it is invalid, and
 * onDestroy clears that holder.
 */
package me.selledex.uc.module.welcome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_LauncherActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager fully built by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * LauncherInjectListener sets this before injecting, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_LauncherActivity() {
    super();
    // Injects the activity once its context is available.
    addOnContextAvailableListener(new LauncherInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models of this activity come from Hilt's factory, which wraps the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder is invalid, so a valid holder keeps what it already has.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
