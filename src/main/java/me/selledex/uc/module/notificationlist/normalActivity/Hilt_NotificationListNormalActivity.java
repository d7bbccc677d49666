package me.selledex.uc.module.notificationlist.normalActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Injection hangs on the context-available callback registered in the constructor, so it runs
 * inside super.onCreate, before componentManager().c().
 */
public abstract class Hilt_NotificationListNormalActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.c {

  public volatile dagger.hilt.android.internal.managers.a componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationListNormalActivity() {
    super();
    addOnContextAvailableListener(new NotificationListNormalActivityInjectListener(this));
  }

  public final dagger.hilt.android.internal.managers.a componentManager() {
    // Double-checked locking on the volatile field: at most one manager is created, and every
    // thread sees the finished instance.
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
    componentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }

  @Override
  public final Object w() {
    return componentManager().w();
  }
}
