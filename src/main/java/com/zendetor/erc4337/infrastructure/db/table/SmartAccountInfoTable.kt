package com.zendetor.erc4337.infrastructure.db.table

/** A cached smart account: one row per owner, provider name, version and chain. */
data class SmartAccountInfoTable(
    val chainId: Long,
    val dateChanged: Long,
    val entryPointAddress: String,
    val eoaAddress: String,
    val factoryAddress: String,
    val fallBackHandlerAddress: String,
    val implementationAddress: String,
    val index: Int,
    val isDeployed: Boolean,
    val owner: String,
    val smartAccountAddress: String,
    val timeStamp: Long,
    val version: String,
    val name: String,
)
