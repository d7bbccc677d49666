/*
 * Provides the stranger direct-message dialog with a Hilt fragment component and a context wrapper
 * used in place of the fragment's own context. The first attach, through either overload, caches
 * the wrapper via ensureComponentContext and requests the component once, tracked by injected.
 * getContext returns the cached wrapper, each inflater gets a fresh wrapper, and ViewModels come
 * from a Hilt-wrapped factory. The Activity overload also rejects reattaching to a different
 * activity.
 */
package me.selledex.uc.module.dialog.dmstranger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;



import me.selledex.uc.libs.view.base.BaseDirectMessageDialogFragment;

// Hilt base of DirectMessageStrangerDialog: wraps the fragment context and holds its component
public abstract class DmStrangerBaseDialog extends BaseDirectMessageDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Cached wrapper returned by getContext; it is built once and then left unchanged.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so the unlocked check in generatedComponent() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Evaluated only when componentContext is first built. getContext consults it to decide
     * whether a detached dialog yields null.
     */
    public boolean disableGetContextFix;

    /**
     * Lock object used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the casts so neither overload repeats them on a later attach.
     */
    public boolean injected;

    public DmStrangerBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // A thread reads the field without the lock first. Only when it sees null does it take
        // componentLock and check again before creating the manager.
        if (componentManager == null) {
            synchronized(componentLock) {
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
        // Taken before ensureComponentContext sets it; null means first attach, else dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
        // must match this activity.
        android.content.ContextWrapper wrapper = componentContext;
        // Example: attach to activity A, detach, then attach to A again, and the check passes.
        // Attaching to activity B instead fails here with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DmStrangerEntryPoint dmStrangerEntryPoint = (DmStrangerEntryPoint) generatedComponent();
            DirectMessageStrangerDialog directMessageStrangerDialog = (DirectMessageStrangerDialog) DmStrangerBaseDialog.this;
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false. Otherwise it
        // returns the wrapper, building it now if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the one Hilt's helper wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DmStrangerEntryPoint dmStrangerEntryPoint = (DmStrangerEntryPoint) generatedComponent();
            DirectMessageStrangerDialog directMessageStrangerDialog = (DirectMessageStrangerDialog) DmStrangerBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh android.content.ContextWrapper over the parent inflater and this dialog per call, so inflated views use that
        // context.
        result = result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Guards against rebuilding: the wrapper and the flag come only from the context seen on
        // the first call.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
