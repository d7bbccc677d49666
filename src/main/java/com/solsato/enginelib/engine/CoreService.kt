/*
 * Wraps two byte buffers, allocated once and reused, as AuthmeImg debug images. One buffer is
 * sized for width by height RGBA frames and is filled from a Bitmap. The other is a fixed 760 by
 * 480 buffer returned as three-channel BGR.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import com.solsato.enginelib.model.AuthmeImg
import com.solsato.enginelib.model.ImgType
import java.nio.ByteBuffer
import java.util.ArrayList

open class CoreService(private val width: Int, private val height: Int) {
    private val defaultCardImgWidth = 760
    private val defaultCardImgHeight = 480

    /**
     * Four bytes per pixel, so 640 by 480 gives 1,228,800 bytes.
     */
    private var bufferSize = width * height * 4
    private val cardBufferSize = defaultCardImgWidth * defaultCardImgHeight * 4
    private val buffer = ByteBuffer.allocate(bufferSize)
    private val cardBuffer = ByteBuffer.allocate(cardBufferSize)

    var contextId = -1
    var modelPath = ArrayList<String>()

    fun getDebugImgCard(): AuthmeImg {
        return AuthmeImg(
            defaultCardImgWidth,
            defaultCardImgHeight,
            defaultCardImgWidth * 3,
            3,
            ImgType.IMAGE_TYPE_BGR,
            cardBuffer.array()
        )
    }

    fun getDebugImg(bitmap: Bitmap): AuthmeImg {
        // Resets the position, so a repeated call has room to write again.
        buffer.rewind()
        // The copy throws if the bitmap holds more bytes than the buffer.
        bitmap.copyPixelsToBuffer(buffer)
        // Shares the buffer's backing array, so the next call overwrites this image's data.
        return AuthmeImg(
            width,
            height,
            width * 4,
            4,
            ImgType.IMAGE_TYPE_RGBA,
            buffer.array()
        )
    }
}
