package me.selledex.uc.module.home.interestsetting;

import android.os.Bundle;

import androidx.lifecycle.q1;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_InterestSettingActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.c {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InterestSettingActivity() {
    // Injection is tied to the context-available callback, which fires inside super.onCreate, so
    // fields are injected before the rest of onCreate runs.
    addOnContextAvailableListener(new InterestSettingContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double-checked locking on a volatile field gives one manager per activity, even if
        // several threads call w() first.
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
  public final q1.c getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which time the context listener has already injected.
    getComponentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }

  @Override
  public final Object w() {
    return getComponentManager().w();
  }
}
