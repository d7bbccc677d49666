/*
 * Hilt base for ProfileNewsFeedFragment that lazily builds a component context wrapper and a
 * FragmentComponentManager. Both onAttach overloads create the wrapper and then run a one-time
 * step guarded by injected, and the Activity overload also rejects reattachment to another
 * activity. getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw host
 * context. The subclass must be ProfileNewsFeedFragment, or the casts in onAttach throw.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ProfileNewsFeedFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public boolean injected;

    public ProfileNewsFeedFragmentBase() {
        super();
        this.componentContext = null;
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix starts false, and only initializeComponentContext sets it. So
        // before the first attach, a missing host context always yields null; after that, the flag
        // read from the host decides.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once, from the context present at that moment. Later calls keep the first wrapper,
        // which is why the Activity onAttach checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag goes up before the casts, so a cast that throws is not retried on a later
            // attach.
            this.injected = true;
            // The entry point has no members to inject; only the casts remain
            ProfileNewsFeedEntryPoint entryPoint = (ProfileNewsFeedEntryPoint) generatedComponent();
            ProfileNewsFeedFragment fragment = (ProfileNewsFeedFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated through this fragment get a clone of the superclass inflater bound to a
        // wrapper built from that inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock yield a single
        // FragmentComponentManager even for racing first callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach, when componentContext is null. Otherwise findActivity of the existing
        // wrapper must be the very same activity object passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the comparison sees the wrapper left by an earlier attach; on a
        // first attach, this call creates it.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProfileNewsFeedEntryPoint entryPoint = (ProfileNewsFeedEntryPoint) generatedComponent();
            ProfileNewsFeedFragment fragment = (ProfileNewsFeedFragment) this;
        }
    }
}
