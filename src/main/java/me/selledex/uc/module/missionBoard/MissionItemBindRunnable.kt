/*
 * Sets up a mission row's claim button and then draws its watch-ad progress. The button is enabled
 * only for a mission that is not completed, once a clock reading within five minutes of the device
 * clock has reached timestamp.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.Mission

class MissionItemBindRunnable(
    private val timestamp: Long,
    private val mission: Mission,
    private val holder: MissionBoardAdapter.VideoAdViewHolder,
    private val adapter: MissionBoardAdapter
) : Runnable {

    override fun run() {
        with(holder.binding) {
            // A mission with a null id is never treated as completed.
            val enabled = !(mission.getId() != null && adapter.completedMissionIds.contains(mission.getId()))
            var clockNow = SelledexApplication.currentTime()
            // A time more than five minutes off the device clock counts as unknown
            if (clockNow == null || Math.abs(clockNow - System.currentTimeMillis()) > 300000L) {
                clockNow = null
            }
            // For example, timestamp 1000 with clock 2000 enables the button; a clock of 900, or
            // an unknown clock, leaves it off.
            if (clockNow != null && timestamp <= clockNow && enabled) {
                claimButton.isEnabled = true
                claimButton.setOnClickListener {
                    // Disabling the button before claim keeps a second tap from claiming again
                    // until the row is bound anew.
                    claimButton.isEnabled = false
                    adapter.activity.claim(mission)
                }
            } else {
                claimButton.isEnabled = false
                claimButton.setOnClickListener(null)
            }
            holder.showWatchAdProgress(mission)
        }
    }
}
