/*
 * After a 500 ms pause, closes the launcher and opens the main screen.
 */
package me.selledex.uc.module.welcome

import kotlinx.coroutines.delay
import me.selledex.uc.libs.utils.IntentUtils

internal suspend fun launcherFinish(activity: LauncherActivity) {
    delay(500)
    activity.finish()
    IntentUtils.openMainActivity(activity)
}
