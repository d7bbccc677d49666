/*
 * Runs a five-step onboarding flow in a ViewPager2 that the user cannot swipe, so pages change
 * only through next() and back(). The view model sends the start step once, and that step decides
 * how many leading fragments are dropped before the adapter is attached. After that, the next
 * button sends a request to the view model, and the view model's next and previous flows move the
 * pager. An offset turns pager positions back into step indexes for the page indicator and for the
 * back-button rule.
 */
package me.selledex.uc.module.onboarding.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.ActivityOnBoardingBinding
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragment
import me.selledex.uc.module.onboarding.countrypreference.OnBoardingCountryPreferenceFragment
import me.selledex.uc.module.onboarding.interesttags.OnBoardingInterestTagsFragment
import me.selledex.uc.module.onboarding.preview.OnBoardingPreviewFragment
import me.selledex.uc.module.onboarding.selectPhoto.OnBoardingSelectPhotoFragment

class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnBoardingBinding>() {

    companion object {
        /**
         * Must equal the number of STEP_ constants, because the indicator offset is computed as
         * STEP_COUNT minus fragments.size.
         */
        private const val STEP_COUNT = 5
        const val STEP_BASE_INFO = 0
        const val STEP_COUNTRY_PREFERENCE = 1
        const val STEP_INTEREST_TAGS = 2
        const val STEP_SELECT_PHOTO = 3
        const val STEP_PREVIEW = 4
    }

    private val viewModelDelegate by viewModels<OnBoardingActivityViewModel.ViewModel>()
    /**
     * Exposes the view model through its Type, which splits calls into inputs and outputs.
     */
    private val vm
        get() = viewModelDelegate as OnBoardingActivityViewModel.Type

    /**
     * The order of this list matches the STEP_ indexes, and the adapter reads this same list after
     * setViewPagerAdapter trims it.
     */
    internal val fragments: ArrayList<BaseBindingFragment<out ViewBinding>> =
        arrayListOf(
            OnBoardingBasicInfoFragment(),
            OnBoardingCountryPreferenceFragment(),
            OnBoardingInterestTagsFragment(),
            OnBoardingSelectPhotoFragment(),
            OnBoardingPreviewFragment()
        )

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh on every resume, not only on creation.
        vm.inputs.updateMe()
    }

    private fun setupUI() {
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps a pager position to a step index. For example, if two fragments were
                // dropped, the offset is 5 - 3 = 2, so position 1 shows step 3.
                binding.pageIndicatorView.setSelection(position + (STEP_COUNT - fragments.size))
                // The back button is hidden on steps 0 to 2, so the user cannot go back from the
                // interest tags step.
                binding.backButton.isInvisible = binding.pageIndicatorView.getSelection() <= 2
            }
        })

        binding.pageIndicatorView.count =
            STEP_COUNT

        binding.backButton.setOnClickListener {
            back()
        }

        binding.nextButton.setOnClickListener {
            vm.inputs.onNext()
        }
    }

    private fun setupBinding() {

        vm.outputs.startPage
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe { start -> setViewPagerAdapter(start) }

        vm.outputs.nextButtonEnabledLiveData.observe(this) {
            binding.nextButton.isEnabled = it
        }

        lifecycleScope.launch {
            vm.outputs.toNextFlow.collect {
                next()
            }
        }

        lifecycleScope.launch {
            vm.outputs.toPreviousFlow.collect {
                back()
            }
        }
    }

    private fun setViewPagerAdapter(start: Int) {
        // Steps before the start page are dropped so the user resumes where they left off
        var currentPage = 0
        // For example, start 4 drops two fragments and opens page 2, which the indicator offset
        // shows as step 4.
        if (start == 1) {
            fragments.removeAt(0)
        } else if (start >= 2) {
            fragments.removeAt(0)
            fragments.removeAt(0)
            currentPage = start - 2
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this@OnBoardingActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.setCurrentItem(currentPage, false)
    }

    internal fun next() {
        // ViewPager2 limits the target to the adapter's range, so calling next() on the last page
        // leaves the pager where it is.
        binding.viewPager.setCurrentItem(
            binding.viewPager.currentItem + 1,
            true
        )
    }

    internal fun back() {
        // In the same way, calling back() on page 0 stays on page 0.
        binding.viewPager.setCurrentItem(
            binding.viewPager.currentItem - 1,
            true
        )
    }

}
