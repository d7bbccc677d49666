/*
 * Gives a view-binding fragment its Hilt wiring. ensureComponentManager builds a fragment-bound
 * ContextWrapper once, and it backs getContext and the cloned layout inflater. generatedComponent
 * lazily creates one FragmentComponentManager under componentLock and returns its component. Both
 * onAttach overloads fetch the component as a PasswordFragmentComponent, and the injected flag
 * limits that to the first attach.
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
 * Base for FragmentSetupPassword. The casts in both onAttach overloads make any other concrete
 * subclass throw ClassCastException.
 */
public abstract class PasswordDialogFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Host context wrapped for this fragment, set only while null and then reused by getContext.
   */
  public android.content.ContextWrapper componentManager;
  /**
   * Volatile because generatedComponent reads it outside the lock in its first null check.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * True makes getContext keep returning the wrapper when the fragment's own context is null.
   */
  public boolean contextFallback;
  public final Object componentLock;
  /**
   * Shared by both onAttach overloads so the attach step runs once even if both fire.
   */
  public boolean injected;

  public PasswordDialogFragmentBase() {
    super();
    contextFallback = false;
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null only with no host context and the fallback off.
    if (super.getContext() == null && !contextFallback) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory with Hilt's fragment factory so ViewModels can come from the
    // component graph.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      PasswordFragmentComponent component = (PasswordFragmentComponent) generatedComponent();
      FragmentSetupPassword fragment = (FragmentSetupPassword) this;
      // getClass fails with NullPointerException on a null component.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fallback flag is read once, when the wrapper is first built.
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
    // An existing wrapper must belong to this activity; a different host throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      PasswordFragmentComponent component = (PasswordFragmentComponent) generatedComponent();
      FragmentSetupPassword fragment = (FragmentSetupPassword) this;
      component.getClass();
    }
  }
}
