package me.selledex.uc.module.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_WelcomeFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.c {
  /** The context wrapper handed out as this Fragment's context. */
  public dagger.hilt.android.internal.managers.f componentManager;

  /** Flag read from the host context when the context wrapper is created. */
  public boolean contextFlag = false;

  /** The lazily created component manager; volatile because of double checked locking. */
  public volatile dagger.hilt.android.internal.managers.d generatedComponentManager;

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
      componentManager = new dagger.hilt.android.internal.managers.f(context, this);
      // Read from the same host context the wrapper was just built on.
      contextFlag = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.f componentManager = this.componentManager;
    // True on first attach, when no wrapper exists yet; the message covers a retained fragment
    // moving activities.
    com.google.android.gms.internal.location.u0.a(
        componentManager == null
            || dagger.hilt.android.internal.managers.d.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads share this flag, so whichever runs first does the work.
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      WelcomeFragmentComponent component = (WelcomeFragmentComponent) w();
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
      WelcomeFragmentComponent component = (WelcomeFragmentComponent) w();
      WelcomeFragment fragment = (WelcomeFragment) this;
      component.getClass();
    }
  }

  @Override
  public final Object w() {
    // Checked again under the lock so concurrent callers share a single instance.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.d(this);
        }
      }
    }
    return generatedComponentManager.w();
  }

  // Inflates views with the wrapped context of this fragment.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
  }
}
