/*
 * Gson-mapped response with an optional signer UUID, status and approval URL, each defaulting to
 * null.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class PostFarcasterResponse(
    @SerializedName("signerUUID")
    val signerUuid: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("signerApprovalUrl")
    val signerApprovalUrl: String? = null,

    )
