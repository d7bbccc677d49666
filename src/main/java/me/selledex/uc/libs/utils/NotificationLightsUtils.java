/*
 * Static helper that switches on notification lights for a given channel.
 */
package me.selledex.uc.libs.utils;

import android.app.NotificationChannel;

public final class NotificationLightsUtils {
    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }
}
