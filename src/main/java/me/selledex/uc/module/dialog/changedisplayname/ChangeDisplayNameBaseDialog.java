/*
 * Gives the display-name input dialog a Hilt fragment component and a wrapped context that
 * replaces the plain fragment context. Either onAttach overload builds the wrapper through
 * ensureComponentContext and then, once per instance, fetches the component from
 * generatedComponent. After that, getContext hands out the wrapper, onGetLayoutInflater hands out
 * a rewrapped inflater, and getDefaultViewModelProviderFactory hands out a Hilt-backed factory.
 * componentContext and the flag beside it are set together and never cleared, so the instance
 * stays bound to its first context.
 */
package me.selledex.uc.module.dialog.changedisplayname;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;



import me.selledex.uc.libs.view.base.BaseInputDialogFragment;

// Hilt base of ChangeDisplayNameInputDialog: wraps the fragment context and holds its component
public abstract class ChangeDisplayNameBaseDialog extends BaseInputDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Filled by the first ensureComponentContext call and never reset, so a later attach still
     * sees the first wrapper.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so the unlocked check in generatedComponent() never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Read from Hilt's flag in the same step that builds componentContext, so it keeps one value
     * for the life of the instance. It is false until then.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the cast block runs once, even when both are called.
     */
    public boolean injected;

    public ChangeDisplayNameBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists. The second check,
        // inside the lock, stops two racing threads from each building one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureComponentContext fills it; null means first attach, otherwise
        // dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) must equal this activity.
        android.content.ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            ChangeDisplayNameEntryPoint changeDisplayNameEntryPoint = (ChangeDisplayNameEntryPoint) generatedComponent();
            ChangeDisplayNameInputDialog changeDisplayNameInputDialog = (ChangeDisplayNameInputDialog) ChangeDisplayNameBaseDialog.this;
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Detached example: with the flag false this returns null, as a plain fragment would. With
        // the flag true it falls through and returns the wrapper cached from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // From here on, getContext returns the wrapper rather than the bare fragment context,
        // whichever overload ran.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            ChangeDisplayNameEntryPoint changeDisplayNameEntryPoint = (ChangeDisplayNameEntryPoint) generatedComponent();
            ChangeDisplayNameInputDialog changeDisplayNameInputDialog = (ChangeDisplayNameInputDialog) ChangeDisplayNameBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new android.content.ContextWrapper is built per call on the parent inflater, so inflated views use it instead of
        // the bare parent context.
        result = result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
