/*
 * Handles a tap on the Farcaster login button by tracking welcome_page_login_clicked with
 * via=farcaster, then calling the fragment's performLogin with v1(fragment, 2).
 */
package me.selledex.uc.module.welcome

import android.view.View
import androidx.camera.camera2.internal.compat.workaround.q
import androidx.compose.foundation.text.input.internal.v1

class FarcasterLoginClickListener(
    val fragment: WelcomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val event = q.c("via", "farcaster")
        val context = fragment.requireContext()
        event.track(context, "welcome_page_login_clicked")
        fragment.performLogin(v1(fragment, 2))
    }
}
