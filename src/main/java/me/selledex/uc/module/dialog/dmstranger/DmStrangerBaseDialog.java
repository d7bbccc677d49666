package me.selledex.uc.module.dialog.dmstranger;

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

import me.selledex.uc.libs.view.base.DirectMessageBottomSheetFragment;

// Hilt base of DirectMessageStrangerDialog: wraps the fragment context and holds its component
public abstract class DmStrangerBaseDialog extends DirectMessageBottomSheetFragment implements dagger.hilt.internal.c {
    public f componentContext;

    /**
     * Volatile so the unlocked check in w() sees a fully constructed manager.
     */
    public volatile d componentManager;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected;

    public DmStrangerBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Object w() {
        // Double-checked locking: one manager is made under the lock, later calls skip locking.
        if (componentManager == null) {
            synchronized(componentLock) {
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
        // Taken before ensureComponentContext sets it; null means first attach, else d.b(wrapper)
        // must match this activity.
        f wrapper = componentContext;
        u0.a(wrapper == null || d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Shared with onAttach(Context), so the block runs once per instance.
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DmStrangerEntryPoint dmStrangerEntryPoint = (DmStrangerEntryPoint) w();
            DirectMessageStrangerDialog directMessageStrangerDialog = (DirectMessageStrangerDialog) DmStrangerBaseDialog.this;
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // When detached, return null instead of wrapping null, unless the flag read at creation
        // keeps returning the old wrapper.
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
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            DmStrangerEntryPoint dmStrangerEntryPoint = (DmStrangerEntryPoint) w();
            DirectMessageStrangerDialog directMessageStrangerDialog = (DirectMessageStrangerDialog) DmStrangerBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh f over the parent inflater and this dialog per call, so inflated views use that
        // context.
        result = result.cloneInContext(new f(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Built once; the flag is read only here, from the context present at first creation.
        if (componentContext == null) {
            componentContext =
                    new f(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }
}
