/*
 * Base bottom sheet for the mood picker that replaces the fragment's context with a wrapper from
 * Hilt's fragment component manager. ensureInjected builds the wrapper once and getContext returns
 * it. Both onAttach overloads build the wrapper and then make a one-time cast check against
 * MoodComponent and MoodPickerDialog. generatedComponent creates the manager lazily under
 * componentLock, and both the ViewModel factory and the layout inflater are routed through Hilt.
 */
package me.selledex.uc.module.mood;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MoodBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper fragmentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextInjected = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null is returned only when the inherited context is null and contextInjected is false; in
    // every other case the cached wrapper comes back.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureInjected();
    return fragmentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureInjected() {
    if (fragmentManager == null) {
      // Runs only while no wrapper is cached, so the first context seen is kept and later calls do
      // nothing.
      fragmentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper fragmentContext = fragmentManager;
    // Rejects re-attachment to a different activity by comparing it with the activity inside the
    // cached wrapper.
    Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      MoodComponent component = (MoodComponent) generatedComponent();
      // Throws ClassCastException if a subclass other than MoodPickerDialog extends this base.
      MoodPickerDialog dialog = (MoodPickerDialog) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      MoodComponent component = (MoodComponent) generatedComponent();
      MoodPickerDialog dialog = (MoodPickerDialog) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to DefaultViewModelFactories, which returns the factory this
    // fragment uses by default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
