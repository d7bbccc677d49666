/*
 * Hilt base class for the news feed editor fragment. It wraps the fragment's context in a Hilt
 * context wrapper, creates a FragmentComponentManager on first use, and injects the fragment once
 * on attach. getContext, both onAttach overloads and the fragment's own setup all go through
 * initComponentManager, so the wrapper is built on first need and then reused. The injected flag
 * stops the two onAttach overloads from injecting twice, and view models come from Hilt's default
 * fragment factory.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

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

public abstract class Hilt_NewsFeedEditorFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context returned by getContext. It is built once, from the context present at first
     * initialisation, and kept afterwards.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set in initComponentManager from FragmentGetContextFix. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean componentInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and componentInitialized is false, so
        // null is returned and no wrapper is built from a null context.
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }

        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before injecting, so a later call to either onAttach overload skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((NewsFeedEditorFragmentInjectorContract) this.generatedComponent()).injectFragment((NewsFeedEditorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned into a Hilt context wrapper tied to this fragment, so views it
        // inflates see the fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper. Later calls keep it even if the fragment's
        // context has changed.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation, as in the activity base. generatedComponentManager is volatile
        // so other threads see a fully built manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentManager = this.componentManager;
        // Fails if this fragment is attached a second time to a different activity. A first
        // attach, or a reattach to the same activity, passes.
        Preconditions.checkState(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((NewsFeedEditorFragmentInjectorContract) this.generatedComponent()).injectFragment((NewsFeedEditorFragment) this);
        }
    }
}
