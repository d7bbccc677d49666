/*
 * Base activity that owns the dependency-injection component manager for the wallet manager
 * screen. Its constructor registers ContextAvailableListener, which checks injected and calls
 * generatedComponent(). The manager behind it is created lazily on first use. onCreate fills the
 * saved-state holder's extras when the holder is invalid, and onDestroy clears the holder.
 */
package me.selledex.uc.module.walletmanager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseComponentActivity;

public abstract class Hilt_WalletManagerActivity extends BaseComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set by ContextAvailableListener just before injection, so a repeated callback skips it.
   */
  public boolean injected = false;

  public Hilt_WalletManagerActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  /**
   * componentManager is volatile and re-checked under lock, so concurrent first callers still end
   * up sharing one instance.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
    // Wraps the inherited default factory and passes it in, rather than discarding it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
    // Extras are supplied only when the holder reports invalid, and only after super.onCreate has
    // run.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.getComponentManager().getSavedStateHandleHolder().clear();
  }
}
