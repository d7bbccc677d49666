/*
 * Shows the instant-match screen and reacts to UI events from InstantMatchViewModel: it finishes
 * on a stop or matched status, swaps in MatchSearchingFragment while searching, and shows a
 * closed-time dialog. Once collection is running, it either creates a match or only requests one,
 * depending on an intent extra.
 */
package me.selledex.uc.module.instantMatch.matching

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityInstantMatchBinding
import me.selledex.uc.module.dialog.CommonDialog

class InstantMatchActivity : Hilt_InstantMatchActivity<ActivityInstantMatchBinding>() {
    private val viewModel by viewModels<InstantMatchViewModel>()

    var currentFragmentTag: String? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Bind UI
        lifecycleScope.launch {
            // Collection is launched before the match request below. The view model's shared flow
            // keeps no replay, so events emitted while nothing collects are lost.
            viewModel.viewModel.uiEventsFlow.collect { event ->
                when(event) {
                    is InstantMatchUiEvent.StatusChangedEvent -> {
                        when (event.status.status) {
                            "stop", "matched" -> finish()
                            "searching" -> {
                                val fragment = MatchSearchingFragment()
                                // Repeated searching statuses don't replace the fragment again:
                                // the first records the tag and commits, and later ones find the
                                // same tag and skip.
                                if (currentFragmentTag != "MatchSearchingFragment") {
                                    currentFragmentTag = "MatchSearchingFragment"
                                    supportFragmentManager.commit {
                                        setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
                                        replace(R.id.fragmentContainer, fragment, currentFragmentTag)
                                    }
                                }
                            }
                        }
                    }
                    // The positive button runs ClosedTimeDialog, which logs the rejection and
                    // finishes this activity.
                    InstantMatchUiEvent.ClosedTimeEvent -> {
                        CommonDialog.Builder().apply {
                            title = getString(R.string.dialog_text_closed_time_title)
                            description = getString(R.string.dialog_text_closed_time_description)
                            positiveButtonTitle = getString(R.string.dialog_button_closed_time)
                            positiveButtonAction = ClosedTimeDialog(this@InstantMatchActivity)
                            singleButton = true
                            show(supportFragmentManager)
                        }
                    }
                }
            }
        }

        // Request to match
        val autoCreate = intent.getBooleanExtra("EXTRA_AUTO_CREATE", false)
        // With EXTRA_AUTO_CREATE, the view model creates the match first and requests it only on
        // success; without it, the request is made directly.
        if (autoCreate) viewModel.viewModelSelf.create()
        else viewModel.viewModelSelf.requestMatch()

        // Setup on back press
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routed through the dispatcher so the home item takes the same path as a back press,
            // which finishes the activity.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
