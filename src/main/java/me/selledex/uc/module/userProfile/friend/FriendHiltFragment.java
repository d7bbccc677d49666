package me.selledex.uc.module.userProfile.friend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Hilt base for FriendProfileFragment. Injection runs once, on whichever onAttach overload arrives
 * first, and the injected flag makes the other overload skip it.
 */
public abstract class FriendHiltFragment<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingFragment<VB> implements dagger.hilt.internal.c {

    public dagger.hilt.android.internal.managers.f componentManager;
    public volatile dagger.hilt.android.internal.managers.d viewComponentManager;
    public boolean hiltInjectedFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false. Otherwise it
        // returns the component manager, creating it first if needed.
        if (super.getContext() == null && !hiltInjectedFlag) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object w() {
        // Double-checked creation: the volatile read avoids locking after first use, and the lock
        // guarantees a single instance.
        if (viewComponentManager == null) {
            synchronized (componentLock) {
                if (viewComponentManager == null) {
                    viewComponentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }
        return viewComponentManager.w();
    }

    /**
     * Builds the manager from the attached context on the first call and reads the flag at the
     * same moment. Later calls leave both untouched.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
            hiltInjectedFlag = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.f current = componentManager;
        // Fails when a manager already exists and the check does not match the activity now
        // attaching. Per the message, the fragment must not be retained across activities.
        u0.a(current == null
                        || dagger.hilt.android.internal.managers.d.b(current) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before the component is resolved, so a repeated onAttach call skips this
        // block.
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject for this fragment.
            FriendInjector injector = (FriendInjector) w();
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
            FriendInjector injector = (FriendInjector) w();
            FriendProfileFragment fragment = (FriendProfileFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the default inflater into a new context built from it and this fragment. Layouts
        // inflated by this fragment then use that context instead of the plain one.
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.f(defaultInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }
}
