package me.selledex.uc.module.newsfeedpage.single;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Activity base whose dependencies are injected once, through the component returned by w(), when
 * the context first becomes available.
 */
public abstract class Hilt_NewsFeedSingleActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.c {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.a componentManager() {
        // The volatile field and the lock ensure at most one manager is created; once it is set,
        // callers skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    public Hilt_NewsFeedSingleActivity() {
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new NewsFeedSingleContextListener(this));
    }
}
