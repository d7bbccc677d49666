/*
 * Wraps the referenceId string that Gson reads from the referenceId JSON key.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class SendSignInSmsCodeResult (
    @SerializedName("referenceId")
    val referenceId: String
)
