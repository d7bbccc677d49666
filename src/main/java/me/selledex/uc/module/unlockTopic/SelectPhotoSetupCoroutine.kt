/*
 * While the select-photo fragment is resumed, handles each next event from its view model by
 * logging an analytics event and then calling the view model's preview input.
 */
package me.selledex.uc.module.unlockTopic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.libs.analytics.Analytics

internal suspend fun TopicOnBoardingSelectPhotoFragment.setupPhotoBinding() {
    // Collection is cancelled below RESUMED and restarted on return.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.outputs.onNextFlow.collect(PhotoNextCollector(this@setupPhotoBinding))
    }

}

private class PhotoNextCollector(private val fragment: TopicOnBoardingSelectPhotoFragment) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        Analytics.Tracker().trackEvent(fragment.requireContext(), "private_topic_picture_next")
        fragment.viewModel.inputs.onNextPreview()
    }
}
