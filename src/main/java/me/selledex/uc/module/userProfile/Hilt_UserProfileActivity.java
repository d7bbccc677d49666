package me.selledex.uc.module.userProfile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base for UserProfileActivity. The injection listener is registered in the constructor so it is
 * in place before the activity's context becomes available.
 */
public abstract class Hilt_UserProfileActivity<VB extends androidx.viewbinding.ViewBinding>
        extends BaseBindingActivity<VB> implements dagger.hilt.internal.c {

    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UserProfileActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * lock ensures only one instance is ever created.
     */
    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it dispatches the context-available callback that
        // performs injection.
        super.onCreate(savedInstanceState);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
