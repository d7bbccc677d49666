package me.selledex.uc.module.unlockTopic;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base for TopicOnBoardingActivity. Every subclass must be that type, or the listener's cast
 * throws during creation.
 */
public abstract class Hilt_TopicOnBoardingActivity<VB extends ViewBinding>
    extends BaseBindingActivity<VB>
    implements dagger.hilt.internal.c {
  /**
   * Volatile so the double-checked creation in getComponentManager gives other threads a fully
   * built object.
   */
  public volatile dagger.hilt.android.internal.managers.a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registered in the constructor so injection happens within super.onCreate, before the
   * subclass's own onCreate code.
   */
  public Hilt_TopicOnBoardingActivity() {
    addOnContextAvailableListener(new TopicOnBoardingActivityListener(this));
  }

  @Override
  public final Object w() {
    return getComponentManager().w();
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
