/*
 * Opens a URL from a string resource when the dialog's action runs, using the fragment for context
 * and resources.
 */
package me.selledex.uc.module.welcome.passwordlogin

import me.selledex.uc.R
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.DialogAction

class FacebookContactAction(private val fragment: PasswordLoginFragment) : DialogAction() {

    override fun action() {
        IntentUtils.openUrl(
            fragment.requireContext(),
            fragment.getString(R.string.dialog_buttom_cta_url_facebook)
        )
    }
}
