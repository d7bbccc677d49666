/*
 * Dialog action that opens WalletManagerActivity when the dialog still has a context, then
 * dismisses the dialog.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.walletmanager.WalletManagerActivity

class WalletManagerAction(private val fragment: PrivateKeyInputDialog): DialogAction() {
    override fun action() {
        fragment.context?.let {
            it.startActivity(WalletManagerActivity::class.java)
        }
        // Dismissal runs even without a context, so the dialog closes whether or not the activity
        // started.
        fragment.dismiss()
    }
}
