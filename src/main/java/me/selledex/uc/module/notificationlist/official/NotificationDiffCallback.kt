package me.selledex.uc.module.notificationlist.official

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.Notification

class NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(
        oldItem: Notification,
        newItem: Notification
    ): Boolean {
        // Rows are matched by id, so a resubmitted list keeps them in place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Notification,
        newItem: Notification
    ): Boolean {
        return oldItem == newItem
    }
}
