/*
 * On the welcome login click, records a tracking event tagged via google, then passes
 * showUncheckedWarning an object built from the fragment and 2.
 */
package me.selledex.uc.module.welcome

import android.view.View
import androidx.camera.camera2.internal.compat.workaround.q
import com.inmobi.media.dw

internal class WelcomeLoginClickListener(private val fragment: WelcomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        q.c("via", "google")
            .trackEvent(fragment.requireContext(), "welcome_page_login_clicked")
        fragment.showUncheckedWarning(dw(fragment, 2))
    }
}
