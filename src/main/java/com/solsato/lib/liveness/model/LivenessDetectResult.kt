package com.solsato.lib.liveness.model

import com.solsato.lib.common.AuthMeResult

import kotlinx.parcelize.Parcelize

/**
 * The sealed type for liveness detect result
 */
sealed interface LivenessDetectResult : AuthMeResult {

    /**
     * The liveness detect was successful
     */
    @Parcelize
    object Success : AuthMeResult.Success, LivenessDetectResult

    /**
     * The liveness detect was unsuccessful
     */
    @Parcelize
    object Failed : AuthMeResult.Failed, LivenessDetectResult
}
