/*
 * Crops, scales and encodes bitmaps, and loads them from assets through the context held by
 * AuthMe. The crop helpers pass coordinates straight to Bitmap.createBitmap and turn any
 * exception, such as a region outside the source, into null. toBase64 builds on toBytes, so both
 * use JPEG at a default quality of 100.
 */
package com.solsato.lib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Base64

import androidx.annotation.Keep

import com.solsato.common.centerPoint
import com.solsato.lib.AuthMe

import java.io.ByteArrayOutputStream

import kotlin.math.min

import timber.log.Timber

@Keep
internal fun Bitmap.cropFace(rect: Rect): Bitmap? {
    // Half the side of a square 1.2 times the shorter face edge, centred on the face; e.g. a
    // 100x80 rect gives margin 48 and a 96x96 crop, and null if that square reaches past the
    // bitmap.
    val margin = ((min(rect.height(), rect.width()) * 1.2) / 2).toInt()
    val center = rect.centerPoint()
    try {
        return Bitmap.createBitmap(
            this,
            center.x - margin,
            center.y - margin,
            margin * 2,
            margin * 2
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

@Keep
internal fun Bitmap.cropRect(rect: Rect): Bitmap? {
    try {
        return Bitmap.createBitmap(this, rect.left, rect.top, rect.width(), rect.height())
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

@Keep
internal fun Bitmap.cropSquareRect(rect: Rect): Bitmap? {
    try {
        return Bitmap.createBitmap(
            this,
            rect.left,
            rect.top,
            min(rect.width(), this.width - rect.left),
            min(rect.height(), this.height - rect.top),
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

@Keep
internal fun getAssetBitmap(
    name: String
): Bitmap {
    val input = AuthMe.context?.assets?.open(name)
    val option = BitmapFactory.Options().apply {
        inPreferQualityOverSpeed = true
    }
    // Throws if the stream cannot be decoded, since the result is asserted non-null.
    return input.use { BitmapFactory.decodeStream(it, null, option) }!!
}

@Keep
internal fun Bitmap.scaleTo(w: Int, h: Int): Bitmap {
    return Bitmap.createScaledBitmap(this, w, h, false)
}

@Keep
@JvmOverloads
internal fun Bitmap.toBase64(quality: Int = 100): String {
    return try {
        Base64.encodeToString(this.toBytes(quality), Base64.DEFAULT)
    } catch (e: Exception) {
        // Failure yields an empty string rather than an exception.
        Timber.e("Bitmap toBase64 failed: $e")
        ""
    }
}

@Keep
@JvmOverloads
internal fun Bitmap.toBytes(quality: Int = 100): ByteArray {
    val stream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}

@Keep
internal fun Bitmap.vertices(): IntArray {
    // Corners as x,y pairs clockwise from the top-left: (0,0), (w-1,0), (w-1,h-1), (0,h-1).
    return intArrayOf(
        0,
        0,
        width - 1,
        0,
        width - 1,
        height - 1,
        0,
        height - 1
    )
}
