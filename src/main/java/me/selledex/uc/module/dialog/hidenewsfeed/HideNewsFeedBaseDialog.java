/*
 * Hooks the hide-news-feed options sheet into Hilt by keeping a fragment component and a context
 * wrapper that stand in for the fragment's normal context. ensureComponentContext builds the
 * wrapper once. Whichever onAttach runs first also requests the component via generatedComponent,
 * and injected prevents a repeat. Because componentContext is never reset, later attaches must
 * reach the same activity, which the Activity overload checks.
 */
package me.selledex.uc.module.dialog.hidenewsfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;



import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog;

// Hilt base of HideNewsFeedDialog: wraps the fragment context and holds its component
public abstract class HideNewsFeedBaseDialog extends BottomSheetOptionsDialog implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Written once in ensureComponentContext. Every later getContext call while attached returns
     * this same object.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so the unlocked check in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Paired with componentContext and read at the same moment, so it cannot change afterwards. It
     * is false beforehand.
     */
    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    /**
     * Makes the component request happen at most once across both attach callbacks.
     */
    public boolean injected;

    public HideNewsFeedBaseDialog() {
        disableGetContextFix = false;
        injected = false;
    }

    @Nullable
    @Override
    public final Context getContext() {
        // When super.getContext() is null, a false flag gives null and a true flag returns the
        // wrapper cached from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the superclass factory, so ViewModels requested by this dialog go through
        // Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check; it only makes sure the wrapper exists before the
        // one-time component request.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            HideNewsFeedEntryPoint hideNewsFeedEntryPoint = (HideNewsFeedEntryPoint) generatedComponent();
            HideNewsFeedDialog hideNewsFeedDialog = (HideNewsFeedDialog) HideNewsFeedBaseDialog.this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater and this dialog in a new android.content.ContextWrapper for inflated views.
        result = result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
        return result;
    }

    public final void ensureComponentContext() {
        // The null check makes this idempotent, so it can run from getContext and from both attach
        // callbacks.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock keeps later calls cheap. The recheck under
        // componentLock ensures a single manager even if two threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext sets it; null means first attach, otherwise
        // dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) must be this activity.
        android.content.ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // nothing is injected; only the component and dialog types are checked
            HideNewsFeedEntryPoint hideNewsFeedEntryPoint = (HideNewsFeedEntryPoint) generatedComponent();
            HideNewsFeedDialog hideNewsFeedDialog = (HideNewsFeedDialog) HideNewsFeedBaseDialog.this;
        }
    }
}
