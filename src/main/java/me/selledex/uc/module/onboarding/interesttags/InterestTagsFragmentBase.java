/*
 * Hilt plumbing under a view-binding fragment whose concrete class must be
 * OnBoardingInterestTagsFragment, since both onAttach overloads cast to it. A fragment-bound
 * ContextWrapper, made once by ensureComponentManager from the host context, backs getContext and
 * the layout inflater. The component comes from a FragmentComponentManager that generatedComponent
 * creates lazily and caches. Attaching fetches the component and sets injected, so that step runs
 * only once per instance.
 */
package me.selledex.uc.module.onboarding.interesttags;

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

public abstract class InterestTagsFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper componentManager;
  /**
   * Written once inside the componentLock block; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * Copied from the FragmentGetContextFix flag; true lets getContext hand out the wrapper once
   * super.getContext() is null.
   */
  public boolean contextFallback;
  public final Object componentLock;
  public boolean injected;

  public InterestTagsFragmentBase() {
    super();
    contextFallback = false;
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and the fallback off, this returns null, as a detached fragment
    // normally does.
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
      InterestTagsComponent component = (InterestTagsComponent) generatedComponent();
      OnBoardingInterestTagsFragment fragment = (OnBoardingInterestTagsFragment) this;
      // getClass serves only to fail with NullPointerException on a null component.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper gives views inflated here a context tied to this
    // fragment.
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
    // Fails with IllegalStateException when an existing wrapper belongs to a different activity,
    // so the instance cannot move between hosts.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      InterestTagsComponent component = (InterestTagsComponent) generatedComponent();
      OnBoardingInterestTagsFragment fragment = (OnBoardingInterestTagsFragment) this;
      component.getClass();
    }
  }
}
