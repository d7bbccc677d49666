package me.selledex.uc.module.chatRoomList

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same entity only when kind and identity match: key for recommendations, roomId for
 * rooms. A kind change at one position is a removal plus an insertion, never an in-place update.
 */
class ItemDiffCallback(private val owner: ChatRoomListAdapter) : DiffUtil.ItemCallback<ChatRoomListItem>() {
    override fun areItemsTheSame(oldItem: ChatRoomListItem, newItem: ChatRoomListItem): Boolean {
        return when {
            oldItem is ChatRoomListItem.OnlineRecommendationItem && newItem is ChatRoomListItem.OnlineRecommendationItem -> {
                oldItem.key == newItem.key
            }
            oldItem is ChatRoomListItem.ChatRoomItem && newItem is ChatRoomListItem.ChatRoomItem -> {
                oldItem.roomId == newItem.roomId
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ChatRoomListItem, newItem: ChatRoomListItem): Boolean {
        return when {
            oldItem is ChatRoomListItem.OnlineRecommendationItem && newItem is ChatRoomListItem.OnlineRecommendationItem -> {
                oldItem.user.id == newItem.user.id && oldItem.isVip == newItem.isVip
            }
            oldItem is ChatRoomListItem.ChatRoomItem && newItem is ChatRoomListItem.ChatRoomItem -> {
                // Room contents are judged relative to owner.me, so equality depends on the
                // adapter's current user as well as the two rooms.
                !oldItem.chatRoom.isNotSame(newItem.chatRoom, owner.me)
            }
            else -> false
        }
    }
}
