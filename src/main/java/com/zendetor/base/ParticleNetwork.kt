package com.zendetor.base

import android.content.Context
import android.content.pm.PackageManager
import com.zendetor.base.iaa.IAAService
import network.blankj.utilcode.util.SPUtils
import network.particle.chains.ChainInfo

/**
 * The SDK's shared state: project credentials (from the app's manifest meta-data), environment,
 * current chain, appearance and language, and the account abstraction services with the one in use.
 * The chosen AA service is kept in preferences, so it survives a restart.
 */
object ParticleNetwork {
    private const val SP_NAME = "sp_particle_network"
    private const val KEY_AA_SERVICE = "aa_service"
    private const val META_PROJECT_ID = "particle.network.project_id"
    private const val META_CLIENT_KEY = "particle.network.project_client_key"

    lateinit var context: Context
        private set
    var projectUUID: String = ""
        private set
    var projectClientID: String = ""
        private set
    var env: Env = Env.PRODUCTION
        private set
    private lateinit var chainInfo: ChainInfo
    var appearance: ThemeEnum = ThemeEnum.SYSTEM
        private set
    var language: LanguageEnum = LanguageEnum.EN
        private set

    private val aaServices = LinkedHashMap<String, IAAService>()
    private val spUtils: SPUtils get() = SPUtils.getInstance(SP_NAME)

    fun init(context: Context, env: Env, chainInfo: ChainInfo) {
        this.context = context.applicationContext
        this.env = env
        this.chainInfo = chainInfo
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        projectUUID = metaData?.getString(META_PROJECT_ID) ?: ""
        projectClientID = metaData?.getString(META_CLIENT_KEY) ?: ""
    }

    fun isDebug(): Boolean = env == Env.DEV

    fun getChainInfo(): ChainInfo = chainInfo

    fun setChainInfo(chainInfo: ChainInfo) {
        this.chainInfo = chainInfo
    }

    fun getChainId(): Long = chainInfo.id

    fun getChainName(): String = chainInfo.name

    fun isEvmChain(): Boolean = chainInfo.isEvmChain()

    fun setAppearence(theme: ThemeEnum) {
        appearance = theme
    }

    fun setLanguage(language: LanguageEnum) {
        this.language = language
    }

    /** Registers the AA services the app may switch between, keyed by provider name and version. */
    fun registerAAServices(services: () -> List<IAAService>) {
        services().forEach { aaServices[key(it)] = it }
    }

    fun getRegisterAAServices(): Map<String, IAAService> = aaServices

    fun setAAService(service: IAAService) {
        aaServices[key(service)] = service
        spUtils.put(KEY_AA_SERVICE, key(service))
    }

    /** True once an AA service was chosen (now or in an earlier run) and is registered. */
    fun isAAServiceEnable(): Boolean = aaServices.containsKey(spUtils.getString(KEY_AA_SERVICE, ""))

    fun getAAService(): IAAService =
        aaServices[spUtils.getString(KEY_AA_SERVICE, "")] ?: throw IllegalStateException("No AA service is set")

    /** AA mode is on when a service is chosen and it has AA mode enabled. */
    fun isAAModeEnable(): Boolean = isAAServiceEnable() && getAAService().isAAModeEnable()

    private fun key(service: IAAService): String =
        service.getIAAProvider().let { "${it.apiName}:${it.version}" }
}
