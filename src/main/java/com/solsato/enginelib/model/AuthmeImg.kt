/*
 * Mutable image record with dimensions, step, channels, a type and optional byte buffers.
 */
package com.solsato.enginelib.model

data class AuthmeImg(
    var width: Int = 0,
    var height: Int = 0,
    var step: Int = 0,
    var channels: Int = 0,
    var type: ImgType? = null,
    var data: ByteArray? = null,
    var depth: ByteArray? = null
)
