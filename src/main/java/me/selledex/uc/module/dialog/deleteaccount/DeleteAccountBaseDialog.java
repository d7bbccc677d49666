/*
 * Backs the account-deletion input dialog with a Hilt fragment component and substitutes a wrapped
 * context for the fragment's own. getContext and both onAttach overloads build the wrapper lazily
 * through ensureComponentContext. The first attach also pulls the component from
 * generatedComponent, guarded by injected so this happens only once. Inflaters and the default
 * ViewModel factory are routed through Hilt helpers as well.
 */
package me.selledex.uc.module.dialog.deleteaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



import me.selledex.uc.module.dialog.CommonDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Hilt base of DeleteAccountInputDialog: wraps the fragment context and holds its component
public abstract class DeleteAccountBaseDialog extends CommonDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureComponentContext call, then fixed for the life of the dialog.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so a thread passing the unlocked check in generatedComponent() sees a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Captured from Hilt's flag together with componentContext. Before that it is false, so
     * getContext returns null while the dialog is detached.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the cast block runs once per instance.
     */
    public boolean injected;

    public DeleteAccountBaseDialog() {
        super();
        disableGetContextFix = false;
        injected = false;
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Example: when attached, super.getContext() is non-null and the wrapper is returned. When
        // detached with the flag true, the wrapper cached by an earlier attach is returned instead
        // of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Makes getContext return the wrapper from this point on, whichever onAttach overload ran.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DeleteAccountEntryPoint deleteAccountEntryPoint = (DeleteAccountEntryPoint) generatedComponent();
            DeleteAccountInputDialog deleteAccountInputDialog = (DeleteAccountInputDialog) DeleteAccountBaseDialog.this;
        }
    }

    @NotNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new wrapper around the parent inflater and this dialog. It is not
        // the cached componentContext, so views inflated here get a different wrapper object.
        result = result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Only the first call builds anything. Both fields are written in this one step, so the
        // flag cannot change after the wrapper exists.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NotNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips componentLock once the manager is set, and
        // the locked recheck keeps it to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        // Must be read before ensureComponentContext; null means first attach, otherwise
        // dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) has to be this activity.
        android.content.ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DeleteAccountEntryPoint deleteAccountEntryPoint = (DeleteAccountEntryPoint) generatedComponent();
            DeleteAccountInputDialog deleteAccountInputDialog = (DeleteAccountInputDialog) DeleteAccountBaseDialog.this;
        }
    }
}
