/*
 * Carries the state of StoreManager.purchase across suspension points. The fields hold its inputs
 * and intermediate values. invokeSuspend records the resumed Result, sets the sign bit in
 * suspendFlags, then re-enters purchase passing only this object.
 */
package me.selledex.uc.manager

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

class PurchaseContinuation(
    private val storeManager: StoreManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var scope: CoroutineScope? = null
    var activity: Activity? = null
    var productId: String? = null
    var purchaseParams: StoreManager.StoreListener? = null
    var productDetails: ProductDetails? = null
    var offerToken: String? = null
    /**
     * Stores the whole Result wrapper, so success or failure still has to be unwrapped by the
     * reader.
     */
    var result: Any? = null
    var suspendFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed for the state machine in purchase()
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return storeManager.purchase(
            null, null, null, null, null, this
        )
    }
}
