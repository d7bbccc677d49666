package me.selledex.uc.module.notificationlist.official

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemNotificationBinding
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.libs.utils.TimeUtils
import me.selledex.uc.model.Notification
import me.selledex.uc.module.chatRoomList.ItemClickListener

class NotificationAdapter(
    val activity: NotificationListOfficialActivity
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(
        val binding: ItemNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.avatarLayout.let {
                ProfileViewBinders.instance.resetAvatarLayout(it)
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

        // A missing or non-numeric value gives -1. For example, "2" gives 2 and "x" gives -1.
        val gender: Int =
            notification.getExtraValue("gender")?.toIntOrNull() ?: -1
        // Only exactly "true" or "false" parse, so "True" or a missing value gives false.
        val isCustomAvatar: Boolean =
            notification.getExtraValue("isCustomAvatar")?.toBooleanStrictOrNull()
                ?: false
        val isDIDVerified: Boolean =
            notification.getExtraValue("isDIDVerified")?.toBooleanStrictOrNull() == false

        ProfileViewBinders.instance.bindAvatar(
            binding = binding.avatarLayout,
            avatarUrl = notification.imageUrl,
            gender = gender,
            isDIDVerified = isDIDVerified,
            isCustomAvatar = isCustomAvatar,
            auraTier = notification.auraTier,
            alpha = 0.1F,
            imageFileUris = null,
            replicateType = null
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
        holder.itemView.setOnClickListener(
            ItemClickListener(this, notification, 1)
        )
    }

    override fun getItemCount(): Int = differ.getCurrentList().size
}
