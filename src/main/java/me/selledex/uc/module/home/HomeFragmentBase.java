package me.selledex.uc.module.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Hilt base for HomeFragment. onAttach casts this to HomeFragment and the result of w() to
 * HomeFragmentComponent.
 */
public abstract class HomeFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f componentContext;
    public volatile dagger.hilt.android.internal.managers.d componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // While detached this returns null unless the flag is set. Otherwise it returns
        // componentContext, creating it if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads may run for one attach, and the flag makes inject happen only
        // once per instance.
        if(!injected) {
            injected = true;
            HomeFragmentComponent entryPoint = ((HomeFragmentComponent) w());
            HomeFragment injectedFragment = ((HomeFragment) this);
            entryPoint.inject(injectedFragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This must run before ensureComponentContext. After that call componentContext is never
        // null, so the first-attach case would be lost.
        u0.a(componentContext == null || dagger.hilt.android.internal.managers.d.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if(!injected) {
            injected = true;
            HomeFragmentComponent entryPoint = ((HomeFragmentComponent) w());
            HomeFragment injectedFragment = ((HomeFragment) this);
            entryPoint.inject(injectedFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.f(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.f(context, this);
            // The flag is read only once, when componentContext is first built.
            disableGetContextFix = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
        // The volatile read skips the lock after setup, and the second check prevents a second
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }
        return componentManager.w();
    }

    @Override
    public final androidx.lifecycle.q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }
}
