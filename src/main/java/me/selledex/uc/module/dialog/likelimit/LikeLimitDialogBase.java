/*
 * Gives a view-binding dialog fragment a Hilt fragment component. FragmentComponentManager wraps
 * the fragment's context, and that wrapper is what getContext returns and what the inflater is
 * cloned around. The default view-model factory is routed through the same component. The manager
 * is created on first use and shared behind componentLock, while ensureContext creates the wrapper
 * only once. Attaching builds the wrapper and then touches the component a single time, using the
 * injected flag.
 */
package me.selledex.uc.module.dialog.likelimit;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LikeLimitDialogBase<VB extends androidx.viewbinding.ViewBinding> extends me.selledex.uc.libs.view.base.BaseBindingDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public LikeLimitDialogBase() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Volatile so the double-checked lock in generatedComponent() publishes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * ensureContext sets this from the get-context flag; if it is true, getContext hands back the
     * kept wrapper even after the base context goes null.
     */
    public boolean contextInitialized;
    
    public android.content.ContextWrapper contextWrapper;
    
    /**
     * Flipped on the first attach, so a second onAttach call skips the component lookup.
     */
    public boolean injected;
    
    public final Object componentLock;
    
    /**
     * A wrapper that already exists is never replaced, so later calls keep the context from the
     * first attach.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override()
    public final android.content.Context getContext() {
        // Without a base context and with the flag unset, the method gives null instead of
        // building a wrapper around null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    
    @java.lang.Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt so view models are built through this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // The first null check avoids locking on the common path, and the second, taken under the
        // lock, keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the dialog type
            LikeLimitEntryPoint entryPoint = (LikeLimitEntryPoint) generatedComponent();
            LikeLimitDialog dialog = (LikeLimitDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if the wrapper from an earlier attach points to another
        // activity; a first attach always passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the dialog type
            LikeLimitEntryPoint entryPoint = (LikeLimitEntryPoint) generatedComponent();
            LikeLimitDialog dialog = (LikeLimitDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context tied to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
