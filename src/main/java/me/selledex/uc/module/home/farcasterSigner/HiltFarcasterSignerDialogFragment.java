package me.selledex.uc.module.home.farcasterSigner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingDialogFragment;

/**
 * Hilt base class of the Farcaster signer dialog: wraps the fragment context and runs injection on attach.
 */
public abstract class HiltFarcasterSignerDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements dagger.hilt.internal.c {
  /**
   * Built once by ensureContextManager and never cleared in this class; getContext hands out this
   * wrapper rather than the fragment's own context.
   */
  public dagger.hilt.android.internal.managers.f componentManager;

  public boolean flagEnabled;

  public volatile dagger.hilt.android.internal.managers.d componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltFarcasterSignerDialogFragment() {
    flagEnabled = false;
  }

  @Override
  public final Context getContext() {
    // Without the flag, a detached fragment reports no context. With it, the wrapper from the
    // first attach is returned even after detach.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    ensureContextManager();
    return componentManager;
  }

  @Override
  public final q1.c getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextManager();
    // Both onAttach overloads share this flag, so the component lookup runs once, whichever
    // overload runs first.
    if (!injected) {
      injected = true;
      // The entry point declares no injections; only the component lookup and its checks remain.
      FarcasterSignerEntryPoint entryPoint = (FarcasterSignerEntryPoint) w();
      FarcasterSignerDialogFragment dialog = (FarcasterSignerDialogFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new wrapper, so views inflated from it get the
    // wrapped context.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
  }

  public final void ensureContextManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
      // flagEnabled is read only once, from the context of the first attach, because this branch
      // runs only while componentManager is null.
      flagEnabled = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public final Object w() {
    // Double-checked locking: the volatile field makes the built instance visible to other
    // threads, and the lock keeps two callers from both creating one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new dagger.hilt.android.internal.managers.d(this);
        }
      }
    }
    return componentManagerInstance.w();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.f wrapper = componentManager;
    // This passes on the first attach, when no wrapper exists yet. On a later attach it requires
    // d.b of the stored wrapper to be this same activity.
    u0.a(wrapper == null || dagger.hilt.android.internal.managers.d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextManager();
    if (!injected) {
      injected = true;
      FarcasterSignerEntryPoint entryPoint = (FarcasterSignerEntryPoint) w();
      FarcasterSignerDialogFragment dialog = (FarcasterSignerDialogFragment) this;
      entryPoint.getClass();
    }
  }
}
