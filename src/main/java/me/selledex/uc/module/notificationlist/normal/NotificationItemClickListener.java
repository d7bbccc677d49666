/*
 * Forwards a click on a notification item to its section's delegate, passing the notification
 * captured at construction.
 */
package me.selledex.uc.module.notificationlist.normal;

import android.view.View;

import me.selledex.uc.model.Notification;

public final class NotificationItemClickListener implements View.OnClickListener {

    public final NotificationSection section;
    public final Notification notification;

    public NotificationItemClickListener(NotificationSection section, Notification notification) {
        this.section = section;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        NotificationSection.Delegate delegate = this.section.getDelegate();
        // The delegate is looked up on every click, so one set later still receives it; while none
        // is set, the click is dropped.
        if (delegate != null) {
            delegate.onNotificationClick(this.notification);
        }
    }
}
