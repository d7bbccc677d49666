package com.solsato.enginelib.model

/**
 * The time taken in the pipeline might provides a scope for user to understand the performance.
 * This class is used to view the time taken in detail.
 *
 * @property pre The time taken by the pre-processing.
 * @property infer The time taken by the deep-learning execution.
 * @property post The time taken by the post-processing.
 */
data class ProcTime(
    var pre: Float = 0F,
    var infer: Float = 0F,
    var post: Float = 0F
)
