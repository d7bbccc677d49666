/*
 * Describes the version 2.0.0 smart-account provider, which allows batched transactions. Its
 * allowed chain IDs sit in a map keyed by version string. getSupportedChainInfos narrows the full
 * chain catalogue to EVM chains in the list picked for the current version. The result is then
 * sorted, so callers get a stable ordering.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

internal object BiconomyV2AAProvider : IAAProvider {

    override val apiName: String
        get() = "BICONOMY"

    override val uiDisplayName: String
        get() = "Biconomy Account 2.0.0"

    override val batchTx: Boolean
        get() = true

    /**
     * The map has exactly one key, so any version value yields this same list, either by direct
     * match or through the fallback to the first entry.
     */
    private var supportedChainIds = mutableMapOf<String, MutableList<Long>>(
        "2.0.0" to mutableListOf(
            1,
            11155111,
            137,
            80002,
            56,
            97,
            42161,
            42170,
            421614,
            10,
            11155420,
            43114,
            43113,
            8453,
            84532,
            1101,
            2442,
            59144,
            204,
            5611,
            5000,
            5003,
            169,
            9980,
            1284,
            534352,
            534351,
            81457,
            168587773,
            196,
            195,
            100,
            10200,
            7000,
            7001,
        )
    )

    /**
     * Each chain triggers a fresh getSupportedChainIds call and a linear contains scan, so the
     * cost grows with chains times supported IDs.
     */
    override fun getSupportedChainInfos(): List<ChainInfo> =
        ChainInfo.getAllChains()
            .filter { it.isEvmChain() }
            .filter { getSupportedChainIds().contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

    // Falls back to the first known list when the current version has no entry
    override fun getSupportedChainIds(): List<Long> =
        supportedChainIds[version] ?: supportedChainIds.values.toList()[0]

    /**
     * This is mutable, and assigning it reroutes the map lookup; with a single entry, the returned
     * IDs stay the same.
     */
    override var version: String = AAProviderVersion.V2_0_0.nameValue
}
