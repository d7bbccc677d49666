/*
 * Logs a mission-board-opened analytics event tagged with the EXTRA_VIA intent extra.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.libs.analytics.Analytics

class ViaAnalyticsCoroutine(val activity: MissionBoardActivity) {
    fun run() {
        val via = activity.intent.getStringExtra("EXTRA_VIA")
        // If the extra is missing, nothing is tracked.
        via?.let {
            Analytics.Tracker().apply {
                putEventParam(it, "via")
                trackEvent(activity, "mission_board_in_app_opened")
            }
        }
    }
}
