/*
 * Dialog action whose confirm step forwards to the chat view-model's confirmation input.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class BotSelectionState(private val activity: ChatRoomActivity) : DialogAction() {
    override fun action() {
        activity.chatViewModel.inputs.onDialogConfirmed()
    }
}
