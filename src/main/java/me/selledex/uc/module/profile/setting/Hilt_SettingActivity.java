/*
 * Generic Hilt base for the view-binding SettingActivity. The constructor registers
 * SettingContextListener, which injects once a context is available. getComponentManager lazily
 * builds the single ActivityComponentManager that generatedComponent, the ViewModel factory and
 * the saved-state hooks share. onCreate, which subclasses cannot override, hands the creation
 * extras to the SavedStateHandleHolder when it is invalid, and onDestroy clears the holder.
 */
package me.selledex.uc.module.profile.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Hilt base activity for {@link SettingActivity}.
 *
 * @param <VB> type of the view binding
 */
public abstract class Hilt_SettingActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by SettingContextListener so injection runs at most once.
   */
  public boolean injected = false;

  public Hilt_SettingActivity() {
    addOnContextAvailableListener(new SettingContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock keeps two threads from each creating a manager.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
