/*
 * Once any reason is picked, it enables the leaving dialog's confirm button and pushes the checked
 * radio button id into the dialog's reason relay.
 */
package me.selledex.uc.module.chatRoom

import android.widget.RadioGroup
import me.selledex.uc.databinding.DialogChatRoomLeavingBinding

internal class LeavingOptionListener(
    private val binding: DialogChatRoomLeavingBinding,
    private val dialog: LeavingReasonDialog
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.confirmButton.isEnabled = true
        dialog.reasonRelay.accept(checkedId)
    }
}
