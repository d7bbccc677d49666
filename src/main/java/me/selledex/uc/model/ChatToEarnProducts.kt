/*
 * Gson maps one paged response into this class: paging counters plus the payload list of
 * ChatToEarnProduct entries.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnProducts(
	@SerializedName("totalSize") val totalSize: Int,
	@SerializedName("page") val page: Int,
	@SerializedName("limit") val limit: Int,
	@SerializedName("lastPage") val lastPage: Int,
	@SerializedName("payload") val payload: List<ChatToEarnProduct>
)
