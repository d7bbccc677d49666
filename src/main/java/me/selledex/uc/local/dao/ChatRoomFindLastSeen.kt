/*
 * Narrows a chat room query by matching its chatRoomId field against the id supplied at
 * construction.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindLastSeen(private val chatRoomId: String) : (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {

	override fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
		return query.equalTo("chatRoomId", chatRoomId)
	}
}
