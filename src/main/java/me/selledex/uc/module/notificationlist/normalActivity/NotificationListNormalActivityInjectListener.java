package me.selledex.uc.module.notificationlist.normalActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NotificationListNormalActivityInjectListener implements OnContextAvailableListener {

    public final Hilt_NotificationListNormalActivity activity;

    public NotificationListNormalActivityInjectListener(Hilt_NotificationListNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NotificationListNormalActivity activity = this.activity;
        // The flag turns a repeated context-available callback into a no-op. The casts throw
        // unless this is a NotificationListNormalActivity and generatedComponent() yields the injector.
        if (!activity.injected) {
            activity.injected = true;
            ((NotificationListNormalActivityInjector) activity.generatedComponent()).injectNotificationListNormalActivity((NotificationListNormalActivity) activity);
        }
    }
}
