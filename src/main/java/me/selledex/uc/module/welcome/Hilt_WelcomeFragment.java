package me.selledex.uc.module.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_WelcomeFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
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
    // While detached, null is returned unless the flag read at wrapper creation was true.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Builds the wrapper once; later calls keep it even if the host changes, hence the reattach
   * check.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Read from the same host context the wrapper was just built on.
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
    // True on first attach, when no wrapper exists yet; the message covers a retained fragment
    // moving activities.
    com.google.android.gms.internal.location.Preconditions.checkState(
        componentManager == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads share this flag, so whichever runs first does the work.
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      WelcomeFragmentComponent component = (WelcomeFragmentComponent) generatedComponent();
      WelcomeFragment fragment = (WelcomeFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      WelcomeFragmentComponent component = (WelcomeFragmentComponent) generatedComponent();
      WelcomeFragment fragment = (WelcomeFragment) this;
      component.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Checked again under the lock so concurrent callers share a single instance.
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
