/*
 * Collects the event view model's UI flow for the onboarding activity and turns each UiEvent into
 * a change to the activity's views or result. Collection suspends the calling coroutine until the
 * flow ends or its scope is cancelled.
 */
package me.selledex.uc.module.unlockTopic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TopicOnBoardingActivity.setupActivityUi() {
    viewModelLazy.value.getEventViewModel().uiFlow.collect(ActivityUiEventCollector(this))
}


private class ActivityUiEventCollector(private val activity: TopicOnBoardingActivity) :
    FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        val binding = activity.binding
        when (value) {
            UiEvent.NextPageEvent -> {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }

            is UiEvent.NextEnabledEvent -> {
                binding.nextButton.isEnabled = value.enabled
            }

            is UiEvent.LoadingEvent -> {
                activity.setLoading(value.loading)
            }

            is UiEvent.TopicUnlockedEvent -> {
                // The unlocked topic id goes back to the caller under EXTRA_UNLOCK_TOPIC_ID, and
                // setResult must come before finish.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("EXTRA_UNLOCK_TOPIC_ID", value.topicId)
                })
                activity.finish()
            }
        }
    }
}
