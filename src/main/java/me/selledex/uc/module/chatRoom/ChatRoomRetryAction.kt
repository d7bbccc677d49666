/*
 * Dialog action whose action() asks the relays of the activity's chat view model to retry.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class ChatRoomRetryAction(private val activity: ChatRoomActivity) :
    DialogAction() {
    override fun action() {
        activity.chatViewModel.relays().retry()
    }
}
