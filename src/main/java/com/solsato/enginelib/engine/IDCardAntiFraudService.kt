/*
 * Wraps a native ID card anti-fraud engine: each method forwards the inherited model handle and
 * its own arguments to a JNI function declared in the companion, and returns whatever that
 * function reports. Setters, start, stop and run lock the shared mutex, so they are serialized
 * against each other and against any other code locking that object. Getters read native state
 * without the lock.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log

import com.solsato.enginelib.model.EngineReturnCode
import com.solsato.enginelib.model.ServiceUIParams

/**
 * Passes the same mutex and the native initializer to ModelObject; the initializer maps model file
 * paths to a Long handle, and that inherited value is the model used by every call below.
 */
class IDCardAntiFraudService(private val mutex: Any) : ModelObject(
    mutex,
    creator2 = Companion::iniIDCardAntiFraudService
) {
    fun setUIParams(params: ServiceUIParams): EngineReturnCode {
        return synchronized(mutex) {
            setIDCardAntiFraudUIParams(model, params)
        }
    }

    /**
     * Reads without locking, so it can run while a setter on another thread holds the mutex.
     */
    fun getUIParams(): ServiceUIParams {
        return getIDCardAntiFraudUIParams(model)
    }

    fun setParams(param: IDCardAntiFraudServiceParams): EngineReturnCode {
        return synchronized(mutex) { setIDCardAntiFraudServiceParams(model, param) }
    }

    fun getParams(): IDCardAntiFraudServiceParams {
        return getIDCardAntiFraudServiceParams(model)
    }

    fun getAnalysisROI(): RectF {
        return getIDCardAntiFraudServiceAnalysisROI(model)
    }

    fun setFrontalCardVertices(points: FloatArray): EngineReturnCode {
        return synchronized(mutex) {
            setIDCardAntiFraudServiceFrontalCardVertices(model, points)
        }
    }

    fun getCardMatchROI(): FloatArray {
        return getIDCardAntiFraudServiceCardMatchROI(model)
    }

    /**
     * This resolves to the three-argument native setOption in the companion, not to this method
     * itself, because this member takes only two arguments.
     */
    fun setOption(option: String, value: String): EngineReturnCode {
        return synchronized(mutex) { setOption(model, option, value) }
    }

    /**
     * A shortcut that passes a fixed option name and value to the native setOption; the
     * ignore-card-type pair below works the same way.
     */
    fun enableThicknessDetector(): EngineReturnCode {
        return synchronized(mutex) { setOption(model, "thickness_detector", "enable") }
    }

    fun disableThicknessDetector(): EngineReturnCode {
        return synchronized(mutex) { setOption(model, "thickness_detector", "disable") }
    }

    fun enableIgnoreCardTypeChecking(): EngineReturnCode {
        return synchronized(mutex) { setOption(model, "ignore_card_type_checking", "enable") }
    }

    fun disableIgnoreCardTypeChecking(): EngineReturnCode {
        return synchronized(mutex) { setOption(model, "ignore_card_type_checking", "disable") }
    }

    fun setStage(stages: Array<IDCardAntiFraudServiceStage>): EngineReturnCode {
        return synchronized(mutex) { setIDCardAntiFraudServiceStage(model, stages) }
    }

    fun getStage(): Array<IDCardAntiFraudServiceStage> {
        return getIDCardAntiFraudServiceStage(model)
    }

    fun start(): EngineReturnCode {
        return synchronized(mutex) { idCardAntiFraudServiceStart(model) }
    }

    fun stop() {
        synchronized(mutex) { idCardAntiFraudServiceStop(model) }
    }

    fun getJsonReport(): String {
        return idCardAntiFraudJsonReport(model)
    }

    /**
     * Holds the lock for the whole frame, so a concurrent setter or stop waits until this analysis
     * returns.
     */
    fun run(bitmap: Bitmap): IDCardAntiFraudServiceResult {
        return synchronized(mutex) {
            // When the inherited enable check fails, a default-constructed result is returned and
            // no native code runs.
            if (enable()) {
                idCardAntiFraudServiceRun(model, bitmap)
            } else {
                IDCardAntiFraudServiceResult()
            }
        }
    }

    companion object {
        /**
         * Takes no handle, so it can be called before any instance is constructed.
         */
        external fun getVersion(): Array<ModelVersion>
        external fun iniIDCardAntiFraudService(modelPath: Array<String>): Long
        external fun setIDCardAntiFraudUIParams(
            model: Long,
            params: ServiceUIParams
        ): EngineReturnCode

        external fun getIDCardAntiFraudUIParams(model: Long): ServiceUIParams
        external fun setIDCardAntiFraudServiceParams(
            model: Long,
            param: IDCardAntiFraudServiceParams
        ): EngineReturnCode

        external fun getIDCardAntiFraudServiceParams(model: Long): IDCardAntiFraudServiceParams
        external fun getIDCardAntiFraudServiceAnalysisROI(model: Long): RectF
        external fun setIDCardAntiFraudServiceFrontalCardVertices(
            model: Long,
            points: FloatArray
        ): EngineReturnCode

        external fun getIDCardAntiFraudServiceCardMatchROI(model: Long): FloatArray
        external fun setOption(model: Long, option: String, value: String): EngineReturnCode
        external fun setIDCardAntiFraudServiceStage(
            model: Long,
            stages: Array<IDCardAntiFraudServiceStage>
        ): EngineReturnCode

        external fun getIDCardAntiFraudServiceStage(model: Long): Array<IDCardAntiFraudServiceStage>
        external fun idCardAntiFraudServiceStart(model: Long): EngineReturnCode
        external fun idCardAntiFraudServiceStop(model: Long)
        external fun idCardAntiFraudJsonReport(model: Long): String
        external fun idCardAntiFraudServiceRun(
            model: Long,
            bitmap: Bitmap
        ): IDCardAntiFraudServiceResult

        /**
         * Runs once, when the class is first initialized and before any instance exists. A load
         * failure is only logged, so the class stays usable, and any later external call then
         * throws UnsatisfiedLinkError.
         */
        init {
            try {
                System.loadLibrary("engine")
            } catch (e: UnsatisfiedLinkError) {
                Log.e("IDCardAntiFraudService", "Cannot load engine library: ${e.message}")
            }
        }
    }
}
