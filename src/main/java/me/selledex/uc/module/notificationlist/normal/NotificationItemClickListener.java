package me.selledex.uc.module.notificationlist.normal;

import android.view.View;

import me.selledex.uc.model.Notification;

public final class NotificationItemClickListener implements View.OnClickListener {

    public final NotificationSection listener;
    public final Notification notification;

    public NotificationItemClickListener(NotificationSection listener, Notification notification) {
        this.listener = listener;
        this.notification = notification;
    }

    @Override
    public final void onClick(View it) {
        // The section's listener is read at click time, so one set after construction is used;
        // with none set, the click is ignored.
        NotificationSection.Delegate listener = this.listener.getDelegate();
        if (listener != null) {
            listener.onNotificationClick(this.notification);
        }
    }
}
