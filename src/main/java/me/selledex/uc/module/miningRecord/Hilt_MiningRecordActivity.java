/*
 * Base activity for the mining record screen that wires it to a Hilt activity component. The
 * constructor registers MiningRecordContextListener, which injects once through
 * generatedComponent, and that call creates the shared component manager on demand. onCreate and
 * onDestroy pair up around the manager's SavedStateHandleHolder, and the default ViewModel factory
 * is routed through Hilt so ViewModels resolve from the same component.
 */
package me.selledex.uc.module.miningRecord;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_MiningRecordActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile so a manager built under componentLock is seen fully constructed by threads that skip
   * the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the context listener so that a repeated context callback does not inject again.
   */
  public boolean injected = false;

  public Hilt_MiningRecordActivity() {
    addOnContextAvailableListener(new MiningRecordContextListener(this));
  }

  /**
   * Creates the component manager on first use, double-checked under the lock.
   */
  public final ActivityComponentManager getComponentManager() {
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
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
