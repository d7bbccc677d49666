/*
 * Connects a view-binding fragment for identity editing to Hilt. Attaching wraps the host context
 * once and reads the getContext fix flag, the component manager is created lazily behind
 * double-checked locking, and injected keeps the injection block to a single run. Context,
 * inflater and default view model factory all come from that wrapper or from Hilt. Any subclass
 * other than IdentityEditorFragment makes injection throw ClassCastException.
 */
package me.selledex.uc.module.profile.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class IdentityEditorHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created by the first initComponentContext call; a non-null value signals that the fragment
     * was attached before.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // Gives null while detached unless the fix flag is set; with it set, the earlier wrapper
        // is handed back even without a base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory handles injected view models and delegates the rest to the default
        // factory from the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection can be reached from both attach overloads in one attach, so this flag lets
        // only the first pass perform it.
        if (!this.injected) {
            this.injected = true;
            // The entry point injects nothing; only the component and fragment types are checked
            IdentityEditorComponent component = (IdentityEditorComponent) generatedComponent();
            IdentityEditorFragment fragment = (IdentityEditorFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so inflated views can reach the fragment's
        // component through their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // The first call fixes both the wrapper and the flag from the current base context;
        // repeated calls are no-ops.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check under the lock guarantee a single manager, even
        // when two threads call this at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fVar = this.componentContext;
        // Fails with IllegalStateException if an earlier wrapper's activity differs from this one;
        // a first attach has no wrapper and passes.
        Preconditions.checkState(fVar == null || FragmentComponentManager.findActivity(fVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The entry point injects nothing; only the component and fragment types are checked
            IdentityEditorComponent component = (IdentityEditorComponent) generatedComponent();
            IdentityEditorFragment fragment = (IdentityEditorFragment) this;
            component.getClass();
        }
    }
}
