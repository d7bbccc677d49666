/*
 * Activity-result callback for a notification-access request. It stores the granted flag as the
 * "on" or "off" user property "notification_access" and sends it as an Amplitude identify event.
 */
package me.selledex.uc.libs.utils;

import androidx.activity.result.ActivityResultCallback;

import me.selledex.uc.libs.analytics.Analytics;

public final class NotificationAccessResultListener implements ActivityResultCallback<Boolean> {
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean granted) {
        Analytics.Tracker tracker = new Analytics.Tracker();
        // Unboxing means a null result would throw here instead of being recorded.
        tracker.putUserProperty(granted.booleanValue() ? "on" : "off", "notification_access");
        tracker.sendAmplitudeIdentify();
    }
}
