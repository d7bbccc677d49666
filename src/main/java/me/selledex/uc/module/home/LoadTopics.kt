/*
 * Fetches topics from the view model's topic repository and posts the list to the given LiveData.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import me.selledex.uc.model.Topic

suspend fun loadTopics(
    topics: MutableLiveData<List<Topic>>,
    viewModel: HomeViewModel
) {
    topics.postValue(viewModel.topicRepository.findTopics())
}
