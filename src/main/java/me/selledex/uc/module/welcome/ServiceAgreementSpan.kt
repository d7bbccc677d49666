/*
 * Clickable text span that opens WebActivity with the given title and the service agreement URL
 * resource passed as extras.
 */
package me.selledex.uc.module.welcome

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity

internal class ServiceAgreementSpan(
    private val fragment: WelcomeFragment,
    private val title: String
) : ClickableSpan() {
    /**
     * WelcomeLinkTouchListener calls this on the first span found under the finger.
     */
    override fun onClick(view: View) {
        fragment.requireContext().startActivity(
            Intent(
                fragment.requireContext(),
                WebActivity::class.java
            ).putExtra("EXTRAS_TITLE", title).putExtra(
                "EXTRAS_URL", fragment.getString(R.string.url_service_agreement)
            )
        )
    }
}
