/*
 * Supplies Hilt integration for this input dialog. It keeps a context wrapper made from the host
 * context on first use and a lazily built FragmentComponentManager guarded by its own lock. An
 * injected flag ensures that the first attach, through either onAttach overload, wraps the context
 * and then looks up the component only once.
 */
package me.selledex.uc.module.dialog.searchnewsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import me.selledex.uc.libs.view.base.BaseInputDialogFragment;

public abstract class SearchNewsFeedDialogBase extends BaseInputDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Taken from the host context at first wrap; when it is true, getContext still returns the old
     * wrapper after the host context goes away.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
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
            SearchNewsFeedComponent entryPoint = ((SearchNewsFeedComponent) generatedComponent());
            // ClassCastException here unless the instance is a SearchNewsFeedDialog.
            SearchNewsFeedDialog injectedFragment = ((SearchNewsFeedDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes while componentContext is null or was built for this same activity; otherwise
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if(!injected) {
            injected = true;
            SearchNewsFeedComponent entryPoint = ((SearchNewsFeedComponent) generatedComponent());
            SearchNewsFeedDialog injectedFragment = ((SearchNewsFeedDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes the views it inflates see the wrapper as
        // their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Bypasses the overridden getContext, which calls this method and would recurse before
            // the field is set.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock keeps two racing threads from each creating a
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
        // The superclass factory goes in as the delegate of the returned Hilt factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
