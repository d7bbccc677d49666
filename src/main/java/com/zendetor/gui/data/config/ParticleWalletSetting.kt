/*
 * Keeps the wallet's display and feature switches in a named preferences file through SPUtils.
 * Each property reads its own key, with true as the default, and writes straight back on
 * assignment. Nothing is cached, so the next read sees a change. Priority token addresses are
 * stored as one comma-joined string; empty pieces are dropped on reading, so "a,,b" reads as two
 * addresses.
 */
package com.zendetor.gui.data.config

import network.blankj.utilcode.util.SPUtils

/** The wallet's settings, kept in preferences. */
object ParticleWalletSetting {
    private const val SP_WALLET = "sp_particle_wallet"
    /**
     * SPUtils.getInstance is called again on every property access rather than being held in a
     * field.
     */
    private val spUtils: SPUtils get() = SPUtils.getInstance(SP_WALLET)

    var isHideSuspiciousNFT: Boolean
        get() = spUtils.getBoolean("hide_suspicious_nft", true)
        set(value) = spUtils.put("hide_suspicious_nft", value)

    var showTestNetworkSetting: Boolean
        get() = spUtils.getBoolean("show_test_network_setting", true)
        set(value) = spUtils.put("show_test_network_setting", value)

    var showManageWalletSetting: Boolean
        get() = spUtils.getBoolean("show_manage_wallet_setting", true)
        set(value) = spUtils.put("show_manage_wallet_setting", value)

    var showAppearanceSetting: Boolean
        get() = spUtils.getBoolean("show_appearance_setting", true)
        set(value) = spUtils.put("show_appearance_setting", value)

    var showLanguageSetting: Boolean
        get() = spUtils.getBoolean("show_language_setting", true)
        set(value) = spUtils.put("show_language_setting", value)

    var supportDappBrowser: Boolean
        get() = spUtils.getBoolean("support_dapp_browser", true)
        set(value) = spUtils.put("support_dapp_browser", value)

    var supportWalletConnect: Boolean
        get() = spUtils.getBoolean("support_wallet_connect", true)
        set(value) = spUtils.put("support_wallet_connect", value)

    /** Token addresses listed first, comma-separated. */
    var priorityTokenAddresses: List<String>
        get() = spUtils.getString("priority_token_addresses", "").split(',').filter { it.isNotEmpty() }
        set(value) = spUtils.put("priority_token_addresses", value.joinToString(","))
}
