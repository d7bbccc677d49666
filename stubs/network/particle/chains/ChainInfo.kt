// Stand-in for the Particle Network SDK (network.particle:*, not served): the chains it knows, with
// their ids and native currencies, in catalogue order (defaultComparator keeps that order). icon is the
// URL of the chain's logo; this catalogue knows none, so it is empty and screens show no logo.
package network.particle.chains

class ChainInfo(
    val id: Long,
    val name: String,
    val nativeCurrency: NativeCurrency,
    private val evm: Boolean = true,
    val icon: String = "",
) {
    class NativeCurrency(val name: String, val symbol: String, val decimals: Int = 18)

    /** Callers read this both as a property and as a call. */
    @get:JvmName("getIsEvmChain")
    val isEvmChain: Boolean get() = evm

    fun isEvmChain(): Boolean = evm

    companion object {
        private val eth = NativeCurrency("Ether", "ETH")

        @JvmField val ethereum = ChainInfo(1L, "Ethereum", eth)
        @JvmField val ethereumSepolia = ChainInfo(11155111L, "Ethereum Sepolia", eth)
        @JvmField val base = ChainInfo(8453L, "Base", eth)
        @JvmField val baseSepolia = ChainInfo(84532L, "Base Sepolia", eth)
        @JvmField val polygon = ChainInfo(137L, "Polygon", NativeCurrency("POL", "POL"))
        @JvmField val polygonAmoy = ChainInfo(80002L, "Polygon Amoy", NativeCurrency("POL", "POL"))
        @JvmField val bsc = ChainInfo(56L, "BNB Chain", NativeCurrency("BNB", "BNB"))
        @JvmField val bscTestnet = ChainInfo(97L, "BNB Chain Testnet", NativeCurrency("BNB", "BNB"))
        @JvmField val arbitrumOne = ChainInfo(42161L, "Arbitrum One", eth)
        @JvmField val optimism = ChainInfo(10L, "Optimism", eth)
        @JvmField val avalanche = ChainInfo(43114L, "Avalanche", NativeCurrency("AVAX", "AVAX"))
        @JvmField val linea = ChainInfo(59144L, "Linea", eth)
        @JvmField val solana = ChainInfo(101L, "Solana", NativeCurrency("SOL", "SOL", 9), evm = false)

        private val all = listOf(
            ethereum, base, polygon, bsc, arbitrumOne, optimism, avalanche, linea, solana,
            ethereumSepolia, baseSepolia, polygonAmoy, bscTestnet,
        )

        @JvmField
        val defaultComparator: Comparator<ChainInfo> = compareBy { all.indexOf(it) }

        @JvmStatic
        fun getAllChains(): List<ChainInfo> = all
    }
}
