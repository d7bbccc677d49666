/*
 * Wraps the native FAS engine: the companion loads the engine library and declares native
 * functions, and each instance forwards to them with its model handle. run and runWithDepth check
 * enable() and return a default FASServiceResult when it is false. Runs, start, stop and every
 * setter hold the shared mutex, and setters route the native return code through logAndReturn with
 * this tag and an operation name. Stages are set as an ordered list, and each stage's parameters
 * are addressed by an Int index.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.dServiceUIParams

/**
 * The mutex is kept for the synchronized blocks below and is also handed to ModelObject with
 * iniFASService as the initializer.
 */
class deprecated_FASService(private val mutex: Any)
    : ModelObject(mutex, null, Companion::iniFASService) {

    val tag = "FASService"

    companion object {
        init {
            // Unlike the card OCR wrapper, a load failure is not caught here, so the error
            // propagates out of companion initialization.
            System.loadLibrary("engine")
        }

        external fun   createFASService(): Long

        external fun   iniFASService(model_path: Array<String>): Long
        external fun   getVersion():  Array<ModelVersion>?

        external fun   fasServiceRun(model: Long, bitmap: Bitmap): FASServiceResult
        /**
         * depth is nullable and is passed through to native code as given.
         */
        external fun   fasServiceRunWithDepth(model: Long, bitmap: Bitmap, depth: Bitmap?): FASServiceResult

        external fun   fasServiceStart(model: Long): EngineReturnCode
        external fun   fasServiceStop(model: Long): EngineReturnCode

        external fun   fasServiceSetStage(model: Long, stage: Array<FASServiceStage>): EngineReturnCode
        external fun   fasServiceGetStage(model: Long): Array<FASServiceStage>
        external fun   fasServiceSetStageParams(model: Long, param: FASServiceStageParams, stage: Int): EngineReturnCode
        external fun   fasServiceGetStageParams(model: Long, stage: Int): FASServiceStageParams

        external fun   getFasJsonReport(model: Long): String
        external fun   setFASOption(model: Long, option: String,value: String): EngineReturnCode
        external fun   getFASOption(model: Long, option: String): String
        external fun   setFASServiceParams(model: Long,param: FASServiceParams): EngineReturnCode
        external fun   getFASServiceParams(model: Long): FASServiceParams

        external fun   setFASUIParams(model: Long, param: dServiceUIParams): EngineReturnCode
        external fun   getFASUIParams(model: Long): dServiceUIParams

        external fun   getFASNormalizedFaceROI(model: Long): RectF

    }

    fun run(bitmap: Bitmap): FASServiceResult {
        return synchronized(mutex) {  if(enable()) fasServiceRun(model, bitmap) else FASServiceResult() }
    }
    /**
     * Because depth defaults to null, runWithDepth(bitmap) still goes to the depth-aware native
     * entry rather than to fasServiceRun.
     */
    fun runWithDepth(bitmap: Bitmap, depth: Bitmap? = null): FASServiceResult {
        return synchronized(mutex) { if(enable()) fasServiceRunWithDepth(model, bitmap, depth) else FASServiceResult() }
    }

    fun start(): EngineReturnCode {
        return synchronized(mutex) {
            val r = fasServiceStart(model)
            logAndReturn(tag, "start", r)
        }
    }

    fun stop(): EngineReturnCode {
        return synchronized(mutex) {
            val r = fasServiceStop(model)
            logAndReturn(tag, "stop", r)
        }
    }

    fun setStage(stages: List<FASServiceStage>): EngineReturnCode {
        return synchronized(mutex) {
            // The list is copied into a typed array because the native function takes
            // Array<FASServiceStage>, and toTypedArray keeps the list order.
            val r = fasServiceSetStage(model, stages.toTypedArray())
            logAndReturn(tag, "setStage", r)
        }
    }

    val stage: Array<FASServiceStage> get() =  fasServiceGetStage(model)

    /**
     * stage is passed straight through as an index, and getStageParam addresses a stage with the
     * same Int.
     */
    fun setStageParam(params: FASServiceStageParams, stage: Int): EngineReturnCode {
        return synchronized(mutex) {
            val r = fasServiceSetStageParams(model, params, stage)
            logAndReturn(tag, "setStageParam", r)
        }
    }

    fun getStageParam(stage: Int): FASServiceStageParams {
        return  fasServiceGetStageParams(model, stage)
    }

    val jsonReport: String get() =  getFasJsonReport(model)

    fun setOption(option: String, value: String): EngineReturnCode {
        return synchronized(mutex) {
            val r = setFASOption(model, option, value)
            // Logs under the name setOptions, the same as the card OCR wrapper.
            logAndReturn(tag, "setOptions", r)
        }
    }

    fun getOption(option: String): String {
        return  getFASOption(model, option)
    }

    fun setParams(param: FASServiceParams): EngineReturnCode {
        return synchronized(mutex) {
            val r = setFASServiceParams(model, param)
            logAndReturn(tag, "setParams", r)
        }
    }

    val params: FASServiceParams  get() = getFASServiceParams(model)

    fun setUIParams(params: dServiceUIParams): EngineReturnCode {
        return synchronized(mutex) {
            val r = setFASUIParams(model, params)
            logAndReturn(tag, "setUIParams", r)
        }
    }

    fun getUIParams(): dServiceUIParams = getFASUIParams(model)

    val normalizedFaceROI: RectF get() = getFASNormalizedFaceROI(model)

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
}
