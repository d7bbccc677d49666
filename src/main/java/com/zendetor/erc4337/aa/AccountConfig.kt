/*
 * Describes one smart account by wallet name, version and owner; biconomyApiKey defaults to null.
 */
package com.zendetor.erc4337.aa

data class AccountConfig(val name: String, val version: String, val ownerAddress: String, val biconomyApiKey: String? = null)
