package me.selledex.uc.module.unlockTopic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics

/**
 * Collection starts and stops with the questions fragment's RESUMED state.
 */
internal suspend fun TopicOnBoardingQuestionsFragment.setupQuestionsBinding() {
    // Collection is cancelled below RESUMED and restarted on return, so "next" events are handled
    // only while this fragment is resumed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.outputs.onNextFlow.collect(QuestionNextCollector(this@setupQuestionsBinding))
    }
}

private class QuestionNextCollector(private val fragment: TopicOnBoardingQuestionsFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Analytics.Tracker().trackEvent(fragment.requireContext(), "private_topic_question_next")
        val questions = fragment.adapter.getTopicAnswers()
        // The answers are read here and handed to the activity-scoped view model.
        fragment.viewModel.inputs.onAnswers(questions)
    }
}
