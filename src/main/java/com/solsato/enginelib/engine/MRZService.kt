/*
 * Wraps a native MRZ engine behind a mutex-guarded API. init loads six models through
 * AuthmeInference, passes their handles to jniInit in an MRZModels object, and keeps the contextId
 * read back from that object. The other instance calls forward that contextId to native code. free
 * releases the handles and the context, and init calls it first, so init may be repeated.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

import com.solsato.enginelib.model.MRZModelsInfo
import com.solsato.enginelib.model.MrzType
import com.solsato.enginelib.model.ServiceROI
import com.solsato.enginelib.model.ServiceUIParams

const val MRZ_DEBUG_INFO_NUM = 5
const val MRZ_INFO_MRZ_VERTICES_NUM = 2

/**
 * Every method except getVersion synchronizes on the caller-supplied mutex, so native calls made
 * through objects sharing that lock are serialized.
 */
class MRZService(
    private val mutex: Any
) : CoreService(720, 1280) {
    companion object {
        external fun jniInit(
            models: MRZModels,
            uiParams: ServiceUIParams,
            matchRoi: ServiceROI
        ): Int

        external fun jniFree(contextId: Int): Int

        external fun jniExec(
            contextId: Int, bitmap: Bitmap, output: MRZResult
        ): Int

        external fun jniGetDebugInfo(
            contextId: Int, debugInfoSetting: MRZDebugInfoSetting, debugInfo: MRZDebugInfo
        ): Int

        external fun jniSetParam(
            contextId: Int, inputParams: MRZParams
        ): Int

        external fun jniGetVersion(
            modelsInfo: MRZModelsInfo, type: MrzType
        ): Int

        external fun jniStop(contextId: Int): Int

        external fun jniGetInfo(contextId: Int): String

        external fun jniSetOption(
            contextId: Int,
            key: String, value: String
        ): Int
    }

    /**
     * These are model handles from AuthmeInference.init. The value -1 marks a handle that is not
     * held, and free uses it to skip that handle.
     */
    var ocr00 : Int = -1
    var ocr01 : Int = -1
    var ocr01fb : Int = -1
    var ocr03 : Int = -1
    var mrz00 : Int = -1
    var mrz01 : Int = -1

    /**
     * Runs at construction, so the native library is loaded before any instance method reaches an
     * external function.
     */
    init {
        LibraryLoader.loadEngineLibrary()
    }

    fun init(
        models: MRZModelsPath,
        uiParams: ServiceUIParams,
        matchRoi: ServiceROI
    ): Int {
        synchronized(mutex) {
            // Always free existing native resources & context
            free()

            ocr00 = AuthmeInference.init("OCR_00", models.ocr00)
            ocr01 = AuthmeInference.init("OCR_01", models.ocr01)
            ocr01fb = AuthmeInference.init("OCR_01_FB", models.ocr01fb)
            ocr03 = AuthmeInference.init("OCR_03", models.ocr03)
            mrz00 = AuthmeInference.init("MRZ_00", models.mrz00)
            mrz01 = AuthmeInference.init("MRZ_01", models.mrz01)

            // The handles travel to native code in this object, and the created context comes back
            // in its contextId field.
            val mrzModels = MRZModels()
            mrzModels.ocr00   = ocr00
            mrzModels.ocr01   = ocr01
            mrzModels.ocr01fb = ocr01fb
            mrzModels.ocr03   = ocr03
            mrzModels.mrz00   = mrz00
            mrzModels.mrz01   = mrz01

            val result = jniInit(mrzModels, uiParams, matchRoi)
            contextId = mrzModels.contextId
            return result
        }
    }

    /**
     * Releases each held handle and resets it to -1, so repeated calls do nothing further. Returns
     * jniFree's result when a context existed and -1 otherwise; for example, a second free in a
     * row returns -1.
     */
    fun free(): Int {
        synchronized(mutex) {
            if (ocr00 != -1) {
                AuthmeInference.free(ocr00, "OCR_00")
                ocr00 = -1
            }
            if (ocr01 != -1) {
                AuthmeInference.free(ocr01, "OCR_01")
                ocr01 = -1
            }
            if (ocr01fb != -1) {
                AuthmeInference.free(ocr01fb, "OCR_01_FB")
                ocr01fb = -1
            }
            if (ocr03 != -1) {
                AuthmeInference.free(ocr03, "OCR_03")
                ocr03 = -1
            }

            if (mrz00 != -1) {
                AuthmeInference.free(mrz00, "MRZ_00")
                mrz00 = -1
            }
            if (mrz01 != -1) {
                AuthmeInference.free(mrz01, "MRZ_01")
                mrz01 = -1
            }
            var result = -1
            if (contextId != -1) {
                result = jniFree(contextId)
                contextId = -1
            }
            return result
        }
    }

    /**
     * Results come back through the caller's MRZResult rather than the return value, which is only
     * a status code.
     */
    fun exec(image: Bitmap, result: MRZResult):Int {
        synchronized(mutex) {
            return jniExec(this.contextId, image, result);
        }
    }

    fun getDebugInfo(setting: MRZDebugInfoSetting, info: MRZDebugInfo):Int {
        synchronized(mutex) {return jniGetDebugInfo(this.contextId, setting, info) }
    }

    fun setParam(params: MRZParams):Int {
        synchronized(mutex) {return jniSetParam(this.contextId, params)}
    }

    /**
     * Reads the current thresholds by asking jniGetDebugInfo for its parameter output, then copies
     * five of them into params.
     */
    fun getParam(params: MRZParams):Int {
        synchronized(mutex) {
            val debugInfoSetting = MRZDebugInfoSetting()
            val debugInfo = MRZDebugInfo()

            debugInfoSetting.isOutputParams = true

            val result = jniGetDebugInfo(this.contextId, debugInfoSetting, debugInfo)

            // These copies happen whatever result says, so params is overwritten even when the
            // native call reports a failure.
            params.imageReflectiveMaskTh = debugInfo.params.imageReflectiveMaskTh
            params.imageReflectiveTriggerTh = debugInfo.params.imageReflectiveTriggerTh
            params.imageBlurTh = debugInfo.params.imageBlurTh
            params.positionMatchTh = debugInfo.params.positionMatchTh
            params.cardClassificationTh = debugInfo.params.cardClassificationTh

            return result
        }
    }

    fun setOption(option: String, value: String):Int {
        synchronized(mutex) {
            return jniSetOption(this.contextId, option, value);
        }
    }

    /**
     * Asks jniGetDebugInfo for one option's value by name. Its status code is dropped, so only
     * debugInfo.value reaches the caller.
     */
    fun getOption(option: String):String {
        synchronized(mutex) {
            val debugInfoSetting = MRZDebugInfoSetting()
            val debugInfo = MRZDebugInfo()

            debugInfoSetting.isOutputOption = true
            debugInfoSetting.option = option

            jniGetDebugInfo(this.contextId, debugInfoSetting, debugInfo)
            return debugInfo.value;
        }
    }

    fun stop():Int {
        synchronized(mutex) {return jniStop(this.contextId)}
    }

    fun getJsonReport():String {
        synchronized(mutex) {
            return jniGetInfo(this.contextId)
        }
    }

    /**
     * Takes no lock and no contextId, so it can be called before init or after free.
     */
    fun getVersion(
        modelsInfo: MRZModelsInfo, type: MrzType
    ): Int {
        return MRZService.jniGetVersion(modelsInfo, type)
    }
}
