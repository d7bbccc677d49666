/*
 * Shows a level-upgrade countdown on the fragment's action button, ticking each second as
 * HH:MM:SS; on finish it restores the button label and resubmits the pet id to the view model.
 */
package me.selledex.uc.module.profile.roo

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R

class LevelUpgradeTimer(
    time: Long,
    private val fragment: RooProfileFragment,
    private val beanId: String
) : CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
        val hours = millisUntilFinished / (1000 * 60 * 60)
        val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (millisUntilFinished % (1000 * 60)) / 1000
        val upgradeTimeLeft = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The binding is null-checked because the fragment's view may be gone when a tick
            // arrives.
            fragment.binding?.actionButton?.text = upgradeTimeLeft
        }
    }

    override fun onFinish() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding?.actionButton?.text = fragment.getString(R.string.roo_profile_button_disable_upgrading)
        }
        fragment.viewModel.inputs.submitPetId(beanId)
    }
}
