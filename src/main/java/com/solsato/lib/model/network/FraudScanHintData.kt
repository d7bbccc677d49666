/*
 * Non-null counterpart of FraudScanHint with the same four fields, so readers need no null checks.
 */
package com.solsato.lib.model.network

data class FraudScanHintData(
    val isEnabled: Boolean,
    val style: String,
    val color: String,
    val opacity: Float
)
