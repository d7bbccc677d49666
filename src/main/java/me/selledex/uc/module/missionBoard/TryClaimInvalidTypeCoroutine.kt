/*
 * Shows a long toast through the view model's context, saying the mission type is invalid and
 * asking the user to upgrade. It must run on a thread with a Looper.
 */
package me.selledex.uc.module.missionBoard

import android.widget.Toast

private suspend fun tryClaimInvalidType(viewModel: MissionBoardViewModel) {
    MissionBoardViewModel.missionRelay
        .let {
            Toast.makeText(
                viewModel.context,
                "Invalid mission type! Upgrade the latest version, please.",
                Toast.LENGTH_LONG
            ).show()
        }
}
