/*
 * Two verification states, each paired with its lowercase string form.
 */
package me.selledex.uc.model

/**
 * Citizen verify status
 */

enum class CitizenVerifyStatus (val value: String) {
    SUCCESS("success"),
    PROCESSING("processing"),
}
