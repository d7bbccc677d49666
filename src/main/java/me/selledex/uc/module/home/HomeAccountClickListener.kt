/*
 * Handles clicks for three different screens. The action number picks both the behaviour and the
 * fragment type that fragment is cast to, so a mismatch throws ClassCastException. Action 0 opens
 * password setup from HomeFragment. Action 1 turns EditProfileFragment's birthday-change wait into
 * a day count for BirthdayChangeEmitter. Any other value closes WelcomeFragment's dialog and picks
 * the FIREBASE login provider.
 */
package me.selledex.uc.module.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.password.SetupPasswordActivity
import me.selledex.uc.module.profile.BirthdayChangeEmitter
import me.selledex.uc.module.profile.edit.EditProfileFragment
import me.selledex.uc.module.welcome.LoginProvider
import me.selledex.uc.module.welcome.WelcomeFragment

class HomeAccountClickListener(private val fragment: BaseBindingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as HomeFragment).setupPasswordLauncher.a(Intent(fragment.context, SetupPasswordActivity::class.java), null)
            1 -> {
                val viewModel = (fragment as EditProfileFragment).viewModel.relays
                val me = viewModel.profileState.d()?.me
                if (me != null) {
                    // Milliseconds until the birthday may change again; zero or less means the
                    // wait is over and the count is 0.
                    val remaining = me.canUpdateBirthdayAt - System.currentTimeMillis()
                    // Day of year of the remaining time (UTC) is used as the day count
                    val days =
                        if (remaining <= 0L) {
                            "0"
                        } else {
                            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            // The span is formatted as a date after the epoch in UTC, so 36 hours
                            // left gives "02" and 10 minutes left gives "01".
                            format.format(Date(remaining))
                        }
                    val parsedDays = days.toInt()
                    viewModel.viewModelScope.launch { BirthdayChangeEmitter(parsedDays, viewModel, me).emit() }
                }
            }
            else -> {
                fragment as WelcomeFragment
                fragment.alertDialog?.dismiss()
                fragment.alertDialog = null
                fragment.viewModel.relays.selectLoginProvider(LoginProvider.FIREBASE)
            }
        }
    }
}
