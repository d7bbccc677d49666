package me.selledex.uc.module.welcome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Welcome base; injection is registered in the constructor, once per instance.
 */
public abstract class Hilt_WelcomeActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /** The lazy component holder. */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /** The lock for {@link #componentManager}. Use this over {@link #componentManager} for synchronization. */
  public final Object componentLock = new Object();

  /** Indicates whether the Activity has been injected. */
  public boolean injected = false;

  /** Creates a new {@link Hilt_WelcomeActivity} instance. */
  public Hilt_WelcomeActivity() {
    // Injects the activity once its context is available.
    addOnContextAvailableListener(new WelcomeInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the lazily created component manager. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Checked again inside the lock so two racing threads still create only one instance.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Not final, unlike the launcher base: an override must call super or the manager call is lost.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    // Base teardown runs first, then the manager call.
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
