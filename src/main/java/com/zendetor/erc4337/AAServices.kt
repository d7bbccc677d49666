package com.zendetor.erc4337

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.IAAService

/** The registered AA service whose provider has this API name and version. */
fun getAAServiceByNameVersion(name: String, version: String): IAAService =
    ParticleNetwork.getRegisterAAServices().values.firstOrNull {
        it.getIAAProvider().apiName.equals(name, ignoreCase = true) && it.getIAAProvider().version == version
    } ?: throw IllegalArgumentException("No AA service $name $version is registered")
