/*
 * Adds dependency-injection plumbing for NotificationListNormalFragment on top of
 * BaseBindingFragment. ensureComponentManager wraps the host context once in a Hilt fragment
 * context wrapper and records the get-context fix flag. getContext and the layout inflater both
 * hand out that wrapper instead of the raw context. generatedComponent builds the
 * FragmentComponentManager lazily. Each onAttach overload prepares the wrapper first and then
 * casts the component once, guarded by injected. The Activity overload first rejects an attach to
 * a different activity.
 */
package me.selledex.uc.module.notificationlist.normal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationListNormalFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

  /**
   * Stays null until ensureComponentManager runs and is never cleared here, so after a detach it
   * still points at the first host. onAttach(Activity) relies on that to spot a new activity.
   */
  public ContextWrapper componentManager;

  /**
   * When true, getContext still returns the cached wrapper after the fragment has lost its
   * context.
   */
  public boolean skipInjection = false;

  /**
   * volatile so that the unlocked null check in generatedComponent only ever sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerHolder;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !skipInjection) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // Set before the casts, so a second onAttach call skips them entirely.
      injected = true;
      // No members to inject; the casts only check the component and fragment types.
      NotificationListNormalFragmentComponent component = (NotificationListNormalFragmentComponent) generatedComponent();
      NotificationListNormalFragment fragment = (NotificationListNormalFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // No members to inject; the casts only check the component and fragment types.
      NotificationListNormalFragmentComponent component = (NotificationListNormalFragmentComponent) generatedComponent();
      NotificationListNormalFragment fragment = (NotificationListNormalFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the same first context as the wrapper, because this block never runs
      // again once componentManager is set.
      skipInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerHolder.generatedComponent();
  }
}
