/*
 * Describes a raw image buffer by pixel format, width, height, stride and byte data. Equality
 * covers all five fields, so two buffers holding the same bytes and layout are equal.
 */
package com.solsato.enginelib.model

import android.graphics.Bitmap

data class ImageInfo(
    var type: Bitmap.Config = Bitmap.Config.ARGB_8888,
    var width: Int = 0,
    var height: Int = 0,
    var stride: Int = 0,
    var data: ByteArray = byteArrayOf()
) {
    // The pixel data is compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageInfo

        if (type != other.type) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (stride != other.stride) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, hashing data by content, so equal objects
        // always share a hash.
        var result = type.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + stride
        result = 31 * result + data.contentHashCode()
        return result
    }
}
