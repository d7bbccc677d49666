package me.selledex.uc.module.dialog.hidenewsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.q1;

import com.google.android.gms.internal.location.u0;

import dagger.hilt.android.internal.managers.d;
import dagger.hilt.android.internal.managers.f;

import me.selledex.uc.libs.view.base.BottomOptionsDialog;

// Hilt base of HideNewsFeedDialog: wraps the fragment context and holds its component
public abstract class HideNewsFeedBaseDialog extends BottomOptionsDialog implements dagger.hilt.internal.c {
    public f componentContext;

    /**
     * Volatile so the unlocked check in w() sees a fully built manager.
     */
    public volatile d componentManager;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected;

    public HideNewsFeedBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Detached: return null rather than wrap a null context, unless the flag set at creation
        // keeps the old wrapper returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads share this flag, so the block runs once per instance.
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            HideNewsFeedEntryPoint hideNewsFeedEntryPoint = (HideNewsFeedEntryPoint) w();
            HideNewsFeedDialog hideNewsFeedDialog = (HideNewsFeedDialog) HideNewsFeedBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater and this dialog in a new f for inflated views.
        result = result.cloneInContext(new f(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Built only once; the flag is read only at this creation.
        if (componentContext == null) {
            componentContext =
                    new f(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
        // Double-checked locking: the lock is held only until one manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new d(this);
                }
            }
        }
        return componentManager.w();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext sets it; null means first attach, otherwise
        // d.b(wrapper) must be this activity.
        f wrapper = componentContext;
        u0.a(wrapper == null || d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            HideNewsFeedEntryPoint hideNewsFeedEntryPoint = (HideNewsFeedEntryPoint) w();
            HideNewsFeedDialog hideNewsFeedDialog = (HideNewsFeedDialog) HideNewsFeedBaseDialog.this;
        }
    }
}
