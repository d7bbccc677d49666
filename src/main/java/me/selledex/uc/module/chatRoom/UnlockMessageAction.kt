/*
 * Dialog action that confirms an image unlock. It logs an analytics event tagged with the message
 * id, then passes the message to the view model's unlock input.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.Message
import me.selledex.uc.module.dialog.DialogAction

private class UnlockMessageAction(
    private val message: Message,
    private val activity: ChatRoomActivity
) : DialogAction() {
    override fun action() {
        // Logging runs before onUnlock, so the event is recorded whatever the unlock does.
        Analytics
            .Builder()
            .setEventProperty("message_id", message.id)
            .logEvent(
                activity,
                "dialog_unlock_img_confirm_pop_up_confirm"
            )
        activity.viewModel.inputs.onUnlock(
            activity,
            message
        )
    }
}
