/*
 * Starts remote-data clearing and the logout steps as two concurrent async jobs on the given
 * scope; neither is awaited nor ordered.
 */
package me.selledex.uc.module.profile.setting

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LogoutCoroutine(private val me: SettingViewModel, private val ctx: Activity) {
    fun run(s: CoroutineScope) {
        s.async { ClearRemoteData(me).run() }
        s.async { LogoutSteps(me, ctx).run() }
    }
}
