/*
 * Opens WebActivity on the clicked view's context, passing a fixed projects link as EXTRAS_URL and
 * an empty EXTRAS_TITLE.
 */
package me.selledex.uc.libs.utils

import android.content.Intent
import android.view.View
import me.selledex.uc.libs.view.activity.WebActivity

class PartnerProjectsClickListener : View.OnClickListener {
    override fun onClick(v: View) = with(v.context) {
        val link = "https://nft-partners.example/projects"
        startActivity(with(Intent(this, WebActivity::class.java)) {
            putExtra("EXTRAS_TITLE", "")
            putExtra("EXTRAS_URL", link)
        })
    }
}
