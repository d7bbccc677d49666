/*
 * Shows the interest tags as selectable chips for one onboarding step, keeps a running count of
 * checked chips within fixed bounds, and drives the shared next button from that count. The
 * fragment view model pushes tag, next-button, loading and navigation events through uiEvent, and
 * handleUi applies them. When the activity view model emits on onNextFlow, the checked chips are
 * handed to the fragment view model's save. A Next event from the fragment view model is passed
 * back to the activity's toNext.
 */
package me.selledex.uc.module.onboarding.interesttags

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingInterestTagsBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel

class OnBoardingInterestTagsFragment : InterestTagsFragmentBase<FragmentOnBoardingInterestTagsBinding>() {
    companion object {
        /**
         * Next is enabled only from MIN_CHECKED chips up, and checking is blocked past
         * MAX_CHECKED.
         */
        private const val MIN_CHECKED = 3
        private const val MAX_CHECKED = 5
    }

    private val viewModel: OnBoardingInterestTagsFragmentViewModel.Type by viewModels<OnBoardingInterestTagsFragmentViewModel.ViewModel>()
    private val activityViewModel: OnBoardingActivityViewModel.Type by activityViewModels<OnBoardingActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()

        // 선택된 태그가 최소 개수 미만이면 next 버튼을 비활성화한다.
        if ((binding?.chipGroup?.checkedChipIds?.size ?: 0) < MIN_CHECKED) {
            activityViewModel.inputs.setNextButton(false)
        }

        viewModel.inputs.onResume()
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while resumed, so next presses arriving while this fragment is not
            // resumed are not handled by this collector.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModel.outputs.onNextFlow.collect {
                    // 다음 이동 버튼 눌린 경우 입력 사항 저장요청
                    binding?.chipGroup?.getChecked()?.let { viewModel.inputs.save(it) }
                }
            }
        }
    }

    private fun handleUi(event: OnBoardingInterestTagsFragmentViewModel.UiEvent) {
        when(event) {
            is OnBoardingInterestTagsFragmentViewModel.UiEvent.SetTags -> setTags(event.tags, event.checkedList)
            is OnBoardingInterestTagsFragmentViewModel.UiEvent.SetNextButton -> activityViewModel.inputs.setNextButton(event.isEnabled)
            is OnBoardingInterestTagsFragmentViewModel.UiEvent.SetLoading -> setLoading(event.isLoading)
            OnBoardingInterestTagsFragmentViewModel.UiEvent.Next -> activityViewModel.inputs.toNext()
        }
    }

    private fun setTags(tags: List<String>, checkedList: List<Int>) = binding?.run {
        interestTagsLoadingProgressBar.hide()

        // Local to this call and captured by the listener, so each setTags call restarts the count
        // from checkedList.
        var checkedCount = checkedList.size

        chipGroup.setupSelectableChips(tags, checkedList) { button, isChecked ->
            if (isChecked) {
                // With five chips already checked, checking a sixth turns it back off and shows a
                // toast.
                if (checkedCount >= MAX_CHECKED) {
                    button.isChecked = false
                    toast(getString(R.string.msg_interest_tag_max_limit))
                }
                else {
                    checkedCount++
                    countTextView.text = "${checkedCount}/$MAX_CHECKED"
                }
            }
            else {
                checkedCount--
                countTextView.text = "${checkedCount}/$MAX_CHECKED"
            }
            // Runs after every toggle, so going from 2 to 3 checked enables next and dropping back
            // to 2 disables it.
            activityViewModel.inputs.setNextButton(checkedCount >= MIN_CHECKED)
        }

        // Taken from the chip group after setup, so the label and button match the chips that are
        // actually checked.
        val len = chipGroup.checkedChipIds.size
        countTextView.text = "${len}/$MAX_CHECKED"
        activityViewModel.inputs.setNextButton(len >= MIN_CHECKED)
    }

    private fun setupUI() {
    }
}
