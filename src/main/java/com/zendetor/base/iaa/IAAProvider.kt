package com.zendetor.base.iaa

import network.particle.chains.ChainInfo

/** A smart account implementation: its API name and version, and the chains it is deployed on. */
interface IAAProvider {
    val apiName: String
    val uiDisplayName: String
    val batchTx: Boolean
    var version: String

    fun getSupportedChainIds(): List<Long>

    fun getSupportedChainInfos(): List<ChainInfo>
}
