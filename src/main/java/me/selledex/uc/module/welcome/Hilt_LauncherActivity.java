package me.selledex.uc.module.welcome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Launcher base; injection is requested from the constructor so it fires when the context first
 * becomes available.
 */
public abstract class Hilt_LauncherActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.c {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by LauncherInjectListener before injecting, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public Hilt_LauncherActivity() {
    super();
    // Injects the activity once its context is available.
    addOnContextAvailableListener(new LauncherInjectListener(this));
  }

  @Override
  public final Object w() {
    return getComponentManager().w();
  }

  /**
   * Double-checked locking; only one manager is ever created even if threads race here.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}
