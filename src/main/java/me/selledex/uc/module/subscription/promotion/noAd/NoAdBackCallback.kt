/*
 * Back-press handler, enabled from the start, that finishes the activity hosting the no-ad screen.
 */
package me.selledex.uc.module.subscription.promotion.noAd

import androidx.activity.OnBackPressedCallback

class NoAdBackCallback(private val fragment: NoAdFragment): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.activity?.finish()
    }
}
