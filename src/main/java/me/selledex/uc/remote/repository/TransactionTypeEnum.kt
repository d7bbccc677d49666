/*
 * Maps the two transaction directions to lowercase string values.
 */
package me.selledex.uc.remote.repository

@Suppress("EnumEntryName", "unused")
enum class TransactionTypeEnum(val value: String) {
        SEND("send"),
        RECEIVED("received")
}
