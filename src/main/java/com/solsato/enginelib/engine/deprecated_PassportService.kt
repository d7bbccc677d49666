package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.util.Log

import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.dServiceUIParams

/**
 * - PassportService class :
 * Wraps the native PassportService engine. All calls are forwarded to the native library "engine".
 */
@Suppress("DEPRECATION")
class deprecated_PassportService internal constructor(private val mutex: Any): ModelObject(mutex, creator2 = ::iniPassportService) {

    /**
     * A repeat System.loadLibrary for a library already loaded by this class loader is ignored, so
     * each engine class can load "engine" on its own.
     */
    companion object {
        init {
            try {
                System.loadLibrary("engine")
            } catch (e: UnsatisfiedLinkError) {
                // The failure is logged and swallowed, so later external calls throw
                // UnsatisfiedLinkError.
                Log.e("PassportService", "Cannot load engine library: ${e.message}")
            }
        }

        external fun iniPassportService(params: Array<String>): Long

        external fun getVersion(key: Int): Array<ModelVersion>

        external fun runPassportService(model: Long, bitmap: Bitmap): PassportServiceResult

        external fun toJson(res: DMRZField): String

        external fun setPassportOption(model: Long, optionName: String, optionValue: String): EngineReturnCode

        external fun getPassportOption(model: Long, optionName: String): String

        external fun passportServiceStart(model: Long): EngineReturnCode

        external fun passportServiceStop(model: Long): EngineReturnCode

        external fun getFinalResult(model: Long): DMRZField

        external fun getPassportServiceUIParams(model: Long): dServiceUIParams

        external fun setPassportServiceUIParams(model: Long, params: dServiceUIParams): EngineReturnCode

        external fun getPassportServiceParams(model: Long): PassportServiceParams

        external fun setPassportServiceParams(model: Long, params: PassportServiceParams): EngineReturnCode

        external fun setPassportServiceMatchROI(model: Long, vertices: FloatArray): EngineReturnCode

        external fun getPassportServiceMatchROI(model: Long): FloatArray

        external fun getJsonReport(model: Long): String
    }

    /**
     * This tag goes to logAndReturn, so every logged return code names this service.
     */
    private val tag : String = "PassportService"

    /**
     * ### getTag()
     * Return tag of this PassportService, mainly used for logs.
     */
    fun getTag(): String {
        return tag
    }

    /**
     * Return UI Params of PassportService.
     */
    fun getUIParams(): dServiceUIParams {
        return getPassportServiceUIParams(this.model)
    }

    /**
     * ### run(bitmap: [Bitmap])
     *
     * Run PassportService model on a frame.
     * Returns an empty result when the model is not enabled.
     */
    fun run(bitmap: Bitmap): PassportServiceResult {
        synchronized(mutex) {
            // enable() is checked inside the lock, so the decision and the native run see the same
            // model state.
            val res = if (enable()) {
                runPassportService(super.model, bitmap)
            } else {
                PassportServiceResult()
            }
            return res
        }
    }

    /**
     * ### setOption(option: String, value: String)
     *
     * Set PassportService option.
     */
    fun setOption(option: String, value: String): EngineReturnCode {
        synchronized(mutex){
            val code = setPassportOption(super.model, option, value)
            // Every locked setter here passes its native code through logAndReturn with an
            // operation label before returning it.
            return logAndReturn(tag, "setOptions", code)
        }
    }

    /**
     * ### getOption(option: String)
     *
     * Get PassportService option.
     */
    fun getOption(option: String) : String {
        // This reads the option without the mutex, unlike setOption.
        return getPassportOption(super.model, option)
    }

    /**
     * ### enableAlgoLog()
     *
     * Enable or disable Option algo_log.
     */
    fun enableAlgoLog(enable: Boolean): EngineReturnCode {
        // There is no lock here because setOption takes the mutex itself. JVM monitors are
        // reentrant, so calling this while already holding the mutex does not deadlock.
        if (enable) {
            return setOption("algo_log", "enable")
        } else {
            return setOption("algo_log", "disable")
        }
    }

    /**
     * ### start()
     *
     * Start the PassportService object.
     *
     */
    fun start(): EngineReturnCode {
        synchronized(mutex) {
            val code = passportServiceStart(super.model)
            return logAndReturn(tag, "start", code)
        }
    }

    /**
     * ### stop()
     *
     * Stop the PassportService object.
     */
    fun stop(): EngineReturnCode {
        synchronized(mutex) {
            // Unlike the ID card service's stop, the native stop here returns a code, which is
            // logged and passed back.
            val code = passportServiceStop(super.model)
            return logAndReturn(tag, "stop", code)
        }
    }

    /**
     * ### getFinalResult()
     *
     * Return DMRZField containing the PassportService results.
     */
    fun getFinalResult(): DMRZField {
        // The Long argument selects the companion's external getFinalResult, so this call does not
        // recurse into this method.
        return getFinalResult(super.model)
    }

    /**
     * ### getParams()
     *
     * Get PassportServiceParams object configuration for this model
     * Returns [PassportServiceParams] object containing the model configuration
     */
    fun getParams(): PassportServiceParams {
        return getPassportServiceParams(super.model)
    }

    /**
     * ### setParams()
     *
     * Set PassportServiceParams object configuration for this model
     * Set this to pass a number of runtime options to the model
     */
    fun setParams(params: PassportServiceParams): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceParams(super.model, params)
            return logAndReturn(tag, "setParams", code)
        }
    }

    /**
     * ### setUIParams()
     *
     * Set dServiceUIParams object for this model
     * Set this to pass a number of runtime options to the model
     */
    fun setUIParams(params: dServiceUIParams): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceUIParams(super.model, params)
            return logAndReturn(tag, "setUIParams", code)
        }
    }

    /**
     * ### setMatchROI()
     *
     * Set the region of interest for the card to occupy in live frames
     */
     fun setMatchROI(vertices: FloatArray): EngineReturnCode {
        synchronized(mutex) {
            val code = setPassportServiceMatchROI(super.model, vertices)
            return logAndReturn(tag, "setMatchROI", code)
        }
    }

    /**
     * ### getMatchROI()
     *
     * Return the region of interest for the card to occupy in live frames
     */
    fun getMatchROI(): FloatArray {
        return getPassportServiceMatchROI(super.model)
    }

    /**
     * ### getJsonReport()
     *
     * Return JsonString containing the PassportService results.
     */
    fun getJsonReport(): String {
        // This resolves to the external getJsonReport(Long), not to a recursive call.
        return getJsonReport(this.model)
    }
}
