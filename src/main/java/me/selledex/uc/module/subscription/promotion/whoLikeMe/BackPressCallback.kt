/*
 * Handles back presses from the moment it is created by finishing the fragment's host activity
 * rather than popping the fragment.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: WhoLikeMeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.activity?.finish()
    }
}
