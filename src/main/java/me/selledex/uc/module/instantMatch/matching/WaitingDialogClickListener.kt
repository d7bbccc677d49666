/*
 * Click handler that, for type 0, shows a MatchSearchingFragment a waiting-in-line dialog offering
 * stay or disconnect. For any other type, it opens the report tutorial URL from a SettingActivity
 * in WebActivity. The target is cast to the class its type expects, so a mismatch throws
 * ClassCastException.
 */
package me.selledex.uc.module.instantMatch.matching

import android.content.Intent
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.profile.setting.SettingActivity

class WaitingDialogClickListener(private val target: Any, private val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val fragment = target as MatchSearchingFragment
                CommonDialog.Builder().apply {
                    title = fragment.getString(R.string.dialog_text_waiting_in_line_title)
                    // Falls back to an empty name when getMe returns null, so the description
                    // string is still formatted.
                    val displayName = fragment.viewModel.viewModel.meRepository.getMe()?.displayName ?: ""
                    description = fragment.getString(R.string.dialog_text_waiting_in_line_description, displayName)
                    negativeButtonTitle = fragment.getString(R.string.dialog_button_stay)
                    // The stay button has no action attached; only disconnect runs
                    // DisconnectAction for the fragment.
                    negativeButtonAction = null
                    positiveButtonTitle = fragment.getString(R.string.dialog_button_disconnect)
                    positiveButtonAction = DisconnectAction(fragment)
                    // Shown on the fragment's child manager, so the dialog is tied to the fragment
                    // rather than its activity.
                    show(fragment.childFragmentManager)
                }
            }
            else -> {
                val activity = target as SettingActivity
                val title = activity.getString(R.string.setting_text_report_tutorial)
                val url = activity.getString(R.string.report_tutorial_url)
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("EXTRAS_TITLE", title)
                intent.putExtra("EXTRAS_URL", url)
                activity.startActivity(intent)
            }
        }
    }
}
