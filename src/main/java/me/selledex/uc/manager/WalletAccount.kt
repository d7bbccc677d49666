/*
 * A value type for one address string, with data-class equality and copy.
 */
package me.selledex.uc.manager

data class WalletAccount(
    val address: String
)
