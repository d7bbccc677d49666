/*
 * Holds fee estimate values as mutable nullable strings, keeping amounts in text form.
 */
package me.selledex.uc.model

data class EstimateGasFeeResponse (
    var gasFee: String? = null,
    var gasPrice: String? = null,
    var feePercent: String? = null,
    var fee: String? = null,
    var receivable: String? = null,
    var from: String? = null
)
