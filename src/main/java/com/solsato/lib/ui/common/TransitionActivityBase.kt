/*
 * Sets the back transition so the closing screen slides out to the right over a still one.
 */
package com.solsato.lib.ui.common

import com.solsato.lib.ui.R

abstract class TransitionActivityBase : AuthmeActivityBase() {
    override fun onBackPressed() {
        super.onBackPressed()
        runCloseAnimation()
    }

    fun runCloseAnimation() {
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }
}
