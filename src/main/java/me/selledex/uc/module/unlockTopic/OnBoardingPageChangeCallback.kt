/*
 * On each page selection, disables next until something enables it again, moves the page
 * indicator, and hides back on the first page.
 */
package me.selledex.uc.module.unlockTopic

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class OnBoardingPageChangeCallback(private val activity: TopicOnBoardingActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        binding.nextButton.isEnabled = false
        binding.pageIndicatorView.setSelection(position)
        binding.backButton.visibility = if (position <= 0) View.INVISIBLE else View.VISIBLE
    }
}
