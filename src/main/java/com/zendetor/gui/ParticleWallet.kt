package com.zendetor.gui

import android.content.Context
import com.connect.common.IConnectAdapter
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

/** The chain families a wallet set up for some chains can use. */
enum class SupportChainType {
    EVM,
    SOL,
    ALL,
}

/** A connected wallet: its address and the adapter it connected through. */
class Wallet(val address: String, val adapter: IConnectAdapter)

/** The wallet: the chains it offers, its settings and the connected wallet. */
object ParticleWallet {
    private var supportChains: List<ChainInfo> = emptyList()

    var wallet: Wallet? = null
        private set

    fun init(context: Context, supportChains: List<ChainInfo>) {
        this.supportChains = supportChains
    }

    fun getSupportChains(): List<ChainInfo> = supportChains

    fun getSupportChainType(): SupportChainType = when {
        supportChains.all { it.isEvmChain() } -> SupportChainType.EVM
        supportChains.none { it.isEvmChain() } -> SupportChainType.SOL
        else -> SupportChainType.ALL
    }

    fun setShowTestNetworkSetting(show: Boolean) {
        ParticleWalletSetting.showTestNetworkSetting = show
    }

    fun setShowManageWalletSetting(show: Boolean) {
        ParticleWalletSetting.showManageWalletSetting = show
    }

    fun setShowAppearanceSetting(show: Boolean) {
        ParticleWalletSetting.showAppearanceSetting = show
    }

    fun setShowLanguageSetting(show: Boolean) {
        ParticleWalletSetting.showLanguageSetting = show
    }

    fun setSupportDappBrowser(support: Boolean) {
        ParticleWalletSetting.supportDappBrowser = support
    }

    fun setSupportWalletConnect(support: Boolean) {
        ParticleWalletSetting.supportWalletConnect = support
    }

    fun priorityTokenAddresses(addresses: List<String>) {
        ParticleWalletSetting.priorityTokenAddresses = addresses
    }

    /** Makes the wallet at this address, connected through this adapter, the current one. */
    fun setWallet(address: String, adapter: IConnectAdapter) {
        wallet = Wallet(address, adapter)
    }

    /** The current wallet's address; empty when none is connected. */
    fun getWalletAddress(): String = wallet?.address ?: ""

    fun clearWallet() {
        wallet = null
    }
}
