/*
 * Gson model of the error body returned when a birthday update is refused, including
 * canUpdateBirthdayAt as a Long.
 */
package me.selledex.uc.network.response

import com.google.gson.annotations.SerializedName

data class UpdateBirthdayFailed(
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("canUpdateBirthdayAt")
    val canUpdateBirthdayAt: Long
)
