/*
 * Drives the screen shown while an instant match is being searched for, wiring a disconnect button
 * and a back button once the view is created. The view model is scoped to the host activity, so
 * stopping the search here acts on state the activity shares. Back leaves at once with a toast and
 * never calls stop. Disconnect goes through a confirmation dialog that logs an event, stops the
 * search and then finishes the activity.
 */
package me.selledex.uc.module.instantMatch

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.vicpin.krealmextensions.queryFirst
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMatchSearchingBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.instantMatch.matching.Hilt_InstantMatchFragment

class MatchSearchingFragment : Hilt_InstantMatchFragment<FragmentMatchSearchingBinding>() {

    private val viewModel: InstantMatchActivityViewModel.Type by activityViewModels<InstantMatchActivityViewModel.ViewModel>()

    companion object {
        const val TAG = "MatchSearchingFragment"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        // If binding is null, no listeners are set and both buttons do nothing.
        binding?.let {
            it.disconnectButton.setOnClickListener {
                showExitConfirmDialog()
            }
            it.backButton.setOnClickListener {
                toastLong(getString(R.string.msg_instant_match_matching))
                activity?.finish()
            }
        }
    }

    private fun showExitConfirmDialog() {
        val stringFormat = getString(R.string.dialog_text_waiting_in_line_description)
        // Falls back to an empty name when no stored Me record exists, so the format string still
        // fills its placeholder.
        val displayName = Me().queryFirst()?.displayName ?: ""
        val desc = String.format(stringFormat, displayName)
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_waiting_in_line_title))
            .setDesc(desc)
            .setNegativeButton(getString(R.string.dialog_button_stay))
            .setPositiveButton(getString(R.string.dialog_button_disconnect), object : DialogAction() {
                override fun action() {
                    Analytics.Builder().logEvent(context, "instant_chat_dialog_button_disconnect_clicked")
                    viewModel.inputs.stop()
                    activity?.finish()
                }
            })
            .show(childFragmentManager)
    }
}
