/*
 * Gson-mapped wrapper holding only the phoneType string from a JSON response.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class PhoneTypeResult(
    @SerializedName("phoneType")
    val phoneType: String,
)
