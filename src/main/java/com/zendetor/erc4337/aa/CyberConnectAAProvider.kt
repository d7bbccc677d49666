/*
 * Describes a smart-account provider that does not support batched transactions. Its allowed chain
 * IDs sit in a one-entry map keyed by version string. getSupportedChainInfos keeps the EVM chains
 * found in that list and sorts them. The ID lookup uses a fixed version key instead of the version
 * property.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

internal object CyberConnectAAProvider : IAAProvider {

    override val apiName: String
        get() = "CYBERCONNECT"

    override val uiDisplayName: String
        get() = "Cyber Account"

    /**
     * Callers reading this flag should send transactions one at a time for this provider.
     */
    override val batchTx: Boolean
        get() = false

    private var supportedChainIds = mutableMapOf<String, MutableList<Long>>(
        "1.0.0" to mutableListOf(
            1,
            11155111,
            56,
            97,
            10,
            11155420,
            137,
            80002,
            8453,
            84532,
            59144,
            42161,
            204,
            5611,
            534352,
            534351,
            81457,
            168587773,
            5000,
            7560,
            111557560,
        )
    )

    override fun getSupportedChainInfos(): List<ChainInfo> =
        ChainInfo.getAllChains()
            .filter { it.isEvmChain() }
            .filter { getSupportedChainIds().contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

    // Always looks up the 1.0.0 list, regardless of the current version
    override fun getSupportedChainIds(): List<Long> =
        supportedChainIds[AAProviderVersion.V1_0_0.nameValue]
            ?: supportedChainIds.values.toList()[0]

    /**
     * This value is exposed to callers, but getSupportedChainIds never reads it, so changing it
     * does not alter the supported chains.
     */
    override var version: String = AAProviderVersion.V1_0_0.nameValue
}
