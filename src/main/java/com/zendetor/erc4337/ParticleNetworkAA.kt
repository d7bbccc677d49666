/*
 * Initialises account abstraction. Each overload stores ERC-4337 API keys in ERC4337Utils,
 * registers the same seven AA services, then picks the active service with setAAService, and the
 * overloads differ only in how that service is picked. Every call is made on ParticleNetwork by
 * name, so the extension receiver itself is never used.
 */
package com.zendetor.erc4337

import com.zendetor.base.ParticleNetwork
import com.zendetor.erc4337.aa.BaseAAService
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.erc4337.aa.CyberConnectAAService
import com.zendetor.erc4337.aa.LightAAService
import com.zendetor.erc4337.aa.SimpleV1AAService
import com.zendetor.erc4337.aa.SimpleV2AAService
import com.zendetor.erc4337.aa.XTERIOAAService
import com.zendetor.erc4337.utils.ERC4337Utils

/**
 * erc4337 Account Abstraction aa Service
 */
object ParticleNetworkAA {



    @JvmStatic
    fun ParticleNetwork.initAAMode(apiKeys : Map<Long, String> = mapOf(), aaService: BaseAAService? = null) {


        ERC4337Utils.setERC4337ApiKeys(apiKeys)


        ParticleNetwork.registerAAServices {
            listOf(
                BiconomyV1AAService,
                BiconomyV2AAService,
                CyberConnectAAService,
                LightAAService,
                SimpleV1AAService,
                SimpleV2AAService,
                XTERIOAAService
            )
        }

        // If AA service is already enabled, the current service is set again, so an earlier choice
        // survives re-initialising. aaService, or BiconomyV2AAService when it is null, applies
        // only otherwise.
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(ParticleNetwork.getAAService())
        } else {
            ParticleNetwork.setAAService(aaService ?: BiconomyV2AAService)
        }
    }


    fun ParticleNetwork.initAAMode(aaService: BaseAAService) {

        ERC4337Utils.setERC4337ApiKeys(mapOf())

        ParticleNetwork.registerAAServices {
            listOf(
                BiconomyV1AAService,
                BiconomyV2AAService,
                CyberConnectAAService,
                LightAAService,
                SimpleV1AAService,
                SimpleV2AAService,
                XTERIOAAService
            )
        }
        // This is the same rule as the overload above, but aaService is required here, so there is
        // no BiconomyV2AAService fallback.
        if (ParticleNetwork.isAAServiceEnable()) {
            ParticleNetwork.setAAService(ParticleNetwork.getAAService())
        } else {
            ParticleNetwork.setAAService(aaService)
        }
    }



    fun ParticleNetwork.initAAMode(name: String, version: String) {


        ERC4337Utils.setERC4337ApiKeys(mapOf())

        ParticleNetwork.registerAAServices {
            listOf(
                BiconomyV1AAService,
                BiconomyV2AAService,
                CyberConnectAAService,
                LightAAService,
                SimpleV1AAService,
                SimpleV2AAService,
                XTERIOAAService
            )
        }


        // Unlike the other overloads, this one ignores isAAServiceEnable and always switches to
        // the service found for name and version.
        ParticleNetwork.setAAService(getAAServiceByNameVersion(name, version))
    }


}
