/*
 * Gson maps the JSON keys "gifts" and "rStar" into this two-field holder.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnHistory(
	@SerializedName("gifts") val gifts: ChatToEarnGifts,
	@SerializedName("rStar") val rStar: RStar
)
