/*
 * Base activity that injects through a context-available listener, creates its
 * ActivityComponentManager lazily, and ties that manager's SavedStateHandleHolder to the activity
 * lifecycle. The holder gets creation extras in onCreate when it reports itself invalid, and it is
 * cleared in onDestroy.
 */
package me.selledex.uc.module.home.interestsetting;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_InterestSettingActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InterestSettingActivity() {
    // Injection is started by InterestSettingContextListener when a context becomes available, not
    // from the onCreate below.
    addOnContextAvailableListener(new InterestSettingContextListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field yields one manager even when the first
        // calls run concurrently.
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentManager(this);
            }
          }
        }
        return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder reports itself invalid. A valid holder keeps the extras
    // it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is cleared after super.onDestroy has run, so it stays usable during the
    // superclass teardown.
    getComponentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
