/*
 * Describes the XTERIO account-abstraction provider: its names, batch support, version and one id
 * list stored under the 1.0.0 key.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

import network.particle.chains.ChainInfo

object XTERIOAAProvider: IAAProvider {
    private var supportedChainIds = mutableMapOf(
        "1.0.0" to mutableListOf(2702128L, 112358L, 1637450L, 1L, 11155111L, 56L, 204L, 8453L, 42161L, 137L)
    )

    override val apiName: String = "XTERIO"
    override val uiDisplayName: String = "Xterio Account"
    override val batchTx: Boolean = true

    override var version: String = AAProviderVersion.V1_0_0.nameValue

    /**
     * Keeps the EVM chains from ChainInfo.getAllChains whose id is listed, ordered by
     * ChainInfo.defaultComparator.
     */
    override fun getSupportedChainInfos(): List<ChainInfo> {
        return ChainInfo.getAllChains().filter { it.isEvmChain }
            .filter { getSupportedChainIds().contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)
    }

    override fun getSupportedChainIds(): List<Long> {
        return supportedChainIds[AAProviderVersion.V1_0_0.nameValue] ?: supportedChainIds.values.toList()[0]
    }
}
