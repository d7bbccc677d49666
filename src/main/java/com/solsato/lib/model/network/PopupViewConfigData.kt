/*
 * Non-null popup width, corner radius and background color values.
 */
package com.solsato.lib.model.network

data class PopupViewConfigData(
    val width: Float,
    val cornerRadius: Int,
    val backgroundColor: String
)
