package me.selledex.uc.module.profile.accountsetting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base for AccountSettingActivity. The constructor registers the injection listener, so it is in
 * place before any context becomes available.
 */
public abstract class Hilt_AccountSettingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.c {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AccountSettingActivity() {
        this.addOnContextAvailableListener(new AccountSettingInjectionListener(this));
    }

    @Override
    public final Object w() {
        return this.getComponentManager().w();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one manager is ever
     * created, even when several threads ask at once.
     */
    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }
}
