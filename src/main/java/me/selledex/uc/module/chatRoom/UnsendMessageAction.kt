/*
 * Dialog action that pushes the message's id into the view model's delete input.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.Message
import me.selledex.uc.module.dialog.DialogAction

private class UnsendMessageAction(
    private val message: Message,
    private val activity: ChatRoomActivity
) : DialogAction() {
    override fun action() {
        // A message with a null id is skipped, and nothing is sent.
        message.id?.let { messageId ->
            activity.viewModel.inputs.onDelete.accept(messageId)
        }
    }
}
