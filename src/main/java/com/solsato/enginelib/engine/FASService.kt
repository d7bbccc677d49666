/*
 * Wraps the native FAS engine, forwarding each method to an external function of the engine
 * library with the Long `model` handle inherited from ModelObject. Besides the option, UI-param
 * and param setters, it manages FASServiceStage values set as an array, and stage parameters read
 * and written by an Int index. Setters, start, stop, setStage and both run methods hold
 * synchronized(mutex), while getters, including the stage and report readers, call through
 * unlocked. Locked setters pass the native EngineReturnCode through logAndReturn with the tag and
 * an operation label.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.ServiceUIParams

/**
 * Sharing the caller's mutex across services serializes their locked native calls; iniFASService
 * is passed to the base as initFunc.
 */
class FASService(private val mutex: Any) : ModelObject(mutex, creator2 = ::iniFASService) {
    val tag = "FASService"



    //config method

    fun getOption(option: String): String {
        return getFASOption(model, option)
    }

    fun setOption(option: String, value: String): EngineReturnCode {
        synchronized(mutex) {
            val ret = setFASOption(model, option, value)
            return logAndReturn(tag, "setOptions", ret)
        }
    }

    /**
     * Turns the flag into the enable or disable value of the algo_log option via setOption, so it
     * locks and logs like the other setters.
     */
    fun enableAlgoLog(enable: Boolean): EngineReturnCode {
        return if (enable)
            setOption("algo_log", "enable")
        else
            setOption("algo_log", "disable")
    }

    fun setUIParams(params: ServiceUIParams): EngineReturnCode {
        synchronized(mutex) {
            val ret = setFASUIParams(model, params)
            return logAndReturn(tag, "setUIParams", ret)
        }
    }

    fun getUIParams(): ServiceUIParams {
        return getFASUIParams(model)
    }

    fun getParams(): FASServiceParams {
        return getFASServiceParams(model)
    }

    fun setParams(param: FASServiceParams): EngineReturnCode {
        synchronized(mutex) {
            val ret = setFASServiceParams(model, param)
            return logAndReturn(tag, "setParams", ret)
        }
    }

    fun getNormalizedFaceROI(): RectF {
        return getFASNormalizedFaceROI(model)
    }


    //main method

    fun start(): EngineReturnCode {
        synchronized(mutex) {
            val ret = fasServiceStart(model)
            return logAndReturn(tag, "start", ret)
        }
    }
    fun stop(): EngineReturnCode {
        synchronized(mutex) {
            val ret = fasServiceStop(model)
            return logAndReturn(tag, "stop", ret)
        }
    }


    //stages
    fun setStage(stages: List<FASServiceStage>): EngineReturnCode {
        synchronized(mutex) {
            // The list is copied into an array because the native signature takes
            // Array<FASServiceStage>; an empty list goes through as an empty array.
            val ret = fasServiceSetStage(model, stages.toTypedArray())
            return logAndReturn(tag, "setStage", ret)
        }
    }

    fun getStage(): Array<FASServiceStage> {
        return fasServiceGetStage(model)
    }

    /**
     * Neither this nor setStageParam checks idx on the Kotlin side; the value reaches the native
     * engine unchanged.
     */
    fun getStageParam(idx: Int): FASServiceStageParams {
        return fasServiceGetStageParams(model, idx)
    }

    fun setStageParam(params: FASServiceStageParams, idx: Int): EngineReturnCode {
        synchronized(mutex) {
            val ret = fasServiceSetStageParams(model, params, idx)
            return logAndReturn(tag, "setStageParam", ret)
        }
    }

    fun getJsonReport(): String {
        return getFasJsonReport(model)
    }

    //run
    fun run(bitmap: Bitmap): FASServiceResult {
        synchronized(mutex) {
            // When enable() is false, returns a default FASServiceResult and skips the native
            // call.
            if (enable()) {
                return fasServiceRun(model, bitmap)
            }
            return FASServiceResult()
        }
    }

    /**
     * depthBitmap defaults to null and is passed as is, so callers without a depth frame still
     * reach fasServiceRunWithDepth; when disabled it returns a default result, like run.
     */
    fun runWithDepth(bitmap: Bitmap, depthBitmap: Bitmap? = null): FASServiceResult {
        synchronized(mutex) {
            if (enable())
                return fasServiceRunWithDepth(model, bitmap, depthBitmap)
            return FASServiceResult()
        }
    }


    companion object {
        /**
         * Loads the engine library without catching failure, so a missing library makes
         * initialization of FASService fail.
         */
        init{ System.loadLibrary("engine") }

        external fun getVersion(): Array<ModelVersion>
        external fun createFASService(): Long
        external fun iniFASService(modelPath: Array<String>): Long
        external fun setFASServiceParams(model: Long, param: FASServiceParams): EngineReturnCode
        external fun getFASServiceParams(model: Long): FASServiceParams
        external fun getFASOption(model: Long, option: String): String
        external fun setFASOption(model: Long, option: String, value: String): EngineReturnCode
        external fun getFASUIParams(model: Long): ServiceUIParams
        external fun setFASUIParams(model: Long, params: ServiceUIParams): EngineReturnCode

        external fun getFASNormalizedFaceROI(model: Long): RectF

        external fun fasServiceStart(model: Long): EngineReturnCode
        external fun fasServiceStop(model: Long): EngineReturnCode
        external fun fasServiceRun(model: Long, bitmap: Bitmap): FASServiceResult
        external fun fasServiceRunWithDepth(model: Long, bitmap: Bitmap, depthBitmap: Bitmap?): FASServiceResult
        external fun fasServiceSetStage(model: Long, stages: Array<FASServiceStage>): EngineReturnCode
        external fun fasServiceGetStage(model: Long): Array<FASServiceStage>
        external fun fasServiceGetStageParams(model: Long, idx: Int): FASServiceStageParams
        external fun fasServiceSetStageParams(model: Long, params: FASServiceStageParams, idx: Int): EngineReturnCode

        external fun getFasJsonReport(model: Long): String
    }
}
