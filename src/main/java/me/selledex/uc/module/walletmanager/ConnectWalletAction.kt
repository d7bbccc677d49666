/*
 * Handles the connect button. With no stored session, it logs an analytics event and opens the
 * bottom sheet. With a session, it asks the shared view model to sign a message.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics

internal class ConnectWalletAction(
    private val activity: WalletManagerActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        val session = activity.walletConnectManager.store
        if (session == null) {
            Analytics.Tracker().trackEvent(activity, "wallet_manager_connect_button_clicked")
            // show() suspends while the sheet animates, so it runs in the given scope rather than
            // on the caller.
            scope.launch { sheetState.show() }
        } else {
            activity.walletViewModel.value.sharedViewModel.signMessage(
                address = activity.walletConnectManager.sessionAccount?.address,
                topic = session.topic
            )
        }
    }
}
