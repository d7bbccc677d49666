/*
 * Holds a purchase outcome as a success flag with an optional id and token, both null unless
 * given.
 */
package me.selledex.uc.model

data class PurchaseResult(
        val isSuccess: Boolean,
        val id: String? = null,
        val token: String? = null
)
