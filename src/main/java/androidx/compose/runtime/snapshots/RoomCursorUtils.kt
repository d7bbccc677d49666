/*
 * Collects small helpers behind one class whose integer code chooses behaviour: interface
 * callbacks from Google Play services libraries, a binary search over sorted longs, column lookup
 * by name on an androidx.sqlite result, and a suspend routine that marks a chat room as seen.
 * Column lookup moves from d to b to c; each step falls back or fails when the earlier one finds
 * nothing. The four shared instances in the companion differ only in that code.
 */
package androidx.compose.runtime.snapshots

import android.os.Build

import com.google.android.gms.internal.ads.zzdec
import com.google.android.gms.internal.ads.zzdjz
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzhgc
import com.google.android.gms.internal.ads.zzhky
import com.google.android.gms.internal.ads.zzhlc
import com.google.android.gms.internal.ads.zzhmd
import com.google.android.gms.internal.ads.zzhnb
import com.google.android.gms.internal.ads.zzhqa
import com.google.android.gms.internal.ads.zzidw
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.security.GeneralSecurityException

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.ChatRoomHelper
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.FindLatestLeftCreateAtQuery
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

class m(@JvmField val a_4: Int) :
    zzdjz,
    Continuation<Any?, Any?>,
    zzhqa,
    zzeb,
    com.google.android.gms.measurement.internal.u {

    /**
     * Ignores the task's value and yields only whether it succeeded, so callers chaining on this
     * get a Boolean.
     */
    override fun then(task: Task<Any?>): Any? = task.isSuccessful

    override fun zza(o: Any?) {
        // Only the code 2, held by b_3, acts: the argument is cast and called, so any other type
        // throws ClassCastException; every other code does nothing.
        when (a_4) {
            2 -> (o as zzdec).zzdu()
            else -> {
                // Other events are ignored.
            }
        }
    }

    override fun zza_4(): Any? {
        zzfy.a_4
        return zzags.zzK()
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(input: zzhgc): Any? {
        // An input of another type throws ClassCastException before any branch runs.
        val key = input as zzhky
        zzhlc.a
        // The result comes from one of two routines, chosen by zzhmd.zzd(); both get the same key.
        if (zzhmd.zzd()) {
            return zzhnb.zzb(key)
        }
        return zzidw.zzb(key)
    }

    companion object {
        @JvmField
        val b_3 = m(2)

        @JvmField
        val c_3 = m(3)

        @JvmField
        val d_3 = m(4)

        @JvmField
        val e = m(6)

        /**
         * Binary search over a sorted array; returns the index of [key],
         * or -(insertion point + 1) when it is absent.
         */
        @JvmStatic
        fun a(values: LongArray, key: Long): Int {
            // Requires values sorted ascending; for an empty array high is -1, so the loop is
            // skipped and -1 is returned.
            var high = values.size - 1
            var low = 0
            while (low <= high) {
                // ushr halves the sum as unsigned, so a sum past Int.MAX_VALUE still gives the
                // right midpoint.
                val mid = (low + high) ushr 1
                val midValue = values[mid]
                if (key > midValue) {
                    low = mid + 1
                    continue
                }
                // Reached only when key is not greater, so this means equal.
                if (key >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // Example: values [10, 20, 30], key 25: mid 1 moves low to 2, mid 2 moves high to 1,
            // and the result is -(2 + 1) = -3, insertion point 2.
            return -(low + 1)
        }

        @JvmStatic
        fun androidx.sqlite.c.b(columnName: String): Int {
            // Tries the exact name first, then the backtick-quoted form.
            val index = c(this, columnName)
            if (index >= 0) return index

            val quoted = "`$columnName`"
            val quotedIndex = c(this, quoted)
            if (quotedIndex >= 0) return quotedIndex

            // Only on API 25 and below, names may carry a prefix; a column "id" matches "m.id" or
            // "`m.id`".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && columnName.isNotEmpty()) {
                val columnCount = getColumnCount()

                val unquotedSuffix = ".$columnName"
                val quotedSuffix = ".$columnName`"

                for (columnIndex in 0 until columnCount) {
                    val name = getColumnName(columnIndex)
                    // The length check needs at least a one-character prefix plus the dot beyond
                    // the column name.
                    if (name.length >= columnName.length + 2 &&
                        (name.endsWith(unquotedSuffix) || name[0] == '`' && name.endsWith(quotedSuffix))
                    ) {
                        return columnIndex
                    }
                }
            }

            return -1
        }

        @JvmStatic
        fun c(cursor: androidx.sqlite.c, name: String): Int {
            if (cursor is androidx.room.util.g) {
                // Statements of this type are not handled and always fail.
                throw NullPointerException()
            }

            // Comparison is exact and case-sensitive; the first match wins.
            for (index in 0 until cursor.getColumnCount()) {
                if (name == cursor.getColumnName(index)) return index
            }

            return -1
        }

        @JvmStatic
        fun androidx.sqlite.c.d(name: String): Int =
            b(name).also { index ->
                require(index >= 0) {
                    // Column names are read only on failure, for the IllegalArgumentException
                    // message.
                    val availableColumns = List(getColumnCount()) { columnIndex -> getColumnName(columnIndex) }
                    "Column '$name' does not exist. Available columns: [${availableColumns.joinToString()}]"
                }
            }

        /**
         * Marks the chat room [roomId] as seen up to its latest message, saves it and
         * calls [onSeenAtChanged] when there were unseen messages or the seen time moved forward.
         */
        @JvmStatic
        suspend fun e(
            roomId: String,
            chatRoomDao: ChatRoomDao,
            messageDao: MessageDao,
            onFinished: () -> Unit,
            onSeenAtChanged: suspend (Long) -> Unit
        ): ChatRoom? {
            // A missing room still calls onFinished once, so callers can end their wait.
            val chatRoom = chatRoomDao.getById(roomId)
            if (chatRoom == null) {
                com.orhanobut.logger.c.d("markSeen: chat room $roomId not found in DB")
                onFinished()
                return null
            }

            // Counted before seenAt changes, so the later check sees the unseen state from before
            // this call.
            val unseenCount = messageDao.countUnseenMessages(roomId)
            val previousSeenAt = chatRoom.seenAt
            val latestSeenAt: Long? =
                messageDao.database.query(Message::class.java, FindLatestLeftCreateAtQuery(roomId, null))
            // maxOf keeps seenAt from moving backward; a null latest time counts as 0.
            chatRoom.seenAt = maxOf(chatRoom.seenAt, latestSeenAt ?: 0L)

            ChatRoomHelper.syncChatRoom(chatRoom, chatRoomDao, messageDao)
            chatRoomDao.update(chatRoom)
            // Called after the room is saved and before the callback, so it does not wait on
            // onSeenAtChanged.
            onFinished()

            // The callback is skipped when nothing was unseen and seenAt did not advance.
            if (unseenCount <= 0 && chatRoom.seenAt <= previousSeenAt) {
                return chatRoom
            }

            try {
                onSeenAtChanged(chatRoom.seenAt)
            } catch (exception: Exception) {
                // Errors from the callback are converted and dropped; the saved room is returned
                // anyway.
                exception.toApiError()
            }
            return chatRoom
        }
    }
}
