/*
 * Dialog action that only logs the instant_chat_rejected_timerange analytics event with the
 * fragment's context.
 */
package me.selledex.uc.module.home

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.DialogAction

class InstantChatRejectedAction(private val fragment: HomeFragment): DialogAction() {

    override fun action() {
        Analytics.Tracker().trackEvent(fragment.requireContext(), "instant_chat_rejected_timerange")
    }
}
