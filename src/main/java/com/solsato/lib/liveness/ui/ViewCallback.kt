/*
 * Wires the liveness popup button to the fail flow and applies a highlight colour to a span.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import androidx.core.view.isVisible
import com.google.android.gms.internal.ads.h5
import com.solvara.spantastic.b
import me.selledex.uc.R
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

private fun LivenessActivity.setPopupBtnClickListener(shouldShow: Boolean) {
    // Visibility only changes to VISIBLE when requested, and passing false never hides a popup
    // that is already visible.
    if (shouldShow && !popupView.isVisible) popupView.visibility =
        View.VISIBLE
    popupBtn.setOnClickListener { viewModel.runFailFlow() }
}

internal fun WhoLikeMeFragment.styleHighlight(span: b) {
    h5.b(span, requireContext().getColor(R.color.mint_green))
    h5.e(span)
}
