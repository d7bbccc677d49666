/*
 * Acts as the row click handler for two adapters, chosen by kind. Kind 0 treats the owner as
 * ChatRoomListAdapter and the item as a ChatRoom, and forwards the click to the fragment. Any
 * other kind treats them as NotificationAdapter and Notification. The casts fail at click time if
 * kind does not match the objects passed in.
 */
package me.selledex.uc.module.chatRoomList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Notification
import me.selledex.uc.module.notificationlist.official.NotificationAdapter

class ItemClickListener(
    private val owner: RecyclerView.Adapter<*>,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as ChatRoomListAdapter
                val chatRoom = item as ChatRoom
                adapter.fragment.onChatRoomClicked(chatRoom)
            }
            else -> {
                val adapter = owner as NotificationAdapter
                val notification = item as Notification
                val activity = adapter.activity
                // An unread notification with an id is reported as seen through the activity's
                // view model before its own click handling runs. One without an id skips that
                // step.
                if (notification.isUnread()) {
                    notification.id?.let { id ->
                        activity.viewModel.inputs.onSeen(id)
                    }
                }
                notification.onClick(activity)
            }
        }
    }

}
