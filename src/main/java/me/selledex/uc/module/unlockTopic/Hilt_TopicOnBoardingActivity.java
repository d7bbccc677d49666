/*
 * Base activity that wires a view-binding activity to Hilt's activity component. The constructor
 * registers TopicOnBoardingActivityListener, whose first context callback injects the activity
 * through the lazily built component manager. onCreate gives the manager's SavedStateHandleHolder
 * the default creation extras when it is invalid, and onDestroy clears it. ViewModels come from
 * Hilt's activity factory.
 */
package me.selledex.uc.module.unlockTopic;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_TopicOnBoardingActivity<VB extends ViewBinding>
    extends BaseBindingActivity<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null until getComponentManager runs; volatile for its double-checked creation.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The listener reads and sets this flag; after the first injection it stays true.
   */
  public boolean injected = false;

  public Hilt_TopicOnBoardingActivity() {
    addOnContextAvailableListener(new TopicOnBoardingActivityListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // Runs after super.onCreate; the holder is given extras only when it reports itself invalid.
    SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Cleared only after super.onDestroy has run the base teardown.
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
