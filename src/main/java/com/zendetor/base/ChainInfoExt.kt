package com.zendetor.base

import network.particle.chains.ChainInfo

private const val EVM_NATIVE_ADDRESS = "0x0000000000000000000000000000000000000000"
private const val EVM_NATIVE_PLACEHOLDER = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

/** Whether the provider of the AA service in use supports this chain. */
fun ChainInfo.isSupportedERC4337(): Boolean =
    ParticleNetwork.isAAServiceEnable() &&
        ParticleNetwork.getAAService().getIAAProvider().getSupportedChainIds().contains(id)

/** The chains the provider of the AA service in use supports. */
fun ChainInfo.Companion.getSupportedERC437Chains(): List<ChainInfo> =
    getAllChains().filter { it.isSupportedERC4337() }

/** Whether this token address stands for the chain's native currency. */
fun String.isEvmNativeAddress(): Boolean =
    equals(EVM_NATIVE_ADDRESS, ignoreCase = true) || equals(EVM_NATIVE_PLACEHOLDER, ignoreCase = true)
