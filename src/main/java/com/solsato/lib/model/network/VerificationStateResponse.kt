/*
 * Gson-mapped body with state, code and customDetails keys; any field stays null when its key is
 * absent.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

class VerificationStateResponse {
    @SerializedName("state")
    var state: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("customDetails")
    var customDetails: String? = null
}
