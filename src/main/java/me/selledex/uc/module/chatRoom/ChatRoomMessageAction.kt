/*
 * Dialog action that, when run, launches a paid message carrying the captured text.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class ChatRoomMessageAction(
        private val text: String, private val activity: ChatRoomActivity
) : DialogAction() {
    override fun action() {
        ChatRoomActivity.launchPaidMessage(activity, text, 1)
    }
}
