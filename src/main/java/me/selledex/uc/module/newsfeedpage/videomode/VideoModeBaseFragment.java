/*
 * Supplies subclasses with a Hilt-wrapped context, a lazily built fragment component and the Hilt
 * fragment view-model factory. Both attach callbacks build the context wrapper first and then
 * resolve the component once, guarded by the injected flag. getContext and onGetLayoutInflater
 * hand out that wrapper, so views inflated here see the component context.
 */
package me.selledex.uc.module.newsfeedpage.videomode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VideoModeBaseFragment extends o implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context. initComponentManager creates it once, and getContext
     * returns it from then on.
     */
    public ContextWrapper componentManager;
    public boolean fragmentGetContextFix = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent() is seen fully built by
     * other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {

        // When there is no base context and the flag is false, null is returned and no wrapper is
        // built.
        if(super.getContext() == null && !fragmentGetContextFix){
            return null;
        }

        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        VideoModeBaseFragment hilt_VideoModeFragment = this;
        hilt_VideoModeFragment.initComponentManager();
        if (!hilt_VideoModeFragment.injected) {
            hilt_VideoModeFragment.injected = true;
            // The casts check the component and fragment types; there is nothing to inject.
            VideoModeEntryPoint entryPoint = (VideoModeEntryPoint) generatedComponent();
            VideoModeFragment fragment = (VideoModeFragment) hilt_VideoModeFragment;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the base inflater's settings but swaps in a Hilt wrapper, so inflated
        // views get the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Only a call made while the wrapper is null builds it; later calls keep the first wrapper
        // and flag.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when the same instance is attached to a new activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag is set first, so the other onAttach overload, if it is also called, does not
        // resolve the component again.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; there is nothing to inject.
            VideoModeEntryPoint entryPoint = (VideoModeEntryPoint) this.generatedComponent();
            VideoModeFragment fragment = (VideoModeFragment) this;
        }
    }

    public VideoModeBaseFragment() {
    }
}
