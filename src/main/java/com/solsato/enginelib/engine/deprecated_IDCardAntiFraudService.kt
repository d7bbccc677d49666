package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log

import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.dServiceUIParams

/**
 * - IDCardAntiFraudService class :
 * Wraps the native IDCardAntiFraudService engine. All calls are forwarded to the native library "engine".
 */
@Suppress("DEPRECATION")
class deprecated_IDCardAntiFraudService internal constructor(private val mutex: Any) : ModelObject(mutex, creator2 = ::iniIDCardAntiFraudService) {

    /**
     * Loading runs once, when the companion is first touched, before any external function here is
     * bound.
     */
    companion object {
        init {
            // A load failure is only logged and the class still loads. The first external call
            // then throws UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("engine")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("IDCardAntiFraudService", "Cannot load engine library: ${e.message}")
            }
        }

        /**
         * Initialize Native library and acquire a handle.
         * It has to called with a String array composed of models directories as parameter.
         */
        external fun iniIDCardAntiFraudService(modelsPath: Array<String>): Long

        /**
         * Return [IDCardAntiFraudService] versions in order to make sure the right models are used.
         */
        external fun getVersion(): Array<ModelVersion>

        /**
         * Return a [dServiceUIParams] object which is used to show or hide the element of UI layer.
         */
        external fun getIDCardAntiFraudUIParams(model: Long): dServiceUIParams

        external fun setIDCardAntiFraudUIParams(model: Long, params: dServiceUIParams): EngineReturnCode

        /**
         * Run IDCardAntiFraudService recognition on a Bitmap, return an [IDCardAntiFraudServiceResult]
         * containing information of this Bitmap.
         */
        external fun idCardAntiFraudServiceRun(model: Long, bitmap: Bitmap): IDCardAntiFraudServiceResult

        external fun getIDCardAntiFraudServiceParams(model: Long): IDCardAntiFraudServiceParams

        external fun setIDCardAntiFraudServiceParams(model: Long, param: IDCardAntiFraudServiceParams): EngineReturnCode

        external fun getIDCardAntiFraudServiceStage(model: Long): Array<IDCardAntiFraudServiceStage>

        external fun setIDCardAntiFraudServiceStage(model: Long, stage: Array<IDCardAntiFraudServiceStage>): EngineReturnCode

        external fun setIDCardAntiFraudServiceFrontalCardVertices(model: Long, params: FloatArray): EngineReturnCode

        external fun getIDCardAntiFraudServiceCardMatchROI(model: Long): FloatArray

        external fun getIDCardAntiFraudServiceAnalysisROI(model: Long): RectF

        external fun setOption(model: Long, optionName: String, optionValue: String): EngineReturnCode

        external fun idCardAntiFraudServiceStart(model: Long): EngineReturnCode

        external fun idCardAntiFraudServiceStop(model: Long)

