/*
 * Supplies the wallet pager's two pages: the token fragment at position 0 and the history fragment
 * at position 1.
 */
package me.selledex.uc.module.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
  /**
   * Must stay in step with the two titles set by the tab mediator in WalletFragment.
   */
  override fun getItemCount(): Int = 2

  /**
   * Positions outside 0 and 1 throw, which cannot happen while the count stays 2.
   */
  override fun createFragment(position: Int): Fragment = when (position) {
    0 -> TokenFragment()
    1 -> HistoryFragment()
    else -> throw IllegalStateException("Unexpected position $position")
  }

}
