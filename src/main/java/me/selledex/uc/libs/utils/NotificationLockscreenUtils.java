package me.selledex.uc.libs.utils;

import android.app.Notification;
import android.app.NotificationChannel;

public final class NotificationLockscreenUtils {
    /**
     * VISIBILITY_PUBLIC shows full content on the lock screen.
     */
    public static void applyLockscreenVisibility(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
