/*
 * Forwards a long press on a chat room row to the list fragment's onLongClick. It always reports
 * the press as consumed, so no click follows it.
 */
package me.selledex.uc.module.chatRoomList

import android.view.View
import me.selledex.uc.model.ChatRoom

class ChatRoomLongClickListener(
    private val adapter: ChatRoomListAdapter,
    private val chatRoom: ChatRoom,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val fragment = adapter.fragment
        // While the fragment's binding is null, the press is consumed without any action.
        if (fragment.binding == null) return true
        fragment.onLongClick(chatRoom)
        return true
    }

}
