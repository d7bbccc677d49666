package androidx.work.impl.model

import androidx.sqlite.a
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.chatRoom.ChatRoomActivity

/**
 * Shared function body: `0` increments the run attempt count of a work spec and returns the
 * number of changed rows, any other value passes a pet to the chat room.
 */
class z0(val state: Any, val obj: Int) : (Any) -> Any {

    /**
     * Branches on obj. State is a work spec id for 0 and a ChatRoomActivity otherwise.
     */
    override fun invoke(it: Any): Any = when (obj) {
        0 -> {
            val id = state as String
            val _connection = it as a
            val _sql = _connection.a0("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?")
            try {
                val _argIndex = 1
                _sql.j0(_argIndex, id)
                _sql.Y()
                // Read on the same connection after the step and before close, so the count
                // belongs to this update.
                androidx.datastore.a.c(_connection)
            } finally {
                _sql.close()
            }
        }
        else -> {
            val _this = state as ChatRoomActivity
            // The pet is taken from field b of the argument.
            val _pet = (it as kotlin.o<*, *>).b as NFTPet
            _this.updatePetStatus(_pet)
            Unit
        }
    }
}
