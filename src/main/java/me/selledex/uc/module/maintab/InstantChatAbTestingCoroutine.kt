/*
 * Runs the instant chat A/B step for MainActivity. It either opens settings and stops, or hides
 * the forced overlay, records completion in preferences and shows the filter dialog.
 */
package me.selledex.uc.module.maintab

import androidx.core.content.edit
import androidx.core.view.isGone
import me.selledex.uc.databinding.ActivityMainBinding
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialog

class InstantChatAbTestingCoroutine(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) {
    suspend operator fun invoke() {
        // Settings open only when the fetched test flag is false and the second condition holds;
        // in every other case the dialog path runs.
        if (!activity.viewModel().getViewModel().instantChatAbTesting.fetch() &&
            com.google.firebase.perf.logging.b.e
        ) {
            activity.openSettings()
            return
        }
        binding.forceInstantChatOverlay.isGone = true
        getPrefs(activity).edit {
            putBoolean("INSTANT_CHAT_AB_TESTING_DONE", true)
        }
        InstantChatFilterDialog().show(activity.supportFragmentManager, "InstantChatFilterDialog")
    }
}
