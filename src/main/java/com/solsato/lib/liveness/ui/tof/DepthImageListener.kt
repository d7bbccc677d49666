/*
 * Turns DEPTH16 camera frames into a 240x180 grayscale bitmap for display. onImageAvailable takes
 * each frame, fillDepthBuffer decodes each sample's range and confidence into depthValues, and
 * updateBitmap paints that array into a new bitmap for the view model. depthValues is the only
 * state shared by the two steps, so decoding must finish before painting.
 */
package com.solsato.lib.liveness.ui.tof

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.Image
import android.media.ImageReader
import android.util.Log
import com.solsato.lib.liveness.ui.ActivityHolder
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class DepthImageListener(private val frameHost: ActivityHolder?) : ImageReader.OnImageAvailableListener {

    /**
     * One gray level per pixel, row-major, at index y * 240 + x.
     */
    private val depthValues = IntArray(180 * 240)

    fun updateBitmap() {
        // With a null frameHost no bitmap is built or published.
        frameHost?.run {
            System.currentTimeMillis()
            val bitmap: Bitmap = Bitmap.createBitmap(/* width = */ 240, /* height = */ 180, /* config = */ Bitmap.Config.ARGB_4444)
            for (y in 0..179) {
                for (x in 0..239) {
                    val pixelValue = depthValues[y * 240 + x]
                    bitmap.setPixel(x, y, Color.argb(255, pixelValue, pixelValue, pixelValue))
                }
            }
            activity.viewModel.frameBitmap = bitmap
        }
    }

    override fun onImageAvailable(reader: ImageReader) {
        var image: Image? = null
        try {
            image = reader.acquireNextImage()
            if (image != null && image.format == ImageFormat.DEPTH16) {
                fillDepthBuffer(image)
                updateBitmap()
            }
        } catch (ex: Exception) {
            Log.e(LOG_TAG, "Failed to acquireNextImage: ${ex.message}")
        } finally {
            // Closing in finally frees the reader's buffer even when decoding throws.
            image?.close()
        }
    }

    private fun fillDepthBuffer(image: Image) {

        // The depth samples are in the ImageFormat.DEPTH16 layout
        val depthShortBuffer = image.planes[0].buffer.asShortBuffer()


        // Each sample holds the range in the low 13 bits and the confidence in the top three bits
        // A confidence of 0 == 100% confidence, 1 == 0% confidence.
        for (y in 0..179) {
            for (x in 0..239) {
                val index = y * 240 + x;
                val depthSample: Short = depthShortBuffer.get(index)
                val depthRange = (depthSample.toInt() and 0x1FFF).toShort()
                val depthConfidence = ((depthSample.toInt() shr 13) and 0x7)
                // Confidence code 0 gives 1.0, code 1 gives 0.0, and code 7 gives 6/7 (about
                // 0.86).
                val depthPercentage = if (depthConfidence == 0) 1.0f else (depthConfidence - 1) / 7.0f

                // Display a coarse 8-bit grayscale representation of the depth map
                val minDepth = 0.0f
                val maxDepth = 1500.0f
                // Range is clamped to 0..1500, so 750 gives 127 below and 3000 gives 255.
                val clamped = maxDepth.coerceAtMost(minDepth.coerceAtLeast(depthRange - minDepth))
                val depthCoarse8Bit = ((clamped - minDepth) / maxDepth * 255).toInt()

                // Only confidence code 1 (0.0) falls to 0.1 or below; code 2 is already about
                // 0.14. Those pixels are painted 255, the same white as far ranges.
                depthValues[index] = if (depthPercentage > 0.1f) depthCoarse8Bit else 255
            }
        }
    }

    companion object {
        private const val LOG_TAG = "b"
    }

}
