/*
 * Wraps the native card OCR engine: each method forwards to an external function of the engine
 * library, passing the Long `model` handle inherited from ModelObject. Setters, start, stop and
 * run execute inside synchronized(mutex), while getters call straight through without taking the
 * lock. Setters pass the native EngineReturnCode to logAndReturn with the tag and an operation
 * label and return its result. Nothing on the Kotlin side checks call order, so any order that
 * start, run and stop require must be kept by callers.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.ServiceUIParams

/**
 * The mutex comes from the caller, so services built with the same object serialize their locked
 * native calls against each other; iniCardOCR is handed to the base as initFunc.
 */
class CardOCRService(private val mutex: Any) : ModelObject(mutex, creator2 = ::iniCardOCR) {
    val tag = "CardOCRService"

    /**
     * Reads without the lock, so it can run at the same time as a locked setter or run on another
     * thread.
     */
    fun getOption(option: String): String {
        return getCardOCROption(model, option)
    }

    fun setOption(option: String, value: String): EngineReturnCode {
        synchronized(mutex) {
            val ret = setCardOCROption(model, option, value)
            return logAndReturn(tag, "setOptions", ret)
        }
    }

    /**
     * Maps the flag to the string enable or disable on the algo_log option and goes through
     * setOption, so it locks and logs like any setter.
     */
    fun enableAlgoLog(enable: Boolean): EngineReturnCode {
        return if (enable) setOption("algo_log", "enable")
        else setOption("algo_log", "disable")
    }

    fun setUIParams(params: ServiceUIParams): EngineReturnCode {
        synchronized(mutex) {
            val ret = setCardOCRUIParams(model, params)
            return logAndReturn(tag, "setUIParams", ret)
        }
    }

    fun getUIParams(): ServiceUIParams {
        return getCardOCRUIParams(model)
    }

    fun setParams(params: CardOCRParams): EngineReturnCode {
        synchronized(mutex) {
            val ret = setCardOCRParams(model, params)
            return logAndReturn(tag, "setParams", ret)
        }
    }

    fun getParams(): CardOCRParams {
        return getCardOCRParams(model)
    }

    fun getNormalizedROI(): RectF {
        return getCardOCRAnalysisROI(model)
    }

    fun setCardMatchNormalizedROI(points: FloatArray): EngineReturnCode {
        synchronized(mutex) {
            val ret = setCardOCRCardMatchROI(model, points)
            return logAndReturn(tag, "setCardMatchNormalizedROI", ret)
        }
    }

    fun start(): EngineReturnCode {
        synchronized(mutex) {
            val ret = cardOCRStart(model)
            return logAndReturn(tag, "start", ret)
        }
    }

    fun stop(): EngineReturnCode {
        synchronized(mutex) {
            val ret = cardOCRStop(model)
            return logAndReturn(tag, "stop", ret)
        }
    }

    fun run(bitmap: Bitmap): CardOCRResult {
        synchronized(mutex) {
            // When enable() is false, returns a default CardOCRResult without touching the native
            // engine.
            if (!enable()) return CardOCRResult()
            return cardOCRRun(model, bitmap)
        }
    }

    fun getJsonReport(): String {
        return getJsonReport(model)
    }

    companion object {
        init {
            // The load error is only logged, so the class still initializes, and any external call
            // then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("engine")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("CardOCRService", "Cannot load engine library: " + e.message)
            }
        }

        external fun getVersion(): Array<ModelVersion>

        external fun iniCardOCR(modelPath: Array<String>): Long

        external fun setCardOCRParams(model: Long, param: CardOCRParams): EngineReturnCode

        external fun getCardOCRParams(model: Long): CardOCRParams

        external fun getCardOCROption(model: Long, option: String): String

        external fun setCardOCROption(model: Long, option: String, value: String): EngineReturnCode

        external fun getCardOCRUIParams(model: Long): ServiceUIParams

        external fun setCardOCRUIParams(model: Long, params: ServiceUIParams): EngineReturnCode

        external fun setCardOCRCardMatchROI(model: Long, points: FloatArray): EngineReturnCode

        external fun getCardOCRAnalysisROI(model: Long): RectF

        external fun cardOCRRun(model: Long, bitmap: Bitmap): CardOCRResult

        external fun cardOCRStart(model: Long): EngineReturnCode

        external fun cardOCRStop(model: Long): EngineReturnCode

        external fun getJsonReport(model: Long): String
    }
}
