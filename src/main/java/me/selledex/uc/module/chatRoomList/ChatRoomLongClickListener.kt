package me.selledex.uc.module.chatRoomList

import android.os.Bundle
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.view.base.BottomOptionsDialog
import me.selledex.uc.model.ChatRoom

class ChatRoomLongClickListener(
    private val adapter: ChatRoomListAdapter,
    private val chatRoom: ChatRoom,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val fragment = adapter.fragment
        // Returns true even without a binding, so the long press is still consumed and no click
        // follows it.
        if (fragment.binding == null) return true
        val options = arrayListOf<BottomOptionsDialog.ButtonItem>()
        options.add(
            BottomOptionsDialog.ButtonItem(
                text = when (chatRoom.isPin) {
                    // Only true shows the unpin label; false or null shows pin.
                    true -> fragment.getString(R.string.bottom_sheet_unpin_chatroom)
                    else -> fragment.getString(R.string.bottom_sheet_pin_chatroom)
                },
                callback = AvatarGridWithHeader(chatRoom, fragment)
            )
        )
        val fragmentManager = fragment.parentFragmentManager
        when {
            options.isNotEmpty() -> {
                BottomOptionsDialog().apply {
                    arguments = Bundle().apply {
                        // These keys and the false description flag must match what
                        // BottomOptionsDialog reads from its arguments.
                        putParcelableArrayList("PARAM_BUTTONS", options)
                        putBoolean("PARAM_REPORT_DESCRIPTION_VISIBLE", false)
                    }
                }.show(fragmentManager, "BottomPopupOptionsDialog")
            }
            else -> com.orhanobut.logger.c.f("No options!")
        }
        // Always consumes the long press so the item's click listener does not also fire.
        return true
    }

}
