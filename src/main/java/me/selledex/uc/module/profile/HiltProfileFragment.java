/*
 * Base fragment that connects the profile fragment to Hilt. On attach, ensureComponentManager
 * wraps the host context in a Hilt context wrapper and reads Hilt's getContext flag; getContext
 * and the layout inflater then hand out that wrapper instead of the raw context.
 * generatedComponent builds a FragmentComponentManager under a lock, and the onAttach overloads
 * query it once, guarded by the injected flag. The Activity overload also checks that a fragment
 * attached again lands on the same activity.
 */
package me.selledex.uc.module.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class HiltProfileFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from Hilt's flag in ensureComponentManager; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    public boolean disableContextFix;
    public boolean injected;
    /**
     * Wrapper around the first host context; it is only assigned while null, so it is never
     * replaced.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Built on first use in generatedComponent with double-checked locking; volatile makes the
     * finished instance visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;

    public HiltProfileFragment() {
        this.disableContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it returns the wrapper kept from the first attach.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater injectedLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a Hilt wrapper gives views inflated for this fragment the
        // fragment's Hilt context.
        return injectedLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(injectedLayoutInflater, this));
    }

    /**
     * Both calls read super.getContext(), so this runs from onAttach once the fragment has a host
     * context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        Object lock;
        if (this.fragmentComponentManager == null) {
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Whichever overload runs first sets the flag, so the other skips the component lookup.
        if (!this.injected) {
            this.injected = true;
            // ProfileFragment has no members to inject; only the component and fragment types are checked
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Starts true so a first attach, with no wrapper yet, always passes the check.
        boolean sameActivity = true;
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A retained fragment re-attached to a different activity finds its old wrapper pointing
        // at the old activity and fails the precondition below.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // ProfileFragment has no members to inject; only the component and fragment types are checked
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
        }
    }
}
