/*
 * Positive-button action for the closed-time dialog: it logs the rejection event, then finishes
 * the activity that showed it.
 */
package me.selledex.uc.module.instantMatch.matching

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.DialogAction

class ClosedTimeDialog(private val activity: InstantMatchActivity): DialogAction() {
    override fun action() {
        // Make tracking
        Analytics.Tracker().trackEvent(activity, "instant_chat_rejected_timerange")

        // Finish current activity
        activity.finish()
    }
}
