/*
 * Links a view-binding fragment to Hilt's fragment component and, on first attach, casts the
 * component to TopicSelectionEntryPoint and this fragment to TopicOnBoardingPreviewFragment. A
 * ContextWrapper around the host context, made once, is what getContext and the layout inflater
 * give out. ViewModels come from Hilt's fragment factory. getContext returns null until the
 * fragment is attached.
 */
package me.selledex.uc.module.unlockTopic;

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

/**
 * Subclasses must be TopicOnBoardingPreviewFragment instances, or the first attach throws
 * ClassCastException.
 */
public abstract class Hilt_TopicSelectionFragment<VB extends ViewBinding>
    extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentManager;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set only inside ensureComponentManager. Until then it is false, which makes getContext return
   * null for an unattached fragment.
   */
  public boolean disableFragmentGetContextFix = false;

  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The manager is created once under the lock; the component comes from it on each call.
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableFragmentGetContextFix) {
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapping the inflater's context together with this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // Only the first attach or a reattach to the same activity passes. The wrapper never changes,
    // so any other activity throws.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point has no members; the casts only check the types.
      TopicSelectionEntryPoint entryPoint = (TopicSelectionEntryPoint) generatedComponent();
      TopicOnBoardingPreviewFragment fragment = (TopicOnBoardingPreviewFragment) this;
      // Throws NullPointerException when the component is null; the flag is already set, so a
      // later attach does not retry.
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      TopicSelectionEntryPoint entryPoint = (TopicSelectionEntryPoint) generatedComponent();
      TopicOnBoardingPreviewFragment fragment = (TopicOnBoardingPreviewFragment) this;
      entryPoint.getClass();
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
