/*
 * Waits 500 ms, finishes the launcher, then starts OnBoardingActivity using the launcher as
 * context; it must run in a coroutine.
 */
package me.selledex.uc.module.welcome

import android.content.Intent
import kotlinx.coroutines.delay
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity

internal suspend fun launcherOnBoarding(activity: LauncherActivity) {
    delay(500)
    activity.finish()
    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
}
