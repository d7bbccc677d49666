/*
 * Reads, writes and prunes chat Message records in Realm, mostly through the RealmManager suspend
 * helpers, with the krealmextensions helpers used for the flowable feed, the quick-reply lookup
 * and the status rewrite. Queries key on chatRoomId, id, messageType, status and createAt. The
 * save method resolves nested messages before storing, and clear trims each room's history inside
 * one transaction.
 */
package me.selledex.uc.local.dao

import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySortedAsFlowable
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

class MessageDao{

    companion object {
        private const val MAX_CHAT_ROOM_MESSAGE_AMOUNT = 300L
    }

    /**
     * Emits the room's visible messages oldest first, and only those created after the room's
     * activeAt. It leaves out status 4 and the hidden, quick-reply and text-reply request and
     * response types.
     */
    fun findAllAsFlowable(chatRoom: ChatRoom): Flowable<List<Message>> {

        return Message().querySortedAsFlowable("createAt", Sort.ASCENDING, false) {
            equalTo("chatRoomId", chatRoom.id)
                .notEqualTo("status", Message.Status.DELETE)
                .notEqualTo("messageType", "hidden")
                .notEqualTo("messageType", "quickRepliesRequest")
                .notEqualTo("messageType", "quickRepliesResponse")
                .notEqualTo("messageType", "textRepliesRequest")
                .notEqualTo("messageType", "textRepliesResponse")
                .greaterThan("createAt", chatRoom.activeAt)
        }
    }

    /**
     * Returns the room's attachment messages whose unlockType is still null.
     */
    suspend fun findImgNoUnlockType(chatRoomId: String): List<Message> =
        RealmManager.queryAll(Message::class.java) {
            equalTo("chatRoomId", chatRoomId)
                .equalTo("messageType", "attachment")
                .isNull("unlockType")
        }

    fun findQuickReply(id: String): Message? = Message().queryFirst {
        equalTo("id", id)
    }

    /**
     * Returns the smallest createAt in the room, or null when the room has no messages, because
     * Realm's min yields null on an empty result.
     */
    suspend fun findOldestByChatRoomId(id: String): Long? {
        return RealmManager.queryValue(Message::class.java){
            equalTo("chatRoomId", id).min("createAt")?.toLong()
        }
    }

    /**
     * Moves every message with status 1 to status 3 and writes the changed objects back in one
     * transaction. No realm is fetched when no message matches.
     */
    fun failAllInProgressMessage() {
        val messages = Message().query {
            equalTo("status", Message.Status.IN_PROGRESS)
        }

        messages.forEach {
            it.status = Message.Status.FAILURE
        }

        if(messages.size > 0) {
            // Uses the realm configured for Message when one is registered, and otherwise the
            // default instance.
            val realm = RealmConfigStore.fetchConfiguration(Message::class.java)?.realm() ?: Realm.getDefaultInstance()

            realm.transaction {
                if (messages.first().isAutoIncrementPK()) {
                    messages.initPk(it)
                }

                // For classes with a primary key, copyToRealmOrUpdate overwrites the stored row;
                // without one, copyToRealm inserts a new row.
                messages.forEach { m ->
                    if (m.hasPrimaryKey(it)) {
                        it.copyToRealmOrUpdate(m)
                    } else {
                        it.copyToRealm(m)
                    }
                }
            }
        }
    }


    suspend fun deleteByChatRoom(chatRoomId: String) {
        RealmManager.deleteAll(Message::class.java) {
            equalTo("chatRoomId", chatRoomId)
        }
    }

    suspend fun deleteById(id: String) {
        RealmManager.delete(Message::class.java) {
            equalTo("id", id)
        }
    }

    // Keeps only the newest MAX_CHAT_ROOM_MESSAGE_AMOUNT messages of each chat room
    suspend fun clear() {
        val chatRooms = RealmManager.queryAll(ChatRoom::class.java)

        if (chatRooms.isEmpty()) return

        RealmManager.transaction {
            for (chatRoom in chatRooms) {
                // For example, in a room with 350 messages the 300 newest by createAt are fetched
                // and their minimum createAt is taken. Every message strictly older than that
                // minimum is deleted, which removes 50.
                if (it.where(Message::class.java).equalTo("chatRoomId", chatRoom.id).count() > MAX_CHAT_ROOM_MESSAGE_AMOUNT) {
                    val removedMessages = it.where(Message::class.java).equalTo("chatRoomId", chatRoom.id)
                        .sort("createAt", Sort.DESCENDING)
                        .limit(MAX_CHAT_ROOM_MESSAGE_AMOUNT)
                        .findAll()
                    val createAtMin = removedMessages.minOfOrNull { message -> message.createAt }

                    // Because lessThan is strict, messages that share the cutoff createAt are
                    // kept, so a room can keep more than 300 when timestamps tie.
                    createAtMin?.let { min ->
                        it.where(Message::class.java).equalTo("chatRoomId", chatRoom.id)
                            .lessThan("createAt", min)
                            .findAll()
                            .deleteAllFromRealm()
                    }
                }
            }
        }
    }

    internal suspend fun getMessage(id: String?): Message? = RealmManager.query(Message::class.java) {
        equalTo("id", id)
    }

    /**
     * The room's newest message, or null when it has none.
     */
    suspend fun findLatest(chatRoomId: String): Message? =
        RealmManager.queryAll(Message::class.java) {
            equalTo("chatRoomId", chatRoomId).sort("createAt", Sort.DESCENDING)
        }.firstOrNull()

    /**
     * Counts the received messages of the room created after seenAt; without seenAt, the stored
     * room's seenAt is used.
     */
    suspend fun countUnseenMessages(chatRoomId: String, seenAt: Long? = null): Int {
        val since = seenAt ?: RealmManager.query(ChatRoom::class.java) { equalTo("id", chatRoomId) }?.seenAt ?: 0L
        return RealmManager.queryValue(Message::class.java) {
            equalTo("chatRoomId", chatRoomId)
                .equalTo("direction", Message.Direction.LEFT)
                .greaterThan("createAt", since)
                .count()
        }.toInt()
    }

    /**
     * Each nested message is swapped for the stored copy found by its id. If none is stored, the
     * nested reference becomes null before the list is saved.
     */
    suspend fun save(messages: List<Message>) {
        // replace each nested message with its stored copy
        messages.forEach { message ->
            message.message?.let { innerMessage->
                message.message = getMessage(innerMessage.id)
            }
        }

        RealmManager.save(messages)
    }

}
