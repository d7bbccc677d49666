/*
 * Turns a CameraX ImageProxy frame into a Bitmap. RGBA frames are copied straight into a bitmap.
 * Other frames have their three planes packed into one byte array, encoded as JPEG through
 * YuvImage, decoded back, and rotated if asked.
 */
@file:JvmName("CommonAnalyzerKt")

package com.solsato.lib.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

private fun ImageProxy.toBitmap(rotation:Int = 0): Bitmap {
    // In the case that the image is RGBA, it can be directly returned
    if (format == PixelFormat.RGBA_8888) {
        // The bitmap width is rowStride / pixelStride, so row padding becomes extra columns. For
        // example, a rowStride of 2560 with a pixelStride of 4 gives a bitmap 640 pixels wide.
        val buffer = planes[0].buffer

        // Create the bitmap based on the rowStride
        val bitmap = Bitmap.createBitmap(
            planes[0].rowStride / planes[0].pixelStride,
            height,
            Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    }

    val yBuffer = planes[0].buffer
    val uBuffer = planes[1].buffer
    val vBuffer = planes[2].buffer

    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val vSize = vBuffer.remaining()

    // The Y, U and V planes are copied in that order into one array sized from each buffer's
    // remaining bytes, and each get() advances that buffer's position.
    val nv21Bytes = ByteArray(ySize + uSize + vSize)

    yBuffer.get(nv21Bytes, 0, ySize)
    uBuffer.get(nv21Bytes, ySize, uSize)
    vBuffer.get(nv21Bytes, ySize + uSize, vSize)

    val yuvImage =
        YuvImage(nv21Bytes, ImageFormat.NV21, planes[0].rowStride / planes[0].pixelStride, height, null)

    // Compress the frame to JPEG and decode it back into a bitmap
    val out = ByteArrayOutputStream()
    // The frame is encoded at quality 100, and the platform decoder then turns the JPEG into the
    // bitmap.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)

    val jpegBytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)

    if (rotation != 0) {
        val matrix = Matrix()
        // The rotation pivots on the top-left corner, and createBitmap applies the matrix with
        // filtering on.
        matrix.setRotate(rotation.toFloat(), 0f, 0f)

        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
    }

    return bitmap
}
