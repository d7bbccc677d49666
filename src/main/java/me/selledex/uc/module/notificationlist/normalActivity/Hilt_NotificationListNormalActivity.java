/*
 * Adds the dependency-injection base for NotificationListNormalActivity on top of
 * BaseBindingActivity. The constructor registers a NotificationListNormalActivityInjectListener,
 * which injects the activity through generatedComponent once the context is available.
 * generatedComponent, onCreate and onDestroy all go through componentManager(), which builds one
 * ActivityComponentManager on first call under double-checked locking. onCreate gives an invalid
 * saved-state holder the default view-model creation extras. onDestroy clears the holder after the
 * superclass returns.
 */
package me.selledex.uc.module.notificationlist.normalActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_NotificationListNormalActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager<Object> {

  /**
   * volatile for the unlocked first check in componentManager(). Read it through that method,
   * since the field stays null until first use.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationListNormalActivity() {
    super();
    addOnContextAvailableListener(new NotificationListNormalActivityInjectListener(this));
  }

  public final ActivityComponentManager componentManager() {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
