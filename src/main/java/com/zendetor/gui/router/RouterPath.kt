package com.zendetor.gui.router

/** The wallet's screens; a screen's arguments travel in its intent under its path. */
enum class RouterPath(private val path: String) {
    NftDetails("/wallet/nftDetails"),
    ;

    override fun toString() = path
}
