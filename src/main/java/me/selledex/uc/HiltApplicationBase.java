package me.selledex.uc;

import android.app.Application;

import com.google.android.gms.internal.location.t0;

public abstract class HiltApplicationBase extends Application implements dagger.hilt.internal.c {
    public boolean injected;
    public final dagger.hilt.android.internal.managers.c componentManager;

    public HiltApplicationBase() {
        super();

        this.injected = false;
        // Creation is deferred: the manager receives a factory that builds a new
        // ApplicationComponent around this application when asked.
        this.componentManager = new dagger.hilt.android.internal.managers.c(new Object() {
            public final Object createComponent() {
                t0 contextModule = new t0(HiltApplicationBase.this);
                return new ApplicationComponent(contextModule);
            }
        });
    }

    @Override
    public void onCreate() {
        // The guard keeps injection to once per instance, and injection runs before
        // super.onCreate().
        if(!this.injected) {
            this.injected = true;
            ((ApplicationInjector)this.componentManager.w()).injectApplication(((SelledexApplication)this));
        }
        super.onCreate();
    }

    @Override
    public final Object w() {
        Object component = this.componentManager.w();
        return component;
    }
}
