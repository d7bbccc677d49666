/*
 * Suspend callable for the product-not-found case. It clears the loading state on the view model's
 * event flow, then shows the msg_shop_not_support_region string through showLongToastShort.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort

class ProductNotFoundCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emitting first means collectors get Loading(false) before the toast call runs.
        viewModel.eventFlow.emit(ChatRoomViewModel.Event.Loading(false))
        showLongToastShort(
            viewModel.context(),
            viewModel.context().getString(R.string.msg_shop_not_support_region)
        )
    }

}
