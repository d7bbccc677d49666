/*
 * Gson-mapped shop data: a Long endAt and a list of PrivateKeyShopItem entries.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class PrivateKeyShop(
    @SerializedName("endAt")
    val endAt: Long,

    @SerializedName("items")
    val items: List<PrivateKeyShopItem>,
)
