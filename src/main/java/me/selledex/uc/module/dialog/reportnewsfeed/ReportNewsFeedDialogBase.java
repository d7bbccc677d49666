/*
 * Gives this bottom-sheet dialog its Hilt wiring. ensureComponentContext wraps the host context
 * once, and generatedComponent builds a FragmentComponentManager on first use. Either onAttach
 * overload runs those two steps in that order before the one-time component lookup. getContext and
 * the layout inflater expose the wrapper, not the raw host context.
 */
package me.selledex.uc.module.dialog.reportnewsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog;

public abstract class ReportNewsFeedDialogBase extends BottomSheetOptionsDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Read from the host context at first wrap; when true, getContext keeps returning the earlier
     * wrapper after the host context is gone, instead of null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component lookup so it runs once even when both onAttach overloads are called.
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
            ReportNewsFeedEntryPoint entryPoint = ((ReportNewsFeedEntryPoint) generatedComponent());
            // Casting this throws ClassCastException unless the instance is a
            // ReportNewsFeedDialog.
            ReportNewsFeedDialog injectedFragment = ((ReportNewsFeedDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // when one instance is reattached to a recreated activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if(!injected) {
            injected = true;
            ReportNewsFeedEntryPoint entryPoint = ((ReportNewsFeedEntryPoint) generatedComponent());
            ReportNewsFeedDialog injectedFragment = ((ReportNewsFeedDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the fragment wrapper as their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the override calls back into this method and would
            // recurse while the wrapper is still null.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null cannot each build a
                // manager.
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
