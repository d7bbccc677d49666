/*
 * Gives ViewPager2 a fixed three pages taken from the activity's fragments list, which must hold
 * at least three entries.
 */
package me.selledex.uc.module.unlockTopic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class OnBoardingPagerAdapter(private val activity: TopicOnBoardingActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = activity.fragments[position]

}
