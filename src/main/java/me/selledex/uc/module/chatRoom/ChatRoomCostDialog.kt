/*
 * Shows a short notice after a chat-room charge. show() passes the paid coin count as an argument,
 * and onCreateView picks the "saved" text and icon when it is zero, or the "spent" text and icon
 * otherwise. onResume then closes the dialog on a timer.
 */
package me.selledex.uc.module.chatRoom

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogChatRoomCostBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class ChatRoomCostDialog : BaseBindingDialogFragment<DialogChatRoomCostBinding>() {

    companion object {

        private const val TAG = "ChatRoomCostDialog"

        private const val PAID = "PAID"

        /**
         * Milliseconds the notice stays open once a timer starts.
         */
        private const val DEFAULT_DELAY: Long = 2000

        fun show(
            paid: Int,
            manager: FragmentManager,
        ) {
            val fragment = ChatRoomCostDialog()
            val args = Bundle().apply {
                putInt(PAID, paid)
            }
            fragment.arguments = args
            fragment.show(manager, TAG)
        }

    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        val binding = this.binding ?: return
        val args = requireArguments()
        val paid = args.getInt(PAID)
        val text: String
        // For example, paid 0 shows the saved message without a number, while paid 30 formats the
        // spend message with 30 and shows the cost icon.
        if (paid == 0) {
            text = getString(R.string.chatroom_msg_save_ucoin_successfully)
            binding.imageView.setImageResource(R.drawable.ic_charge_free_hint)
        } else {
            text = getString(R.string.chatroom_msg_spend_ucoin_successfully).format(paid)
            binding.imageView.setImageResource(R.drawable.ic_charge_cost_hint)
        }
        binding.textView.text = text
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope cancels the timer when the fragment is destroyed. Each resume launches
        // its own timer, so the first one to finish closes the dialog.
        lifecycleScope.launch {
            try {
                delay(DEFAULT_DELAY)
                // Close the dialog automatically after a short delay
                dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
