/*
 * Maps raw strings to verification keys: THREADS and TWITTER get an enabled unbind button, while
 * UNKNOWN gets a disabled verified label.
 */
package me.selledex.uc.model

import me.selledex.uc.R

enum class DidVerifyKey(val rawValue: String) {
    THREADS("threads"),
    TWITTER("twitter"),
    UNKNOWN("unknown");

    val buttonEnabled: Boolean
        get() = when (this) {
            THREADS, TWITTER -> true
            UNKNOWN -> false
        }

    val buttonString: Int
        get() = when (this) {
            THREADS, TWITTER -> R.string.wallet_manager_button_unbind
            UNKNOWN -> R.string.wallet_manager_button_verified
        }

    companion object {
        /**
         * The match is exact and case-sensitive, so "Twitter" returns UNKNOWN.
         */
        fun from(rawValue: String): DidVerifyKey =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
