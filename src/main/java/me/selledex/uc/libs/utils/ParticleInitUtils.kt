/*
 * Sets up the Particle Network connect and wallet SDKs on the Base chain, gated by a Firebase
 * Remote Config flag. initialize fetches and activates remote config, refreshes RemoteConfigCache,
 * and only when isParticleOn is true runs initConnect and then initWallet. initWallet also
 * switches on account abstraction with a Biconomy V2 service and a dark theme. setupLanguage reads
 * the same flag and does nothing while it is off.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import auth.core.adapter.AuthCoreAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zendetor.base.Env
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.connect.ParticleConnect
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.gui.ParticleWallet
import java.util.Locale
import network.particle.chains.ChainInfo

object ParticleInitUtils {

    private const val BASE_MAINNET_XOXO = "0xc799ada44171b741abf41ee54fb1b47fda5960be"
    private const val STAGING_XOXO = "0x2ab8ef6bd3F4022d7ADbfb36303495422990a185"

    private const val PRODUCTION_USDT = "0xfde4C96c8593536E31F229EA8f37b2ADa2699bb2"
    private const val STAGING_TEST_USDT = "0x81c3013093c099B59B5087D86621f44586581c2c"

    /**
     * Initialize Particle Network SDK with remote config
     */
    fun initialize(context: Context) {
        val config = FirebaseRemoteConfig.getInstance()
        // addOnCompleteListener runs on success or failure, so the cache is refreshed and the flag
        // read in both cases.
        config.fetchAndActivate()
            .addOnCompleteListener {
                // Update cache and initialize Particle Network SDK
                RemoteConfigCache.updateParticleRemoteConfig()
                // Initialize Particle Network SDK
                if (RemoteConfigCache.isParticleOn) {
                    // Base is the only chain, passed to both the connect and the wallet setup.
                    val chainInfo = ChainInfo.base
                    initConnect(context, chainInfo)
                    initWallet(context, chainInfo)
                }
            }

    }

    private fun initConnect(context: Context, chainInfo: ChainInfo) {
        // The environment is fixed to production, and the adapter factory returns AuthCoreAdapter
        // as the only adapter.
        ParticleConnect.init(context, Env.PRODUCTION, chainInfo) {
            listOf(AuthCoreAdapter())
        }
    }

    private fun initWallet(context: Context, chainInfo: ChainInfo) {
        // Hides the test network, wallet management, appearance and language settings and
        // WalletConnect, while keeping the dApp browser.
        ParticleWallet.init(context, listOf(chainInfo))
        ParticleWallet.setShowTestNetworkSetting(false)
        ParticleWallet.setShowManageWalletSetting(false)
        ParticleWallet.setShowAppearanceSetting(false)
        ParticleWallet.setShowLanguageSetting(false)
        ParticleWallet.setSupportDappBrowser(true)
        ParticleWallet.setSupportWalletConnect(false)
        ParticleWallet.priorityTokenAddresses(getDefaultTokenAddresses())

        // Initialize Account Abstraction mode
        ParticleNetwork.initAAMode()
        // enableAAMode is called on the service returned by getAAService, so it must follow
        // setAAService.
        ParticleNetwork.setAAService(BiconomyV2AAService)
        ParticleNetwork.getAAService().enableAAMode()

        ParticleNetwork.setAppearence(ThemeEnum.DARK)
    }

    /**
     * Passed to priorityTokenAddresses, so these two tokens get priority in the wallet.
     */
    private fun getDefaultTokenAddresses(): List<String> {
        return listOf(
            PRODUCTION_USDT,
            BASE_MAINNET_XOXO,
        )
    }

    /**
     * Set up Particle Network language based on current locale
     */
    fun setupLanguage(locale: Locale) {
        // The SDK is only initialized when the flag is on, so this returns without touching it
        // otherwise.
        if (!RemoteConfigCache.isParticleOn) return

        // Matches whole locales: Locale.TAIWAN is zh_TW and Locale.JAPAN is ja_JP, so zh_CN or a
        // bare ja fall back to English.
        when (locale) {
            Locale.TAIWAN -> ParticleNetwork.setLanguage(LanguageEnum.ZH_TW)
            Locale.JAPAN -> ParticleNetwork.setLanguage(LanguageEnum.JA)
            else -> ParticleNetwork.setLanguage(LanguageEnum.EN)
        }
    }
}
