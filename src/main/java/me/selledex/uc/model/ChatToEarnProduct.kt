/*
 * One product record that Gson fills from JSON; quantity and region can change later, and region,
 * having no annotation, maps by its own name.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnProduct(
	@SerializedName("id") val id: String,
	@SerializedName("title") val title: String,
	@SerializedName("price") val price: Int,
	@SerializedName("imageUrl") val imageUrl: String,
	@SerializedName("quantity") var quantity: Int,
	@SerializedName("createdAt") val createdAt: Long,
	var region: String? = null
)
