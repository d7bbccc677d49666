/*
 * Provides the Hilt plumbing for this input dialog. Context requests and layout inflation are
 * served through a fragment wrapper that ensureComponentContext makes once from the host context.
 * generatedComponent builds the FragmentComponentManager lazily with double-checked locking.
 * Either onAttach overload first ensures the wrapper, then performs the one-time component lookup
 * guarded by injected.
 */
package me.selledex.uc.module.dialog.suspenduser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import me.selledex.uc.libs.view.base.BaseInputDialogFragment;

public abstract class SuspendUserDialogBase extends BaseInputDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set from the host context when the wrapper is first made; if true, getContext keeps
     * returning that wrapper after the host context is lost, instead of null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so a second attach callback skips it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if(!injected) {
            injected = true;
            SuspendUserComponent entryPoint = ((SuspendUserComponent) generatedComponent());
            // Fails with ClassCastException unless this is a SuspendUserDialog.
            SuspendUserDialog injectedFragment = ((SuspendUserDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one the existing wrapper came from,
        // throwing IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if(!injected) {
            injected = true;
            SuspendUserComponent entryPoint = ((SuspendUserComponent) generatedComponent());
            SuspendUserDialog injectedFragment = ((SuspendUserDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views the fragment wrapper as their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // super.getContext() is required here; the override calls this method and would
            // recurse while componentContext is null.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock, so only one manager is created for this fragment.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
