/*
 * Base fragment that links the match-searching fragment to Hilt. getContext and
 * onGetLayoutInflater return context wrappers from FragmentComponentManager, tying lookups and
 * inflated views to this fragment. generatedComponent lazily builds one FragmentComponentManager
 * under componentLock. Both onAttach overloads create the context wrapper and then run the
 * once-only injection step guarded by injected; the Activity overload first checks that a repeat
 * attach is to the same activity.
 */
package me.selledex.uc.module.instantMatch.matching;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class Hilt_InstantMatchFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds the FragmentComponentManager that generatedComponent builds on first use; volatile so
     * the unlocked read sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager activityComponentManager;
    /**
     * Result of isFragmentGetContextFixDisabled at wrapper creation; when true, getContext builds
     * and returns the wrapper even while the fragment has no base context.
     */
    public boolean contextInjected = false;
    /**
     * Wrapper around the base context, made once by ensureComponentManager; onAttach(Activity)
     * compares its activity against each new one.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Only the first call with no wrapper builds it; later calls keep that wrapper and flag
        // even if the base context changes.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as a plain fragment's getContext does, unless the flag
        // allows the wrapper to be built anyway.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper built from the inflater, so views inflated for this
        // fragment get a context tied to it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as an activity: the inner null check keeps two threads from
        // creating two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injected is shared with the other onAttach overload, so whichever runs first does this
        // step and the other skips it.
        if (!this.injected) {
            this.injected = true;
            // The fragment has no members to inject; only the component and fragment types are checked.
            InstantMatchFragmentComponent component = (InstantMatchFragmentComponent) generatedComponent();
            me.selledex.uc.module.instantMatch.MatchSearchingFragment fragment = (me.selledex.uc.module.instantMatch.MatchSearchingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        android.content.ContextWrapper contextWrapper = this.fragmentComponentManager;
        // sameActivity is true on first attach, when no wrapper exists yet, or when the wrapper's
        // activity is this one; a different activity makes checkState throw with the message
        // below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The fragment has no members to inject; only the component and fragment types are checked.
            InstantMatchFragmentComponent component = (InstantMatchFragmentComponent) generatedComponent();
            me.selledex.uc.module.instantMatch.MatchSearchingFragment fragment = (me.selledex.uc.module.instantMatch.MatchSearchingFragment) this;
            component.getClass();
        }
    }
}
