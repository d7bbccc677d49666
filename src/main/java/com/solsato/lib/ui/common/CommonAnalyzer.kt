/*
 * Image analyzer that turns each camera frame into a Bitmap, rotates it by a fixed angle (270
 * degrees by default) and posts it to image. pause and resume flip a flag that drops incoming
 * frames.
 */
package com.solsato.lib.ui.common

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solsato.lib.extension.toLiveData

    @SuppressLint("UnsafeOptInUsageError")
    open class CommonAnalyzer @JvmOverloads constructor(angle: Float = 270f) : ImageAnalysis.Analyzer {

        @Volatile
        private var stopAnalysis = false

        // Rotation matrix applied to every analyzed frame
        private val matrix = Matrix().apply { postRotate(angle) }
        /**
         * The filter flag set to true smooths pixels when the rotation is not a multiple of 90
         * degrees.
         */
        private fun rotateBitmap(bitmap: Bitmap): Bitmap {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

        private val _image = MutableLiveData<Bitmap>()
        val image: LiveData<Bitmap> = _image.toLiveData()

        @SuppressLint("UseKtx")
        override fun analyze(image: ImageProxy) {
            // use closes the proxy even on the early return, so dropped frames still free the
            // buffer and the camera can deliver the next one.
            image.use {
                if (stopAnalysis) return

                val bitmap = image.toBitmap()
                val rotatedBitmap = rotateBitmap(bitmap)
                // postValue is needed because analyze runs off the main thread. If several frames
                // are posted before the main thread runs, observers see only the last one.
                _image.postValue(rotatedBitmap)
                image.close()
            }
        }

        fun pause() {
            stopAnalysis = true
        }

        fun resume() {
            stopAnalysis = false
        }
    }
