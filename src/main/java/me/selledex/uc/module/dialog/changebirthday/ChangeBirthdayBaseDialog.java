package me.selledex.uc.module.dialog.changebirthday;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;



import me.selledex.uc.module.dialog.CommonDialog;

// Hilt base of ChangeBirthdayDialog: wraps the fragment context and holds its component
public abstract class ChangeBirthdayBaseDialog extends CommonDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected;

    public ChangeBirthdayBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Nullable
    @Override
    public final Context getContext() {
        // When detached, return null rather than wrap a null context, unless the flag set at first
        // creation says to keep handing out the old wrapper.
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
        ensureComponentContext();
        // Both onAttach overloads share this flag, so the block runs once per instance.
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            ChangeBirthdayEntryPoint changeBirthdayEntryPoint = (ChangeBirthdayEntryPoint) generatedComponent();
            ChangeBirthdayDialog changeBirthdayDialog = (ChangeBirthdayDialog) ChangeBirthdayBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh android.content.ContextWrapper on the parent inflater and this dialog,
        // so inflated views get that context.
        result = result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Built once; the flag is read only at this first creation.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Read before ensureComponentContext, which makes it non-null; null means first attach,
        // otherwise dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) must be this same activity.
        android.content.ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            ChangeBirthdayEntryPoint changeBirthdayEntryPoint = (ChangeBirthdayEntryPoint) generatedComponent();
            ChangeBirthdayDialog changeBirthdayDialog = (ChangeBirthdayDialog) ChangeBirthdayBaseDialog.this;
        }
    }
}
