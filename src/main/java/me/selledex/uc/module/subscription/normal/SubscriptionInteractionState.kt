package me.selledex.uc.module.subscription.normal

/**
 * What the Compose subscription dialog reads of the purchase flow: whether a purchase is running,
 * the message of the last failure, and the product id of a finished purchase.
 */
data class SubscriptionInteractionState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val purchaseUnitId: String? = null,
)
