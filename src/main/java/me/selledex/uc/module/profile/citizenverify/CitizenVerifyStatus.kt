/*
 * Status strings that the verify button text and enabled state compare against.
 */
package me.selledex.uc.module.profile.citizenverify

enum class CitizenVerifyStatus(val value: String) {
    SUCCESS("success"),
    PROCESSING("processing"),
}
