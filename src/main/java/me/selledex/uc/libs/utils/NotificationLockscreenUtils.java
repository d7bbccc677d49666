package me.selledex.uc.libs.utils;

import android.app.NotificationChannel;

public final class NotificationLockscreenUtils {
    /**
     * Value 1 is VISIBILITY_PUBLIC, showing full content on the lock screen.
     */
    public static void applyLockscreenVisibility(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(1);
    }
}
