/*
 * Restores subscriptions: it asks Play Billing for owned subscription purchases, keeps the newest
 * purchased one per product, verifies each through purchaseRepository, and then reports one
 * success or the first error to the listener. As a suspend extension on StoreManager it must run
 * inside a coroutine, and its toasts are switched onto the Main dispatcher.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError

internal suspend fun StoreManager.restore() {
    val result = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
    )
    val restoreResponseCode = result.billingResult.responseCode
    // A non-OK billing response ends the restore with a toast that shows the response code, and
    // the listener is not called.
    if (restoreResponseCode != BillingClient.BillingResponseCode.OK) {
        withContext(Dispatchers.Main) {
            showLongToastShort(
                context,
                context.getString(R.string.msg_no_purchase_history) + " (${restoreResponseCode})"
            )
        }
        return
    }
    val activePurchases = result.purchasesList
        .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    if (activePurchases.isEmpty()) {
        Logger.d("IAP restore: no active subscription to restore")
        withContext(Dispatchers.Main) {
            showLongToastShort(context, context.getString(R.string.msg_no_purchase_history))
        }
        return
    }

    // Latest purchase per product, newest first, at most five
    val topPurchases = activePurchases
        .groupBy { it.products.firstOrNull() }
        .mapNotNull { it.value.maxByOrNull { purchase -> purchase.purchaseTime } }
        .sortedByDescending { it.purchaseTime }
        .take(5)

    // Only the first failure is kept, and a single successful verification is enough to treat the
    // whole restore as a success.
    var lastError: Throwable? = null
    var anySuccess = false
    for (purchase in topPurchases) {
        val productId = purchase.products.first()
        queryProductOnIo(productId)
        val res = purchaseRepository.verifyPurchase(productId, purchase.purchaseToken, useRetry = true, isRestore = true)
        if (res.isSuccess) {
            anySuccess = true
        }
        res.exceptionOrNull()?.let { error ->
            if (lastError == null) lastError = error
        }
        // Waits one second after each verification, so five purchases add about five seconds.
        delay(1000)
    }

    if (anySuccess) {
        meRepository.setNotificationsEnabled(true)
        // Reports the newest purchase, even when only an older product's verification succeeded.
        listener?.onPurchaseSuccess(
            topPurchases.first().products.first(),
            topPurchases.first().purchaseToken,
            isSubs = true
        )
    } else {
        lastError?.let { context.toastInternalError(it) }
        // When no exception was captured, the listener still gets a generic exception.
        listener?.onPurchaseError(lastError ?: Exception("All restore attempts failed"))
    }
}
