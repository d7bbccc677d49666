/*
 * Adds Hilt wiring beneath a view-binding fragment for CountryPreferenceFragment, the only
 * concrete class the attach casts accept. ensureComponentManager wraps the host context once in a
 * fragment-bound ContextWrapper. getContext, the cloned layout inflater and both onAttach
 * overloads then share that wrapper. generatedComponent builds its FragmentComponentManager lazily
 * under componentLock. The injected flag keeps the attach step to one run even when both onAttach
 * overloads fire for the same attach.
 */
package me.selledex.uc.module.onboarding.countrypreference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class CountryPreferenceFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Fragment-bound wrapper of the host context, set only while null and returned by getContext
   * afterwards.
   */
  public android.content.ContextWrapper componentManager;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * across threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * When true, getContext returns the cached wrapper even after the fragment's own context has
   * become null.
   */
  public boolean contextFallback;
  public final Object componentLock;
  public boolean injected;

  public CountryPreferenceFragmentBase() {
    super();
    contextFallback = false;
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFallback) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      CountryPreferenceComponent component = (CountryPreferenceComponent) generatedComponent();
      CountryPreferenceFragment fragment = (CountryPreferenceFragment) this;
      // getClass throws NullPointerException if the component is null, so a missing component
      // fails here at attach.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment rather than the plain host context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = componentManager;
    // A wrapper left from an earlier attach must point at this same activity; reattaching to
    // another host throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      CountryPreferenceComponent component = (CountryPreferenceComponent) generatedComponent();
      CountryPreferenceFragment fragment = (CountryPreferenceFragment) this;
      component.getClass();
    }
  }
}
