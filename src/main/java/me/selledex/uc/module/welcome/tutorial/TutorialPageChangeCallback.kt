/*
 * Keeps the tutorial screen in step with pager swipes by reporting each selected page to the
 * activity and the indicator.
 */
package me.selledex.uc.module.welcome.tutorial

import androidx.viewpager2.widget.ViewPager2
import me.selledex.uc.databinding.ActivityTutorialBinding

class TutorialPageChangeCallback (
    private val activity: TutorialActivity,
    private val binding: ActivityTutorialBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Zero-based index of the page now shown.
        activity.currentPage = position
        binding.pageIndicatorView.setSelection(position)
    }

}
