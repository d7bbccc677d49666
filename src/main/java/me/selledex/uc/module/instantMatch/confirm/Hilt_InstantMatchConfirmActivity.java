package me.selledex.uc.module.instantMatch.confirm;

import android.os.Bundle;

import androidx.lifecycle.q1;

import me.selledex.uc.libs.view.base.BaseComponentActivity;

public abstract class Hilt_InstantMatchConfirmActivity extends BaseComponentActivity implements dagger.hilt.internal.c {
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InstantMatchConfirmActivity() {
    // Registered in the constructor so injection happens when the context first becomes available,
    // during super.onCreate.
    addOnContextAvailableListener(new InstantMatchConfirmContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double-checked locking on a volatile field gives one manager per activity, even with
        // concurrent first calls to w().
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
