package me.selledex.uc.module.dialog;

/**
 * Hilt base for InsufficientRoobieDialog, with the same context wrapping and one-time attach
 * handling as the other Hilt bases.
 */
public abstract class BaseHiltSecondaryDialogFragment<VB extends androidx.viewbinding.a> extends me.selledex.uc.libs.view.base.BaseBindingDialogFragment<VB> implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f componentContext;

    public volatile dagger.hilt.android.internal.managers.d componentManager;
    public boolean fixContext;
    public final Object componentLock;
    public boolean injected;


    public BaseHiltSecondaryDialogFragment() {
        super();

        fixContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final android.content.Context getContext() {
        // With no base context this returns null unless fixContext was set during an earlier
        // attach.
        if (super.getContext() == null && !fixContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and host types are checked
            PlainDialogComponent component = (PlainDialogComponent) w();
            // The cast throws ClassCastException if any class other than InsufficientRoobieDialog
            // extends this base.
            InsufficientRoobieDialog dialog = (InsufficientRoobieDialog) (BaseHiltSecondaryDialogFragment<?>) this;
        }
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.f(super.getContext(), this);
            fixContext = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public final Object w() {
        // Double-checked locking on a volatile field, so only one component manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.d(this);
                }
            }
        }
        return componentManager.w();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get the wrapped context, not the inflater's own.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // Fails when attached to an activity other than the one held in componentContext.
        com.google.android.gms.internal.location.u0.a(componentContext == null || dagger.hilt.android.internal.managers.d.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Shared with the Context overload so the checks run once per instance.
        if (!injected) {
            injected = true;
            PlainDialogComponent component = (PlainDialogComponent) w();
            InsufficientRoobieDialog dialog = (InsufficientRoobieDialog) (BaseHiltSecondaryDialogFragment<?>) this;
        }
    }

}
