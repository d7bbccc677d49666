/*
 * Dialog action that finishes the profile activity it was built with when it is invoked.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction

class InterstitialDismissAction(private val activity: UserProfileActivity) : DialogAction() {
    override fun action() {
        activity.finish()
    }
}
