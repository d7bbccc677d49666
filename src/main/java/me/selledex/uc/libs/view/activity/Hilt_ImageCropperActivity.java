/*
 * Base activity that connects Hilt to a view-binding screen. The constructor registers an
 * ActivityInjectListener of type 0, which injects through generatedComponent(). That call goes
 * through one lazily created ActivityComponentManager, which onCreate and onDestroy also use to
 * reach the saved-state handle holder. The default view model factory is wrapped with Hilt's
 * activity factory.
 */
package me.selledex.uc.libs.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_ImageCropperActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
   * that another thread published.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by ActivityInjectListener just before injecting, so injection runs once per instance.
   */
  public boolean injected = false;

  public Hilt_ImageCropperActivity() {
    addOnContextAvailableListener(new ActivityInjectListener(this, 0));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // a single manager.
        if (componentManager == null) {
          componentManager =
              new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    // Extras are given to the holder only while it reports itself invalid; a holder that already
    // has them is left unchanged.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().getSavedStateHandleHolder().clear();
  }
}
