/*
 * Emits true on errorFlow, shows the start-verify message, then calls checkLiveness.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.ui.common.StringModel
import me.selledex.uc.R

internal suspend fun LivenessViewModel.createStartVerify() {
    errorFlow.emit(true)
    mutableMessage.value = StringModel.ResValue(R.string.sdk_general_startVerify)
    checkLiveness()
}
