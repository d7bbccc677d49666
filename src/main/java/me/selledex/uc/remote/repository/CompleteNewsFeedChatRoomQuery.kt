/*
 * Narrows a caller-supplied Realm chat room query to rooms tied to one news feed.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.NewsFeedNew

internal class CompleteNewsFeedChatRoomQuery(private val newsFeed: NewsFeedNew) :
  suspend (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {

  override suspend fun invoke(realmQuery: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
    var query = realmQuery
    query = query.equalTo("status", "available")
    // Keeps only rooms whose roomUsers id values include the feed's authorId.
    query = query.contains("roomUsers.id", newsFeed.authorId)
    return query
  }
}
