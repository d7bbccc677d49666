/*
 * Starts the AI bot subscription purchase from its bottom sheet dialog and turns store callbacks
 * into UI updates. subscribe turns loading on and hands a PurchaseCallback to the store manager.
 * On success the callback passes id and token to acknowledge on the IO dispatcher. Purchase
 * failure, a missing product and a user cancel each switch to Main and clear loading. The first
 * two of these also show a toast.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.Dispatchers
import me.selledex.uc.R
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.manager.StoreManager

object SubscribeCoroutine {
    suspend fun subscribe(recipient: ChatRoomAISubscriptionBottomSheetDialog) {
        // Loading goes on before the purchase call. Only the failure, not-found and cancel
        // callbacks turn it off.
        recipient.setLoading(true)

        // The product id is fixed, so this flow always buys the same subscription.
        recipient.storeManager.purchase(
            activity = recipient.requireActivity(),
            productId = "selledex.sub.ai.bot.120",
            listener = PurchaseCallback(recipient)
        )
    }

    class PurchaseCallback(private val subscribeCoroutine: ChatRoomAISubscriptionBottomSheetDialog) : StoreManager.PurchaseListener {
        override fun onPurchased(isSub: Boolean, id: String, token: String) {
            // Success hands id and token to acknowledge on IO. Loading is not cleared
            // here.
            launchOn(Dispatchers.IO) { subscribeCoroutine.acknowledge(id, token) }
        }

        override fun onAcknowledgeFailed(e: Throwable) {

        }

        override fun onPurchaseFailed(responseCode: Int) {
            // The UI is touched on the Main dispatcher because store callbacks may arrive off it.
            launchOn(Dispatchers.Main) {
                subscribeCoroutine.setLoading(false)
                subscribeCoroutine.run {
                    // The response code is appended in parentheses. For example, code 7 adds "
                    // (7)" after the failure message.
                    showToast(
                        requireContext()
                            .getString(R.string.msg_purchase_failure)
                            .plus(" ($responseCode)")
                    )
                }
            }
        }

        /**
         * The shop-not-supported-region message is shown whenever the store cannot find the
         * product.
         */
        override fun onProductNotFound(productId: String) {
            launchOn(Dispatchers.Main) {
                subscribeCoroutine.setLoading(false)
                subscribeCoroutine.run {
                    showToast(
                        requireContext()
                            .getString(R.string.msg_shop_not_support_region)
                    )
                }
            }
        }

        /**
         * A cancel only clears loading and shows no message.
         */
        override fun onUserCancelled(isVip: Boolean) {
            launchOn(Dispatchers.Main) {
                subscribeCoroutine.setLoading(false)
            }
        }

        override fun onVIP() {

        }

        override fun onLaunchPurchaseFlowFailed(code: Int) {

        }

    }
}
