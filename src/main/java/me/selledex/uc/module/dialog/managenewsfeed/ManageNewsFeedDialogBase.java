/*
 * Attaches an options bottom-sheet dialog to a Hilt fragment component. getContext, the layout
 * inflater and the default view-model factory all go through FragmentComponentManager, which ties
 * a context to this fragment. componentLock guards lazy creation of one shared manager.
 * ensureContext builds the context wrapper once, and both onAttach overloads call it before
 * fetching the component, which they do only once because of the injected flag.
 */
package me.selledex.uc.module.dialog.managenewsfeed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ManageNewsFeedDialogBase extends me.selledex.uc.libs.view.base.BottomSheetOptionsDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public ManageNewsFeedDialogBase() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Volatile for the double-checked lock in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Set by ensureContext from the get-context flag; when true, getContext returns the stored
     * wrapper even after the base context is null.
     */
    public boolean contextInitialized;
    
    public android.content.ContextWrapper contextWrapper;
    
    /**
     * Stays true after the first attach, so later attaches leave the component alone.
     */
    public boolean injected;
    
    public final Object componentLock;
    
    /**
     * Builds the wrapper only while none exists, so whichever context was present at the first
     * attach is the one kept.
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
        // If there is no base context and the flag is false, null is returned and no wrapper is
        // built around a null context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    
    @java.lang.Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models come from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is null, and the
        // second check under it keeps a racing thread from making a second one.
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
            ManageNewsFeedEntryPoint entryPoint = (ManageNewsFeedEntryPoint) generatedComponent();
            ManageNewsFeedDialog dialog = (ManageNewsFeedDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper left by an earlier attach belongs to a
        // different activity; with no wrapper yet, nothing is checked against the activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the dialog type
            ManageNewsFeedEntryPoint entryPoint = (ManageNewsFeedEntryPoint) generatedComponent();
            ManageNewsFeedDialog dialog = (ManageNewsFeedDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapped context lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
