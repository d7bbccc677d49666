/*
 * Feeds the tutorial ViewPager2 with one new fragment per page, while FragmentStateAdapter saves
 * and restores their state through the given manager and lifecycle.
 */
package me.selledex.uc.module.welcome.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TutorialPagerAdapter (
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed count, so only positions 0 to 2 reach createFragment.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1, which means 2 here, yields the match page.
     */
    override fun createFragment(position: Int): Fragment =
        when(position) {
            0 -> TutorialAnonymousFragment()
            1 -> TutorialStoryFragment()
            else -> TutorialMatchFragment()
        }

}
