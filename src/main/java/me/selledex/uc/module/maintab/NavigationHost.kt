/*
 * Host screen contract for navigation and bottom-tab visibility; profile position defaults to 0
 * but accepts null.
 */
package me.selledex.uc.module.maintab

interface NavigationHost {
        fun navigateToProfile(position: Int? = 0)
        fun navigateToFeedEditor()
        fun hideBottomTab()
        fun showBottomTab()

        fun showPhotoVerifiedDialog()
    }
