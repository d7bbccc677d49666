/*
 * Holds one named stage's latest and averaged timings for pre-processing, inference and
 * post-processing, and formats them as a short multi-line text block.
 */
package com.solsato.enginelib.report

data class PerformanceReport(
    var name: String = "",
    var preProcTime: Float = 0f,
    var inferenceTime: Float = 0f,
    var postProcTime: Float = 0f,
    var preProcTimeAvg: Float = 0f,
    var inferenceTimeAvg: Float = 0f,
    var postProcTimeAvg: Float = 0f,
    // only the inference times are reported
    var bOnlyInference: Boolean = false,
) {
    override fun toString(): String {
        // With bOnlyInference set, only the inference line is printed; for example, an
        // inferenceTime of 12.3 and an average of 10 give "Inference: 12.30/10.00 ms".
        if (bOnlyInference) {
            return String.format(
                "%s\n    Inference: %.2f/%.2f ms\n",
                name, inferenceTime, inferenceTimeAvg
            )
        }
        return String.format(
            "%s\n    Inference: %.2f/%.2f ms\n    Pre proc: %.2f/%.2f ms\n    Post proc: %.2f/%.2f ms\n",
            name, inferenceTime, inferenceTimeAvg,
            preProcTime, preProcTimeAvg, postProcTime, postProcTimeAvg
        )
    }
}
