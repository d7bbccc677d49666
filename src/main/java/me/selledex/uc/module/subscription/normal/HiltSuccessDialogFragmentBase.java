/*
 * Adds Hilt injection to a binding dialog fragment that must be a
 * SubscriptionSuccessDialogFragment. Attaching creates a context wrapper once and then gets the
 * component from a FragmentComponentManager built on first use. The wrapper is what getContext
 * returns and what onGetLayoutInflater clones the inflater with. State shared across calls is the
 * wrapper, the manager, the injected flag and the lock.
 */
package me.selledex.uc.module.subscription.normal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import me.selledex.uc.libs.view.base.BaseBindingDialogFragment;

public abstract class HiltSuccessDialogFragmentBase<VB extends ViewBinding> extends BaseBindingDialogFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first ensureComponentManager call and reused from then on; getContext returns
     * it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile, so a thread that sees it non-null outside the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * True when isFragmentGetContextFixDisabled reported true; getContext then returns the wrapper
     * even with no host context.
     */
    public boolean flagsEnabled;
    public final Object componentLock;
    public boolean injected;

    public HiltSuccessDialogFragmentBase() {
        this.flagsEnabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag false gets null here.
        if (super.getContext() == null && !this.flagsEnabled) {
            return null;
        }

        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Runs at most once per instance, although both onAttach overloads reach it.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is a SubscriptionSuccessComponent and
            // this is a SubscriptionSuccessDialogFragment. getClass throws on a null component.
            SubscriptionSuccessComponent component = (SubscriptionSuccessComponent) this.generatedComponent();
            SubscriptionSuccessDialogFragment fragment = (SubscriptionSuccessDialogFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater carry a context wrapped for this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Captured only with the first wrapper; later calls leave it unchanged.
            this.flagsEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Each call after the first returns the component from the same manager.
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper manager = this.componentManager;
        // A second attach is allowed only for the activity the existing wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SubscriptionSuccessComponent component = (SubscriptionSuccessComponent) this.generatedComponent();
            SubscriptionSuccessDialogFragment fragment = (SubscriptionSuccessDialogFragment) this;
            component.getClass();
        }
    }
}
