/*
 * Provides one callback type for two view models, chosen by kind. Kind 0 casts the owner to
 * ChatRoomListViewModel and passes the emitted Me to meState.i. Any other kind casts the owner to
 * SubscriptionPromotionViewModel, reports the emitted Throwable and launches ShowPromotionEffect.
 * A mismatched kind and value fail with ClassCastException.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.Me
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel
import me.selledex.uc.module.subscription.promotion.ShowPromotionEffect
import me.selledex.uc.libs.extension.reportThrowable

class ViewModelCallback(
    private val owner: androidx.lifecycle.a,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val self = owner as ChatRoomListViewModel
                it as Me
                self.meState.i(it)
            }
            else -> {
                val self = owner as SubscriptionPromotionViewModel
                it as Throwable
                it.reportThrowable()
                // Launched in viewModelScope, so it is cancelled when the view model is cleared.
                self.viewModelScope.launch { ShowPromotionEffect(self) }
            }
        }
    }

}
