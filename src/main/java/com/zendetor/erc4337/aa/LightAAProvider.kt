/*
 * Describes one IAAProvider as a singleton with fixed identifiers and no batching. It also holds a
 * version-keyed table of supported chain ids, which getSupportedChainInfos turns into sorted
 * ChainInfo entries.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

object LightAAProvider : IAAProvider {
    private var supportedChainIdsMap: MutableMap<String, MutableList<Long>> =
        mutableMapOf(
            "1.0.2" to mutableListOf(
                1L,
                11155111L,
                10L,
                137L,
                8453L,
                42161L,
                421613L,
            )
        )

    override val batchTx: Boolean
        get() = false

    override val apiName: String = "LIGHT"

    override val uiDisplayName: String = "Alchemy Account"

    override var version: String = AAProviderVersion.V1_0_2.nameValue

    override fun getSupportedChainIds(): List<Long> {
        // Looks up by the V1_0_2 constant, not the mutable version field; if that key is absent,
        // it falls back to the map's first list.
        return supportedChainIdsMap[AAProviderVersion.V1_0_2.nameValue] ?: supportedChainIdsMap.values.toList()[0]
    }

    override fun getSupportedChainInfos(): List<ChainInfo> {
        return ChainInfo.getAllChains()
            .filter { it.isEvmChain() }
            .filter {
                getSupportedChainIds().contains(it.id)
            }.sortedWith(ChainInfo.defaultComparator)
    }
}
