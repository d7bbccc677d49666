package com.zendetor.auth

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.SmartAccountInfo
import network.blankj.utilcode.util.SPUtils

/** The Auth Core account: the EVM address its sign-in stored, and the smart account it owns. */
object AuthCore {
    private const val SP_AUTH_CORE = "sp_auth_core"
    private const val KEY_EVM_ADDRESS = "evm_address"

    /** The signed-in user's EVM address, or null before any sign-in through Particle's servers. */
    fun getEvmAddress(): String? = SPUtils.getInstance(SP_AUTH_CORE).getString(KEY_EVM_ADDRESS, "").ifEmpty { null }

    /** The smart account of the signed-in user under the network's AA service, or null when signed out. */
    suspend fun getSmartAccount(network: ParticleNetwork): SmartAccountInfo? {
        val eoaAddress = getEvmAddress() ?: return null
        return network.getAAService().getSmartAccount(eoaAddress)
    }
}
