/*
 * Narrows a chat room query to the room whose id equals the roomId given at construction.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindById(private val roomId: String) : (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {

	override fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
		return query.equalTo("id", roomId)
	}
}
