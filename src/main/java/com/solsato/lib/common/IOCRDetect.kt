/*
 * Declares a contract for an ID-card OCR detector. It has suspending create, plugin start,
 * detection, result and JSON report calls, release, resume, pause and stop controls, and callbacks
 * for plugin start and a finished string map.
 */
package com.solsato.lib.common

import android.graphics.Bitmap

import com.solsato.enginelib.engine.IDCardAntiFraudServiceResult

interface IOCRDetect {
    var onFinish: ((Map<String, String>) -> Unit)
    var onPluginStart: (() -> Unit)
    val roi: FloatArray
    val info: String
    val isRunning: Boolean
    val isRotating: Boolean
    val fraud: Boolean?
    var isFlipGuideShown: Boolean
    suspend fun create():Boolean
    suspend fun startPlugin()
    suspend fun getResult(): OCRDetectResult
    /**
     * Analyzes one bitmap and returns the engine's anti-fraud result.
     */
    suspend fun detect(bitmap: Bitmap): IDCardAntiFraudServiceResult
    fun resume()
    fun pause()
    fun stop()
    suspend fun getJsonReport(): String
    suspend fun release()
}
