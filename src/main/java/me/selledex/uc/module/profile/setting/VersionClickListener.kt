/*
 * Tap handler for the version row. It copies the user's code to the clipboard on every tap and
 * counts taps in an IntRef owned by the caller, so the count persists across taps.
 */
package me.selledex.uc.module.profile.setting

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref
import me.selledex.uc.libs.extension.copyToClipboard
import me.selledex.uc.model.Me
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity

class VersionClickListener(
    private val clickCounter: Ref.IntRef,
    private val activity: SettingActivity,
    private val user: Me
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every fifth tap opens the language settings
        clickCounter.element += 1
        if (clickCounter.element >= 5) {
            // Resetting the counter means another five taps are needed to open the screen again.
            clickCounter.element = 0
            activity.resultLauncher.launch(
                Intent(activity, LanguageSettingActivity::class.java)
            )
        }
        activity.copyToClipboard(user.code.toString())
    }
}
