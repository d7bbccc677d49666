/*
 * Routes a click by the integer name. 0 submits interests, 1 launches SettingActivity from the
 * profile fragment, and any other value navigates up from the SNS login fragment.
 */
package me.selledex.uc.module.home.interestsetting

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import me.selledex.uc.module.profile.me.MeProfileFragment
import me.selledex.uc.module.profile.setting.SettingActivity
import me.selledex.uc.module.welcome.phonelogin.ChooseSNSLoginFragment

class ClickHandler(private val target: Any, private val name: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (name) {
            // The target must have the type that its name case expects, or this cast throws
            // ClassCastException.
            0 -> (target as InterestSettingActivity).submitInterests()
            // Inside apply, activity and settingActivityLauncher resolve against the fragment.
            1 -> (target as MeProfileFragment).apply {
                settingActivityLauncher.launch(
                    Intent(
                        activity,
                        SettingActivity::class.java
                    )
                )
            }
            else -> (target as ChooseSNSLoginFragment).findNavController().navigateUp()
        }
    }
}
