/*
 * Maps each transaction status to its lowercase string value.
 */
package me.selledex.uc.remote.repository

@Suppress("EnumEntryName", "unused")
enum class TransactionStatusEnum (val value: String) {
    FAILED("failed"),
    CONFIRMED("confirmed"),
    PENDING("pending")
}
