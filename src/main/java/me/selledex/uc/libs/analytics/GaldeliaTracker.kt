/*
 * Each call fetches an SDK instance for the context and api key, treating a thrown exception as no
 * instance and then returning without effect. Only the customer user id survives a missing
 * instance: it is stored and handed to the SDK by the next connect that gets one, while events and
 * transactions are dropped.
 */
package me.selledex.uc.libs.analytics

import android.content.Context
import com.galdelia.android.GaldeliaSDK
import java.util.concurrent.atomic.AtomicReference

/**
 * Concrete [GaldeliaClient] backed by the Galdelia SDK.
 *
 * If no SDK instance is available when `setCustomerUserId` is called,
 * the id is kept in [pendingCustomerUserId] and applied on `connect`.
 */
class GaldeliaTracker(private val context: Context?) : GaldeliaClient {

    private val apiKey = "YOUR_GALDELIA_API_KEY"

    private val pendingCustomerUserId = AtomicReference<String?>(null)

    override fun connect() {
        val sdk = try {
            GaldeliaSDK.getInstance(context, apiKey)
        } catch (e: Exception) {
            null
        } ?: return
        sdk.setAppStore(GaldeliaSDK.AppStoreType.googleplay)
        sdk.connect()
        // getAndSet clears the stored id in the same step, so it is applied only once, after the
        // SDK has connected.
        pendingCustomerUserId.getAndSet(null)?.let { sdk.setCustomerUserId(it) }
    }

    override fun trackTransaction(
        productId: String?,
        currencyCode: String?,
        price: Double,
        transactionId: String?,
        receipt: String?,
    ) {
        val sdk = try {
            GaldeliaSDK.getInstance(context, apiKey)
        } catch (e: Exception) {
            null
        } ?: return
        sdk.transaction(
            productId,
            currencyCode,
            1,
            price,
            transactionId,
            receipt,
        )
    }

    override fun trackEvent(eventName: String?) {
        val sdk = try {
            GaldeliaSDK.getInstance(context, apiKey)
        } catch (e: Exception) {
            null
        } ?: return
        sdk.eventWithName(eventName)
    }

    override fun setCustomerUserId(userId: String?) {
        val sdk = try {
            GaldeliaSDK.getInstance(context, apiKey)
        } catch (e: Exception) {
            null
        }
        if (sdk != null) {
            sdk.setCustomerUserId(userId)
        } else {
            // Only the latest id is kept; a later call, even with null, overwrites it.
            pendingCustomerUserId.set(userId)
        }
    }
}
