/*
 * Gson model of a checkout response holding an order id and a URL.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnCheckout(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("url")
    val url: String
)
