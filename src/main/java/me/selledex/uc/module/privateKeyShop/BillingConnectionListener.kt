/*
 * Reports a failed billing-client connection to the shop view model's user.
 */
package me.selledex.uc.module.privateKeyShop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.StoreManager

class BillingConnectionListener(
    private val viewModel: PrivateKeyShopViewModel
) : StoreManager.StoreStateListener {
    override fun onBillingClientConnectFailed(state: Int) {
        // Emitting events suspends, so the work runs in the view model scope; loading is cleared
        // first, then a toast shows the raw state code.
        viewModel.viewModelScope.launch {
            viewModel.mutableEvents.emit(
                UiEvent.LoadingChanged(
                    isLoading = false
                )
            )
            viewModel.appContext.showLongToastShort("Client connect failed ($state)")
        }
    }
}
