/*
 * Shows a full-width popup at the top of the screen for an incoming message, and tracks the
 * current window in the activity's notificationPopup holder. Each call first dismisses any window
 * still held. It then inflates a fresh layout, fills in the avatar, sender name and text, and
 * wires the click listener. Finally it stores the new window and shows it.
 */
package com.solsato.lib.liveness.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.inmobi.media.es
import me.selledex.uc.databinding.LayoutPopupWindowNotificationBinding
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.libs.view.base.BaseComponentActivity
import me.selledex.uc.libs.view.base.PopupNotificationClickListener
import me.selledex.uc.model.Message

private inline fun LivenessActivity.onUiStageChanged(uiStage: ResultState) =
    livenessUi.updateUiStage(uiStage)

internal fun BaseComponentActivity.showNotificationPopup(message: Message) {
    val popup = notificationPopup
    // Replace any popup that is still showing
    popup.popupWindow?.dismiss()
    popup.popupWindow = null
    val activity = popup.activity
    val binding = LayoutPopupWindowNotificationBinding.inflate(LayoutInflater.from(activity))
    val root = binding.root
    val contentArea = binding.contentArea
    ProfileViewBinders.resetAvatar(binding.avatarLayout)
    // A missing sender falls back to gender -1 and false flags, and the custom-avatar flag also
    // requires that the message has no cosplay.
    ProfileViewBinders.bindAvatar(
        binding.avatarLayout,
        message.senderAvatarUrl,
        message.sender?.genderInt ?: -1,
        message.sender?.isDIDVerified == true,
        message.cosplay == null && message.sender?.isCustomAvatar == true,
        message.senderAuraTier,
        0f,
        null,
        null,
        144
    )
    binding.nameText.text = message.senderDisplayName
    binding.messageText.text = message.getNotificationText(activity)
    contentArea.setOnClickListener(PopupNotificationClickListener(popup, message))
    contentArea.post(es(1, binding, popup))
    val window = PopupWindow(root)
    // The window spans the screen width, and its height follows the content.
    window.width = ViewGroup.LayoutParams.MATCH_PARENT
    window.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // The window is stored before it is shown, so the next call can still dismiss it even if
    // showAtLocation throws.
    popup.popupWindow = window
    try {
        window.showAtLocation(root, Gravity.TOP, 0, 0)
    } catch (e: Exception) {
        // Ignore failures to show the popup
    }
}
