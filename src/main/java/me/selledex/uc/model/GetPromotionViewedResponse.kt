/*
 * Response with a nullable promotion trigger flag and end value.
 */
package me.selledex.uc.model

data class GetPromotionViewedResponse(
    val canTriggerPromotion: Boolean? = null,
    val endAt: Long? = null,
)
