/*
 * Mutable record of a named engine's preprocessing, inference and postprocessing times, all zero
 * by default.
 */
package com.solsato.enginelib.model

data class EngineDebugInfo(var name: String = "",
                           var preProcTime: Float = 0F,
                           var inferenceTime: Float = 0F,
                           var postProcTime: Float = 0F)
