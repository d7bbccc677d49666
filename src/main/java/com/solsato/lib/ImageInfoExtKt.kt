/*
 * Converts an ImageInfo into an Android Bitmap by copying its raw pixel bytes.
 */
@file:JvmName("ImageInfoExtKt")

package com.solsato.lib

import android.graphics.Bitmap
import com.solsato.enginelib.model.ImageInfo
import java.nio.ByteBuffer

fun ImageInfo.createBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        this.type
    )
    // copyPixelsFromBuffer throws if data is shorter than width × height × bytes per pixel.
    ByteBuffer.wrap(this.data).also { buffer ->
        bitmap.copyPixelsFromBuffer(buffer)
    }

    return bitmap
}
