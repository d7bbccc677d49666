/*
 * Reads and updates Notification records through RealmManager and Realm query extensions. The list
 * stream and the max-timestamp query share one set of exclusions: hidden, deleted and non-list
 * types. Chat-room lookup instead matches message notifications by their call-to-action path.
 */
package me.selledex.uc.local.dao

import android.net.Uri
import com.vicpin.krealmextensions.querySortedAsFlowable
import io.reactivex.Flowable
import io.realm.Sort
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Notification

class NotificationDao {

  suspend fun findByChatRoom(id: String): List<Notification> {
    // Only message notifications are queried; matching is then done in memory. A path of
    // "/chatroom/42" splits into ["", "chatroom", "42"], so index 2 is compared with id. A null
    // path yields an empty list and never matches.
    return RealmManager.queryAll(Notification::class.java) { equalTo("type", "message") }
      .filter { Uri.parse(it.callToAction).path?.split("/").orEmpty().getOrNull(2) == id }
  }

  suspend fun findNotificationsByType(type: String): List<Notification> =
    RealmManager.queryAll(Notification::class.java) { equalTo("type", type) }

  fun findAllAsFlowable(): Flowable<List<Notification>> {
    // Emits the list newest first by updateAt, using the same exclusions as findMaxUpdateAt.
    return Notification().querySortedAsFlowable("updateAt", Sort.DESCENDING, false) {
      notEqualTo("showOnList", false)
        .notEqualTo("status", "delete")
        .notEqualTo("type", "message")
        .notEqualTo("type", "updateChatroom")
        .notEqualTo("type", "updateMe")
        .notEqualTo("type", "chatroomReview")
        .notEqualTo("type", "updateMission")
    }
  }

  suspend fun findMaxUpdateAt(): Long = RealmManager.queryValue(Notification::class.java) {
    val query = this
      .notEqualTo("showOnList", false)
      .notEqualTo("status", "delete")
      .notEqualTo("type", "message")
      .notEqualTo("type", "updateChatroom")
      .notEqualTo("type", "updateMe")
      .notEqualTo("type", "chatroomReview")
      .notEqualTo("type", "updateMission")

    // When nothing matches, max returns null, so the result is 0L.
    return@queryValue query.max("updateAt")?.toLong() ?: 0L
  }

  suspend fun seen(id: String) {
    // Marks every record with this id as viewed inside a RealmManager transaction.
    RealmManager.transaction(Notification::class.java, { equalTo("id", id) }) {
      status = "viewed"
    }
  }
}
