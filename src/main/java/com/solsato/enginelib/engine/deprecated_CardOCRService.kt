/*
 * Wraps the native card OCR engine: the companion loads the engine library and declares the native
 * functions, and each instance forwards calls to them with its Long model handle. The mutex passed
 * in also goes to ModelObject, and run, start, stop and every setter lock it, so callers sharing
 * one mutex object never enter these calls at the same time. Setters pass the native return code
 * through logAndReturn with this tag and an operation name.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.dServiceUIParams

/**
 * The mutex is kept here for the synchronized blocks below and is also handed to ModelObject
 * together with iniCardOCR, which maps model path strings to a Long handle.
 */
class deprecated_CardOCRService(
    private val mutex: Any,
)
    : ModelObject(mutex, null, Companion::iniCardOCR) {

    val tag = "CardOCRService"

    companion object {
        init {
            try {
                System.loadLibrary("engine")
            }
            catch (t: UnsatisfiedLinkError) {
                logError("Cannot load engine library: ", t.message, "CardOCRService")
            }
        }

        external fun  iniCardOCR(model_path: Array<String>): Long
        external fun  getVersion():  Array<ModelVersion>?

        external fun  cardOCRStart(model: Long): EngineReturnCode
        external fun  cardOCRStop(model: Long): EngineReturnCode

        external fun  cardOCRRun(model: Long, bitmap: Bitmap): dCardOCRResult

        external fun  getJsonReport(model: Long): String
        external fun  setCardOCROption(model: Long, option: String, value: String): EngineReturnCode
        external fun  getCardOCROption(model: Long, option: String): String
        external fun  setCardOCRParams(model: Long, param: dCardOCRParams): EngineReturnCode

        external fun  getCardOCRParams(model: Long): dCardOCRParams

        external fun  setCardOCRUIParams(model: Long, param: dServiceUIParams): EngineReturnCode
        external fun  getCardOCRUIParams(model: Long): dServiceUIParams
        external fun  getCardOCRAnalysisROI(model: Long): RectF
        external fun  setCardOCRCardMatchROI(model: Long, coordinates: FloatArray): EngineReturnCode
        external fun  setTargetCardType(model: Long, type: String): EngineReturnCode
    }

    fun run(bitmap: Bitmap): dCardOCRResult {
        // Both the enable() check and the native call run under the mutex, and when enable() is
        // false a default dCardOCRResult with status None is returned.
        return synchronized(mutex) {  if(enable()) cardOCRRun(model, bitmap) else dCardOCRResult() }
    }

    val jsonReport: String get() = getJsonReport(model)

    fun setParams(params: dCardOCRParams): EngineReturnCode {
        return synchronized(mutex) {
            val r = setCardOCRParams(model, params)
            logAndReturn(tag, "setParams", r)
        }
    }

    val params: dCardOCRParams get() = getCardOCRParams(model)

    fun setUIParams(params: dServiceUIParams): EngineReturnCode {
        return synchronized(mutex) {
            val r = setCardOCRUIParams(model, params)
            logAndReturn(tag, "setUIParams", r)
        }
    }

    fun getUIParams(): dServiceUIParams = getCardOCRUIParams(model)

    val normalizedROI: RectF get() = getCardOCRAnalysisROI(model)

    fun setOption(option: String, value: String): EngineReturnCode {
        return synchronized(mutex) {
            val r = setCardOCROption(model, option, value)
            logAndReturn(tag, "setOptions", r)
        }
    }

    fun getOption(option: String): String {
        return getCardOCROption(model, option)
    }

    /**
     * The normalized coordinates reach native code as the flat FloatArray given.
     */
    fun setCardMatchNormalizedROI(points: FloatArray): EngineReturnCode {
        return synchronized(mutex) {
            val r = setCardOCRCardMatchROI(model, points)
            logAndReturn(tag, "setCardMatchNormalizedROI", r)
        }
    }

    fun setTargetCardType(cardType: String): EngineReturnCode {
        return synchronized(mutex) {
            // The Companion qualifier routes this to the two-argument native function and not to
            // this member of the same name.
            val r = Companion.setTargetCardType(model, cardType)
            logAndReturn(tag, "setTargetCardType", r)
        }
    }

    /**
     * Maps the flag to the algo_log value enable or disable through setOption, so it holds the
     * mutex and logs under setOptions.
     */
    fun enableAlgoLog(on: Boolean): EngineReturnCode {
        return if(on)
            setOption("algo_log" , "enable")
        else
            setOption("algo_log" , "disable")
    }


    fun start(): EngineReturnCode {
        return synchronized(mutex) {
            val r = cardOCRStart(model)
            logAndReturn(tag, "start", r)
        }
    }
    fun stop(): EngineReturnCode {
        return synchronized(mutex) {
            val r = cardOCRStop(model)
            logAndReturn(tag, "stop", r)
        }
    }
}

/**
 * Joins message and detail, and a null detail is appended as the text null, for example "Cannot
 * load engine library: null".
 */
private fun logError(message: String, detail: String?, tag: String) {
    Log.e(tag, message + detail)
}
