/*
 * A result that holds a list of transaction strings, with a Moshi-generated adapter.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolanaSignAllTransactionsResult(
    val transactions: List<String>
)
