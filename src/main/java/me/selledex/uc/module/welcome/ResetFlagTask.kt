/*
 * TimerTask that sets a WelcomeFragment's retryCount back to zero.
 */
package me.selledex.uc.module.welcome

import java.util.TimerTask

class ResetFlagTask(private val fragment: WelcomeFragment) : TimerTask() {
    override fun run() {
        fragment.retryCount = 0
    }
}
