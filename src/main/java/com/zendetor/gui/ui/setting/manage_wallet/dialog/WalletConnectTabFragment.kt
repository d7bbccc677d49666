/*
 * The WalletConnect tab of the wallet's settings, as a sheet that its close button dismisses.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.gui.DismissOnClick
import com.zendetor.gui.R

class WalletConnectTabFragment : BottomSheetDialogFragment(R.layout.pn_fragment_wallet_connect_tab) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivClose).setOnClickListener(DismissOnClick(this)::invoke)
    }
}
