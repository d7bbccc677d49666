/*
 * Runs a three-page welcome tutorial in a ViewPager2 that only moves through the Next button.
 * currentPage tracks the page and decides which analytics event Next or Skip logs. On the last
 * page, Next and Skip are hidden and Finish is shown. Finish saves IS_FINISH_TUTORIAL in private
 * preferences and closes the activity, while Skip closes it without saving anything.
 */
package me.selledex.uc.module.welcome.tutorial

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import me.selledex.uc.databinding.ActivityTutorialBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.base.BaseBindingActivity
import qiu.niorgai.StatusBarCompat

class TutorialActivity : Hilt_TutorialActivity<ActivityTutorialBinding>() {

    /**
     * The preferences file is named after the package, so other code reading IS_FINISH_TUTORIAL
     * must open the same file name.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences("${applicationContext.packageName}.prefs", Context.MODE_PRIVATE)
    }

    /**
     * Both onNext and the page-change callback write this value, so it always mirrors the pager
     * position.
     */
    internal var currentPage: Int = 0

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    override fun onViewCreated() {}

    private fun setupUI() {
        StatusBarCompat.translucentStatusBar(this, true)

        binding.pageIndicatorView.count = NUM_FRAGMENTS
        binding.viewPager.apply {
            // Swiping is disabled so every page change goes through onNext and its button updates.
            // Without saved state, a recreated pager starts at page 0, matching the reset
            // currentPage.
            isUserInputEnabled = false
            isSaveEnabled = false
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = NUM_FRAGMENTS

                override fun createFragment(position: Int): Fragment {
                    // Position 2 falls to the else branch, since getItemCount limits positions to
                    // 0 through 2.
                    return when(position) {
                        0 -> AnonymousTutorialFragment()
                        1 -> StoryTutorialFragment()
                        else -> MatchTutorialFragment()
                    }
                }
            }
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPage = position
                        binding.pageIndicatorView.selection = position
                    }
                }
            )
        }
        binding.nextButton.setOnClickListener { onNext() }
        binding.skipButton.setOnClickListener {
            // Only pages 0 and 1 log a skip event, because Skip is hidden on the last page.
            when(currentPage) {
                0 -> Analytics.Builder().logEvent(this, "welcome_tutorial_anonymous_skip")
                1 -> Analytics.Builder().logEvent(this, "welcome_tutorial_match_skip")
            }
            finish()
        }
        binding.finishButton.setOnClickListener {
            Analytics.Builder().logEvent(this, "welcome_tutorial_finish")
            sharedPreferences.edit { putBoolean("IS_FINISH_TUTORIAL", true) }
            finish()
        }
    }

    private fun onNext() {
        when(currentPage) {
            0 -> Analytics.Builder().logEvent(this, "welcome_tutorial_anonymous_next")
            1 -> Analytics.Builder().logEvent(this, "welcome_tutorial_match_next")
        }
        // For example, moving from page 1 gives 2, which is at least NUM_FRAGMENTS - 1, so the
        // buttons switch to Finish.
        currentPage++
        if (currentPage >= NUM_FRAGMENTS - 1) {
            binding.nextButton.visibility = View.INVISIBLE
            binding.skipButton.visibility = View.INVISIBLE
            binding.finishButton.visibility = View.VISIBLE
        }
        binding.viewPager.setCurrentItem(currentPage, true)
    }

    companion object {
        private const val NUM_FRAGMENTS = 3
    }

}
