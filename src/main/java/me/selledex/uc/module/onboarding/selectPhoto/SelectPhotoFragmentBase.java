/*
 * Supplies Hilt wiring for a view-binding fragment whose concrete class must be
 * OnBoardingSelectPhotoFragment, because both onAttach overloads cast to it. A ContextWrapper
 * bound to this fragment is built from the host context once, cached in componentManager, and
 * shared by getContext and the layout inflater. generatedComponent lazily creates one
 * FragmentComponentManager under componentLock. Attach fetches the component a single time,
 * guarded by injected.
 */
package me.selledex.uc.module.onboarding.selectPhoto;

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

public abstract class SelectPhotoFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Set only while null, then reused, so getContext keeps returning one wrapper per instance.
   */
  public android.content.ContextWrapper componentManager;
  /**
   * Volatile so the first, unlocked null check in generatedComponent never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * True keeps getContext returning the wrapper after the fragment's own context turns null.
   */
  public boolean contextFallback;
  public final Object componentLock;
  public boolean injected;

  public SelectPhotoFragmentBase() {
    super();
    contextFallback = false;
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the host context is gone and the fallback is off.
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
      SelectPhotoComponent component = (SelectPhotoComponent) generatedComponent();
      OnBoardingSelectPhotoFragment fragment = (OnBoardingSelectPhotoFragment) this;
      // getClass throws NullPointerException if the component is null, failing the attach early.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-bound wrapper, so views inflated through it see this fragment's
    // context.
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
    // An earlier wrapper must belong to this activity; attaching to a different one throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SelectPhotoComponent component = (SelectPhotoComponent) generatedComponent();
      OnBoardingSelectPhotoFragment fragment = (OnBoardingSelectPhotoFragment) this;
      component.getClass();
    }
  }
}
