/*
 * Declares one method that receives a NotificationListOfficialActivity for injection.
 */
package me.selledex.uc.module.notificationlist.official;

public interface NotificationListOfficialActivityInjector {
    void injectNotificationListOfficialActivity(NotificationListOfficialActivity activity);
}
