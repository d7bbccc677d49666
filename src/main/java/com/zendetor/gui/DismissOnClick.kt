/*
 * Click handler that closes the wallet-connect tab fragment.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment

class DismissOnClick(
    private val fragment: WalletConnectTabFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }

}
