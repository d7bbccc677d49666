package com.zendetor.gui

/** Addresses shortened for a list row: the first six and last four characters. */
object AddressFormatter {
    fun shorten(address: String): String =
        if (address.length <= 10) address else "${address.take(6)}...${address.takeLast(4)}"
}
