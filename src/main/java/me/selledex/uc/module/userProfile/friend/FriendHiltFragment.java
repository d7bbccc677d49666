/*
 * Base fragment that wires Hilt into the friend profile. ensureComponentManager builds a
 * ContextWrapper around the host context once, and getContext returns it. A lazily created
 * FragmentComponentManager supplies the component. Both onAttach overloads build the wrapper and
 * look up the component once. The layout inflater is cloned onto a wrapped context, and
 * view-models come from Hilt's fragment factory.
 */
package me.selledex.uc.module.userProfile.friend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class FriendHiltFragment<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapped context handed out by getContext. It is set once in ensureComponentManager and never
     * reset in this class.
     */
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager viewComponentManager;
    /**
     * Copied from the get-context-fix check. When true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean hiltInjectedFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null as a detached fragment would.
        if (super.getContext() == null && !hiltInjectedFlag) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The same double-checked locking as the activity, so only one component manager is ever
        // built.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return viewComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper current = componentManager;
        // Throws IllegalStateException if an earlier wrapper belongs to a different activity, so
        // the fragment cannot be reattached elsewhere.
        Preconditions.checkState(current == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The shared flag limits the component lookup to the first attach, whichever overload runs
        // first.
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject for this fragment.
            FriendInjector injector = (FriendInjector) generatedComponent();
            FriendProfileFragment fragment = (FriendProfileFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject for this fragment.
            FriendInjector injector = (FriendInjector) generatedComponent();
            FriendProfileFragment fragment = (FriendProfileFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the fragment rather than the bare inflater
        // context.
        return defaultInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
