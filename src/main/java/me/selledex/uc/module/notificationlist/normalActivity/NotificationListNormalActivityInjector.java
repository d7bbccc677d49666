package me.selledex.uc.module.notificationlist.normalActivity;

/**
 * The activity's generatedComponent() result is cast to this type to inject NotificationListNormalActivity.
 */
public interface NotificationListNormalActivityInjector {
    void injectNotificationListNormalActivity(NotificationListNormalActivity activity);
}
