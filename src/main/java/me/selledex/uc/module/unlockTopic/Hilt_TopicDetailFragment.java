/*
 * Base fragment joining a view-binding fragment to Hilt's fragment component. On first attach it
 * checks that the component is a TopicDetailEntryPoint and the fragment a
 * TopicOnBoardingQuestionsFragment. A ContextWrapper around the host context, made once in
 * ensureComponentManager, is what getContext and onGetLayoutInflater give out. The manager behind
 * generatedComponent is created lazily under its own lock, and getContext returns null until
 * attach.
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
 * Every subclass must be a TopicOnBoardingQuestionsFragment, or the first attach throws ClassCastException.
 */
public abstract class Hilt_TopicDetailFragment<VB extends ViewBinding>
    extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a complete manager;
   * built at most once per fragment.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Used only while creating fragmentComponentManager; reads after creation skip it.
   */
  public final Object fragmentComponentManagerLock = new Object();

  public boolean injected = false;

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
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix is disabled. Before the first attach the flag is
    // false, so an unattached fragment always gets null.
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
    // The clone's context wraps the original inflater's context with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // Passes when no wrapper exists yet or the wrapper resolves to this same activity. Anything
    // else throws, so one instance cannot be reattached to a new activity.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The framework's onAttach(Context) may run onAttach(Activity) first, and the flag stops the
    // second pass from repeating the cast.
    if (!injected) {
      injected = true;
      // The entry point has no members; the casts only check the types.
      TopicDetailEntryPoint entryPoint = (TopicDetailEntryPoint) generatedComponent();
      TopicOnBoardingQuestionsFragment fragment = (TopicOnBoardingQuestionsFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      TopicDetailEntryPoint entryPoint = (TopicDetailEntryPoint) generatedComponent();
      TopicOnBoardingQuestionsFragment fragment = (TopicOnBoardingQuestionsFragment) this;
      entryPoint.getClass();
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both reads use super.getContext(), the raw host context, never the wrapper from this
      // class's getContext.
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
