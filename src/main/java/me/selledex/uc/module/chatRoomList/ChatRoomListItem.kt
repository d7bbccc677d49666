/*
 * Models the two kinds of rows in the chat room list: an existing chat room or an online user
 * recommendation.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.User

sealed class ChatRoomListItem {
    data class ChatRoomItem(
        val chatRoom: ChatRoom,
    ) : ChatRoomListItem() {
        /**
         * A null room id becomes an empty string, so all rooms without an id share the same
         * roomId.
         */
        val roomId: String = chatRoom.id.orEmpty()
    }

    data class OnlineRecommendation(
        val user: User,
        val isVIP: Boolean,
    ) : ChatRoomListItem() {
        /**
         * A user with id 42 gives the key online_recommendation_42.
         */
        val key: String = "online_recommendation_${user.id}"
    }
}
