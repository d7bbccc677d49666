/*
 * Opens the URL given at construction whenever a link annotation is clicked, and ignores the
 * clicked annotation itself.
 */
package me.selledex.uc.module.walletmanager

import android.content.Context
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import me.selledex.uc.libs.utils.IntentUtils

internal class LinkClickListener(
    private val context: Context,
    private val url: String
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        IntentUtils.openUrl(context, url)
    }
}
