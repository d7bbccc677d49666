/*
 * Shows the onboarding questions for a topic and collects the user's answers for the
 * activity-scoped view model. Each unlock result from the view model fills the title, the
 * description and the question list. The adapter reports answering progress through the delegate
 * callbacks, and these, along with the checkbox, decide whether the next button is enabled. When
 * the view model emits a next event, the answers are logged and handed back to it.
 */
package me.selledex.uc.module.unlockTopic

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentTopicOnBoardingQuestionsBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.UnlockResult

class TopicOnBoardingQuestionsFragment: Hilt_TopicDetailFragment<FragmentTopicOnBoardingQuestionsBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity.
     */
    private val viewModelDelegate by activityViewModels<TopicOnBoardingActivityViewModel.ViewModel>()

    // The activity-scoped view model, exposed through its inputs/outputs interface
    internal val viewModel get() = viewModelDelegate as TopicOnBoardingActivityViewModel.Type

    /**
     * Kept as a field so that toNext reads the answers from the same adapter the list displays.
     */
    internal val adapter =
        TopicQaAdapter(this@TopicOnBoardingQuestionsFragment)

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupBinding()
    }

    private fun setupBinding() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.onNextFlow.collect {
                    toNext()
                }
            }
        }

        // Every emission sets the views up again, including the layout manager and the checkbox
        // listener.
        viewModel.outputs.unlockResult.observe(viewLifecycleOwner) { result ->
            setupUI(result)
        }

    }

    internal fun setupUI(unlockResult: UnlockResult) {
        binding?.run {
            titleTextView.text = String.format(
                getString(R.string.topic_rule_page_text_name_title),
                unlockResult.topic?.name
            )
            descTextView.text = unlockResult.description
            recyclerView.run {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // Qualified because inside recyclerView.run a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@TopicOnBoardingQuestionsFragment.adapter
            }
            adapter.differ.submitList(unlockResult.topicQAs)

            // Checking the box enables next only if the adapter reports every answer filled, while
            // unchecking always disables it.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    viewModel.inputs.setNextButton(adapter.areAllAnswered())
                } else {
                    viewModel.inputs.setNextButton(false)
                }
            }

        }
    }

    fun onFilling() {
        viewModel.inputs.onFillQuestionEvent()
    }

    fun onWaitingFinish() {
        viewModel.inputs.setNextButton(false)
    }

    /**
     * After the adapter finishes, the checkbox alone decides the button, and a missing binding
     * counts as unchecked.
     */
    fun onFinished() {
        viewModel.inputs.setNextButton(
            binding?.checkBox?.isChecked ?: false
        )
    }

    fun onReachMaxCount() {
        toast(getString(R.string.msg_topic_rule_max_limit))
    }

    internal fun toNext(){
        Analytics.Builder().logEvent(context, "private_topic_question_next")
        viewModel.inputs.onAnswers(
            adapter.getTopicAnswers()
        )
    }

}
