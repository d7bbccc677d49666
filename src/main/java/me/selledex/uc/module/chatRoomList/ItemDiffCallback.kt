/*
 * Tells RecyclerView's DiffUtil which chat list rows are the same entry and whether they must be
 * rebound, pairing online recommendations by key and chat rooms by roomId; rows of different kinds
 * never match.
 */
package me.selledex.uc.module.chatRoomList

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(private val owner: ChatRoomListAdapter) : DiffUtil.ItemCallback<ChatRoomListItem>() {
    /**
     * A false result makes DiffUtil treat the pair as a removal plus an insertion, not a move or
     * change.
     */
    override fun areItemsTheSame(oldItem: ChatRoomListItem, newItem: ChatRoomListItem): Boolean {
        return when {
            oldItem is ChatRoomListItem.OnlineRecommendation && newItem is ChatRoomListItem.OnlineRecommendation -> {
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
            oldItem is ChatRoomListItem.OnlineRecommendation && newItem is ChatRoomListItem.OnlineRecommendation -> {
                // Only the user id and VIP flag are compared, so changes to any other
                // recommendation field do not trigger a rebind.
                oldItem.user.id == newItem.user.id && oldItem.isVIP == newItem.isVIP
            }
            oldItem is ChatRoomListItem.ChatRoomItem && newItem is ChatRoomListItem.ChatRoomItem -> {
                // Room contents are judged relative to owner.currentUserId, so equality depends on the
                // adapter's current user as well as the two rooms.
                !oldItem.chatRoom.isNotSame(newItem.chatRoom, owner.currentUserId)
            }
            else -> false
        }
    }
}
