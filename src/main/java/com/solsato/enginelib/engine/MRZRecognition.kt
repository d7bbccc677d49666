/*
 * Bridges Kotlin to the native "engine" library, which the companion loads once when the class
 * initializes. iniMRZRecognition is handed to ModelObject as the model initializer.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import java.text.ParseException

class MRZRecognition(mutex: Any) : ModelObject(mutex, ::iniMRZRecognition) {
    /**
     * Passes the stored model handle, bitmap and vertices to native recognition. When enable() is
     * false, it returns a default-constructed MRZRecognitionReturn instead.
     */
    fun run(bitmap: Bitmap, vertices: FloatArray): MRZRecognitionReturn {
        return if (enable())
            runMRZRecognition(model, bitmap, vertices)
        else
            MRZRecognitionReturn()
    }

    /**
     * Both parse methods forward the text lines to native TD3 or TD1 parsers, which may throw
     * ParseException.
     */
    @Throws (ParseException::class) fun parseFieldTD3(texts: Array<String>): MRZField {
        return parseTD3(texts)
    }

    @Throws (ParseException::class) fun parseFieldTD1(texts: Array<String>): MRZField {
        return parseTD1(texts)
    }

    companion object {
        init {
            System.loadLibrary("engine")
        }

        @Throws(ParseException::class)
        external fun parseTD3(texts: Array<String>): MRZField
        @Throws(ParseException::class)
        external fun parseTD1(texts: Array<String>): MRZField
        external fun iniMRZRecognition(modelPath: String): Long
        external fun runMRZRecognition(model: Long, bitmap: Bitmap, vertices: FloatArray): MRZRecognitionReturn
    }
}
