/*
 * Waits 500 ms, finishes the launcher and opens WelcomeActivity, then stacks TutorialActivity on
 * top unless the persisted tutorial flag is set.
 */
package me.selledex.uc.module.welcome

import android.content.Intent
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.module.welcome.tutorial.TutorialActivity

internal suspend fun launcherTutorial(activity: LauncherActivity) {
    delay(500)
    activity.finish()
    activity.startActivity(Intent(activity, WelcomeActivity::class.java))
    // A flag that was never saved reads as false, so the tutorial is shown.
    if (!activity.getPersistPrefs().getBoolean(
            "IS_FINISH_TUTORIAL", false
        )
    ) activity.startActivity(
        Intent(activity, TutorialActivity::class.java)
    )
}
