/*
 * Resolves a StringModel hint against the activity and shows the resulting text in the tips view
 * through showHint.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.ui.common.StringModel
import com.solsato.lib.ui.common.showHint

internal class TipHintHandler(private val activity: LivenessActivity) : (StringModel) -> kotlin.Unit {
    override fun invoke(hint: StringModel) {
        activity.textTips.showHint(hint.getValue(activity), true)
    }
}
