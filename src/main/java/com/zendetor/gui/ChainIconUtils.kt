package com.zendetor.gui

import network.particle.chains.ChainInfo

/** Where a chain's logo (also the logo of its native currency) is loaded from. */
object ChainIconUtils {
    fun iconUrl(chainInfo: ChainInfo): String = chainInfo.icon
}
