/*
 * Hilt base for the SMS code verification fragment. It wraps the fragment's context and inflater
 * in Hilt context wrappers, builds one FragmentComponentManager on demand, and lets Hilt's
 * fragment factory create ViewModels. The onAttach overloads start setup: each calls
 * ensureComponentManager before anything else, then performs the component step once, guarded by
 * componentInjected. The concrete instance must be a VerifySMSCodeFragment, or the cast during
 * attach throws ClassCastException.
 */
package me.selledex.uc.module.welcome.phonelogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class HiltVerifySMSCodeFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper, set on first need and left in place for the rest of this instance's
     * life.
     */
    public android.content.ContextWrapper componentContext;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set from the Hilt flag when the wrapper is built. When true, the wrapper is still returned
     * after the base context goes null.
     */
    public boolean componentRetrieved;

    public HiltVerifySMSCodeFragment() {
        this.componentManagerLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and the flag is false. In all other
        // cases the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentRetrieved) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel creation goes through Hilt's factory, wrapped around the base class
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The flag ensures the component step runs for only one of the two attach callbacks.
        if (!this.componentInjected) {
            this.componentInjected = true;
            VerifySMSCodeEntryPoint entryPoint = (VerifySMSCodeEntryPoint) this.generatedComponent();
            VerifySMSCodeFragment ui = (VerifySMSCodeFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a copy of the inflater whose context is a Hilt wrapper bound to this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Creates the wrapper only on the first call, since componentContext stays non-null after
        // that.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentRetrieved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids locking once a manager is set, and the
        // inner check keeps concurrent callers to a single instance.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A wrapper built earlier must belong to this activity. Attaching to a different one fails
        // the state check with the message shown.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            VerifySMSCodeEntryPoint entryPoint = (VerifySMSCodeEntryPoint) this.generatedComponent();
            VerifySMSCodeFragment ui = (VerifySMSCodeFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }
}
