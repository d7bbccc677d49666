package me.selledex.uc.libs.analytics

/**
 * Galdelia attribution client used by [Analytics] to track events and
 * transactions and to set the customer user id.
 */
interface GaldeliaClient {
    fun connect()
    fun trackTransaction(
        productId: String?,
        currencyCode: String?,
        price: Double,
        transactionId: String?,
        receipt: String?,
    )
    fun trackEvent(eventName: String?)
    /**
     * Called by identifyUser only while tracking is enabled and the user has an id.
     */
    fun setCustomerUserId(userId: String?)
}
