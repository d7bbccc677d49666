/*
 * A confirm/cancel dialog about saving a streak. When its view is created, it logs an analytics
 * event and fills the title, description and confirm-button texts from string resources. Either
 * button closes it. The room id, display name and streak are read from the arguments in onCreate
 * under the ARG_ keys.
 */
package me.selledex.uc.module.chatRoomList

import android.os.Bundle
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogSaveStreakBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class SaveStreakDialogFragment: BaseBindingDialogFragment<DialogSaveStreakBinding>() {

    private var chatRoomId: String? = null
    private var displayName: String? = null
    private var streak: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null.
        arguments?.let {
            chatRoomId = it.getString(ARG_CHAT_ROOM_ID)
            displayName = it.getString(ARG_DISPLAY_NAME)
            // Bundle.getInt returns 0 for a missing key, so streak becomes 0 rather than null
            // whenever arguments exist.
            streak = it.getInt(ARG_STREAK)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

        // The event is logged before the binding check, so it is recorded even if the binding is
        // null and no texts are set.
        Analytics.Tracker().trackEvent(requireContext(), "save_streak_pop_up")

        val binder = binding ?: return
        binder.okButton.let { okButton ->
            binder.titleText.text = getString(R.string.save_streak_iap_dialog_text_title)
            binder.descText.text = getString(R.string.save_streak_iap_dialog_text_description)
            okButton.text = getString(R.string.save_streak_dialog_button_confirm)
            okButton.setOnClickListener {
                dismiss()
            }
        }
        binder.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_CHAT_ROOM_ID = "ARG_CHAT_ROOM_ID"
        private const val ARG_DISPLAY_NAME = "ARG_DISPLAY_NAME"
        private const val ARG_STREAK = "ARG_STREAK"
    }

}
