/*
 * Narrows a chat room query to rooms titled exactly "Echo Bot"; the title is fixed, not a
 * parameter.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindByTitle : (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {

	override fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
		return query.equalTo("title", "Echo Bot")
	}
}
