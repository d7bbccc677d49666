/*
 * Builds an object on demand by kind: kind 0 creates the analyzer for a LivenessUIView, and any
 * other kind creates a WhoLikeMeAdapter.
 */
package com.solsato.lib.liveness.ui

import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeAdapter
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

class ContextFactory(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> LivenessUIView.createAnalyzer(target as LivenessUIView)
        else -> {
            // requireContext throws if the fragment is not attached when invoked.
            val context = (target as WhoLikeMeFragment).requireContext()
            WhoLikeMeAdapter(context)
        }
    }
}
