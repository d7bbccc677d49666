/*
 * Base for a view-binding bottom sheet that ties Hilt into the fragment lifecycle. getContext and
 * onGetLayoutInflater hand out context wrappers from FragmentComponentManager, and
 * generatedComponent builds the component lazily. Either onAttach overload injects by casting the
 * component to FragmentInjector and this to ChatRoomAISubscriptionBottomSheetDialog. The wrapper
 * is created when first needed and then reused.
 */
package me.selledex.uc.module.chatRoom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingBottomSheetDialogFragment;

public abstract class HiltBindingBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once under componentLock; volatile, so the double-checked null test sees a fully built
   * instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

  public android.content.ContextWrapper componentManager;

  /**
   * Holds the FragmentGetContextFix flag, read at the moment the wrapper is created.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  public boolean injectedOnce = false;

  @Override
  public final Context getContext() {
    // After detach, getContext returns null unless that flag is true, in which case it returns the
    // stored wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // The wrapper and the flag are computed together once, and later calls keep the first
      // wrapper.
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentManager = this.componentManager;
    // Fails if a wrapper already exists for a different activity, so one instance cannot be
    // attached to two activities.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // injectedOnce stops a second injection when onAttach runs again, for example through both
    // overloads.
    if (!injectedOnce) {
      injectedOnce = true;
      ((FragmentInjector) generatedComponent()).inject((ChatRoomAISubscriptionBottomSheetDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injectedOnce) {
      injectedOnce = true;
      ((FragmentInjector) generatedComponent()).inject((ChatRoomAISubscriptionBottomSheetDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper, so views inflated here get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
