/*
 * Stores ERC-4337 settings in a named SharedPreferences store and finds smart-account records,
 * reading a local database cache first and falling back to the AA service's RPC lookup. The enable
 * flag and the per-chain API key map live in preferences, and the map is kept as JSON. Cache
 * lookups are keyed on EOA address, provider API name, chain id and version, which come from the
 * current AA provider unless the caller passes them. Every successful RPC lookup is written back
 * through saveSmartAccountInfos, which turns each result into one row per supported chain of its
 * matching provider.
 */
package com.zendetor.erc4337.utils

import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.infrastructure.DBService
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable
import network.blankj.utilcode.util.GsonUtils
import network.blankj.utilcode.util.SPUtils

object ERC4337Utils {

    private const val SP_ERC4337 = "sp_auth_erc4337"
    /**
     * Resolved by name on every access rather than held in a field.
     */
    private val spUtils: SPUtils get() = SPUtils.getInstance(SP_ERC4337)

    /**
     * enable
     */
    fun enable4337() {
        spUtils.put(Constants.KEY_ENABLE4337, true)
    }

    /**
     * disable
     */
    fun disable4337() {
        spUtils.put(Constants.KEY_ENABLE4337, false)
    }

    fun is4337Enabled(): Boolean {
        // Defaults to false when the flag was never written, so ERC-4337 stays off until
        // enable4337 runs.
        return spUtils.getBoolean(Constants.KEY_ENABLE4337, false)
    }

    /**
     * set map <network_id,api_key>
     */
    fun setERC4337ApiKeys(apiKeys: Map<Long, String>) {
        spUtils.put(Constants.KEY_4337_APIKEYS, GsonUtils.toJson(apiKeys))
    }

    /**
     * get map <network_id,api_key>
     */
    fun getERC4337ApiKeys(): Map<Long, String> {
        // The "{}" default parses to an empty map when nothing was saved, and the TypeToken lets
        // Gson turn the JSON object's string keys back into Long chain ids.
        return GsonUtils.fromJson(
            spUtils.getString(Constants.KEY_4337_APIKEYS, "{}"),
            object : TypeToken<Map<Long, String>>() {}.type
        )
    }

    /**
     * @param chainId network_id
     */
    fun getERC4337ApiKey(chainId: Long): String? {
        val apiKeys = getERC4337ApiKeys()
        return if (apiKeys.containsKey(chainId)) {
            apiKeys[chainId]
        } else null
    }

    suspend fun getSmartAccount(eoaAddress: String, isRpc: Boolean = false): SmartAccountInfo? {
        // With isRpc false, a cache hit for the current provider's name, chain and version returns
        // without a network call. With isRpc true the cache is skipped entirely.
        if (!isRpc) {
            val account = DBService.smartAccountInfoDao.getSmartAccount(
                eoaAddress,
                ParticleNetwork.getAAService().getIAAProvider().apiName,
                ParticleNetwork.getChainId(),
                ParticleNetwork.getAAService().getIAAProvider().version
            )
            account?.let {
                return it
            }
        }


        val infos = ParticleNetwork.getAAService().rpcGetSmartAccount(listOf(eoaAddress))
        return if (infos.isSuccess) {
            // Only the first entry is used, matching the single address sent, and it is cached
            // before being returned.
            val info = infos.result[0]
            saveSmartAccountInfos(listOf(info))
            info
        } else null
    }

    suspend fun getSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo> {
        // A failed call yields an empty list and caches nothing.
        val res = ParticleNetwork.getAAService().rpcGetSmartAccount(eosAddresses)
        return if (res.isSuccess) {
            saveSmartAccountInfos(res.result)
            res.result
        } else emptyList()
    }

