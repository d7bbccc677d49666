/*
 * Base activity that hooks the private key shop screen into Hilt injection. The constructor
 * registers a PrivateKeyShopInjectionListener, which injects the activity once its context is
 * available, using the injected flag and generatedComponent(). generatedComponent() goes through
 * an ActivityComponentManager that is built on first use. onCreate and onDestroy set up and clear
 * that manager's SavedStateHandleHolder, and view models come from a Hilt factory wrapping the
 * default one.
 */
package me.selledex.uc.module.privateKeyShop;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_PrivateKeyShopActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first use in getComponentManager; volatile so a thread that reads it as non-null
     * also sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by the injection listener so the activity's members are injected at most once.
     */
    public boolean injected = false;

    public Hilt_PrivateKeyShopActivity() {
        this.addOnContextAvailableListener(new PrivateKeyShopInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first build, and the
     * inner test stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
        // Extras are supplied only while the holder reports itself invalid, so a holder that
        // already has them is left as is.
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().getSavedStateHandleHolder().clear();
    }
}
