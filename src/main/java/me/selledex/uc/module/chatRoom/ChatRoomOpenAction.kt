/*
 * Dialog action whose action() sends a Unit signal into the open relay of the activity's chat view
 * model.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class ChatRoomOpenAction(private val activity: ChatRoomActivity) :
    DialogAction() {
    override fun action() {
        activity.chatViewModel.relays().openRelay().accept(Unit)
    }
}
