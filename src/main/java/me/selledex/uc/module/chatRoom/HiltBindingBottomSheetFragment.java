package me.selledex.uc.module.chatRoom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingBottomSheetDialogFragment;

/**
 * Injection base for the AI subscription sheet. The casts in onAttach mean only
 * ChatRoomAISubscriptionBottomSheetDialog may extend it.
 */
public abstract class HiltBindingBottomSheetFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.c {
  public volatile dagger.hilt.android.internal.managers.d component;

  public dagger.hilt.android.internal.managers.f componentManager;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public boolean injectedOnce = false;

  @Override
  public final Context getContext() {
    // Returns null while detached, unless injected was already set by an earlier
    // ensureComponentManager.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Built once from the first host context. Later calls keep that same wrapper.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
      injected = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public final Object w() {
    // Same double-checked locking as the manager: one component per fragment, even under
    // concurrent first calls.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new dagger.hilt.android.internal.managers.d(this);
        }
      }
    }
    return component.w();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.f componentManager = this.componentManager;
    // The condition holds only on the first attach or on a reattach to the same activity.
    com.google.android.gms.internal.location.u0.a(componentManager == null || dagger.hilt.android.internal.managers.d.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // injectedOnce is shared by both onAttach overloads, so members are injected once even if both
    // run.
    if (!injectedOnce) {
      injectedOnce = true;
      ((FragmentInjector) w()).inject((ChatRoomAISubscriptionBottomSheetDialog) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injectedOnce) {
      injectedOnce = true;
      ((FragmentInjector) w()).inject((ChatRoomAISubscriptionBottomSheetDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new clone is made on each call, and the inflater from super is left unchanged.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }
}
