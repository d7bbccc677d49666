/*
 * Base class for the Farcaster signer dialog that wraps the fragment's context in a
 * component-aware ContextWrapper and looks up the component once when the fragment attaches.
 * getContext, both onAttach overloads and onGetLayoutInflater all depend on ensureContextManager,
 * which creates that wrapper the first time it is needed. The FragmentComponentManager is created
 * lazily under componentLock. The injected flag keeps the component lookup to a single run,
 * whichever onAttach overload reaches it first.
 */
package me.selledex.uc.module.home.farcasterSigner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingDialogFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class of the Farcaster signer dialog: wraps the fragment context and runs injection on attach.
 */
public abstract class HiltFarcasterSignerDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * The wrapper that getContext returns. It stays null until ensureContextManager runs, and
   * nothing here resets it afterwards.
   */
  public ContextWrapper componentManager;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true, getContext
   * keeps returning the wrapper even after super.getContext() has become null.
   */
  public boolean flagEnabled;

  /**
   * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltFarcasterSignerDialogFragment() {
    flagEnabled = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, getContext returns null instead of a wrapper left
    // over from an earlier attach.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    ensureContextManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextManager();
    if (!injected) {
      injected = true;
      // The entry point declares no injections; only the component lookup and its checks remain.
      FarcasterSignerEntryPoint entryPoint = (FarcasterSignerEntryPoint) generatedComponent();
      FarcasterSignerDialogFragment dialog = (FarcasterSignerDialogFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper gives views inflated by this fragment the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextManager() {
    if (componentManager == null) {
      // The wrapper is built before the flag is read, and both happen only on the first call that
      // finds componentManager null.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking, so concurrent first calls still end up sharing one
    // FragmentComponentManager.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before ensureContextManager runs, so on a first attach it is null and
    // the check passes. On a later attach, the activity behind the wrapper must be the same one,
    // or checkState throws.
    ContextWrapper wrapper = componentManager;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextManager();
    if (!injected) {
      injected = true;
      FarcasterSignerEntryPoint entryPoint = (FarcasterSignerEntryPoint) generatedComponent();
      FarcasterSignerDialogFragment dialog = (FarcasterSignerDialogFragment) this;
      entryPoint.getClass();
    }
  }
}
