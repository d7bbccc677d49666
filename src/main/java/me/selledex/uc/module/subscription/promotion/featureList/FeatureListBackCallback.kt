/*
 * Back-press handler, enabled from the start, that finishes the hosting activity when the fragment
 * is attached.
 */
package me.selledex.uc.module.subscription.promotion.featureList

import androidx.activity.OnBackPressedCallback

class FeatureListBackCallback(private val fragment: FeatureListFragment): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.activity?.finish()
    }
}
