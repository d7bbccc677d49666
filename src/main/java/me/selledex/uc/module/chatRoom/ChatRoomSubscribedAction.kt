/*
 * DialogAction to run after an AI bot subscription; it pushes Unit into the chat view model's
 * onResume input.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

// AI 챗봇 구독 완료시 액션
class ChatRoomSubscribedAction(val activity: ChatRoomActivity): DialogAction() {
    override fun action() {
        activity.chatViewModel.inputs.onResume.accept(Unit)
    }
}
