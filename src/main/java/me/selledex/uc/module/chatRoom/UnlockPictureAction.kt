/*
 * Dialog confirm action that marks the chat room activity attached and opens its image picker.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class UnlockPictureAction(private val activity: ChatRoomActivity): DialogAction() {
    override fun action() {
        activity.isAttached = true
        activity.imagePickerHelper.pickImage()
    }
}
