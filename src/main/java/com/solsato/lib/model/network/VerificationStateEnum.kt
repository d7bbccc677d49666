/*
 * Maps verification state strings to enum constants, each constant keeping its string in value.
 */
package com.solsato.lib.model.network

enum class VerificationStateEnum(val value: String) {
    APPROVED("Approved"),
    INCOMPLETE("Incomplete"),
    REJECTED("Rejected"),
    ERROR("Error"),
    EXTERNAL_ERROR("ExternalError");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string, such as "approved", throws
         * IllegalArgumentException. The branches repeat the strings rather than reading value, so
         * a new constant needs its own branch here.
         */
        fun fromState(state: String): VerificationStateEnum {
            return when (state) {
                "Approved" -> APPROVED
                "Incomplete" -> INCOMPLETE
                "Rejected" -> REJECTED
                "Error" -> ERROR
                "ExternalError" -> EXTERNAL_ERROR
                else -> throw IllegalArgumentException("Unknown state: $state")
            }
        }
    }
}
