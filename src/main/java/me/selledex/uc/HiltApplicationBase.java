/*
 * Application base that owns the Hilt application component manager and runs field injection once
 * at startup. The constructor only hands the manager a supplier; the ApplicationComponent, wrapped
 * around an ApplicationContextModule for this application, is created when the manager first asks
 * for it.
 */
package me.selledex.uc;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean injected;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;

    public HiltApplicationBase() {
        super();

        this.injected = false;
        this.componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                ApplicationContextModule contextModule = new ApplicationContextModule(HiltApplicationBase.this);
                return new ApplicationComponent(contextModule);
            }
        });
    }

    @Override
    public void onCreate() {
        // The flag stops a second onCreate call from injecting twice, and injection runs before
        // super.onCreate(); the cast requires this object to be a SelledexApplication.
        if(!this.injected) {
            this.injected = true;
            ((ApplicationInjector)this.componentManager.generatedComponent()).injectApplication(((SelledexApplication)this));
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        Object component = this.componentManager.generatedComponent();
        return component;
    }
}
