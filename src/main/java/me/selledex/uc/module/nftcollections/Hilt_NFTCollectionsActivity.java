package me.selledex.uc.module.nftcollections;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base whose injection runs once through w(). onCreate and onDestroy are final, so subclasses
 * cannot override them.
 */
public abstract class Hilt_NFTCollectionsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.c {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public boolean injected = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    public final dagger.hilt.android.internal.managers.a componentManager() {
        if (this.componentManager == null) {
            // The volatile field and the lock ensure at most one manager is created; later callers
            // skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object w() {
        return this.componentManager().w();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_NFTCollectionsActivity() {
        super();
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        this.addOnContextAvailableListener(new NFTCollectionsContextListener(this));
    }
}
