/*
 * Dialog action that copies a message's text through the copy extension, with the activity passed
 * in.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.extension.copy
import me.selledex.uc.module.dialog.DialogAction

private class CopyMessageAction(
    private val messageText: String,
    private val activity: ChatRoomActivity
) : DialogAction() {
    override fun action() {
        messageText.copy(activity)
    }
}
