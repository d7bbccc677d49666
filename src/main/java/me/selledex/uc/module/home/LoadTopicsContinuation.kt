/*
 * Fetches notifications from the topic repository starting at 0, publishes them as topics and
 * drives selection and scrolling through the relays; a failure switches the screen state to
 * OFFLINE. With topics present, the first topic is always selected, and the scroll goes to the
 * first topic or to the one matching selectedTopicId.
 */
package me.selledex.uc.module.home

import com.jakewharton.rxrelay3.Relay
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

import me.selledex.uc.model.Topic

internal suspend fun loadTopics(
    viewModel: HomeViewModel,
    topicsLiveData: MutableLiveData<List<Topic>>,
    selectedTopicId: String?,
    selectedTopicRelay: Relay<Topic>,
    scrollToTopicRelay: Relay<Pair<Topic, FeedUpdateManager>>,
    data: FeedUpdateManager,
    positionRelay: Relay<Int>,
    stateLiveData: MutableLiveData<HomeFragment.State>
) {
    viewModel.topicRepository.fetchNotifications(0).onSuccess { topics ->

        topicsLiveData.value = topics

        if (topics.isNotEmpty()) {

            selectedTopicRelay.accept(topics.first())

            if (selectedTopicId == null) {
                scrollToTopicRelay.accept(topics.first() to data)
            } else {
                // An unknown id emits no scroll or position; a match emits its position 200 ms
                // after the scroll request.
                topics.find { it.id == selectedTopicId }?.let {
                    scrollToTopicRelay.accept(it to data)
                    delay(200)
                    positionRelay.accept(topics.indexOfFirst { it.id == selectedTopicId })
                }
            }
        }

    }.onFailure {
        stateLiveData.value = HomeFragment.State.OFFLINE
    }
}
