/*
 * Holds scan line enablement and color as required, non-null values.
 */
package com.solsato.lib.model.network

data class ScanLineConfigData(
    val isEnabled: Boolean,
    val color: String
)
