package me.selledex.uc.module.maintab;

import android.os.Bundle;

import androidx.lifecycle.q1;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.c {
    public volatile dagger.hilt.android.internal.managers.a activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registered in the constructor so injection runs once a context is available, before subclass
     * setup.
     */
    public Hilt_MainActivity() {
        addOnContextAvailableListener(new MainContextListener(this, 0));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the lock ensures only
     * one manager is created.
     */
    public final dagger.hilt.android.internal.managers.a componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final q1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    @Override
    public final Object w() {
        return componentManager().w();
    }
}
