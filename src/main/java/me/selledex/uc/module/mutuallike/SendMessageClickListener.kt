/*
 * Handles the send button. Each click logs an analytics event first. If the input field has text,
 * that text is pushed to the view model's replyTextRelay; otherwise a toast asks for a message.
 */
package me.selledex.uc.module.mutuallike

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMutualLikeBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showToast

class SendMessageClickListener(private val binding: ActivityMutualLikeBinding, private val activity: MutualLikeActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val eventName: String = "mutual_like_send_msg_button_clicked"

        Analytics.Tracker().trackEvent(activity, eventName)

        val editText: AppCompatEditText = binding.textInputEditText

        // Null and empty text both count as empty, but text of only spaces passes and is sent.
        if (!editText.text.isNullOrEmpty()) {
            val viewModel: MutualLikeViewModel = activity.uiState.ownerViewModel
            val textString = editText.text.toString()
            viewModel.replyTextRelay.accept(textString)
            // Returning here skips the prompt toast below.
            return
        }

        val message: String = activity.getString(R.string.msg_input_message)
        activity.showToast(message)
    }
}
