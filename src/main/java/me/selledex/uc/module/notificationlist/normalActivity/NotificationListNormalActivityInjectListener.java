package me.selledex.uc.module.notificationlist.normalActivity;

import androidx.activity.ComponentActivity;

public final class NotificationListNormalActivityInjectListener implements androidx.activity.contextaware.b {

    public final Hilt_NotificationListNormalActivity activity;

    public NotificationListNormalActivityInjectListener(Hilt_NotificationListNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity it) {
        Hilt_NotificationListNormalActivity activity = this.activity;
        // The flag turns a repeated context-available callback into a no-op. The casts throw
        // unless this is a NotificationListNormalActivity and w() yields the injector.
        if (!activity.injected) {
            activity.injected = true;
            ((NotificationListNormalActivityInjector) activity.w()).injectNotificationListNormalActivity((NotificationListNormalActivity) activity);
        }
    }
}
