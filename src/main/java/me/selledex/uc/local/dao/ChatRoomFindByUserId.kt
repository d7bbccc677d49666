/*
 * Narrows a chat room query to rooms where any linked member in roomUsers has the given user id.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindByUserId(private val userId: String) : (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {

	override fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
		return query.equalTo("roomUsers.id", userId)
	}
}
