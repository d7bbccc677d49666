/*
 * Hosts the instant-match flow, showing a fragment for the match's current status or leaving the
 * screen. On creation it starts collecting the view model's UI events, then calls either create or
 * checkStatus on the view model, depending on an intent flag. SetState events pick a fragment,
 * open a chat room, or finish the activity. MatchClosed events show a dialog. currentFragmentTag
 * remembers the shown fragment so repeated states do not restart it.
 */
package me.selledex.uc.module.instantMatch

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityInstantMatchBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.instantMatch.matching.Hilt_InstantMatchActivity

class InstantMatchActivity : Hilt_InstantMatchActivity<ActivityInstantMatchBinding>() {
    private val viewModel: InstantMatchActivityViewModel.Type by viewModels<InstantMatchActivityViewModel.ViewModel>()

    private var currentFragmentTag : String? = null

    companion object {
        const val EXTRA_AUTO_CREATE = "EXTRA_AUTO_CREATE"
    }

    /**
     * Collection is started before create or checkStatus is called, so the collector is already
     * running when either request is made.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupBinding()
        if (intent.getBooleanExtra(EXTRA_AUTO_CREATE, false)) {
            viewModel.inputs.create()
        } else {
            viewModel.inputs.checkStatus()
        }
        // The enabled callback replaces default back handling, so back always finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives, handling each event in order
            // until the activity is destroyed.
            viewModel.outputs.uiEvent.collect {
                handleUi(it)
            }
        }
    }

    private fun handleUi(event: InstantMatchActivityViewModel.UiEvent) {
        when (event) {
            is InstantMatchActivityViewModel.UiEvent.SetState -> {
                setMatchState(event.status)
            }

            InstantMatchActivityViewModel.UiEvent.MatchClosed -> {
                showInstantMatchClosedDialog()
            }
        }
    }

    private fun setMatchState(instantMatch: InstantMatch) {
        // Status values are the raw strings reported for the match
        when (instantMatch.status) {
            "searching" -> {
                replaceFragment(MatchSearchingFragment(), "MatchSearchingFragment")
            }

            "expiredFail" -> {
                val fragment = MatchFailedFragment()
                // The failed screen reads the match user's avatar and bio from its arguments.
                fragment.arguments = bundleOf(
                    "EXTRA_AVATAR_URL" to instantMatch.matchUser?.avatarUrl,
                    "EXTRA_BIO" to instantMatch.matchUser?.bio
                )
                replaceFragment(fragment, "MatchFailedFragment")
            }

            "paired" -> {
                // If chatRoom or its id is null, a paired status does nothing and the screen stays
                // as it is.
                instantMatch.chatRoom?.id?.let { roomId ->
                    viewModel.inputs.stop()
                    finish()
                    // finish() only schedules closing, so the chat room is still started from this
                    // context.
                    IntentUtils.openChatRoom(this, roomId, isInstantMatch = true)
                }
            }

            "stop" -> {
                finish()
            }

            else -> {}
        }
    }

    private fun showInstantMatchClosedDialog() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_closed_time_title))
            .setDesc(getString(R.string.dialog_text_closed_time_description))
            .setPositiveButton(getString(R.string.dialog_button_closed_time), object: DialogAction() {
                override fun action() {
                    Analytics.Builder().logEvent(this@InstantMatchActivity, "instant_chat_rejected_timerange")
                    finish()
                }
            })
            .singleButton()
            .show(supportFragmentManager)
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        // Repeated states with the same tag, such as two "searching" events in a row, cause no new
        // transaction. The newly built fragment is then discarded.
        if (currentFragmentTag != tag) {
            currentFragmentTag = tag
            val transaction = supportFragmentManager.beginTransaction()
            // The four animations are enter, exit, pop-enter and pop-exit.
            transaction.setCustomAnimations(
                R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out
            )
            transaction.replace(R.id.fragmentContainer, fragment, tag).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // With a dispatcher callback registered, onBackPressed goes to that callback, which
            // finishes the activity.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
