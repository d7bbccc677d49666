/*
 * Connects a view-binding fragment to Hilt's fragment component and, on first attach, casts the
 * component to WhoLikeMeEntryPoint and this fragment to WhoLikeMeFragment. A ContextWrapper around
 * the host context is made once in ensureComponentManager. getContext and the layout inflater hand
 * out that wrapper, and ViewModels come from Hilt's fragment factory. Until the first attach,
 * getContext yields null.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_WhoLikeMeFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * The wrapped context, not a manager: built lazily by ensureComponentManager, returned by
   * getContext and never reset in this class.
   */
  public android.content.ContextWrapper componentManager;

  /**
   * Volatile so threads racing through the double-checked block in generatedComponent() see a fully built object.
   * It is built once per fragment.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads; once true, later attaches skip the entry-point cast.
   */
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
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null when detached unless the flag, read from the context at first attach, turns
    // this check off. In that case the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapper built from the original inflater and this fragment, so
    // inflated views see that context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // findActivity unwraps the stored wrapper back to its activity. A mismatch means this instance
    // was kept across a new activity, and the check throws.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The entry point has no members; the casts only check the types.
      WhoLikeMeEntryPoint entryPoint = (WhoLikeMeEntryPoint) generatedComponent();
      WhoLikeMeFragment fragment = (WhoLikeMeFragment) this;
      // getClass throws NullPointerException if the component is null, so a null component fails
      // here too.
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      WhoLikeMeEntryPoint entryPoint = (WhoLikeMeEntryPoint) generatedComponent();
      WhoLikeMeFragment fragment = (WhoLikeMeFragment) this;
      entryPoint.getClass();
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
