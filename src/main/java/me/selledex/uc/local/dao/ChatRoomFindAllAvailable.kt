/*
 * Filters a chat room query down to public rooms whose status is available; both conditions must
 * hold.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindAllAvailable : (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {
  override fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
    return query
        .equalTo("privacy", "public")
        .equalTo("status", "available")
	}
}
