package me.selledex.uc.module.welcome.passwordlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Password login base; reattaching to a different activity fails in onAttach.
 */
public abstract class Hilt_PasswordLoginFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** The context wrapper handed out as this Fragment's context. */
  public android.content.ContextWrapper componentManager;

  /** Flag read from the host context when the context wrapper is created. */
  public boolean contextFlag = false;

  /** The lazily created component manager; volatile because of double checked locking. */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  /** The lock to be used when the {@link #generatedComponentManager} is lazily initialized. */
  public final Object componentLock = new Object();

  /** Whether the Fragment was injected. */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Detached fragments get null unless the flag read when the wrapper was built was true.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Creates the wrapper only once, from whatever host context is present at that moment.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Taken from the same host context the wrapper was built on.
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Passes on first attach, when no wrapper exists; the message covers moving to another
    // activity.
    Preconditions.checkState(
        componentManager == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Shared with the Context overload; only the first attach callback performs the work.
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      PasswordLoginFragmentComponent component = (PasswordLoginFragmentComponent) generatedComponent();
      PasswordLoginFragment fragment = (PasswordLoginFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Shared with the Activity overload; only the first attach callback performs the work.
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      PasswordLoginFragmentComponent component = (PasswordLoginFragmentComponent) generatedComponent();
      PasswordLoginFragment fragment = (PasswordLoginFragment) this;
      component.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Rechecked under the lock so concurrent callers still get one shared instance.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  // Inflates views with the wrapped context of this fragment.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
