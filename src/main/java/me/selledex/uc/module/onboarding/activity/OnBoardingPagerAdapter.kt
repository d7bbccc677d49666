/*
 * Feeds ViewPager2 the activity's existing fragments, with the page count passed in separately
 * rather than read from that list.
 */
package me.selledex.uc.module.onboarding.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(
    private val activity: OnBoardingActivity,
    private val itemCount: Int,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes activity.fragments directly, so an itemCount larger than that list
        // makes this throw.
        return activity.fragments[position]
    }
}
