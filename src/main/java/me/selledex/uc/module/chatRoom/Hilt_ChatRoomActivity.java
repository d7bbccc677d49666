/*
 * Base activity that ties Hilt into a view-binding activity. The constructor registers an
 * ActivityInjectListener that runs once a context is available, and the component manager is built
 * lazily under a lock. The saved state handle holder receives creation extras in onCreate and is
 * cleared in onDestroy.
 */
package me.selledex.uc.module.chatRoom;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.activity.ActivityInjectListener;
import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_ChatRoomActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked creation in getComponentManager publishes a complete instance.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ChatRoomActivity() {
    // Registering in the constructor means the listener is in place before the activity gets its
    // context.
    addOnContextAvailableListener(new ActivityInjectListener(this, 1));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports invalid, so a holder that is already valid keeps
    // its own.
    if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is cleared after super.onDestroy has finished its own teardown.
    getComponentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
