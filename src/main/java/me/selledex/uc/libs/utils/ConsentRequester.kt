package me.selledex.uc.libs.utils

import me.selledex.uc.module.welcome.LauncherActivity

interface ConsentRequester {
    /**
     * onComplete is how the caller continues once consent handling ends, whether or not it
     * succeeded.
     */
    fun requestConsent(activity: LauncherActivity, onComplete: () -> Unit)
}
