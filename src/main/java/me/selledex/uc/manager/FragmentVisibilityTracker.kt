/*
 * Reports whether a tracked fragment is visible and not covered by another dialog, using lifecycle
 * callbacks. attach registers the callbacks on that fragment's managers, and detach must be called
 * with the same fragment to remove them. onShow fires when the fragment resumes and on every start
 * of another dialog, so callers see repeated onShow calls. onHide fires in two cases: when the
 * last other dialog stops while the fragment is resumed, or when the fragment pauses with no other
 * dialog counted.
 */
package me.selledex.uc.manager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Counts dialog fragments other than the tracked one: each start raises the count and calls onShow,
 * and each stop lowers it.
 */
class FragmentVisibilityTracker(
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
) {
    /**
     * The number of other dialogs currently started; it never stays below zero.
     */
    private var count = 0
    private var currentFragment: Fragment? = null

    /**
     * Gates both onHide paths.
     */
    private var enabled: Boolean = true

    /**
     * Call this while the fragment is added, because parentFragmentManager throws otherwise.
     * Dialog callbacks go on both the parent and the child manager, so dialogs shown by the host
     * or by the fragment itself are counted. The resume and pause callbacks go only on the parent,
     * which reports the fragment's own lifecycle. With recursive set to false, only direct
     * fragments of each manager are seen.
     */
    fun attach(currentFragment: Fragment) {
        this.currentFragment = currentFragment
        currentFragment.parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentListener, false)
        currentFragment.childFragmentManager.registerFragmentLifecycleCallbacks(fragmentListener, false)
        currentFragment.parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleListener, false)
        if (!FragmentTrackerRegistry.trackers.contains(this)) {
            FragmentTrackerRegistry.trackers.add(this)
        }
    }

    /**
     * After this, currentFragment is null, so any callback still delivered no longer matches the
     * tracked fragment.
     */
    fun detach(currentFragment: Fragment) {
        currentFragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentListener)
        currentFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentListener)
        currentFragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleListener)
        this.currentFragment = null
        FragmentTrackerRegistry.trackers.remove(this)
    }

    private val fragmentListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            // Trace: with the tracked fragment resumed, dialog A starts, count becomes 1 and
            // onShow runs. When A stops, count becomes 0, and onHide runs because the fragment is
            // resumed.
            if (f != currentFragment) {
                count++
                onShow()
            }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) return
            if (f != currentFragment) {
                count--
                if (count <= 0) {
                    // Clamped so an unmatched stop cannot leave the count negative, where it would
                    // read zero while a dialog is still open.
                    count = 0
                    // If the fragment is not resumed, no hide is reported here; its later resume
                    // calls onShow instead.
                    if (currentFragment?.isResumed == true && enabled) {
                        onHide()
                    }
                }
            }
        }
    }

    private val lifecycleListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f == currentFragment) {
                onShow()
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            // Trace: with one other dialog open, count is 1, so pausing skips onHide; that
            // dialog's stop does not hide either, because the fragment is then no longer resumed.
            if (f == currentFragment && count <= 0 && enabled) {
                onHide()
            }
        }
    }
}
