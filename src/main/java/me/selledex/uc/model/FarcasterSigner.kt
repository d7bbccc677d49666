package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

/**
 * A Farcaster signer the server created: its UUID and the URL where the user approves it.
 */
data class FarcasterSigner(
    @SerializedName("signerUUID") val signerUUID: String,
    @SerializedName("signerApprovalUrl") val signerApprovalUrl: String
)
