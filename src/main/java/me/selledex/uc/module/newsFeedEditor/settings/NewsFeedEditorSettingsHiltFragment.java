package me.selledex.uc.module.newsFeedEditor.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q1;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.location.u0;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

/**
 * Both onAttach overloads may run for one attach, and the injected flag makes injection happen
 * only once.
 */
public abstract class NewsFeedEditorSettingsHiltFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f contextWrapper;
    public boolean contextInitialized = false;
    public volatile dagger.hilt.android.internal.managers.d componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.f wrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or the existing one was built for this same
        // activity.
        u0.a(wrapper == null || dagger.hilt.android.internal.managers.d.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NewsFeedEditorSettingsComponent newsFeedEditorSettingsComponent = (NewsFeedEditorSettingsComponent)this.w();
            NewsFeedEditorSettingsFragment newsFeedEditorSettingsFragment = (NewsFeedEditorSettingsFragment)this;
            newsFeedEditorSettingsComponent.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while no context exists and the flag is unset; otherwise callers get the
        // wrapper, never the raw context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NewsFeedEditorSettingsComponent newsFeedEditorSettingsComponent = (NewsFeedEditorSettingsComponent)this.w();
            NewsFeedEditorSettingsFragment newsFeedEditorSettingsFragment = (NewsFeedEditorSettingsFragment)this;
            newsFeedEditorSettingsComponent.getClass();
        }
    }

    @Override
    public final q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment use a clone bound to a context built from it.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.f(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Created once and then kept, which is why onAttach checks that a later attach uses the
        // same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.f(context, this);
            this.contextInitialized = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    // Lazily creates the component manager, double-checked under a lock.
    @Override
    public final Object w() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Rechecked under the lock because another thread may have set it while this one
                // waited. The volatile field lets the unlocked read see a fully built manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }
        return this.componentManager.w();
    }
}
