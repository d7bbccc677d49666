/*
 * Waits half a second, then shows the no-ad purchase dialog, whose dismiss action closes the
 * profile activity.
 */
package me.selledex.uc.module.userProfile

import kotlinx.coroutines.delay
import me.selledex.uc.module.dialog.NoAdIapDialog

suspend fun interstitialDelay(activity: UserProfileActivity) {
    delay(500)
    NoAdIapDialog.show(
        activity,
        activity.supportFragmentManager,
        InterstitialDismissAction(activity)
    )
}
