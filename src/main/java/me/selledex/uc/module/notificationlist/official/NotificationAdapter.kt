package me.selledex.uc.module.notificationlist.official

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemNotificationBinding
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.utils.TimeUtils
import me.selledex.uc.model.Notification

class NotificationAdapter(
    val activity: NotificationListOfficialActivity
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(
        val binding: ItemNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.avatarLayout.let {
                UiUtils.init(it)
            }
        }
    }

    /**
     * AsyncListDiffer diffs off the main thread. getCurrentList changes only once a diff is
     * applied.
     */
    private val differ = AsyncListDiffer(this, NotificationDiffCallback())

    fun submitList(list: List<Notification>) {
        differ.submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val binding: ItemNotificationBinding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The position always falls within getCurrentList, because getItemCount reads the same
        // list.
        val notification: Notification = differ.getCurrentList().get(position)!!
        val binding: ItemNotificationBinding = holder.binding
        val context: Context = holder.itemView.getContext()

        // Only exactly "true" or "false" parse, so "True" or a missing value gives false.
        val isCustomAvatar: Boolean =
            notification.getExtraValue("isCustomAvatar")?.toBooleanStrictOrNull()
                ?: false

        UiUtils.setup(
            binding.avatarLayout,
            notification.imageUrl,
            notification.getExtraValue("gender"),
            isCustom = isCustomAvatar,
            scale = 0.1F,
            onClick = null
        )

        binding.titleTextView.text = notification.title
        binding.descTextView.text = notification.text
        binding.timeTextView.text = TimeUtils.formatRelativeTime(context, notification.createAt)
        // Both branches set the background because holders are recycled. Otherwise a reused unread
        // row's colour would stay.
        if (notification.isUnread()) {
            holder.itemView.setBackgroundColor(
                context.getColor(R.color.bgSecondaryColor)
            )
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
        // The listener is replaced on every bind, so a click always refers to the notification
        // currently bound.
        holder.itemView.setOnClickListener { activity.onClick(notification) }
    }

    override fun getItemCount(): Int = differ.getCurrentList().size
}
