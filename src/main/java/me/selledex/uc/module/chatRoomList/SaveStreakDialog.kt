/*
 * Shows a confirmation dialog for saving a chat room's streak, along with the user's RStar
 * balance. Callers build it through newInstance, which packs the room id, balance, display name
 * and streak into the fragment arguments. onCreate unpacks them into the nullable fields, and
 * setupUI reads those fields when the view is built. Confirming sends the room id, name and streak
 * back through the fragment result API under REQUEST_KEY_CONFIRM and closes the dialog. Cancelling
 * closes it without any result.
 */
package me.selledex.uc.module.chatRoomList

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogSaveStreakBinding
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.RStar

class SaveStreakDialog :
    BaseBindingDialogFragment<DialogSaveStreakBinding>() {

    companion object {
        const val TAG = "SaveStreakDialog"

        private const val ARG_CHAT_ROOM_ID = "ARG_CHAT_ROOM_ID"
        private const val ARG_R_START = "ARG_R_START"
        private const val ARG_DISPLAY_NAME = "ARG_DISPLAY_NAME"
        private const val ARG_STREAK = "ARG_STREAK"

        const val REQUEST_KEY_CONFIRM = "REQUEST_KEY_CONFIRM"
        const val KEY_CHAT_ROOM_ID = "KEY_CHAT_ROOM_ID"
        const val KEY_DISPLAY_NAME = "KEY_DISPLAY_NAME"
        const val KEY_STREAK = "KEY_STREAK"

        /**
         * Values go into the arguments Bundle rather than the constructor so they survive the
         * system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(
            chatRoomId: String,
            rStar: RStar?,
            displayName: String,
            streak: Int
        ): SaveStreakDialog {
            return SaveStreakDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHAT_ROOM_ID, chatRoomId)
                    // A null rStar is stored as is, and onCreate then reads back null.
                    putParcelable(ARG_R_START, rStar)
                    putString(ARG_DISPLAY_NAME, displayName)
                    putInt(ARG_STREAK, streak)
                }
            }
        }
    }

    private var chatRoomId: String? = null
    private var rStar: RStar? = null
    private var displayName: String? = null
    private var streak: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatRoomId = it.getString(ARG_CHAT_ROOM_ID)
            // From API 33 the typed getParcelable overload is used. Older releases use the untyped
            // call with a safe cast, so a value of another type becomes null instead of throwing.
            rStar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_R_START, RStar::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_R_START) as? RStar
            }
            displayName = it.getString(ARG_DISPLAY_NAME)
            // getInt returns 0 when the key is absent, so streak is non-null whenever arguments
            // exist. It stays null only if arguments were never set.
            streak = it.getInt(ARG_STREAK)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding?.let {
            it.titleTextView.text = getString(R.string.save_streak_dialog_text_title)
            it.descTextView.text = getString(R.string.save_streak_dialog_text_description)
            it.okButton.text = getString(R.string.save_streak_dialog_button_confirm)

            // The balance argument is the formatted total of rStar. With no rStar, the format
            // argument is null.
            it.balanceTextView.text = getString(
                R.string.save_streak_dialog_text_balance,
                rStar?.total?.formatted()
            )

            it.okButton.setOnClickListener {
                // Only the room id, name and streak are returned, and the balance stays inside the
                // dialog. Listeners read the values with the KEY_ constants.
                val result = bundleOf(
                    KEY_CHAT_ROOM_ID to chatRoomId,
                    KEY_DISPLAY_NAME to displayName,
                    KEY_STREAK to streak,
                )
                // The result is posted before dismiss so it reaches the listener registered for
                // REQUEST_KEY_CONFIRM on the parent fragment manager.
                setFragmentResult(REQUEST_KEY_CONFIRM, result)
                dismiss()
            }

            it.cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
