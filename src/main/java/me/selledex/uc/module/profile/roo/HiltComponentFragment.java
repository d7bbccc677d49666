/*
 * Hilt base for a view-binding fragment. On attach it builds a Hilt context wrapper around the
 * host context and hands that wrapper out from getContext and the layout inflater.
 * generatedComponent lazily creates one FragmentComponentManager. Both onAttach overloads call
 * ensureComponentManager and guard their injection block with the injected flag so it runs once.
 * The Activity overload also requires any existing wrapper to belong to the same activity.
 */
package me.selledex.uc.module.profile.roo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Hilt base fragment: wraps the fragment context and runs injection on attach.
 *
 * @param <VB> type of the view binding
 */
public abstract class HiltComponentFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Null until ensureComponentManager first runs; after that, getContext returns it instead of the
   * raw context.
   */
  public android.content.ContextWrapper componentContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Filled from isFragmentGetContextFixDisabled. When it is true, getContext keeps returning the
   * wrapper even after the underlying context becomes null.
   */
  public boolean contextAvailable = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Force the context wrapper to be created so it can be returned.
   */
  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With contextAvailable false this returns
    // null; with it true, the wrapper built earlier is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      RooFragmentInjector injector = ((RooFragmentInjector) generatedComponent());
      RooProfileFragment fragment = ((RooProfileFragment) this);
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the Hilt wrapper gives views inflated through it that wrapped
    // context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentManager() {
    // Only the first call builds the wrapper, so later calls keep the one made at the first
    // attach.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    android.content.ContextWrapper wrapper = componentContext;
    // Preconditions.checkState throws if a wrapper already exists for a different activity, since
    // the wrapper and component stay tied to the first one.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    if (!injected) {
      injected = true;
      RooFragmentInjector injector = ((RooFragmentInjector) generatedComponent());
      RooProfileFragment fragment = ((RooProfileFragment) this);
      injector.getClass();
    }
  }
}
