/*
 * Abstract Hilt base for the instant match filter dialog, built on BaseBindingDialogFragment. On
 * attach it lazily wraps the host context in a Hilt context wrapper and asks the fragment's
 * generated component to inject the dialog, at most once per instance. getContext and the layout
 * inflater both expose that wrapper, so later lookups go through the fragment component. The
 * component manager is created lazily under a lock and then shared by every caller. Injection
 * casts this to InstantChatFilterDialog, so any other subclass fails on attach.
 */
package me.selledex.uc.module.instantMatch.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingDialogFragment;

/**
 * Base abstract Hilt-ready fragment for the instant match filter dialog.
 */
public abstract class HiltFilterDialogFragment<VB extends ViewBinding> extends BaseBindingDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapper around the base context, built by ensureComponentManager and null until that first
     * runs.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableContextFix = false;
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the context fix was
        // read as disabled, in which case the wrapper is still built and returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag limits member injection to one call even when either onAttach overload
        // runs again.
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) generatedComponent()).inject((InstantChatFilterDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt wrapper means views inflated for this dialog see the
        // fragment component's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context contextSuper = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextSuper, this);
            // Read once, when the wrapper is created; later getContext calls use this cached
            // value.
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach is accepted only if the existing wrapper resolves to the same
        // activity; otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) generatedComponent()).inject((InstantChatFilterDialog) this);
        }
    }

}
