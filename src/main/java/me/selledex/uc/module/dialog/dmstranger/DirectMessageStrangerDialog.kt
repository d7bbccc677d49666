/*
 * Shows a dialog for sending a first direct message to a user, then opens the resulting chat room.
 * On creation the cost button is filled from the locally stored Me record. Tapping the input's end
 * icon sends the typed text through the view model. Success opens the chat and closes this dialog;
 * failure shows a toast and closes only the loading dialog. The target user id must arrive through
 * show, which stores it in the arguments.
 */
package me.selledex.uc.module.dialog.dmstranger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vicpin.krealmextensions.queryFirst
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseDirectMessageDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.SendMessageLoadingDialog
import me.selledex.uc.viewmodel.GeneralStrangerProfileViewModel

class DirectMessageStrangerDialog : DmStrangerBaseDialog() {
    private val strangerProfileViewModel: GeneralStrangerProfileViewModel by viewModels()

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        setupUI()
    }


    private fun setupUI() {
        val me = Me().queryFirst()
        val unlockCost = me?.getUnlockNewsFeedCost()

        binding?.apply {
            val freeTime = me?.directMessageFreeTime ?: 0
            // A non-zero free-time count wins, so 3 shows the free label followed by "(3)". With
            // no free time, a cost of 0 shows the free label and any other cost shows the number
            // itself.
            val num =  if (freeTime == 0) {
                if (unlockCost == 0) {
                    getString(R.string.text_dialy_free_sticker)
                } else {
                    unlockCost.toString()
                }
            } else {
                "${getString(R.string.text_dialy_free_sticker)} (${freeTime})"
            }
            coinsButton.text = "$num"

            editorLayout.textInputLayout.setEndIconOnClickListener {
                val message = editorLayout.editText.text.toString()
                // The field is cleared before the send, so the text is not kept if sending fails.
                editorLayout.editText.text?.clear()

                // If no user id was stored in the arguments, the tap sends nothing.
                arguments?.getString(USER_ID)?.let { userId ->
                    directMessage(userId, message)
                }
            }
        }


    }

    private fun directMessage(userId: String, message: String) {
        val dialog = SendMessageLoadingDialog.show(childFragmentManager)
        strangerProfileViewModel.directMessage(userId, message).observe(this, {
            if (it.isSuccess) {
                lifecycleScope.launch {
                    val chatRoomId = it.getOrNull()?.chatRoom?.id
                    // A missing cost or paid value is passed on as 0.
                    val costAmount = it.getOrNull()?.cost?: 0
                    val payCost =  it.getOrNull()?.paid?: 0
                    // Without a chat room id the dialog still closes, but no chat screen opens.
                    chatRoomId?.let {
                        IntentUtils.openChatRoom(requireActivity(), it, true, costAmount, payCost)
                    }
                    dismiss()
                }
            } else if (it.isFailure) {
                it.exceptionOrNull()?.let {
                    val errorMessage = getString(R.string.dialog_text_description_phone_verify_default_error)
                    toastLong(it.errorString(errorMessage))
                }
                // This dialog stays open so the user can type again.
                dialog.dismiss()
            }
        })
    }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val TAG = "DirectMessageStrangerDialogFragment"
        /**
         * Stores the user id under USER_ID before showing, since setupUI reads it from there.
         */
        fun show(manager: FragmentManager, userId: String): DirectMessageStrangerDialog {
            val dialog = DirectMessageStrangerDialog()
            val args = Bundle()
            args.putString(USER_ID, userId)
            dialog.arguments = args
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
