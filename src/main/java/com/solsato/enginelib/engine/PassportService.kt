/*
 * Wraps a native passport service whose handle ModelObject builds from the model paths. Setters,
 * start, stop and run hold the shared mutex while passing the handle to native code. Each status
 * code goes through logAndReturn, so failures are logged but still returned. Getters read through
 * the current handle without taking the lock.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.util.Log
import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.ServiceUIParams

/**
 * Only the multi-path creator is supplied; create() calls it whenever the path list does not hold
 * exactly one entry.
 */
class PassportService (private val mutex: Any) : ModelObject(mutex, null, Companion::iniPassportService) {

    val tag = "PassportService"

    /**
     * This runs without the lock, so it uses whatever handle model holds at call time, which is 0
     * before creation.
     */
    fun getOption(option: String): String {
        return getPassportOption(model, option)
    }

    fun setOption(option: String, value: String): EngineReturnCode {
        // Holding mutex keeps create() from releasing or replacing the handle in the middle of
        // this call, since ModelObject locks the same object.
        synchronized(mutex) {
            val code = setPassportOption(model, option, value)
            return logAndReturn(tag, "setOptions", code)
        }
    }

    /**
     * Maps the flag to the value enable or disable of the algo_log option.
     */
    fun enableAlgoLog(enable: Boolean): EngineReturnCode {
        return if (enable) setOption("algo_log", "enable")
        else setOption("algo_log", "disable")
    }

    fun setUIParams(params: ServiceUIParams): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceUIParams(model, params)
            return logAndReturn(tag, "setUIParams", code)
        }
    }

    fun getUIParams(): ServiceUIParams {
        return getPassportServiceUIParams(model)
    }

    fun setParams(params: PassportServiceParams): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceParams(model, params)
            return logAndReturn(tag, "setParams", code)
        }
    }

    fun getParams(): PassportServiceParams {
        return getPassportServiceParams(model)
    }

    fun setMatchROI(vertices: FloatArray): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceMatchROI(model, vertices)
            return logAndReturn(tag, "setMatchROI", code)
        }
    }

    fun getMatchROI(): FloatArray {
        return getPassportServiceMatchROI(model)
    }

    fun start(): EngineReturnCode {
        synchronized(mutex) {
            val code = passportServiceStart(model)
            return logAndReturn(tag, "start", code)
        }
    }

    fun stop(): EngineReturnCode {
        synchronized(mutex) {
            val code = passportServiceStop(model)
            return logAndReturn(tag, "stop", code)
        }
    }

    /**
     * enable() with no arguments only reads the flag and does not rebuild, so a disabled service
     * returns a default PassportServiceResult without calling native code.
     */
    fun run(bitmap: Bitmap): PassportServiceResult {
        synchronized(mutex) {
            if (enable())
                return runPassportService(model, bitmap)
            return PassportServiceResult()
        }
    }

    fun getJsonReport(): String {
        return Companion.getJsonReport(model)
    }

    fun getFinalResult(): MRZField {
        return Companion.getFinalResult(model)
    }

    companion object {
        init {
            // A load failure is only logged here, and the first external call then throws
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("engine")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("PassportService", "Cannot load engine library: ${e.message}")
            }
        }

        /**
         * Returns the native handle that ModelObject stores as model; a value of 0 is treated as
         * no model.
         */
        external fun iniPassportService(models: Array<String>): Long
        external fun runPassportService(model: Long, bitmap: Bitmap): PassportServiceResult
        external fun getPassportOption(model: Long, option: String): String
        external fun setPassportOption(model: Long, option: String, value: String): EngineReturnCode
        external fun getPassportServiceUIParams(model: Long): ServiceUIParams
        external fun setPassportServiceUIParams(model: Long, params: ServiceUIParams): EngineReturnCode
        external fun getPassportServiceParams(model: Long): PassportServiceParams
        external fun setPassportServiceParams(model: Long, params: PassportServiceParams): EngineReturnCode
        external fun setPassportServiceMatchROI(model: Long, vertices: FloatArray): EngineReturnCode
        external fun getPassportServiceMatchROI(model: Long): FloatArray
        external fun passportServiceStart(model: Long): EngineReturnCode
        external fun passportServiceStop(model: Long): EngineReturnCode
        external fun toJson(mrzFieldTD3: MRZField): String
        external fun getJsonReport(model: Long): String
        external fun getFinalResult(model: Long): MRZField
        external fun getVersion(type: Int): Array<ModelVersion>
    }
}
