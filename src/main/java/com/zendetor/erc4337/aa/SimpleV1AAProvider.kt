/*
 * Describes the SIMPLE account provider as an IAAProvider singleton that reports batched
 * transactions and a long, version-keyed list of supported chain ids. getSupportedChainIds picks
 * that list. getSupportedChainInfos keeps only the EVM chains from ChainInfo whose id appears in
 * the list, then sorts them with the default comparator.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

object SimpleV1AAProvider : IAAProvider {
    /**
     * Single entry keyed "1.0.0". The ids are Long because some, such as 202402181627, exceed the
     * Int range. Order here does not matter, since results are re-sorted in
     * getSupportedChainInfos.
     */
    private var supportedChainIdsMap: MutableMap<String, MutableList<Long>> =
        mutableMapOf(
            "1.0.0" to mutableListOf(
                1L,
                11155111L,
                17000L,
                137L,
                80002L,
                56L,
                97L,
                204L,
                5611L,
                42161L,
                42170L,
                421614L,
                43114L,
                43113L,
                8453L,
                84532L,
                59144L,
                59141L,
                10L,
                11155420L,
                169L,
                3441006L,
                5000L,
                5003L,
                534352L,
                534351L,
                100L,
                10200L,
                88L,
                89L,
                1284L,
                1285L,
                1287L,
                1101L,
                250L,
                4002L,
                9980L,
                1715L,
                42766L,
                43851L,
                167000L,
                167009L,
                196L,
                195L,
                3776L,
                6038361L,
                12008L,
                12015L,
                7000L,
                7001L,
                1116L,
                1115L,
                34443L,
                919L,
                888888888L,
                28122024L,
                81457L,
                168587773L,
                80084L,
                112358L,
                1637450L,
                2777L,
                202402181627L,
                13473L,
                2241L,
                9990L,
                7560L,
                111557560L,
                1225L,
                200901L,
                200810L,
                122L,
                123L,
                4689L,
                4690L,
                1329L,
                1328L,
                713715L,
                48899L,
                1802203764L,
                20L,
                995L,
                997L,
                6322L,
                6321L
            )
        )

    /**
     * Constant true, in contrast to LightAAProvider, whose batchTx getter returns false.
     */
    override val batchTx: Boolean
        get() = true

    override val apiName: String
        get() = "SIMPLE"

    override val uiDisplayName: String
        get() = "Simple Account 1.0.0"

    /**
     * Mutable, but neither lookup below reads it.
     */
    override var version: String = AAProviderVersion.V1_0_0.nameValue

    override fun getSupportedChainIds(): List<Long> {
        // Uses the V1_0_0 constant as the key; if it misses, the first list in the map is
        // returned, which here is the only one.
        return supportedChainIdsMap[AAProviderVersion.V1_0_0.nameValue] ?: supportedChainIdsMap.values.toList()[0]
    }

    override fun getSupportedChainInfos(): List<ChainInfo> {
        return ChainInfo.getAllChains()
            .filter { it.isEvmChain() }
            .filter {
                // Membership test on the id list: an EVM chain with id 137 is kept, and one whose
                // id is not listed is dropped.
                getSupportedChainIds().contains(it.id)
            }.sortedWith(ChainInfo.defaultComparator)
    }
}
