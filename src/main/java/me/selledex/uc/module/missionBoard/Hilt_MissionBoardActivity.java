/*
 * Base activity for the mission board screen that connects it to a Hilt activity component.
 * MissionBoardContextListener, added in the constructor, injects the activity once through
 * generatedComponent, which lazily builds the component manager. The manager's
 * SavedStateHandleHolder gets creation extras in onCreate only when it is invalid, and it is
 * cleared after super.onDestroy. getDefaultViewModelProviderFactory wraps the inherited factory
 * with Hilt's.
 */
package me.selledex.uc.module.missionBoard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_MissionBoardActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guard flag read and set by the context listener.
   */
  public boolean injected = false;

  public Hilt_MissionBoardActivity() {
    addOnContextAvailableListener(new MissionBoardContextListener(this));
  }

  /**
   * Creates the component manager on first use, double-checked under the lock.
   */
  public final ActivityComponentManager getComponentManager() {
    // The unlocked null check skips synchronizing once the manager exists; the second check inside
    // the lock stops two threads from each building one.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
