/*
 * Declares Moshi-serialisable data holders for signing results: a contract call with its data and
 * addresses, a Cosmos direct-sign result that pairs a signature with the signed chain, account and
 * byte fields, and a sign-and-execute result with its gas, object changes and status. The nested
 * objects only group these classes and hold no state or logic.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

/** A Tron contract call as a wallet returns it after signing. */
@JsonClass(generateAdapter = true)
data class ContractValue(val data: String?, val contract_address: String?, val owner_address: String?)

object CosmosSignDirect {
    @JsonClass(generateAdapter = true)
    data class PubKey(val type: String, val value: String)

    data class Signature(val pub_key: PubKey, val signature: String)

    data class Signed(val chainId: String, val accountNumber: String, val authInfoBytes: String, val bodyBytes: String)

    @JsonClass(generateAdapter = true)
    data class SignatureData(val signature: Signature, val signed: Signed)
}

object SignAndExecute {
    @JsonClass(generateAdapter = true)
    data class GasUsed(val computation_cost: Long?, val storage_cost: Long?, val storage_rebate: Long?)

    @JsonClass(generateAdapter = true)
    data class ObjectChange(val type: String?, val object_id: String?, val owner: String?, val version: Long?)

    @JsonClass(generateAdapter = true)
    data class Status(val status: String?)
}

object SignTransaction {
    @JsonClass(generateAdapter = true)
    data class SignatureResult(val signature: String?, val transactionBytes: String)
}
