/*
 * Asks for confirmation before switching to the given pet. A click builds a two-button dialog with
 * the switch texts and shows it through the host fragment's child fragment manager.
 */
package me.selledex.uc.module.profile.roo

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.instantMatch.filter.ConfirmActionDialog

class SwitchNftClickListener(private val host: RooProfileFragment, private val pet: NFTPet) : View.OnClickListener {
    override fun onClick(view: View) {
        CommonDialog.Builder().apply {
            title = host.getString(R.string.dialog_text_title_switch_nft)
            description = host.getString(R.string.dialog_text_description_switch_nft)
            positiveButtonTitle = host.getString(R.string.dialog_button_switch_nft_confirm)
            // The pet given to this listener is passed on to the confirm action, together with the
            // host.
            positiveButtonAction = ConfirmActionDialog(host, pet, 1)
            negativeButtonTitle = host.getString(R.string.dialog_button_switch_nft_cancel)
            negativeButtonAction = null
        }.show(host.childFragmentManager)
    }

}
