/*
 * Routes clicks from three different fragments through one listener, choosing the behaviour by the
 * action code given at construction. Action 0 confirms a save-streak dialog, action 1 closes the
 * activity behind the password setup screen, and any other value shows a membership terms dialog.
 * The owner must be the fragment type that its action expects, or the cast throws
 * ClassCastException.
 */
package me.selledex.uc.module.chatRoomList

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.password.SetupPasswordFragment
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListFragment

class DialogClickListener(
    private val owner: Fragment,
    private val action: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val f = owner as SaveStreakDialogFragment
                // The confirm click is tracked with the streak before the result is sent.
                val event = Analytics.Builder()
                event.put(f.streak, "streak")
                event.tracks(view.context, "save_streak_pop_up_confirm_clicked")
                f.apply {
                    val resultBundle = Bundle()
                    resultBundle.putString("KEY_CHAT_ROOM_ID", chatRoomId)
                    resultBundle.putString("KEY_DISPLAY_NAME", displayName)
                    // The streak is nullable. When it is null, KEY_STREAK is left out of the
                    // bundle, so the receiver must handle its absence.
                    streak?.let { resultBundle.putInt("KEY_STREAK", it) }
                    // The result is set before dismiss, so the listener for REQUEST_KEY_CONFIRM
                    // receives the room id, the name and the streak.
                    setFragmentResult("REQUEST_KEY_CONFIRM", resultBundle)
                    dismiss()
                }
            }
            1 -> {
                val setupFragment = owner as SetupPasswordFragment
                // activity is null once the fragment is detached, and then the click does nothing.
                setupFragment.activity?.finish()
            }
            else -> {
                val f = owner as FeatureListFragment
                // The dialog is shown on childFragmentManager, so it belongs to this fragment.
                CommonDialog
                    .Builder()
                    .apply {
                        title = f.getString(R.string.dialog_text_title_membership_term_of_use)
                        description =
                            f.getString(R.string.dialog_text_description_membership_term_of_use_android)
                        isOneButton = true
                    }.show(f.childFragmentManager)
            }
        }
    }
}
