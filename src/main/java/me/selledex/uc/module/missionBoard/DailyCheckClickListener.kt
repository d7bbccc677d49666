/*
 * Handles a tap on a daily check-in mission: when the mission has an id, it disables the claim
 * button, bounces the active day's card and asks the host adapter's activity to claim the mission.
 */
package me.selledex.uc.module.missionBoard

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemMissionDailyCheckInBinding
import me.selledex.uc.model.Mission

class DailyCheckClickListener(
    private val mission: Mission,
    private val binding: ItemMissionDailyCheckInBinding,
    private val context: Context,
    private val host: MissionBoardAdapter,
) : View.OnClickListener {

    override fun onClick(view: View) {
        mission.getId()?.let {
            binding.apply {
                claimButton.isEnabled = false
                val day = mission.getMissionAttribute()!!.getActiveDay()
                // getChildAt indexes attached child views, so the active day must be a valid child
                // index; otherwise the !! throws.
                recyclerView.getChildAt(day)!!.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.bounce_animation));

                host.activity.claim(mission)
            }
        }
    }

}