    suspend fun getAllProvidersSmartAccounts(eosAddresses: List<String>, iAAProviders: List<IAAProvider>): List<SmartAccountInfo> {
        // The results are saved against the same providers passed here, not against every
        // registered service.
        val res = ParticleNetwork.getAAService().rpcGetSmartAccount(eosAddresses, null, iAAProviders)
        return if (res.isSuccess) {
            saveSmartAccountInfos(res.result, iAAProviders)
            res.result
        } else emptyList()
    }

    /**
     * Reads the cache only, for the current provider, chain and version, and returns null on a
     * miss with no RPC fallback.
     */
    fun getSmartAccountSync(eoaAddress: String): SmartAccountInfo? {
        val account = DBService.smartAccountInfoDao.getSmartAccount(
            eoaAddress,
            ParticleNetwork.getAAService().getIAAProvider().apiName,
            ParticleNetwork.getChainId(),
            ParticleNetwork.getAAService().getIAAProvider().version
        )
        return account
    }

    fun getSmartAccountSync(eoaAddress: String, apiName: String, chainId: Long, version: String): SmartAccountInfo? {
        val account = DBService.smartAccountInfoDao.getSmartAccount(
            eoaAddress, apiName, chainId, version
        )
        return account
    }

    fun getSmartAddress(eoaAddress: String): String? {
        // Matches on the EOA alone, unlike the overload below, which also narrows by provider
        // name, chain and version.
        return DBService.smartAccountInfoDao.getSmartAddress(eoaAddress)
    }

    fun getSmartAddress(eoaAddress: String, apiName: String, chainId: Long, version: String): String? {
        return DBService.smartAccountInfoDao.getSmartAddressNew(eoaAddress,apiName,chainId,version)
    }


    suspend fun saveSmartAccountInfos(
        smartAccountInfos: List<SmartAccountInfo>,
        iAAProviders: List<IAAProvider>? = null,
    ) {
        val list = arrayListOf<SmartAccountInfoTable>()
        // Explicit providers are kept only if their API name contains at least one returned
        // account's name. Without them, the provider of every registered AA service is used.
        val providers = if(iAAProviders != null){
            iAAProviders.filter {
                val name = it.apiName
                smartAccountInfos.any { account -> name.contains(account.name) }
            }
        }else{
            ParticleNetwork.getRegisterAAServices().values.map { it.getIAAProvider() }
        }

        providers.forEach {
            val supportedChainIds = it.getSupportedChainIds()
            val apiName = it.apiName
            supportedChainIds.forEach { chainId ->
                smartAccountInfos.forEach { info ->
                    if (apiName == info.name) {
                        // An existing cached row for this chain supplies the deployed state for
                        // chains the RPC did not report on.
                        val smartAccountSync = ParticleNetwork.getAAService().getSmartAccountSync(
                            eoaAddress = info.eoaAddress, apiName, chainId, info.version
                        )
                        list.add(
                            SmartAccountInfoTable(
                                chainId = chainId,
                                dateChanged = 0L,
                                entryPointAddress = info.entryPointAddress,
                                eoaAddress = info.eoaAddress,
                                factoryAddress = info.factoryAddress ?: "",
                                fallBackHandlerAddress = info.fallBackHandlerAddress ?: "",
                                implementationAddress = info.implementationAddress ?: "",
                                index = info.index,
                                isDeployed = if (chainId == info.chainId && info.chainId == ParticleNetwork.getChainId()) {
                                    // Only the chain the RPC reported on, when it is the current
                                    // chain, takes the RPC's isDeployed. Other chains keep the
                                    // cached flag, or false when no row exists yet.
                                    info.isDeployed
                                } else smartAccountSync?.isDeployed ?: false,
                                owner = info.owner,
                                smartAccountAddress = info.smartAccountAddress,
                                timeStamp = 0L,
                                version = info.version,
                                name = info.name
                            )
                        )
                    }
                }
            }
        }

        // All rows are written in one batch after every provider and chain has been processed.
        DBService.smartAccountInfoDao.addSmartAccountInfos(list)
    }

}
