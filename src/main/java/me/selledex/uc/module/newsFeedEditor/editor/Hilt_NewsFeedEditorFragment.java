package me.selledex.uc.module.newsFeedEditor.editor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Base fragment that wraps its context for Hilt and injects members once, on whichever onAttach
 * runs first.
 */
public abstract class Hilt_NewsFeedEditorFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f componentManager;
    /**
     * Marked volatile so the unlocked first check in w() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.d generatedComponentManager;
    public boolean componentInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless componentInitialized is already set.
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }

        initComponentManager();
        // Callers get the wrapping context, not the raw host context.
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads share this flag, so injection happens only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((NewsFeedEditorFragmentInjectorContract) this.w()).injectFragment((NewsFeedEditorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment see the wrapping context instead of the plain one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Created only on first use. Later attaches reuse it, which is why the check in
            // onAttach(Activity) matters.
            this.componentManager = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
            this.componentInitialized = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }

        return this.generatedComponentManager.w();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.f currentManager = this.componentManager;
        // The saved manager keeps the first context, so attaching to a different activity is
        // rejected instead of silently reusing it.
        u0.a(currentManager == null || dagger.hilt.android.internal.managers.d.b(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((NewsFeedEditorFragmentInjectorContract) this.w()).injectFragment((NewsFeedEditorFragment) this);
        }
    }
}
