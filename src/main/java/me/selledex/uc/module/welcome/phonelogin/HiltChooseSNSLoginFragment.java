package me.selledex.uc.module.welcome.phonelogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Hilt base for ChooseSNSLoginFragment. onAttach casts this to that type, so any other subclass
 * fails with ClassCastException on its first attach.
 */
public abstract class HiltChooseSNSLoginFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f componentContext;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.d componentManager;
    public final Object componentManagerLock;
    public boolean componentRetrieved;

    public HiltChooseSNSLoginFragment() {
        this.componentManagerLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Context getContext() {
        // With no host context and componentRetrieved false, this returns null instead of building
        // a wrapper around a null context.
        if (super.getContext() == null && !this.componentRetrieved) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Both onAttach overloads can run for one attach. The flag makes the cast-and-check step
        // happen only once per instance.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ChooseSNSLoginEntryPoint entryPoint = (ChooseSNSLoginEntryPoint) this.w();
            ChooseSNSLoginFragment ui = (ChooseSNSLoginFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new context built from it and this fragment. The
        // inflater from super is left as is.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
    }

    public final void ensureComponentManager() {
        // Built once per instance and never cleared. componentRetrieved reflects the context seen
        // on the first call.
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
            this.componentRetrieved = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
        // Double-checked locking. The volatile field publishes a fully built manager, and the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }
        return this.componentManager.w();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.f contextWrapper = this.componentContext;
        // Passes on first attach, while componentContext is still null. Later attaches must supply
        // the same activity or fail with the message below.
        u0.a(contextWrapper == null || dagger.hilt.android.internal.managers.d.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ChooseSNSLoginEntryPoint entryPoint = (ChooseSNSLoginEntryPoint) this.w();
            ChooseSNSLoginFragment ui = (ChooseSNSLoginFragment) this;
            // getClass() only acts as a null check on the component
            entryPoint.getClass();
        }
    }
}
