/*
 * On click, an expanded card calls onLoggedIn directly. A collapsed card first logs a
 * "newsfeed_short_clicked" event tagged with the via source, then calls onLoggedOut.
 */
package me.selledex.uc.libs.view

import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.userProfile.UserProfileActivity

class ShortClickListener(
    private val host: NewsFeedCardHolder,
    private val onLoggedIn: UserProfileBioInvoker,
    private val via: UserProfileActivity.Via,
    private val onLoggedOut: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (host.expanded) {
            onLoggedIn()
        } else {
            val analytics = Analytics.Tracker()
            analytics.putEventParam(via.via, "via")
            analytics.trackEvent(v.context, "newsfeed_short_clicked")
            onLoggedOut()
        }
    }
}
