/*
 * Hilt base for the SNS login choice fragment. It wraps the fragment's context and layout inflater
 * in Hilt context wrappers, builds a single FragmentComponentManager lazily, and sends ViewModel
 * creation through Hilt's fragment factory. Attach is where setup starts. Each onAttach overload
 * calls ensureComponentManager first, so the wrapper exists before any getContext call or
 * inflation, and then runs the one-time component step guarded by componentInjected. The concrete
 * instance must be a ChooseSNSLoginFragment, or the cast during attach throws ClassCastException.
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

public abstract class HiltChooseSNSLoginFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context. It is created on the first attach or getContext call and is
     * never reset in this class.
     */
    public android.content.ContextWrapper componentContext;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean componentRetrieved;

    public HiltChooseSNSLoginFragment() {
        this.componentManagerLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is false, for example
        // before the first attach. In every other case it returns the wrapper, built on demand.
        if (super.getContext() == null && !this.componentRetrieved) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested from this fragment are created
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Both onAttach overloads can run during one attach, and the flag limits the component
        // step to the first of them.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ChooseSNSLoginEntryPoint entryPoint = (ChooseSNSLoginEntryPoint) this.generatedComponent();
            ChooseSNSLoginFragment ui = (ChooseSNSLoginFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive a Hilt context wrapper tied to it rather than
        // the plain inflater context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Runs its body only once, because componentContext stays set afterwards. Later calls do
        // not pick up a new base context.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentRetrieved = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once a manager exists. The second null check inside the
        // lock stops two racing threads from each creating one.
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
        // If a wrapper already exists, it must resolve to this same activity. Attaching the
        // fragment to a different activity fails the state check with the message shown.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ChooseSNSLoginEntryPoint entryPoint = (ChooseSNSLoginEntryPoint) this.generatedComponent();
            ChooseSNSLoginFragment ui = (ChooseSNSLoginFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }
}
