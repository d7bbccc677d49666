/*
 * Handles a click according to a type code. 0 logs an "avatar_clicked" analytics event from the
 * profile fragment. Any other value opens WebActivity with the login-problem title and link
 * strings.
 */
package me.selledex.uc.module.profile.me

import android.content.Intent
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.welcome.phonelogin.ChooseSNSLoginFragment

internal class ActionClickListener(
    private val fragment: BaseBindingFragment<*>,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Each cast assumes the fragment matches the type, so a mismatched pair throws
                // ClassCastException.
                val meProfileFragment = fragment as MeProfileFragment
                Analytics.Tracker().trackEvent(meProfileFragment.requireContext(), "avatar_clicked")
            }
            else -> {
                val loginFragment = fragment as ChooseSNSLoginFragment
                val context = loginFragment.requireContext()
                val title = loginFragment.getString(R.string.welcome_page_text_login_problem)
                // The query text is appended as is, so the resource URL must already end where a
                // parameter can follow.
                val url = loginFragment.getString(R.string.welcome_page_link_login_problem_url) + "platform=android"
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra("EXTRAS_TITLE", title)
                }
                intent.putExtra("EXTRAS_URL", url)
                context.startActivity(intent)
            }
        }
    }
}
