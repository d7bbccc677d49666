/*
 * Reacts to pager page changes by toggling the edge scroll arrows and reporting the focused
 * position to the view model.
 */
package me.selledex.uc.module.profile.roo

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class PagePositionListener(private val fragment: RooProfileFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding?.scrollLeftImage?.visibility = if (position != 0) View.VISIBLE else View.GONE
        // With a single page, both arrows hide, because position 0 is also the last.
        fragment.binding?.scrollRightImage?.visibility =
            if (position != fragment.pagerAdapter.itemCount-1) View.VISIBLE else View.GONE
        fragment.viewModel.inputs.onPetFocused(position)
    }
}
