/*
 * Adds the dependency-injection base for OnBoardingActivity over BaseBindingActivity. Its
 * constructor registers an OnBoardingActivityInjectListener, which performs injection once the
 * context is available by casting the result of generatedComponent. componentManager() lazily
 * creates the single ActivityComponentManager. generatedComponent, onCreate and onDestroy all
 * reach it through that method rather than the field.
 */
package me.selledex.uc.module.onboarding.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_OnBoardingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnBoardingActivity() {
    super();
    addOnContextAvailableListener(new OnBoardingActivityInjectListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only when the holder is invalid; a holder that is already valid keeps
    // its current state.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy(), so the holder is cleared only once the superclass teardown is
    // done.
    componentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
