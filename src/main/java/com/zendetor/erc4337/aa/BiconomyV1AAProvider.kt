/*
 * Describes a smart-account provider with batched transactions enabled. A map keyed by version
 * string holds the allowed chain IDs, and the chain list is built by checking every known chain
 * against the IDs chosen for the current version.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

internal object BiconomyV1AAProvider : IAAProvider {

    override val apiName: String
        get() = "BICONOMY"

    override val uiDisplayName: String
        get() = "Biconomy Account 1.0.0"

    override val batchTx: Boolean
        get() = true

    private var supportedChainIds = mutableMapOf<String, MutableList<Long>>(
        "1.0.0" to mutableListOf(
            1, 5, 137, 56, 97, 42161, 42170, 10, 43114, 43113, 8453, 1101, 59140
        )
    )

    /**
     * Keeps only EVM chains whose id appears in the supported list, then orders them with the
     * library's default comparator. The ID list is fetched again for each chain checked.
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
     * Changing this value switches which map entry is read; a value with no entry still gets the
     * first list through the fallback.
     */
    override var version: String = AAProviderVersion.V1_0_0.nameValue
}
