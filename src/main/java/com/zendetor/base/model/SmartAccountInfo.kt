package com.zendetor.base.model

/** A smart account of an owner (EOA) on a chain, as the AA RPC reports it. */
data class SmartAccountInfo(
    val chainId: Long,
    val eoaAddress: String,
    val owner: String,
    val smartAccountAddress: String,
    val entryPointAddress: String,
    val factoryAddress: String?,
    val fallBackHandlerAddress: String?,
    val implementationAddress: String?,
    val index: Int,
    val isDeployed: Boolean,
    val name: String,
    val version: String,
)