        external fun idCardAntiFraudJsonReport(model: Long): String
    }

    /**
     * Return UI Params of IDCardAntiFraudService.
     */
    fun getUIParams(): dServiceUIParams {
        return getIDCardAntiFraudUIParams(this.model)
    }

    /**
     * ### run(bitmap: [Bitmap])
     *
     * Run IDCardAntiFraudService model on a frame.
     * Returns an empty result when the model is not enabled.
     */
    fun run(bitmap: Bitmap): IDCardAntiFraudServiceResult {
        // The enable() check and the native run both happen under the shared mutex, so no other
        // locked call can change the model between them.
        synchronized(mutex) {
            return if (enable()) {
                return idCardAntiFraudServiceRun(this.model, bitmap)
            } else {
                // A disabled model yields a default-constructed result, with no exception and no
                // return code.
                var result = IDCardAntiFraudServiceResult()
                result
            }
        }
    }

    /**
     * This getter, like the other getters here, reads through the native handle without taking the
     * mutex. Only setters, run, start and stop are locked.
     */
    fun getParams(): IDCardAntiFraudServiceParams {
        return getIDCardAntiFraudServiceParams(this.model)
    }

    fun setParams(param: IDCardAntiFraudServiceParams): EngineReturnCode {
        synchronized(mutex) { return setIDCardAntiFraudServiceParams(this.model, param) }
    }

    fun getStage(): Array<IDCardAntiFraudServiceStage> {
        return getIDCardAntiFraudServiceStage(this.model)
    }

    fun setStage(stages: Array<IDCardAntiFraudServiceStage>): EngineReturnCode {
        synchronized(mutex) { return setIDCardAntiFraudServiceStage(this.model, stages) }
    }

    /**
     * The point array is handed to the native side as is, under the mutex. No length or range
     * check is done here.
     */
    fun setFrontalCardVertices(points: FloatArray): EngineReturnCode {
        synchronized(mutex) { return setIDCardAntiFraudServiceFrontalCardVertices(this.model, points) }
    }

    fun getCardMatchROI(): FloatArray {
        return getIDCardAntiFraudServiceCardMatchROI(this.model)
    }

    fun getAnalysisROI(): RectF {
        return getIDCardAntiFraudServiceAnalysisROI(this.model)
    }

    fun setUIParams(params: dServiceUIParams): EngineReturnCode {
        synchronized(mutex) { return setIDCardAntiFraudUIParams(this.model, params) }
    }

    /**
     * ### enableThicknessDetector()
     *
     * Enable Option ThicknessDetector.
     */
    fun enableThicknessDetector(): EngineReturnCode {
        synchronized(mutex) {
            // The option name and value strings go to the native side unchanged. Each call issues
            // one native setOption and returns its code.
            var res = setOption(this.model, "thickness_detector", "enable")
            return res
        }
    }

    /**
     * ### disableThicknessDetector()
     *
     * Disable Option ThicknessDetector.
     */
    fun disableThicknessDetector(): EngineReturnCode {
        synchronized(mutex) {
            var res = setOption(this.model, "thickness_detector", "disable")
            return res
        }
    }

    /**
     * ### enableIgnoreCardTypeChecking()
     *
     * Enable Option ignore_card_type_checking.
     */
    fun enableIgnoreCardTypeChecking(): EngineReturnCode {
        synchronized(mutex) {
            // This uses the same option mechanism as the thickness detector, with "enable" and
            // "disable" as the only values sent.
            var res = setOption(this.model, "ignore_card_type_checking", "enable")
            return  res
        }
    }

    /**
     * ### disableIgnoreCardTypeChecking()
     *
     * Disable Option ignore_card_type_checking.
     */
    fun disableIgnoreCardTypeChecking(): EngineReturnCode {
        synchronized(mutex) {
            var res = setOption(this.model, "ignore_card_type_checking", "disable")
            return  res
        }
    }

    /**
     * ### setOption(option: String, value: String)
     *
     * Set IDCardAntiFraudService option.
     */
    fun setOption(option: String, value: String): EngineReturnCode {
        synchronized(mutex) {
            // The Long first argument selects the companion's external setOption, so this call
            // does not recurse into this method.
            return setOption(this.model, option, value)
        }
    }

    /**
     * ### start()
     *
     * Start the IDCardAntiFraudService object.
     *
     */
    fun start(): EngineReturnCode {
        synchronized(mutex) {
            return idCardAntiFraudServiceStart(this.model)
        }
    }

    /**
     * ### stop()
     *
     * Stop the IDCardAntiFraudService object.
     */
    fun stop() {
        synchronized(mutex) {
            // The native stop reports no code, so this returns Unit, unlike start.
            return idCardAntiFraudServiceStop(this.model)
        }
    }

    /**
     * ### getJsonReport()
     *
     * Return JsonString containing the IDCardAntiFraudService results.
     */
    fun getJsonReport(): String {
        return idCardAntiFraudJsonReport(this.model)
    }
}
