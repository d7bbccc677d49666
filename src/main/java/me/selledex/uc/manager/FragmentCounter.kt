/*
 * Counts started DialogFragments reported to its lifecycle callbacks. Every start calls onShow. A
 * stop that brings the count to zero calls onHide, but only while enabled is true. No fragment is
 * excluded, unlike FragmentVisibilityTracker.
 */
package me.selledex.uc.manager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentCounter(
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
) {
    /**
     * The number of dialogs started and not yet stopped.
     */
    private var count = 0
    private var enabled: Boolean = false


    /**
     * These callbacks react only to DialogFragment instances; every other fragment type returns at
     * once.
     */
    private val listener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            count++
            onShow()
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            count--
            if (count <= 0) {
                // Reset to zero so an unmatched stop cannot drive the count negative.
                count = 0
                if (enabled) onHide()
            }
        }
    }
}
