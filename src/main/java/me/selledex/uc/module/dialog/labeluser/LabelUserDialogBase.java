/*
 * Connects a bottom-sheet dialog to a Hilt fragment component. The dialog's context, layout
 * inflater and default view-model factory all pass through FragmentComponentManager, which pairs a
 * context with this fragment so component lookups can find it. The manager is created lazily under
 * componentLock and then reused. ensureContext builds the context wrapper once, and each onAttach
 * overload builds that wrapper first and then fetches the component, guarded by injected.
 */
package me.selledex.uc.module.dialog.labeluser;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LabelUserDialogBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    public LabelUserDialogBase() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Volatile for the double-checked lock in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * ensureContext fills this from the get-context flag; when true, getContext keeps returning
     * the stored wrapper after the base fragment's context becomes null.
     */
    public boolean contextInitialized;
    
    public android.content.ContextWrapper contextWrapper;
    
    /**
     * Makes the attach work run once, even when both onAttach overloads are called.
     */
    public boolean injected;
    
    public final Object componentLock;
    
    /**
     * Does nothing once a wrapper exists, so the context seen at the first attach stays the one
     * used for later lookups.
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
        // Returns null rather than wrapping a null context; if the flag is set, the wrapper built
        // earlier is handed out instead.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
    
    @java.lang.Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from each creating a manager.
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
            LabelUserEntryPoint entryPoint = (LabelUserEntryPoint) generatedComponent();
            LabelUserDialog dialog = (LabelUserDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach leads to a different
        // activity; with no wrapper yet, the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and the dialog type
            LabelUserEntryPoint entryPoint = (LabelUserEntryPoint) generatedComponent();
            LabelUserDialog dialog = (LabelUserDialog) this;
            entryPoint.getClass();
        }
    }
    
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // The clone uses a wrapped copy of the inflater's context, so views inflated here can
        // reach this fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
