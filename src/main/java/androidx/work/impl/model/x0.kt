package androidx.work.impl.model

import android.view.View
import androidx.sqlite.a
import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.module.chatRoom.ChatRoomActivity

/**
 * Shared function body: `0` increments the period count of a work spec, any other value
 * handles back presses in the chat room.
 */
class x0(val state: Any, val obj: Int) : (Any) -> Any {

    /**
     * Branches on obj, not state. The type that state is cast to depends on obj.
     */
    override fun invoke(it: Any): Unit = when (obj) {
        0 -> {
            val id = state as String
            val _connection = it as a
            // Incrementing inside the SQL does it in one statement, without reading the count
            // first.
            val _sql = _connection.a0("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
            try {
                val _argIndex = 1
                _sql.j0(_argIndex, id)
                _sql.Y()
            } finally {
                _sql.close()
            }
            Unit
        }
        else -> {
            val _this = state as ChatRoomActivity
            // An open album panel is handled first; otherwise the activity closes.
            if ((_this.binding as ActivityChatRoomBinding).albumFrameLayout.visibility == View.VISIBLE) {
                _this.toggleAlbumPanel(true)
            } else {
                _this.finish()
            }
        }
    }
}
