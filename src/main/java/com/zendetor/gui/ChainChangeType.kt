package com.zendetor.gui

/**
 * What a chain is picked for: the wallet's current chain (the pick switches the network to it) or
 * a bridge's chain (the pick is only handed back).
 */
enum class ChainChangeType {
    Wallet,
    Bridge,
}
