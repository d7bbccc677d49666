/*
 * Handles clicks for three screens, with the action number picking the branch and the fragment
 * type expected, so a mismatch throws ClassCastException. Action 0 forwards button 2 to
 * HomeFragment. Action 1 converts EditProfileFragment's display-name change wait into a day count
 * for NameChangeLimitEmitter. Any other value replaces WelcomeFragment's dialog with one asking
 * for a user code and password. The new dialog is kept in alertDialog so the next dialog branch
 * can dismiss it first.
 */
package me.selledex.uc.module.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.profile.NameChangeLimitEmitter
import me.selledex.uc.module.profile.edit.EditProfileFragment
import me.selledex.uc.module.welcome.CredentialsSubmitListener
import me.selledex.uc.module.welcome.WelcomeFragment

class HomeDisplayNameClickListener(private val fragment: BaseBindingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as HomeFragment).onButtonClick(2)
            1 -> {
                val viewModel = (fragment as EditProfileFragment).viewModel.relays
                val me = viewModel.profileState.d()?.me
                if (me != null) {
                    // Time left until the display name may change; at or below zero the day count
                    // is 0.
                    val remaining = me.canUpdateDisplayNameAt - System.currentTimeMillis()
                    // Day of year of the remaining time (UTC) is used as the day count
                    val days =
                        if (remaining <= 0L) {
                            "0"
                        } else {
                            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            // The span is read as a UTC date after the epoch, so 36 hours left
                            // prints "02" and parses to 2.
                            format.format(Date(remaining))
                        }
                    val parsedDays = days.toInt()
                    viewModel.viewModelScope.launch { NameChangeLimitEmitter(parsedDays, viewModel).emit() }
                }
            }
            else -> {
                fragment as WelcomeFragment
                // Any earlier dialog is dismissed and cleared before a new one is built, so only
                // one is kept at a time.
                fragment.alertDialog?.dismiss()
                fragment.alertDialog = null
                val builder = com.google.android.material.dialog.b(fragment.requireContext(), 0)
                val layout =
                    LinearLayout(fragment.requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        // These padding values are raw pixels, while the title's height and margin
                        // go through dpToPxInt.
                        setPadding(50, 20, 50, 20)
                    }
                val title = AppCompatTextView(fragment.requireContext()).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPxInt(20)
                    ).apply { topMargin = dpToPxInt(15) }
                    text = "Account / Password"
                    setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                }
                layout.addView(title)

                val userCode = EditText(fragment.requireContext()).apply {
                    setSingleLine()
                    hint = "User Code"
                    setTextColor(Color.WHITE)
                }
                val password = EditText(fragment.requireContext()).apply {
                    setSingleLine()
                    hint = "Password"
                    setTextColor(Color.WHITE)
                }
                layout.addView(userCode)
                layout.addView(password)
                // createCancelConfirmRow is given a CredentialsSubmitListener that holds
                // references to both fields, not their current text.
                layout.addView(
                    fragment.createCancelConfirmRow(CredentialsSubmitListener(fragment, userCode, password))
                )
                builder.g(layout)
                builder.a_4.l = true
                fragment.alertDialog = builder.c()
            }
        }
    }
}
