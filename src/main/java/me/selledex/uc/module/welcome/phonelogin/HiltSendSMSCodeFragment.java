/*
 * Hilt base for the SMS sending fragment. It wraps the fragment's context and inflater in Hilt
 * context wrappers, creates its FragmentComponentManager on first request, and hands ViewModel
 * creation to Hilt's fragment factory. Setup is driven by attach. Each onAttach overload first
 * calls ensureComponentManager, so the wrapper is ready before getContext or inflation, then runs
 * the component step once under the componentInjected flag. The concrete instance must be a
 * SendSMSCodeFragment, otherwise the cast during attach throws ClassCastException.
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

public abstract class HiltSendSMSCodeFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the base context, built the first time it is needed and not cleared
     * anywhere in this class.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Guards the one-time component step shared by the two onAttach overloads.
     */
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Taken from the Hilt flag when the wrapper is built. When true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean componentRetrieved;

    public HiltSendSMSCodeFragment() {
        this.componentManagerLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Context getContext() {
        // Yields null only when there is no base context and the flag is false, which is the case
        // before attach. Otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentRetrieved) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained with this fragment's default factory are built through Hilt's
        // wrapped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Whichever onAttach overload runs first performs the component step, and the other one
        // skips it.
        if (!this.componentInjected) {
            this.componentInjected = true;
            SendSMSCodeEntryPoint entryPoint = (SendSMSCodeEntryPoint) this.generatedComponent();
            SendSMSCodeFragment ui = (SendSMSCodeFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated for this fragment see a context wrapper bound
        // to it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // The null check makes this build the wrapper only once. A later base context is not
        // picked up.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentRetrieved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile plus the lock give exactly one manager, even if several
        // threads call generatedComponent() together.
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
        // An existing wrapper must point at the same activity being attached. Attaching to another
        // activity fails the state check with the message shown.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            SendSMSCodeEntryPoint entryPoint = (SendSMSCodeEntryPoint) this.generatedComponent();
            SendSMSCodeFragment ui = (SendSMSCodeFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }
}
