/*
 * Base activity that injects through InstantMatchConfirmContextListener and creates its
 * ActivityComponentManager lazily. The manager's SavedStateHandleHolder is given creation extras
 * in onCreate and cleared in onDestroy.
 */
package me.selledex.uc.module.instantMatch.confirm;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseComponentActivity;

public abstract class Hilt_InstantMatchConfirmActivity extends BaseComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InstantMatchConfirmActivity() {
    // Injection is started by the listener when a context becomes available, not from onCreate
    // here.
    addOnContextAvailableListener(new InstantMatchConfirmContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field gives one manager per activity, even with
        // concurrent first calls to generatedComponent().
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is cleared after super.onDestroy has run.
    getComponentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
