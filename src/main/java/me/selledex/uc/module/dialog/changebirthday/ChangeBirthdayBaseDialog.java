package me.selledex.uc.module.dialog.changebirthday;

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

import me.selledex.uc.module.dialog.CommonDialog;

// Hilt base of ChangeBirthdayDialog: wraps the fragment context and holds its component
public abstract class ChangeBirthdayBaseDialog extends CommonDialog implements dagger.hilt.internal.c {
    public f componentContext;

    /**
     * Volatile so the unlocked null check in w() sees a fully built manager.
     */
    public volatile d componentManager;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected;

    public ChangeBirthdayBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Nullable
    @Override
    public final Context getContext() {
        // When detached, return null rather than wrap a null context, unless the flag set at first
        // creation says to keep handing out the old wrapper.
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
            ChangeBirthdayEntryPoint changeBirthdayEntryPoint = (ChangeBirthdayEntryPoint) w();
            ChangeBirthdayDialog changeBirthdayDialog = (ChangeBirthdayDialog) ChangeBirthdayBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh f on the parent inflater and this dialog,
        // so inflated views get that context.
        result = result.cloneInContext(new f(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // Built once; the flag is read only at this first creation.
        if (componentContext == null) {
            componentContext =
                    new f(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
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
        // Read before ensureComponentContext, which makes it non-null; null means first attach,
        // otherwise d.b(wrapper) must be this same activity.
        f wrapper = componentContext;
        u0.a(wrapper == null || d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            ChangeBirthdayEntryPoint changeBirthdayEntryPoint = (ChangeBirthdayEntryPoint) w();
            ChangeBirthdayDialog changeBirthdayDialog = (ChangeBirthdayDialog) ChangeBirthdayBaseDialog.this;
        }
    }
}
