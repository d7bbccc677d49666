/*
 * Hilt base for SetupPasswordActivity that owns one lazily built ActivityComponentManager. The
 * constructor registers a SetupPasswordContextListener, which injects the activity through this
 * manager's component when a context becomes available. onCreate and onDestroy manage the
 * manager's SavedStateHandleHolder, and the ViewModel factory is routed through Hilt.
 */
package me.selledex.uc.module.password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_SetupPasswordActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in ensureComponentManager publishes a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock;
  public boolean injected;

  public Hilt_SetupPasswordActivity() {
    super();
    this.componentLock = new Object();
    this.injected = false;
    // Registered in the constructor so that injection happens as ComponentActivity dispatches
    // context availability during onCreate.
    this.addOnContextAvailableListener(new SetupPasswordContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager ensureComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.ensureComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder is not yet valid, using the default creation extras.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.ensureComponentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final Object generatedComponent() {
    return this.ensureComponentManager().generatedComponent();
  }
}
