/*
 * Dialog action that pushes a resume signal into the chat view-model's onResume input.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class ResumeChatRoomAction(private val activity: ChatRoomActivity) : DialogAction() {
    override fun action() {
        activity.chatViewModel.inputs.onResume.accept(Unit)
    }
}
