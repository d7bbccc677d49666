package me.selledex.uc.module.chatRoomList;

/**
 * Hilt base for ChatRoomListFragment: wraps the context, builds the component lazily and injects
 * once on first attach.
 */
public abstract class BaseHiltChatRoomListFragment<VB extends androidx.viewbinding.a> extends me.selledex.uc.libs.view.base.BaseBindingFragment<VB> implements dagger.hilt.internal.c {
    public dagger.hilt.android.internal.managers.f componentContext;
    public volatile dagger.hilt.android.internal.managers.d componentManager;
    public boolean fixContext;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltChatRoomListFragment() {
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
        // Both onAttach overloads can run for one attach; the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((ChatRoomListFragmentInjector) w()).injectFragment((ChatRoomListFragment) (BaseHiltChatRoomListFragment<?>) this);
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
        // created across threads.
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
        // Views inflated by this fragment get the wrapped context, not the inflater's own.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.f(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // Fails when attached to an activity other than the one held in componentContext.
        com.google.android.gms.internal.location.u0.a(componentContext == null || dagger.hilt.android.internal.managers.d.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ChatRoomListFragmentInjector) w()).injectFragment((ChatRoomListFragment) (BaseHiltChatRoomListFragment<?>) this);
        }
    }
}
