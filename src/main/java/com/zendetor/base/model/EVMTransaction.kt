/*
 * Models the two EVM transaction shapes, legacy with gasPrice and EIP-1559 with the max fee
 * fields, over a shared set of nullable string fields, and decodes the hex-encoded JSON form into
 * the matching one.
 */
package com.zendetor.base.model

import com.google.gson.Gson
import com.zendetor.base.utils.HexUtils

/** An EVM transaction as the SDK passes it around: its JSON, hex-encoded with a 0x prefix. */
sealed class EVMTransaction {
    abstract val from: String?
    abstract val to: String?
    abstract val value: String?
    abstract val data: String?
    abstract val gasLimit: String?
    abstract val nonce: String?
    abstract val chainId: String?
    abstract val type: String?
}

data class LegacyTransactionData(
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val gasLimit: String?,
    override val nonce: String?,
    override val chainId: String?,
    override val type: String?,
    val gasPrice: String?,
) : EVMTransaction()

data class EIP1559TransactionData(
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val gasLimit: String?,
    override val nonce: String?,
    override val chainId: String?,
    override val type: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
) : EVMTransaction()

object EVMTransactionUtil {
    private const val TYPE_EIP1559 = "0x2"
    private val gson = Gson()

    /** Decodes a 0x-prefixed hex of transaction JSON; type 0x2 is EIP-1559, anything else legacy. */
    fun decodeTransaction(hex: String): EVMTransaction? {
        val json = HexUtils.decodeWithPrefix(hex)
        // Parses once into a plain map only to read type, then again into the chosen class.
        // Example: {"type":"0x2"} gives EIP1559TransactionData, while "0x0", "0x02", a missing or
        // non-string type give LegacyTransactionData; fields absent from the JSON stay null, and
        // empty text yields null.
        val type = gson.fromJson(json, Map::class.java)?.get("type") as? String
        return if (type == TYPE_EIP1559) {
            gson.fromJson(json, EIP1559TransactionData::class.java)
        } else {
            gson.fromJson(json, LegacyTransactionData::class.java)
        }
    }
}
