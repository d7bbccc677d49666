/*
 * Keeps the onboarding page indicator, back button and next-button label in step with whichever
 * page ViewPager2 selects.
 */
package me.selledex.uc.module.onboarding.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityOnBoardingBinding

class PageChangeCallback(
    private val binding: ActivityOnBoardingBinding,
    private val activity: OnBoardingActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Shifts the indicator when fewer pages than pageCount are shown
        binding.pageIndicatorView.setSelection(activity.pageCount - activity.fragments.size + position)

        // Example: pageCount 6 with four fragments at position 1 gives selection 3, so the back
        // button shows; INVISIBLE keeps its layout space.
        binding.backButton.visibility = when (binding.pageIndicatorView.selection > 2) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }

        // Applies from the second shown page on.
        if (position >= 1) {
            binding.nextButton.text = activity.getString(R.string.onboarding_profiling_button_next)
        }
    }
}
