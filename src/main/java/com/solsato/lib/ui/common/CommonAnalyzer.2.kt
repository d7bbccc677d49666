/*
 * Converts a CameraX ImageProxy frame into a Bitmap. RGBA frames are copied directly; other
 * formats pass through an NV21 byte array, a quality-100 JPEG encode and a decode. The rotate
 * argument is applied only on that second path.
 */
package com.solsato.lib.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import androidx.core.graphics.rotationMatrix
import java.io.ByteArrayOutputStream

private fun ImageProxy.toBitmap(rotate: Int = 0): Bitmap {
    if (format == PixelFormat.RGBA_8888) {
        val buffer = planes[0].buffer
        // Width is the row stride in pixels, so any row padding becomes extra columns; for
        // example, a rowStride of 2880 with a pixelStride of 4 gives 720 columns.
        val bitmap = Bitmap.createBitmap(
            planes[0].rowStride/planes[0].pixelStride,
            height,
            Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    } else {
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // The planes are appended whole in the order Y, U, V, each sized by its buffer's remaining
        // bytes.
        val nv21 = ByteArray(ySize + uSize + vSize)

        yBuffer.get(nv21, 0, ySize)
        uBuffer.get(nv21, ySize, uSize)
        vBuffer.get(nv21, ySize + uSize, vSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, planes[0].rowStride/planes[0].pixelStride, height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
        val imageBytes = out.toByteArray()

        var img = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        if (rotate != 0) {
            val matrix = rotationMatrix(rotate.toFloat(), 0f, 0f)
            // Crops from the origin to the proxy's width and height, then rotates with filtering.
            img = Bitmap.createBitmap(img, 0, 0, width, height, matrix, true)
        }

        return img
    }
}
