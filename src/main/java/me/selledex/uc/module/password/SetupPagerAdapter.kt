/*
 * Feeds a fixed fragment list to a ViewPager2, one page per entry, and returns the instance
 * already stored at each position.
 */
package me.selledex.uc.module.password

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.selledex.uc.libs.view.base.BaseBindingFragment

internal class SetupPagerAdapter(
    activity: SetupPasswordActivity,
    val fragments: List<BaseBindingFragment<out ViewBinding>>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
