/*
 * Layers dependency-injection support for OnBoardingBasicInfoFragment over BaseBindingFragment. A
 * Hilt context wrapper is built once from the host context by ensureComponentManager, together
 * with the get-context fix flag. That wrapper, not the raw context, is what getContext returns and
 * what the cloned layout inflater uses. The FragmentComponentManager behind generatedComponent is
 * created on first call. Both onAttach overloads ready the wrapper, then cast the component a
 * single time under the injected guard. The Activity variant also refuses an attach to another
 * activity.
 */
package me.selledex.uc.module.onboarding.basicinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_OnBoardingBasicInfoFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Null until ensureComponentManager first runs and not reset here. Because it keeps the first
   * host, onAttach(Activity) can detect an attach to a different activity.
   */
  public android.content.ContextWrapper componentManager;

  /**
   * If true, a fragment without a context still gets the cached wrapper from getContext rather
   * than null.
   */
  public boolean skipInjection = false;

  /**
   * volatile so the check outside the lock in generatedComponent never sees a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerHolder;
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // Set ahead of the casts, so any later onAttach call leaves them out.
      injected = true;
      // No members to inject; the casts only check the component and fragment types.
      OnBoardingBasicInfoFragmentComponent component = (OnBoardingBasicInfoFragmentComponent) generatedComponent();
      OnBoardingBasicInfoFragment fragment = (OnBoardingBasicInfoFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // No members to inject; the casts only check the component and fragment types.
      OnBoardingBasicInfoFragmentComponent component = (OnBoardingBasicInfoFragmentComponent) generatedComponent();
      OnBoardingBasicInfoFragment fragment = (OnBoardingBasicInfoFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses the same first context as the wrapper; once componentManager is set, this block is
      // skipped for good.
      skipInjection = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManagerHolder.generatedComponent();
  }
}
