/*
 * Static helper that switches on vibration for a given notification channel.
 */
package me.selledex.uc.libs.utils;

import android.app.NotificationChannel;

public final class NotificationVibrationUtils {
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
}
