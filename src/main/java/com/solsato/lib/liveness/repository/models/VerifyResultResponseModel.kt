/*
 * Reports a verification status and whether it passed.
 */
package com.solsato.lib.liveness.repository.models

data class VerifyResultResponseModel(
    val status: String,
    val result: Result,
) {

    data class Result(
        val pass: Boolean
    )

    /**
     * Names two status values; the status field holds a String, not this enum.
     */
    enum class Status {
        Processing,
        Done
    }
}
