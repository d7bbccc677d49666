/*
 * Pulls transaction identifiers and contract data out of wallet answers for analytics. Each method
 * parses inside runCatching, so a malformed answer gives null, an empty list or an empty triple
 * instead of throwing. Algorand ids are computed locally by hashing each signed transaction and
 * encoding the digest with the base32 helper at the end.
 */
package com.valtatix.sign.engine.model.tvf

import android.util.Base64
import com.squareup.moshi.Moshi
import org.bouncycastle.crypto.digests.SHA512tDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Transaction data of a wallet's answer, for the analytics record of a session request: which
 * contracts were called and the hashes or ids of what the wallet signed or sent.
 */
class Tvf(private val moshi: Moshi) {

    /**
     * How the result is read depends on the request method: a quoted string for sends, an object
     * holding a signature, digest or transactions, or an array of base64 signed transactions for
     * algo_signTxn. Example: eth_sendTransaction with "0xab" yields [0xab]. Unknown methods give
     * null.
     */
    fun collectTxHashes(method: String, result: String): List<String>? = runCatching {
        when (method) {
            "eth_sendTransaction", "wallet_sendCalls", "solana_signAndSendTransaction" -> listOf(result.trim('"'))
            "solana_signTransaction" -> listOf(JSONObject(result).getString("signature"))
            "solana_signAllTransactions" -> SolanaSignAllTransactionsResult(JSONObject(result).getJSONArray("transactions").let { a -> List(a.length()) { a.getString(it) } }).transactions
            "sui_signTransaction" -> listOfNotNull(moshi.adapter(SignTransaction.SignatureResult::class.java).fromJson(result)?.signature)
            "sui_signAndExecuteTransaction" -> listOfNotNull(JSONObject(result).optString("digest").ifEmpty { null })
            "cosmos_signDirect" -> listOfNotNull(moshi.adapter(CosmosSignDirect.SignatureData::class.java).fromJson(result)?.signature?.signature)
            "algo_signTxn" -> JSONArray(result).let { a -> List(a.length()) { algorandTxId(Base64.decode(a.getString(it), Base64.DEFAULT)) } }
            else -> null
        }
    }.getOrNull()

    /** Contract addresses a Tron request calls. */
    fun collectContracts(params: String): List<String> = runCatching {
        // Only the first contract entry is read; if any level is missing, the result is an empty
        // list.
        val value = JSONObject(params).optJSONObject("transaction")?.optJSONObject("raw_data")?.optJSONArray("contract")?.optJSONObject(0)
            ?.optJSONObject("parameter")?.optJSONObject("value") ?: return emptyList()
        listOfNotNull(moshi.adapter(ContractValue::class.java).fromJson(value.toString())?.contract_address)
    }.getOrDefault(emptyList())

    /** Sui objects a transaction changed, and whether it succeeded with how much gas. */
    fun suiEffects(result: String): Triple<List<SignAndExecute.ObjectChange>, SignAndExecute.Status?, SignAndExecute.GasUsed?> = runCatching {
        // Each object change is parsed on its own, and unparsable ones are skipped. A failure
        // anywhere else returns empty changes with null status and null gas.
        val effects = JSONObject(result).optJSONObject("effects")
        val changes = JSONObject(result).optJSONArray("objectChanges")
        Triple(
            changes?.let { a -> (0 until a.length()).mapNotNull { runCatching { moshi.adapter(SignAndExecute.ObjectChange::class.java).fromJson(a.getJSONObject(it).toString()) }.getOrNull() } } ?: emptyList(),
            effects?.optJSONObject("status")?.let { moshi.adapter(SignAndExecute.Status::class.java).fromJson(it.toString()) },
            effects?.optJSONObject("gasUsed")?.let { moshi.adapter(SignAndExecute.GasUsed::class.java).fromJson(it.toString()) },
        )
    }.getOrDefault(Triple(emptyList(), null, null))

    /** The id of a signed Algorand transaction: base32 of SHA-512/256 over "TX" and its bytes. */
    private fun algorandTxId(signed: ByteArray): String {
        // The ASCII prefix TX is hashed ahead of the signed bytes. The 32-byte digest becomes 52
        // base32 characters, since 256 bits make 51 full five-bit groups plus one padded group.
        val digest = SHA512tDigest(256)
        val prefixed = "TX".toByteArray() + signed
        digest.update(prefixed, 0, prefixed.size)
        return base32(ByteArray(32).also { digest.doFinal(it, 0) })
    }
}

/**
 * Produces unpadded base32. The bytes become one bit string, eight bits each via
 * ByteToBitsOrIsNullFunction(0). Five-bit groups then index the alphabet, with the last group
 * padded with zeros and no = added. Example: byte 0x05 is 00000101, giving groups 00000 and 101
 * padded to 10100, so the output is AU.
 */
private fun base32(bytes: ByteArray): String {
    val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    val toBits = com.valtatix.sign.engine.model.tvf.ByteToBitsOrIsNullFunction(0)
    val bits = bytes.joinToString("") { toBits.invoke(it) as String }
    return bits.chunked(5).joinToString("") { alphabet[it.padEnd(5, '0').toInt(2)].toString() }
}
