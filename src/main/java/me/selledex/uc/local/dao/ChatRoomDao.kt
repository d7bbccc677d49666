/*
 * Reads, counts, saves and deletes ChatRoom records through suspend wrappers on RealmManager,
 * whose blocks add conditions to a Realm query. One method instead returns a Flowable that
 * re-sorts the available or anonymous rooms on each emission. savePrompt chains findByRoomId and
 * save.
 */
package me.selledex.uc.local.dao

import com.vicpin.krealmextensions.queryAsFlowable
import io.reactivex.Flowable
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom

class ChatRoomDao {

    suspend fun find(id: String): ChatRoom?  = RealmManager.query(ChatRoom::class.java) {
        equalTo("id", id)
    }

    fun findAllAsFlowable() : Flowable<List<ChatRoom>> {
        return ChatRoom().queryAsFlowable {
            equalTo("status", "available")
                .or()
                .equalTo("status", "anonymous")
        }.map {
            // Sort keys in order: rooms where any user isRoo() come first, then pinned rooms (a
            // null isPin counts as unpinned), then the newest lastMessageAt. So an unpinned room
            // with such a user outranks a pinned one without.
            it.sortedWith(
                compareByDescending<ChatRoom>({ room -> room.roomUsers.any { it.isRoo() } })
                    .thenByDescending({it.isPin == true})
                    .thenByDescending({it.lastMessageAt})
            )
        }
    }

    suspend fun findAll(): List<ChatRoom> = RealmManager.queryAll(ChatRoom::class.java)

    suspend fun findAllAvailable(): List<ChatRoom> = RealmManager.queryAll(ChatRoom::class.java) {
        equalTo("privacy", "public").equalTo("status", "available")
    }

    /**
     * Adds unreadCount over rooms whose status is available or anonymous.
     */
    suspend fun findUnreadCount(): Long = RealmManager.queryValue(ChatRoom::class.java) {
        equalTo("status", "available")
            .or()
            .equalTo("status", "anonymous")
            .sum("unreadCount").toLong()
    }

    suspend fun findMaxUpdateAt(): Long = RealmManager.queryValue(ChatRoom::class.java) {
        // With no rows max is null, so the result falls back to 0L.
        max("updateAt")?.toLong() ?: 0L
    }

    suspend fun findEmpty(): List<ChatRoom> = RealmManager.queryAll(ChatRoom::class.java) {
        // Picks rooms whose lastMessageAt is 0.
        equalTo("lastMessageAt", 0L)
    }

    suspend fun findByRoomId(id: String): ChatRoom? = RealmManager.query(ChatRoom::class.java) {
        equalTo("id", id)
    }

    suspend fun findByUserId(id: String): ChatRoom? = RealmManager.query(ChatRoom::class.java) {
        equalTo("roomUsers.id", id)
    }

    suspend fun countFriend(): Int  = RealmManager.queryValue(ChatRoom::class.java) {
        equalTo("status", "available").count()
    }.toInt()

    suspend fun save(chatRoom: ChatRoom) = me.selledex.uc.local.realm.RealmManager.save(chatRoom)

    suspend fun savePrompt(chatRoomId: String, text: String): ChatRoom? {
        // If no room matches, nothing is saved and null is returned.
        val room = findByRoomId(chatRoomId)
        room?.let {
            it.promptText = text
            save(it)
        }
        return room
    }

    suspend fun delete(id: String) = me.selledex.uc.local.realm.RealmManager.delete(ChatRoom::class.java) {
        equalTo("id", id)
    }
}
