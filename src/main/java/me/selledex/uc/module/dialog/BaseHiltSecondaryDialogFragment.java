/*
 * Hilt base class for another dialog fragment, with the same attach flow. On attach it creates a
 * context wrapper and, lazily under a lock, a single FragmentComponentManager. It runs a one-time
 * injection step that casts the generated component to PlainDialogComponent and this to
 * InsufficientRoobieDialog. getContext, inflation and the ViewModel factory all go through the
 * wrapper or component.
 */
package me.selledex.uc.module.dialog;

public abstract class BaseHiltSecondaryDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends me.selledex.uc.libs.view.base.BaseBindingDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix at the moment the wrapper is built; true keeps getContext
     * returning the wrapper after detach.
     */
    public boolean fixContext;
    public final Object componentLock;
    /**
     * Shared between both onAttach overloads to keep the injection step to one run per instance.
     */
    public boolean injected;


    public BaseHiltSecondaryDialogFragment() {
        super();

        fixContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final android.content.Context getContext() {
        // After detach, with fixContext false, the caller gets null instead of the old wrapper.
        if (super.getContext() == null && !fixContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels requested from this dialog go
        // through Hilt first.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            // Set before the casts, so whichever onAttach overload runs second finds it true and
            // skips.
            injected = true;
            // Nothing to inject; only the component and host types are checked
            PlainDialogComponent component = (PlainDialogComponent) generatedComponent();
            // Any subclass other than InsufficientRoobieDialog throws ClassCastException here on
            // first attach.
            InsufficientRoobieDialog dialog = (InsufficientRoobieDialog) (BaseHiltSecondaryDialogFragment<?>) this;
        }
    }

    public final void ensureComponentManager() {
        // The wrapper and the flag are computed together once; later calls change neither.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fixContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids the lock after creation, and the second
        // check under the lock stops two threads both creating a manager.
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
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt wrapper, so views inflated for this dialog see it as their
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A retained instance reattached to a different activity trips this check and throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PlainDialogComponent component = (PlainDialogComponent) generatedComponent();
            InsufficientRoobieDialog dialog = (InsufficientRoobieDialog) (BaseHiltSecondaryDialogFragment<?>) this;
        }
    }

}
