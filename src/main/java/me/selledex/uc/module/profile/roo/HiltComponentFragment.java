package me.selledex.uc.module.profile.roo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Hilt base fragment: wraps the fragment context and runs injection on attach.
 *
 * @param <VB> type of the view binding
 */
public abstract class HiltComponentFragment<VB extends androidx.viewbinding.a> extends BaseBindingFragment<VB>
    implements dagger.hilt.internal.c {

  public dagger.hilt.android.internal.managers.f componentContext;

  public volatile dagger.hilt.android.internal.managers.d componentManager;

  /**
   * Cached when the wrapper is first built. While true, getContext returns the wrapper even if the
   * base context is null.
   */
  public boolean contextAvailable = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Force the context wrapper to be created so it can be returned.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final q1.c getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentManager();
    // super.onAttach(Context) also calls onAttach(Activity) for an activity host, so the flag
    // keeps injection to one run. The subclass must be RooProfileFragment, or the cast throws.
    if (!this.injected) {
      this.injected = true;
      RooFragmentInjector injector = ((RooFragmentInjector) w());
      RooProfileFragment fragment = ((RooProfileFragment) this);
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this fragment, not the bare activity.
    return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.f(layoutInflater, this));
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // Built once; later attaches reuse this first wrapper.
      componentContext = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public final Object w() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.d(this);
        }
      }
    }
    return componentManager.w();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    dagger.hilt.android.internal.managers.f wrapper = componentContext;
    // With no wrapper this is the first attach. Otherwise the check must pass, so re-attaching a
    // retained fragment fails.
    u0.a(wrapper == null || dagger.hilt.android.internal.managers.d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    if (!injected) {
      injected = true;
      RooFragmentInjector injector = ((RooFragmentInjector) w());
      RooProfileFragment fragment = ((RooProfileFragment) this);
      injector.getClass();
    }
  }
}
