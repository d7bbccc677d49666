/*
 * Shows a dialog with two Long amounts, a randomly chosen animated GIF, and confirm and cancel
 * buttons. The companion show() stores both amounts in the fragment arguments, and setupUI reads
 * them back when the base class calls onCreateView. Confirm logs an analytics event, closes the
 * dialog, finishes the host activity and opens the shop. Cancel only closes the dialog.
 */
package me.selledex.uc.module.chatRoom

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogChatRoomChatToEarnBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class ChatRoomChatToEarnDialog : BaseBindingDialogFragment<DialogChatRoomChatToEarnBinding>() {

    companion object {

        private const val TAG = "ChatRoomChatToEarnDialog"

        private const val PARAM_GET = "PARAM_GET"
        private const val PARAM_TOTAL = "PARAM_TOTAL"

        /**
         * The amounts travel in the arguments Bundle because the framework recreates fragments
         * through the no-arg constructor and restores only their arguments.
         */
        fun show(
            get: Long,
            total: Long,
            manager: FragmentManager,
        ) {
            val fragment = ChatRoomChatToEarnDialog()
            val args = Bundle().apply {
                putLong(PARAM_GET, get)
                putLong(PARAM_TOTAL, total)
            }
            fragment.arguments = args
            // TAG is the tag the fragment is registered under in the given manager.
            fragment.show(manager, TAG)
        }

    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        // With no binding, nothing is filled in and no click listeners are attached.
        val binding = this.binding ?: return
        val args = requireArguments()
        val template = getString(R.string.dialog_find_rstar_text_title)
        // The title resource is used as a format string, and the get amount fills its placeholder.
        binding.getTextView.text = template.format(args.getLong(PARAM_GET))
        // format(0) fills the placeholder, then every "0" character is removed. replaceAfterLast
        // empties the text after the last newline but keeps that newline, so dropLast(2) removes
        // the newline and the character before it. With no newline, replaceAfterLast leaves the
        // text unchanged and dropLast(2) trims its last two characters.
        val descTemplate = getString(R.string.dialog_find_rstar_text_description)
        // Strip the number placeholder and the trailing line from the description
        binding.descTextView.text = descTemplate.format(0).replace("0", "")
            .replaceAfterLast("\n", "").dropLast(2)
        binding.totalTextView.text = args.getLong(PARAM_TOTAL).formatted()
        // random() picks one of the fifteen resources each time setupUI runs, so a recreated
        // dialog may show a different GIF.
        val gifs = listOf(
            R.drawable.anim_chat_to_earn_1,
            R.drawable.anim_chat_to_earn_2,
            R.drawable.anim_chat_to_earn_3,
            R.drawable.anim_chat_to_earn_4,
            R.drawable.anim_chat_to_earn_5,
            R.drawable.anim_chat_to_earn_6,
            R.drawable.anim_chat_to_earn_7,
            R.drawable.anim_chat_to_earn_8,
            R.drawable.anim_chat_to_earn_9,
            R.drawable.anim_chat_to_earn_10,
            R.drawable.anim_chat_to_earn_11,
            R.drawable.anim_chat_to_earn_12,
            R.drawable.anim_chat_to_earn_13,
            R.drawable.anim_chat_to_earn_14,
            R.drawable.anim_chat_to_earn_15,
        )
        // Glide is tied to the image view, and asGif decodes the resource as an animation instead
        // of a still bitmap.
        Glide
            .with(binding.imageView)
            .asGif()
            .load(gifs.random())
            .into(binding.imageView)
        // dismissAllowingStateLoss does not throw if state is already saved. The host activity is
        // finished, so leaving the shop does not return to it.
        binding.confirmButton.setOnClickListener {
            Analytics.Builder().logEvent(context, "chatroom_dialog_button_go_shop_clicked")
            dismissAllowingStateLoss()
            activity?.finish()
            IntentUtils.startShop(requireContext())
        }
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
    }

}
