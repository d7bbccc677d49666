/*
 * Wires Hilt into a view-binding fragment. ensureComponentManager wraps the host context once in a
 * fragment-bound ContextWrapper, and getContext and onGetLayoutInflater then reuse it.
 * generatedComponent creates a single FragmentComponentManager behind double-checked locking on
 * componentLock. On attach the component is fetched as a SetupPasswordComponent, and the injected
 * flag ensures this happens only the first time.
 */
package me.selledex.uc.module.password;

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

/**
 * Base for FragmentResetPassword. Both onAttach overloads cast to it, so another concrete subclass
 * throws ClassCastException on attach.
 */
public abstract class PasswordFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context bound to this fragment; assigned only while null.
   */
  public android.content.ContextWrapper componentManager;
  /**
   * Volatile so a thread passing the unlocked null check in generatedComponent sees a complete
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * When true, getContext still returns the cached wrapper after the fragment's own context
   * becomes null.
   */
  public boolean contextFallback;
  public final Object componentLock;
  /**
   * Guards the attach step, since both onAttach overloads can run during one attach.
   */
  public boolean injected;

  public PasswordFragmentBase() {
    super();
    contextFallback = false;
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    // Without a host context and with the fallback off, this returns null.
    if (super.getContext() == null && !contextFallback) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base factory, letting the component graph provide
    // ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      SetupPasswordComponent component = (SetupPasswordComponent) generatedComponent();
      FragmentResetPassword fragment = (FragmentResetPassword) this;
      // getClass throws NullPointerException if the component is null; the component is not
      // otherwise used.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context tied to this fragment.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from FragmentGetContextFix only when the wrapper is first created.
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
    // A wrapper from an earlier attach must resolve to this activity, or IllegalStateException is
    // thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SetupPasswordComponent component = (SetupPasswordComponent) generatedComponent();
      FragmentResetPassword fragment = (FragmentResetPassword) this;
      component.getClass();
    }
  }
}
