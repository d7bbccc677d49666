/*
 * Pager adapter with exactly two profile pages: position 0 creates MeProfileFragment and every
 * other position creates RooProfileFragment, so position 1 is the Roo page.
 */
package me.selledex.uc.module.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.selledex.uc.module.profile.me.MeProfileFragment
import me.selledex.uc.module.profile.roo.RooProfileFragment

class ProfilePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MeProfileFragment()
            else -> RooProfileFragment()
        }
    }

}
