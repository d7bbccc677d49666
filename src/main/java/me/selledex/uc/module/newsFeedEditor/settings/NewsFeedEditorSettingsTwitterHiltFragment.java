/*
 * Hooks a Hilt component into NewsFeedEditorSettingsTwitterFragment through this abstract
 * BaseBindingFragment base. On attach it creates one FragmentComponentManager context wrapper, and
 * on the first attach only it casts the lazily made component to
 * NewsFeedEditorSettingsTwitterComponent and itself to NewsFeedEditorSettingsTwitterFragment.
 * getContext and onGetLayoutInflater supply that wrapper in place of the host context, and
 * ViewModel lookups pass through a DefaultViewModelFactories factory. The wrapper, the component
 * manager and the injected flag are each set once per instance.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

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

/**
 * NewsFeedEditorSettingsTwitterFragment must be the subclass, because both onAttach overloads cast
 * this to it; any other subclass throws ClassCastException on the first attach.
 */
public abstract class NewsFeedEditorSettingsTwitterHiltFragment<VB extends ViewBinding>
extends BaseBindingFragment<VB>
implements GeneratedComponentManager<Object> {
    /**
     * Produced once by ensureContextWrapper from the superclass context and not replaced
     * afterwards; getContext returns it in place of the superclass context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records the FragmentGetContextFix result. True makes getContext keep returning the old
     * wrapper after super.getContext() becomes null; false makes it return null.
     */
    public boolean contextInitialized = false;
    /**
     * Volatile so the check outside the lock in generatedComponent sees a manager another thread
     * has completely built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component cast runs once per instance, even with both
     * overloads running or a later re-attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper was already built, the new activity must be the one it resolves to, because
        // the wrapper is not rebuilt; otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NewsFeedEditorSettingsTwitterComponent newsFeedEditorSettingsTwitterComponent = (NewsFeedEditorSettingsTwitterComponent)this.generatedComponent();
            NewsFeedEditorSettingsTwitterFragment newsFeedEditorSettingsTwitterFragment = (NewsFeedEditorSettingsTwitterFragment)this;
            // getClass dereferences the component, so a null component throws NullPointerException
            // here; injected is true already, so a later attach will not repeat the cast.
            newsFeedEditorSettingsTwitterComponent.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Trace: before attach, the superclass context is null and the flag false, giving null.
        // During attach, the wrapper. After detach, null, or the old wrapper when the flag was
        // true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The same-activity check is only in the Activity overload; this one just makes sure the
        // wrapper exists.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NewsFeedEditorSettingsTwitterComponent newsFeedEditorSettingsTwitterComponent = (NewsFeedEditorSettingsTwitterComponent)this.generatedComponent();
            NewsFeedEditorSettingsTwitterFragment newsFeedEditorSettingsTwitterFragment = (NewsFeedEditorSettingsTwitterFragment)this;
            newsFeedEditorSettingsTwitterComponent.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass default factory and returns the
        // factory used for ViewModelProvider lookups that supply none.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context wrapper, so views inflated for this fragment
        // carry that wrapper as their context rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper. Later calls, re-attach included, keep it, which
        // is the reason onAttach(Activity) requires the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is taken at the same moment the wrapper is made and never changed after.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, double-checked under a lock.
    @Override
    public final Object generatedComponent() {
        // Once the manager is set, the lock is skipped; the second check inside it keeps two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call is served by the one manager this instance keeps.
        return this.componentManager.generatedComponent();
    }
}
