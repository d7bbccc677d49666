package me.selledex.uc.module.chatRoomList

import me.selledex.uc.model.ChatRoom

/**
 * action 0 expects a ChatRoomListAdapter owner with a ChatRoom payload. (The optimiser merged this
 * listener with another version's MainActivity overlay click; the built MainActivity handles its
 * overlay inline, so that branch is not kept.)
 */
class ChatRoomClickListener(
    private val action: Int,
    private val owner: Any,
    private val payload: Any,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val adapter = owner as ChatRoomListAdapter
                val room = payload as ChatRoom
                adapter.fragment.onAvatarClicked(room)
            }
        }
    }
}
