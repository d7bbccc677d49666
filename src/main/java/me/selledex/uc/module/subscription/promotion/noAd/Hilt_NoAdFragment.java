/*
 * Joins a view-binding fragment to Hilt's fragment component, with NoAdEntryPoint and NoAdFragment
 * as the types checked on first attach. ensureComponentManager wraps the host context for this
 * fragment once. getContext, onGetLayoutInflater and the ViewModel factory all route through Hilt
 * so that lookups resolve from the fragment's component. The fragment must be attached before
 * getContext returns anything but null.
 */
package me.selledex.uc.module.subscription.promotion.noAd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_NoAdFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper componentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a complete object. It is created once
   * per instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  public boolean injected = false;

  public boolean disableFragmentGetContextFix = false;

  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Only the manager itself is cached in this class; each call asks it for the component.
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false and the base context null, so callers get
    // null rather than a wrapper around nothing.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the delegate to Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Guards against reuse of one instance across activities: a stored wrapper must trace back to
    // the activity now attaching.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The framework's onAttach(Context) may call onAttach(Activity), so one attach can reach both
    // guards. The first guard sets the flag, and later ones skip the cast.
    if (!injected) {
      injected = true;
      // The entry point has no members; the casts only check the types.
      NoAdEntryPoint entryPoint = (NoAdEntryPoint) generatedComponent();
      NoAdFragment fragment = (NoAdFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      NoAdEntryPoint entryPoint = (NoAdEntryPoint) generatedComponent();
      NoAdFragment fragment = (NoAdFragment) this;
      entryPoint.getClass();
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper's creation, from the unwrapped super context.
      disableFragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
