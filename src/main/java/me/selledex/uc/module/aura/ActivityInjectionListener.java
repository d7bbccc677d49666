package me.selledex.uc.module.aura;

import androidx.activity.ComponentActivity;

public final class ActivityInjectionListener implements androidx.activity.contextaware.b {
    public final Hilt_AuraActivity host;

    public ActivityInjectionListener(Hilt_AuraActivity host) {
        this.host = host;
    }

    @Override
    public final void a(ComponentActivity it) {
        Hilt_AuraActivity hilt = this.host;
        // The injected flag makes this a one-time step even if the listener fires again.
        if (!hilt.injected) {
            hilt.injected = true;
            ((AuraActivityInjector) hilt.w()).inject((AuraActivity) hilt);
        }
    }
}
